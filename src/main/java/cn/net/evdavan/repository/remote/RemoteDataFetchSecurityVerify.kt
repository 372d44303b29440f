/*
 * Sends the metaInfo string for security verification to service.fetchSecurityVerify and returns
 * its untyped Response.
 */
package cn.net.evdavan.repository.remote

import retrofit2.Response

/**
 * 安全校验
 */
suspend fun RemoteData.fetchSecurityVerifyResponse(
    metaInfo: String
): Response<*> {
    return service.fetchSecurityVerify(metaInfo)
}
