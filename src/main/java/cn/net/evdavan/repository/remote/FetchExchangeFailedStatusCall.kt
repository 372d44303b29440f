/*
 * Passes failNo, which may be null, to service.fetchExchangeFailedStatus and returns its Response.
 */
package cn.net.evdavan.repository.remote

import retrofit2.Response

internal suspend fun RemoteData.fetchExchangeFailedStatusCall(failNo: String?): Response<*> {
    return service.fetchExchangeFailedStatus(failNo)
}
