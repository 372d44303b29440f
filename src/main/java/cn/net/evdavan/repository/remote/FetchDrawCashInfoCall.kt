/*
 * Suspends on service.fetchDrawCashInfo() and returns its Retrofit Response as is.
 */
package cn.net.evdavan.repository.remote

import retrofit2.Response

internal suspend fun RemoteData.fetchDrawCashInfoCall(): Response<*> {
    return service.fetchDrawCashInfo()
}
