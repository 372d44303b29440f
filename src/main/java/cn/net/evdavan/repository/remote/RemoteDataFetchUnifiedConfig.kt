/*
 * Fetches the unified configuration for a source type and device id, passing both unchanged and
 * returning the raw Response.
 */
package cn.net.evdavan.repository.remote

import retrofit2.Response

suspend fun RemoteData.fetchUnifiedConfigCall(
    sourceType: String,
    devId: String
): Response<*> {
    return service.fetchUnifiedConfig(
        sourceType,
        devId
    )
}
