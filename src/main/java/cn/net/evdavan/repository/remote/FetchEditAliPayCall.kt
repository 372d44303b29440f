/*
 * Passes aliPayAccount to service.fetchEditAliPay and returns that Retrofit Response unchanged.
 */
package cn.net.evdavan.repository.remote

import retrofit2.Response

internal suspend fun RemoteData.fetchEditAliPayCall(aliPayAccount: String): Response<*> {
    return service.fetchEditAliPay(aliPayAccount)
}
