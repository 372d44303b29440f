/*
 * Builds the body the same way as the diagnostics upload, through toRequestBodyJson and
 * contentTypeJson, and posts it to service.postBluetoothCatchBuriedLog.
 */
package cn.net.evdavan.repository.remote

import cn.net.evdavan.repository.remote.interceptor.toRequestBodyJson
import retrofit2.Response
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 蓝牙连接报错异常数据上传云端
 */
suspend fun RemoteData.sendBluetoothCatchBuriedLogCall(
    json: String
): Response<*> {
    // The string returned by toRequestBodyJson becomes the body bytes; a null media type leaves
    // the body untyped.
    val body = toRequestBodyJson(json).toRequestBody(contentTypeJson.toMediaTypeOrNull())
    return service.postBluetoothCatchBuriedLog(body)
}
