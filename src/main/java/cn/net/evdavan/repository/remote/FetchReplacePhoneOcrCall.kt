package cn.net.evdavan.repository.remote

import retrofit2.Response

/**
 * 换绑手机 - OCR识别 原始 Call
 */
suspend fun RemoteData.fetchReplacePhoneOcrCall(
    imageUrl: String,
    newPhone: String,
): Response<*> = service.fetchReplacePhoneOcr(imageUrl, newPhone)
