/*
 * Starts invoicing for the given rentNo through service.fetchStartInvoice and returns the raw
 * Response.
 */
package cn.net.evdavan.repository.remote

import retrofit2.Response

/**
 * 发起开票
 */
suspend fun RemoteData.fetchStartInvoiceResponse(
    rentNo: String
): Response<*> {
    return service.fetchStartInvoice(rentNo)
}
