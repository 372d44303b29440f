/*
 * Fetches cabinet details for self-service exchange, passing rentNo, devId and scene unchanged, in
 * that order, to service.fetchSelfExchangeCabinetDetails.
 */
package cn.net.evdavan.repository.remote

import retrofit2.Response

/**
 * 自助换电 - 获取换电柜详情
 */
suspend fun RemoteData.fetchSelfExchangeCabinetDetailsResponse(
    rentNo: String,
    devId: String,
    scene: String
): Response<*> {
    return service.fetchSelfExchangeCabinetDetails(rentNo,devId,scene)
}
