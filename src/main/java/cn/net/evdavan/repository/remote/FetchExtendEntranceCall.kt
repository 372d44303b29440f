/*
 * Suspends on service.fetchExtendEntrance() and returns its Retrofit Response as is.
 */
package cn.net.evdavan.repository.remote

import retrofit2.Response

internal suspend fun RemoteData.fetchExtendEntranceCall(): Response<*> {
    return service.fetchExtendEntrance()
}
