/*
 * Forwards url to service.fetchScanQrSlave and returns its Retrofit response unparsed.
 */
package cn.net.evdavan.repository.remote

import retrofit2.Response

suspend fun RemoteData.fetchScanQrSlaveCall(url: String): Response<*> =
    service.fetchScanQrSlave(url)
