/*
 * Searches nearby outlets by name, passing city, coordinates and name unchanged to
 * service.fetchSearchShop.
 */
package cn.net.evdavan.repository.remote

import retrofit2.Response

/**
 * 获取搜索附近网点列表
 */
suspend fun RemoteData.fetchSearchShopResponse(
    cityId: String,
    latitude: String,
    longitude: String,
    shopName: String
): Response<*> {
    return service.fetchSearchShop(cityId,latitude,longitude,shopName)
}
