/*
 * Delegates rentNo to service.fetchOrderUnFreeze and returns whatever Retrofit Response it yields.
 */
package cn.net.evdavan.repository.remote

import retrofit2.Response

suspend inline fun RemoteData.fetchOrderUnFreezeInlined(rentNo: String): Response<*> {
    return service.fetchOrderUnFreeze(rentNo)
}
