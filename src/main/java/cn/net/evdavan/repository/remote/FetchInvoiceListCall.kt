/*
 * Hands rentNo unchanged to service.fetchInvoiceList and returns the untyped Retrofit response.
 */
package cn.net.evdavan.repository.remote

import retrofit2.Response

internal suspend fun RemoteData.fetchInvoiceListCall(rentNo: String): Response<*> =
    service.fetchInvoiceList(
        rentNo
    )
