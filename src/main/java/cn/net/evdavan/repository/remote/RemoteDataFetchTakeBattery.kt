/*
 * Forwards a take-battery request's rent number, cabinet, extra parameter, optional battery type
 * and coordinates to the service in the same order, returning its raw Response.
 */
package cn.net.evdavan.repository.remote

import retrofit2.Response

suspend fun RemoteData.fetchTakeBatteryCall(
    rentNo: String,
    cabinetId: String,
    extraParam: String,
    targetBatteryTypeId: Int?,
    latitude: String,
    longitude: String,
): Response<*> {
    return service.fetchTakeBattery(
        rentNo,
        cabinetId,
        extraParam,
        targetBatteryTypeId,
        latitude,
        longitude,
    )
}
