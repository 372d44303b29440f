/*
 * Forwards a rent number and type unchanged to the battery-return cancellation endpoint.
 */
package cn.net.evdavan.repository.remote

import retrofit2.Response

suspend fun RemoteData.cancelReturnBatteryCall(
    rentNo: String,
    type: String,
): Response<*> = service.fetchCancelReturnBattery(rentNo, type)
