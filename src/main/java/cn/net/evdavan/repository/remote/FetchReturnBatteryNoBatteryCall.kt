/*
 * Sends only rentNo to the service and returns the unparsed response.
 */
package cn.net.evdavan.repository.remote

/**
 * 归还电池-无电池模式 原始 Call
 */
suspend fun RemoteData.fetchReturnBatteryNoBatteryCall(
    rentNo: String,
): retrofit2.Response<*> {
    return service.fetchReturnBatteryNoBattery(rentNo)
}
