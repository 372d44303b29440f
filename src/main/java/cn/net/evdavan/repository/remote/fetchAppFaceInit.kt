/*
 * Wraps the meta info in a one-field JSON object and sends it as the body of the face init
 * request.
 */
package cn.net.evdavan.repository.remote

import cn.net.evdavan.repository.remote.retrofit.EvdavanService
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

internal suspend fun fetchAppFaceInit(
    service: EvdavanService, metaInfo: String, mediaType: String
) = service.fetchAppFaceInit(
    body = JSONObject().apply {
        // If mediaType cannot be parsed, toMediaTypeOrNull gives null, and the body then carries
        // no content type.
        put("metaInfo", metaInfo)
    }.toString().toRequestBody(mediaType.toMediaTypeOrNull()),
)
