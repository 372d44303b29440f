/*
 * Puts the certify id and auth type into a JSON object and sends it as the face result request
 * body.
 */
package cn.net.evdavan.repository.remote

import cn.net.evdavan.repository.remote.retrofit.EvdavanService
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

internal suspend fun fetchAppFaceResult(
    service: EvdavanService, certifyId: String, authType: String, mediaType: String
) = service.fetchAppFaceResult(
    body = JSONObject().apply {
        // An unparsable mediaType gives a null media type, so the body carries no content type.
        put("certifyId", certifyId)
        put("authType", authType)
    }.toString().toRequestBody(mediaType.toMediaTypeOrNull()),
)
