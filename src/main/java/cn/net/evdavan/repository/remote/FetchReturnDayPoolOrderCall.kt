/*
 * Sends sellOrderNo and channelType as a JSON request body, returning the raw response.
 */
package cn.net.evdavan.repository.remote

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

/**
 * 归还 DayPool 订单 原始 Call
 */
suspend fun RemoteData.fetchReturnDayPoolOrderCall(sellOrderNo: String, channelType: String): Response<*> {
    val json = JSONObject().apply {
        put("sellOrderNo", sellOrderNo)
        put("channelType", channelType)
    }
    // If contentTypeJson does not parse, toMediaTypeOrNull gives null and the body carries no
    // media type.
    val requestBody = json.toString().toRequestBody(contentTypeJson.toMediaTypeOrNull())
    return service.fetchReturnDayPoolOrder(requestBody)
}
