/*
 * Forwards all four nullable arguments, in the same order, unchanged to
 * service.fetchOnlyNearCabinetInfo.
 */
package cn.net.evdavan.repository.remote

suspend fun RemoteData.fetchOnlyNearCabinetInfo(
    cityId: String?,
    shopId: String?,
    latitude: String?,
    longitude: String?,
) = service.fetchOnlyNearCabinetInfo(cityId, shopId, latitude, longitude)
