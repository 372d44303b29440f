package cn.net.evdavan.repository.remote

import cn.net.evdavan.repository.remote.retrofit.EvdavanService
import retrofit2.Response

/**
 * 提现支付宝申请
 */
suspend fun fetchDrawCashAddAlipayCall(service: EvdavanService, aliPayAccount: String): Response<*> = service.fetchDrawCashAddAlipay(aliPayAccount)
