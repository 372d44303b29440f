/*
 * Passes an order number unchanged to the wire-order close endpoint.
 */
package cn.net.evdavan.repository.remote

import retrofit2.Response

suspend fun RemoteData.closeWireOrderCall(
    orderNo: String,
): Response<*> = service.fetchCloseWireOrder(orderNo)
