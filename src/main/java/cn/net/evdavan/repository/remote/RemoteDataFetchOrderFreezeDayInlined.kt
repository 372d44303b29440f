/*
 * Suspends on service.fetchOrderFreezeDay with rentNo and hands back the raw Retrofit response.
 */
package cn.net.evdavan.repository.remote

import retrofit2.Response

suspend inline fun RemoteData.fetchOrderFreezeDayInlined(rentNo: String): Response<*> {
    return service.fetchOrderFreezeDay(rentNo)
}
