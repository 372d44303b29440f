/*
 * Turns a WireMapInfoBody into a Gson JSON request body and sends it via service.fetchWireMapList.
 */
package cn.net.evdavan.repository.remote

import cn.net.evdavan.repository.entity.body.WireMapInfoBody
import cn.net.evdavan.repository.remote.interceptor.toRequestBodyJson
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

suspend fun RemoteData.fetchWireMapListCall(wireMapInfoBody: WireMapInfoBody): Response<*> {
    val jsonStr = Gson().toJson(wireMapInfoBody)
    val mediaTypeJson = jsonStr.toRequestBodyJson()
    // An unparseable contentTypeJson yields a null media type, so the body carries no content
    // type.
    val body: RequestBody = mediaTypeJson.toRequestBody(contentTypeJson.toMediaTypeOrNull())
    return service.fetchWireMapList(body)
}
