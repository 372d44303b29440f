/*
 * Sends a rent number, in a one-field JSON object, to the rent-termination check endpoint.
 */
package cn.net.evdavan.repository.remote

import cn.net.evdavan.repository.remote.interceptor.toRequestBodyJson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

/**
 * The JSON text passes through toRequestBodyJson first, and that result becomes a body typed by
 * contentTypeJson.
 */
suspend fun RemoteData.checkRentTerminationCall(
    rentNo: String,
): Response<*> = service.fetchCheckRentTermination(
    JSONObject().put("rentNo", rentNo).toString().toRequestBodyJson()
        .toRequestBody(contentTypeJson.toMediaTypeOrNull())
)
