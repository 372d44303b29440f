/*
 * Queries the service for information on the given type, returning the raw Response without
 * inspecting it.
 */
package cn.net.evdavan.repository.remote

import retrofit2.Response

suspend fun RemoteData.fetchTypeInfoCall(
    type: String
): Response<*> {
    return service.fetchTypeInfo(
        type
    )
}
