/*
 * Serializes the exchange pre-check body to JSON and posts it to the service's fixed pre-check
 * endpoint, returning the raw response. Unlike fetchIotDataCall, this file passes no domain or
 * caller-chosen call.
 */
package cn.net.evdavan.repository.remote

import cn.net.evdavan.repository.entity.body.IOTExchangePreCheckRequestBody
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

suspend fun fetchIotExchangePreCheckCall(remoteData: RemoteData, iotBody : IOTExchangePreCheckRequestBody):Response<*> {
        val jsonStr = Gson().toJson(iotBody)
        val requestBody: RequestBody = jsonStr.toRequestBody(remoteData.contentTypeJson.toMediaTypeOrNull())
        return remoteData.service.fetchIotExchangePreCheck(requestBody)
}
