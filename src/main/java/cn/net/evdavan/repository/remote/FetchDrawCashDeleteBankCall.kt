package cn.net.evdavan.repository.remote

import cn.net.evdavan.repository.remote.retrofit.EvdavanService
import retrofit2.Response

/**
 * 提现删除银行卡
 */
suspend fun fetchDrawCashDeleteBankCall(service: EvdavanService): Response<*> = service.fetchDrawCashDeleteBank()
