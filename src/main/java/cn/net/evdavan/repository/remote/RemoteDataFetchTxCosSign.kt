/*
 * Requests a signature for the given signCategory from the service and hands back the
 * star-projected Response unchanged.
 */
package cn.net.evdavan.repository.remote

import retrofit2.Response

suspend fun RemoteData.fetchTxCosSignCall(
    signCategory: String
): Response<*> {
    return service.getTxCosSign(
        signCategory
    )
}
