/*
 * Passes rentNo straight to service.fetchOrderDetail; callers must cast the star-projected
 * response body.
 */
package cn.net.evdavan.repository.remote

import retrofit2.Response

suspend inline fun RemoteData.fetchOrderDetailInlined(rentNo: String): Response<*> {
    return service.fetchOrderDetail(rentNo)
}
