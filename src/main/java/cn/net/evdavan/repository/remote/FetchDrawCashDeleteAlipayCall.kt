package cn.net.evdavan.repository.remote

import cn.net.evdavan.repository.remote.retrofit.EvdavanService
import retrofit2.Response

/**
 * 提现删除支付宝账户
 */
suspend fun fetchDrawCashDeleteAlipayCall(service: EvdavanService): Response<*> = service.fetchDrawCashDeleteAlipay()
