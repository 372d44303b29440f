/*
 * Passes devId straight to service.fetchHasJoinedIot and returns the untyped Retrofit response.
 */
package cn.net.evdavan.repository.remote

import retrofit2.Response

internal suspend fun RemoteData.fetchHasJoinedIotCall(devId: String): Response<*> =
    service.fetchHasJoinedIot(devId)
