/*
 * Suspends on service.fetchExtendInfo() and returns its Retrofit Response as is.
 */
package cn.net.evdavan.repository.remote

import retrofit2.Response

internal suspend fun RemoteData.fetchExtendInfoCall(): Response<*> {
    return service.fetchExtendInfo()
}
