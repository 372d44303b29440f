/*
 * Requests the day pool order list and returns the service Response unchanged.
 */
package cn.net.evdavan.repository.remote

import cn.net.evdavan.repository.remote.retrofit.EvdavanService
import retrofit2.Response

suspend fun fetchDayPoolOrderListCall(service: EvdavanService): Response<*> = service.fetchDayPoolOrderList()
