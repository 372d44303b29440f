/*
 * Forwards certifyId, the reRealName flag and authType to service.postAliFaceResult unchanged.
 */
package cn.net.evdavan.repository.remote

@Suppress("NOTHING_TO_INLINE")
inline suspend fun RemoteData.postAliFaceResult(
    certifyId: String,
    reRealName: Boolean,
    authType: String
) = service.postAliFaceResult(certifyId, reRealName, authType)
