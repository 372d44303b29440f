/*
 * Passes paging values and a status filter straight to service.fetchWireOrderList.
 */
package cn.net.evdavan.repository.remote

import retrofit2.Response

suspend fun RemoteData.fetchWireOrderListCall(pageIndex: Int, pageSize: Int, status: String): Response<*> =
    service.fetchWireOrderList(pageIndex, pageSize, status)
