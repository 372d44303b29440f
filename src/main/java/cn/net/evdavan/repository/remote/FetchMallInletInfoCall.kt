/*
 * Calls the service's mall inlet info endpoint without arguments and returns the raw response
 * untyped.
 */
package cn.net.evdavan.repository.remote

import retrofit2.Response

suspend fun fetchMallInletInfoCall(remoteData: RemoteData): Response<*> {
        return remoteData.service.fetchMallInletInfo()
}
