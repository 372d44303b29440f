/*
 * Thin suspend wrapper over the service's nearby-cabinet list request.
 */
package cn.net.evdavan.repository.remote

import cn.net.evdavan.repository.remote.retrofit.EvdavanService

/**
 * The nullable shop and battery-type ids are passed on as null, with no default filled in.
 */
suspend fun fetchNearCabinetList(
    service: EvdavanService,
    shopId: Int?,
    companyId: Int,
    batteryTypeId: Int?,
    latitude: String,
    longitude: String
) = service.fetchNearCabinetList(shopId, companyId, batteryTypeId, latitude, longitude)
