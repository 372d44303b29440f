/*
 * Retrieves the user's coupon count from the service as an untyped Response, leaving parsing to
 * the caller.
 */
package cn.net.evdavan.repository.remote

import retrofit2.Response

suspend fun RemoteData.fetchUserCouponCountCall(): Response<*> {
    return service.fetchUserCouponCount()
}
