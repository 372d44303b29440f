/*
 * Exposes the service's promotion-cache request on RemoteData, wrapped by commonProcessCall.
 */
package cn.net.evdavan.repository.remote

internal suspend fun RemoteData.fetchPromotionCacheInfo() = commonProcessCall { service.fetchPromotionCacheInfo() }
