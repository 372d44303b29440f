/*
 * Sends the token to the service's operator-login call and returns its Response exactly as
 * received.
 */
package cn.net.evdavan.repository.remote

import retrofit2.Response

suspend fun RemoteData.fetchUnicomOperatorLoginCall(
    token: String
): Response<*> {
    return service.fetchUnicomOperatorLogin(
        token
    )
}
