/*
 * Fetches certification details without arguments and returns the raw Retrofit response.
 */
package cn.net.evdavan.repository.remote

import retrofit2.Response

suspend fun RemoteData.certificationDetailCall(): Response<*> =
    service.fetchCertificationDetail()
