/*
 * Forwards all ten arguments, in declared order, to service.fetchExchangeBattery and returns its
 * Response.
 */
package cn.net.evdavan.repository.remote

import retrofit2.Response

internal suspend fun RemoteData.fetchExchangeBatteryCall(

    rentNo: String, cabinetId: String, noCodeExchange: Boolean, door: Int?, timeStamp: Number,

    scene: String?, extraParam: String?,

    targetBatteryTypeId: Int?,

    latitude: String, longitude: String

    ): Response<*> {
    // Nullable door, scene, extraParam and targetBatteryTypeId reach service as given, null
    // included.
    return service.fetchExchangeBattery(rentNo, cabinetId, noCodeExchange, door, timeStamp, scene, extraParam, targetBatteryTypeId, latitude, longitude)
}
