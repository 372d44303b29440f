/*
 * Builds a JSON request body from the log body and sends it to the service's nearest-cabinet
 * status call. A new Gson instance is created on each call.
 */
package cn.net.evdavan.repository.remote

import cn.net.evdavan.repository.entity.body.NearCabinetForBuriedLogBody
import cn.net.evdavan.repository.remote.interceptor.toRequestBodyJson
import cn.net.evdavan.repository.remote.retrofit.EvdavanService
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun fetchNearestSeveralStatusCabinetInfo(
    service: EvdavanService,
    jsonType: String,
    nearCabinetForBuriedLogBody: NearCabinetForBuriedLogBody
) = service.fetchNearestSeveralStatusCabinetInfo(
    // 将请求体序列化为JSON后封装成请求参数
    Gson().toJson(nearCabinetForBuriedLogBody)
        .toRequestBodyJson()
        .toRequestBody(jsonType.toMediaTypeOrNull())
)
