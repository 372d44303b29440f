/*
 * Requests the deposit configuration and returns the service Response unchanged.
 */
package cn.net.evdavan.repository.remote

import cn.net.evdavan.repository.remote.retrofit.EvdavanService
import retrofit2.Response

suspend fun fetchDepositConfigCall(service: EvdavanService): Response<*> = service.fetchDepositConfig()
