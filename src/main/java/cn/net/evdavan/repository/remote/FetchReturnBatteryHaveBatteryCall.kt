/*
 * Sends rentNo and cabinetId to the service, returning the unparsed Retrofit response.
 */
package cn.net.evdavan.repository.remote

/**
 * 归还电池-有电池模式 原始 Call
 */
suspend fun RemoteData.fetchReturnBatteryHaveBatteryCall(
    rentNo: String,
    cabinetId: String,
): retrofit2.Response<*> {
    return service.fetchReturnBatteryHaveBattery(rentNo, cabinetId)
}
