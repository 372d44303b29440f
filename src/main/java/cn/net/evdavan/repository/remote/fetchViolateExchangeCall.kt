/*
 * Forwards six arguments in order to service.fetchViolateExchange; door may be null and is passed
 * through unchanged.
 */
package cn.net.evdavan.repository.remote

import retrofit2.Response

suspend fun RemoteData.fetchViolateExchangeCall(
    rentNo: String,
    cabinetId: String,
    noCodeExchange: Boolean,
    door: Int?,
    txnNo: Number,
    scene: String
): Response<*> = service.fetchViolateExchange(rentNo, cabinetId, noCodeExchange, door, txnNo, scene)
