/*
 * Passes orderNo, devId and noCode in order to service.fetchWireTake.
 */
package cn.net.evdavan.repository.remote

@Suppress("NOTHING_TO_INLINE")
inline suspend fun RemoteData.fetchWireTake(orderNo: String, devId: String, noCode: String) = service.fetchWireTake(orderNo, devId, noCode)
