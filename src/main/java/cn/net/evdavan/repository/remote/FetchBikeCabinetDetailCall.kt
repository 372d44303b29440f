/*
 * Forwards cityId, devId and newBatteryTypeId in that order to
 * EvdavanService.fetchBikeCabinetDetail, and the compiler would not catch a swap of these three
 * Strings.
 */
package cn.net.evdavan.repository.remote

import cn.net.evdavan.repository.remote.retrofit.EvdavanService

internal suspend fun fetchBikeCabinetDetailCall(
    service: EvdavanService,
    cityId: String,
    devId: String,
    newBatteryTypeId: String,
) = service.fetchBikeCabinetDetail(cityId, devId, newBatteryTypeId)
