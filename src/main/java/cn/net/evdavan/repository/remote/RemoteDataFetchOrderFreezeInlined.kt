/*
 * Relays rentNo and freezeDays, without checking them, to service.fetchOrderFreeze and returns its
 * response.
 */
package cn.net.evdavan.repository.remote

import retrofit2.Response

suspend inline fun RemoteData.fetchOrderFreezeInlined(rentNo: String, freezeDays: Int): Response<*> {
    return service.fetchOrderFreeze(rentNo, freezeDays)
}
