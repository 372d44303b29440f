/*
 * Passes rentNo, type and failNo, in that order, to service.fetchOwnOpenDoor and returns its
 * untyped Response.
 */
package cn.net.evdavan.repository.remote

import retrofit2.Response

suspend inline fun RemoteData.fetchOwnOpenDoorInlined(
    rentNo: String,
    type: String,
    failNo: String
): Response<*> {
    return service.fetchOwnOpenDoor(rentNo, type, failNo)
}
