/*
 * Fetches nearby outlets for a city and coordinates through service.fetchShopOutlets and returns
 * the raw Response.
 */
package cn.net.evdavan.repository.remote

import retrofit2.Response

/**
 * 获取附近网点列表
 */
suspend fun RemoteData.fetchShopOutletsResponse(
    cityId: String,
    latitude: String,
    longitude: String
): Response<*> {
    return service.fetchShopOutlets(cityId,latitude,longitude)
}
