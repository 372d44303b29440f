/*
 * Takes no arguments and returns the Response of service.fetchWireOnOff.
 */
package cn.net.evdavan.repository.remote

import retrofit2.Response

suspend fun RemoteData.fetchWireOnOffCall(): Response<*> = service.fetchWireOnOff()
