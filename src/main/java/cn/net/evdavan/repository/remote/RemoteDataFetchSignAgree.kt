/*
 * Signs the service agreement by posting a JSON body built from the four arguments to
 * service.fetchSignAgree.
 */
package cn.net.evdavan.repository.remote

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

/**
 * 签约服务协议
 */
suspend fun RemoteData.fetchSignAgreeResponse(
    shopId: Int,
    companyId: Int,
    batteryTypeId: Int,
    devId: String
): Response<*> {
    // 所有字段均以字符串形式提交
    val body = JSONObject()
        .put("shopId", shopId.toString())
        .put("companyId", companyId.toString())
        .put("batteryTypeId", batteryTypeId.toString())
        .put("devId", devId)
        .toString()
        .toRequestBody(contentTypeJson.toMediaTypeOrNull())
    // For example, shopId 12 and devId "A1" give {"shopId":"12",…,"devId":"A1"}; toMediaTypeOrNull
    // yields null if contentTypeJson cannot be parsed.
    return service.fetchSignAgree(body)
}
