/*
 * Passes rent number, cabinet id and scene straight to the service's take-check call and returns
 * the untyped Response.
 */
package cn.net.evdavan.repository.remote

import retrofit2.Response

suspend fun RemoteData.fetchTakeCheckCall(
    rentNo: String,
    cabinetId: String,
    scene: String,
): Response<*> {
    return service.fetchTakeCheck(
        rentNo,
        cabinetId,
        scene,
    )
}
