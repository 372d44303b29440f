/*
 * Passes the amount and pay type straight to the service and returns its Response, whose body type
 * is left open.
 */
package cn.net.evdavan.repository.remote

import cn.net.evdavan.repository.remote.retrofit.EvdavanService
import retrofit2.Response

suspend fun fetchCreateWireOrderCall(service: EvdavanService, wireRmb: Number, payType: String): Response<*> = service.fetchCreateWireOrder(wireRmb, payType)
