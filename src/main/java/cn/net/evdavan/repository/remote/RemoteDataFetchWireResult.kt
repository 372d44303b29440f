/*
 * Forwards orderNo and txnNo to service.fetchWireResult and returns its result.
 */
package cn.net.evdavan.repository.remote

@Suppress("NOTHING_TO_INLINE")
inline suspend fun RemoteData.fetchWireResult(orderNo: String, txnNo: String) = service.fetchWireResult(orderNo, txnNo)
