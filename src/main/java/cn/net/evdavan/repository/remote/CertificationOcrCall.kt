/*
 * Passes an image URL unchanged to the certification OCR endpoint.
 */
package cn.net.evdavan.repository.remote

import retrofit2.Response

suspend fun RemoteData.certificationOcrCall(
    imageUrl: String,
): Response<*> = service.fetchCertificationOcr(imageUrl)
