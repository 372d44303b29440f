/*
 * Forwards the token and login type unchanged to the service's start-log post.
 */
package cn.net.evdavan.repository.remote

import retrofit2.Response

suspend fun RemoteData.startLogStringProcessCall(token: String, loginType: String): Response<*> {
    return service.postStartLog(token, loginType)
}
