/*
 * Fetches a shop's goods list through service.fetchShopGoodsType, passing shopId, devId and
 * versionType unchanged.
 */
package cn.net.evdavan.repository.remote

import retrofit2.Response

/**
 * 获取商品列表
 */
suspend fun RemoteData.fetchShopGoodsListResponse(
    shopId: String,
    devId: String,
    versionType: String
): Response<*> {
    return service.fetchShopGoodsType(shopId, devId, versionType)
}
