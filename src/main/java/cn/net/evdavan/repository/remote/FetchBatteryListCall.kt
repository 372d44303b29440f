/*
 * Passes shopId unchanged to EvdavanService.fetchBatteryList; it can only be called from a
 * coroutine.
 */
package cn.net.evdavan.repository.remote

import cn.net.evdavan.repository.remote.retrofit.EvdavanService

internal suspend fun fetchBatteryListCall(service: EvdavanService, shopId: String) =
    service.fetchBatteryList(shopId)
