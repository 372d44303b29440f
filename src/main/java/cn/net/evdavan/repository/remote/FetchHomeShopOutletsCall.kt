/*
 * Forwards cityId, latitude, longitude and companyId, in that order and unchanged, to
 * service.fetchHomeShopOutlets. The coordinates stay strings.
 */
package cn.net.evdavan.repository.remote

import retrofit2.Response

internal suspend fun RemoteData.fetchHomeShopOutletsCall(
    cityId: String,
    latitude: String,
    longitude: String,
    companyId: String
): Response<*> =
    service.fetchHomeShopOutlets(cityId, latitude, longitude, companyId)
