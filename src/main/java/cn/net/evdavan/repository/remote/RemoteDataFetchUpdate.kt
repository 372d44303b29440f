/*
 * Calls the service's parameterless update fetch and returns its Response without examining status
 * or body.
 */
package cn.net.evdavan.repository.remote

import retrofit2.Response

suspend fun RemoteData.fetchUpdateCall(): Response<*> {
    return service.fetchUpdate()
}
