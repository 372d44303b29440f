/*
 * Sends a rent number unchanged to the new-order auth check endpoint.
 */
package cn.net.evdavan.repository.remote

import retrofit2.Response

suspend fun RemoteData.checkNewOrderAuthCall(
    rentNo: String,
): Response<*> = service.fetchCheckNewOrderAuth(rentNo)
