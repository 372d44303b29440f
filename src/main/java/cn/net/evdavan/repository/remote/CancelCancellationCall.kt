/*
 * Wraps a cancel token in a one-field JSON object and sends it to the cancellation endpoint.
 */
package cn.net.evdavan.repository.remote

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

/**
 * The body's media type comes from contentTypeJson, and the Retrofit response is returned untyped.
 */
suspend fun RemoteData.cancelCancellationCall(
    cancelToken: String,
): Response<*> = service.fetchCancelCancellation(
    JSONObject().put("cancelToken", cancelToken).toString()
        .toRequestBody(contentTypeJson.toMediaTypeOrNull())
)
