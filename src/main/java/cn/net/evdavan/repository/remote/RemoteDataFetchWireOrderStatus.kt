/*
 * Passes the order number to service.fetchWireOrderStatus and returns its result.
 */
package cn.net.evdavan.repository.remote

@Suppress("NOTHING_TO_INLINE")
inline suspend fun RemoteData.fetchWireOrderStatus(orderNo: String) = service.fetchWireOrderStatus(orderNo)
