/*
 * Passes the device id straight to the service's has-joined check and returns the raw response.
 */
package cn.net.evdavan.repository.remote

import retrofit2.Response

suspend fun fetchIotHasJoinedIotCall(remoteData: RemoteData,devId: String): Response<*> {
        return remoteData.service.fetchIotHasJoinedIot(devId)
}
