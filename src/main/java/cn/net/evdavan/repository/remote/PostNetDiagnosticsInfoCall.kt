/*
 * Uploads a diagnostics JSON string by passing it through toRequestBodyJson, wrapping the result
 * as an OkHttp body typed by contentTypeJson, then posting it.
 */
package cn.net.evdavan.repository.remote

import cn.net.evdavan.repository.remote.interceptor.toRequestBodyJson
import retrofit2.Response
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 上传网络诊断信息
 */
suspend fun RemoteData.postNetDiagnosticsInfoCall(
    json: String
): Response<*> {
    // If toMediaTypeOrNull cannot parse contentTypeJson, it yields null and OkHttp builds the body
    // with no content type.
    val body = toRequestBodyJson(json).toRequestBody(contentTypeJson.toMediaTypeOrNull())
    return service.postNetDiagnosticsInfo(body)
}
