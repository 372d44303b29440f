/*
 * Forwards rentNo and the Long txnNO to service.newReturnSecureStatus unchanged.
 */
package cn.net.evdavan.repository.remote

@Suppress("NOTHING_TO_INLINE")
inline suspend fun RemoteData.newReturnSecureStatus(rentNo: String, txnNO: Long) = service.newReturnSecureStatus(rentNo, txnNO)
