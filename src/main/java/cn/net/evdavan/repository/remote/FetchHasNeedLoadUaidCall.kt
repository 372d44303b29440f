/*
 * Suspends on service.fetchHasNeedLoadUaid with no arguments and returns the untyped response.
 */
package cn.net.evdavan.repository.remote

import retrofit2.Response

internal suspend fun RemoteData.fetchHasNeedLoadUaidCall(): Response<*> =
    service.fetchHasNeedLoadUaid()
