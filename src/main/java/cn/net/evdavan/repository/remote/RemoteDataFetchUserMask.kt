/*
 * Fetches the user mask from the service; being suspend, it must run inside a coroutine.
 */
package cn.net.evdavan.repository.remote

import retrofit2.Response

suspend fun RemoteData.fetchUserMaskCall(): Response<*> {
    return service.fetchUserMask()
}
