/*
 * Passes certifyId and authType straight to service.fetchVerifyFaceResult and returns its
 * Response.
 */
package cn.net.evdavan.repository.remote

import retrofit2.Response

suspend fun RemoteData.fetchVerifyFaceResultCall(certifyId: String, authType: String): Response<*> = service.fetchVerifyFaceResult(certifyId, authType)
