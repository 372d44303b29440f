/*
 * Hands rentNo, cabinetId and nullable scene to service.fetchExchangeCheck, returning its
 * Response.
 */
package cn.net.evdavan.repository.remote

import retrofit2.Response

internal suspend fun RemoteData.fetchExchangeCheckCall(rentNo: String,cabinetId: String,scene: String?): Response<*> {
    return service.fetchExchangeCheck(rentNo, cabinetId, scene)
}
