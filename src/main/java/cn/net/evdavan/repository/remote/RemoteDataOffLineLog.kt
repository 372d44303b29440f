/*
 * Maps offLineLog onto service.postOffLineLog, passing all four string arguments in the same
 * order.
 */
package cn.net.evdavan.repository.remote

@Suppress("NOTHING_TO_INLINE")
inline suspend fun RemoteData.offLineLog(
    action: String,
    business: String,
    busVersion: String,
    extParam: String
) = service.postOffLineLog(action, business, busVersion, extParam)
