/*
 * Forwards the city, the coordinates, the battery type id and the scene to the service's
 * low-frequency cabinet list call, and returns the raw response. Only cityId is passed by
 * position. The rest are passed by name so that a parameter can be skipped between them.
 */
package cn.net.evdavan.repository.remote

import retrofit2.Response

suspend fun fetchLowFrequencyCabinetListCall(
        remoteData: RemoteData,
        cityId: Int,
        latitude: String,
        longitude: String,
        newBatteryTypeId: String,
        scene: String): Response<*> {
        // the service's second parameter is left at its default value
        return remoteData.service.fetchLowFrequencyCabinetList(
        cityId,
        latitude = latitude,
        longitude = longitude,
        newBatteryTypeId = newBatteryTypeId,
        scene = scene
        )
}
