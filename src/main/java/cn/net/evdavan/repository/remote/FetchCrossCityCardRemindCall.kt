/*
 * Requests the cross-city card reminder and returns the service Response unchanged.
 */
package cn.net.evdavan.repository.remote

import cn.net.evdavan.repository.remote.retrofit.EvdavanService
import retrofit2.Response

suspend fun fetchCrossCityCardRemindCall(service: EvdavanService): Response<*> = service.fetchCrossCityCardRemind()
