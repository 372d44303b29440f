/*
 * Passes devId unchanged to the service's shop request inside commonProcessCall.
 */
package cn.net.evdavan.repository.remote

internal suspend fun RemoteData.fetchPutShopInfo(devId: String) = commonProcessCall { service.fetchPutShopInfo(devId) }
