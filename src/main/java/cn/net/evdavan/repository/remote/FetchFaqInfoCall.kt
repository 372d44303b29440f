/*
 * Suspends on service.fetchConsumerHotLine and returns its Retrofit response untyped.
 */
package cn.net.evdavan.repository.remote

import retrofit2.Response

internal suspend fun RemoteData.fetchFaqInfoCall(): Response<*> =
    service.fetchConsumerHotLine()
