/*
 * Passes batteryIds straight to EvdavanService.fetchBatteryInfo and returns whatever that method
 * returns.
 */
package cn.net.evdavan.repository.remote

import cn.net.evdavan.repository.remote.retrofit.EvdavanService

internal suspend fun fetchBatteryInfoCall(service: EvdavanService, batteryIds: String) =
    service.fetchBatteryInfo(batteryIds)
