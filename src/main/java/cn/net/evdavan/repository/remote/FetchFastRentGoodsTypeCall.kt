/*
 * Forwards cityId unchanged to service.fetchFastRentGoodsType and returns the untyped Retrofit
 * response.
 */
package cn.net.evdavan.repository.remote

import retrofit2.Response

internal suspend fun RemoteData.fetchFastRentGoodsTypeCall(cityId: String): Response<*> =
    service.fetchFastRentGoodsType(
        cityId
    )
