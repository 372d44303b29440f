/*
 * Passes certifyId, newPhone and authType unchanged, in that order, to
 * service.postLivingVerifyResult and returns its untyped Response.
 */
package cn.net.evdavan.repository.remote

import retrofit2.Response

suspend fun RemoteData.postLivingVerifyResultCall(
    certifyId: String,
    newPhone: String,
    authType: String
): Response<*> {
    return service.postLivingVerifyResult(certifyId, newPhone, authType)
}
