package cn.net.evdavan.repository.remote

import cn.net.evdavan.repository.remote.retrofit.EvdavanService
import retrofit2.Response

/**
 * 提现银行卡申请
 */
suspend fun fetchDrawCashAddBankCall(service: EvdavanService, bankCardNo: String): Response<*> = service.fetchDrawCashAddBank(bankCardNo)
