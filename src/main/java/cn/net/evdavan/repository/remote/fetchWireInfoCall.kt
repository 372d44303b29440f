/*
 * Takes no arguments and returns whatever Response service.fetchWireInfo yields.
 */
package cn.net.evdavan.repository.remote

import retrofit2.Response

suspend fun RemoteData.fetchWireInfoCall(): Response<*> = service.fetchWireInfo()
