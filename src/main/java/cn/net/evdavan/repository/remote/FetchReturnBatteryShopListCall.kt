/*
 * Forwards rentNo and the nullable coordinates to the service; a null latitude or longitude passes
 * through unchanged.
 */
package cn.net.evdavan.repository.remote

/**
 * 查询归还电池门店列表 原始 Call
 */
suspend fun RemoteData.fetchReturnBatteryShopListCall(
    rentNo: String,
    latitude: Double?,
    longitude: Double?,
): retrofit2.Response<*> {
    return service.fetchReturnBatteryShopList(rentNo, latitude, longitude)
}
