/*
 * Requests the secondary cabinet result, passing type, rentNo, sendCommandCode and the timestamp
 * Number unconverted to service.fetchSlaveCabinetResult.
 */
package cn.net.evdavan.repository.remote

import retrofit2.Response

/**
 * 获取副柜结果
 */
suspend fun RemoteData.fetchSlaveCabinetResultResponse(
    type: String,
    rentNo: String,
    sendCommandCode: String,
    timestamp: Number
): Response<*> {
    return service.fetchSlaveCabinetResult(type,  rentNo, sendCommandCode, timestamp)
}
