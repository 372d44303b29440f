/*
 * Serializes an IoT request body to JSON, tags it with the JSON content type from remoteData, and
 * sends it through a service call chosen by the caller. The caller also supplies the domain for
 * the call, and the raw Retrofit response is returned untyped.
 */
package cn.net.evdavan.repository.remote

import cn.net.evdavan.repository.entity.body.IOTRequestBody
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response
import kotlin.reflect.KFunction

suspend fun fetchIotDataCall(
        remoteData: RemoteData,
        iotBody : IOTRequestBody,
        serviceCall : KFunction<*>,
        dynamicsDomain : String
): Response<*> {
        val jsonStr = Gson().toJson(iotBody)
        // If the content type string cannot be parsed, toMediaTypeOrNull gives null and the body
        // is sent without a media type.
        val requestBody: RequestBody = jsonStr.toRequestBody(remoteData.contentTypeJson.toMediaTypeOrNull())
        // serviceCall is a bound reference to a EvdavanService suspend call taking (domain, body)
        val requestApi = serviceCall as suspend (
                dynamicsDomain : String,
                requestBody: RequestBody,
        ) -> Response<*>
        // The domain comes first and the body second, matching the order in the cast above.
        return requestApi(dynamicsDomain,requestBody)
}
