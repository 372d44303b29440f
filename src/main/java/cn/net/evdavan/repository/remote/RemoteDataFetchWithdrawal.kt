/*
 * Forwards pageIndex and pageSize to service.fetchWithdrawal and returns whatever it yields.
 */
package cn.net.evdavan.repository.remote

@Suppress("NOTHING_TO_INLINE")
inline suspend fun RemoteData.fetchWithdrawal(pageIndex: Int, pageSize: Int) = service.fetchWithdrawal(pageIndex, pageSize)
