/*
 * Forwards the amount, pay type and order number to service.fetchWireOrderPay and returns its
 * result.
 */
package cn.net.evdavan.repository.remote

@Suppress("NOTHING_TO_INLINE")
inline suspend fun RemoteData.fetchWireOrderPay(wireRmb: Number, payType: String, orderNo: String) = service.fetchWireOrderPay(wireRmb, payType, orderNo)
