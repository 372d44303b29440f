/*
 * Sends the whole rentNos string as one argument to service.fetchOrderListExtra and returns its
 * Response.
 */
package cn.net.evdavan.repository.remote

import retrofit2.Response

suspend inline fun RemoteData.fetchOrderListExtraInlined(rentNos: String): Response<*> {
    return service.fetchOrderListExtra(rentNos)
}
