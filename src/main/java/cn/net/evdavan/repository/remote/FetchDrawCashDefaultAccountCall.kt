package cn.net.evdavan.repository.remote

import cn.net.evdavan.repository.remote.retrofit.EvdavanService
import retrofit2.Response

/**
 * 提现设置默认账户
 */
suspend fun fetchDrawCashDefaultAccountCall(service: EvdavanService, payType: String, payAccountCode: Int): Response<*> = service.fetchDrawCashDefaultAccount(payType, payAccountCode)
