/*
 * Forwards seven arguments, in order, to service.fetchExchangeBatterySlave and returns its
 * Response.
 */
package cn.net.evdavan.repository.remote

import retrofit2.Response

internal suspend fun RemoteData.fetchExchangeBatterySlaveCall(

        rentNo: String, cabinetId: String, noCodeExchange: Boolean, door: Int?, timeStamp: Number,

        findBtSn: String?, scene: String?

        ): Response<*> {
    // Nullable door, findBtSn and scene pass through without any checks here.
    return service.fetchExchangeBatterySlave(rentNo, cabinetId, noCodeExchange, door, timeStamp, findBtSn, scene)
}
