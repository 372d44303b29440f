/*
 * Passes the order number to service.fetchWireOrderRefund and returns its result.
 */
package cn.net.evdavan.repository.remote

@Suppress("NOTHING_TO_INLINE")
inline suspend fun RemoteData.fetchWireOrderRefund(orderNo: String) = service.fetchWireOrderRefund(orderNo)
