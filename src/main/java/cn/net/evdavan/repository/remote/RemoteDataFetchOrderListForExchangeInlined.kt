/*
 * Calls service.fetchOrderListForExchange with no arguments; callers must cast the star-projected
 * response body.
 */
package cn.net.evdavan.repository.remote

import retrofit2.Response

suspend inline fun RemoteData.fetchOrderListForExchangeInlined(): Response<*> {
    return service.fetchOrderListForExchange()
}
