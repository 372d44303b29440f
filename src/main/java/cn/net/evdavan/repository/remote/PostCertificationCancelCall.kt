/*
 * Suspending extension that forwards a certification cancel to service and returns its untyped
 * Response.
 */
package cn.net.evdavan.repository.remote

import retrofit2.Response

suspend fun RemoteData.postCertificationCancelCall(): Response<*> {
    return service.postCertificationCancel()
}
