/*
 * Forwards the token to service.fetchOperatorLoginSlave and returns its Retrofit Response
 * unchanged.
 */
package cn.net.evdavan.repository.remote

import retrofit2.Response

suspend inline fun RemoteData.fetchOperatorLoginSlaveInlined(token: String): Response<*> {
    return service.fetchOperatorLoginSlave(token)
}
