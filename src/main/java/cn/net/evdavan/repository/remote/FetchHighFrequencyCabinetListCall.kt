/*
 * Sends a HighFrequencyCabinetBody to service.fetchHighFrequencyCabinetList as a JSON request body
 * and returns the untyped Retrofit response.
 */
package cn.net.evdavan.repository.remote

import cn.net.evdavan.repository.entity.body.HighFrequencyCabinetBody
import cn.net.evdavan.repository.remote.interceptor.toRequestBodyJson
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

/**
 * A new Gson serializes the body, toRequestBodyJson transforms that string, and OkHttp wraps the
 * result. If contentTypeJson does not parse, the media type is null.
 */
internal suspend fun RemoteData.fetchHighFrequencyCabinetListCall(highFrequencyCabinetBody: HighFrequencyCabinetBody): Response<*> =
    service.fetchHighFrequencyCabinetList(
        Gson().toJson(
            highFrequencyCabinetBody
        ).toRequestBodyJson().toRequestBody(contentTypeJson.toMediaTypeOrNull())
    )
