/*
 * Runs an HTTP request described by a JSON string and returns the response body as a string.
 * createOkHttpRequest reads url, method, params, headers, resType and encode from the description
 * and dispatches to a GET, form POST or JSON POST builder. Each builder hands its request to
 * executeRequest, which runs it synchronously on the client supplied by ServiceGenerator. Failures
 * while building or sending yield a fixed error JSON whose shape resType selects, while a
 * malformed description or an unsupported method yields null.
 */
package cn.net.evdavan.repository.remote.okhttp

import android.util.Log
import cn.net.evdavan.repository.remote.interceptor.toRequestBodyJson
import cn.net.evdavan.repository.remote.retrofit.ServiceGenerator
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

@Singleton
class OkHttpServiceGenerator @Inject constructor(
    private val serviceGenerator: ServiceGenerator
) {
    companion object {
        private const val ENCODE_JSON = "json"
        private const val METHOD_GET = "GET"
        private const val METHOD_POST = "POST"
        // 请求失败时固定返回
        private const val ERROR_MESSAGE =
            "{\"success\":false,\"message\":\"网络请求失败\",\"error\":\"\",\"data\":\"\"}"
        /**
         * Chosen instead of ERROR_MESSAGE whenever resType is anything other than "1".
         */
        private const val RET_CODE_ERR_MSG =
            "{\"retCode\":\"NETWORK_ERROR\",\"message\":\"网络请求失败\",\"subRetCode\":\"\",\"data\":\"\"}"
    }

    fun createOkHttpRequest(params: String): String? =
        try {
            val jsonPara = JSONObject(params)
            // A missing or empty url throws here, and the outer catch turns that into null rather
            // than an error JSON.
            val url = jsonPara.optString("url").takeIf { it.isNotEmpty() }
            url ?: throw IllegalArgumentException("URL 不可为空")

            val params = jsonPara.optJSONObject("params") ?: JSONObject()
            // Upper-casing lets "post" work; any method other than GET or POST returns null, and
            // an absent method defaults to GET.
            val method = jsonPara.optString("method", METHOD_GET).uppercase()
            // An absent resType defaults to "1", giving the success/message error shape.
            val resType = jsonPara.optString("resType", "1")
            val headers = jsonPara.optJSONObject("headers") ?: JSONObject()
            var errMsg = ERROR_MESSAGE
            when (resType) {
                "1" -> errMsg = ERROR_MESSAGE
                else -> errMsg = RET_CODE_ERR_MSG
            }
            when (method) {
                METHOD_GET -> createGetRequest(url, params, errMsg, headers)
                METHOD_POST -> {
                    val encode = jsonPara.optString("encode")
                    // Only encode equal to json sends a JSON body; any other or missing value
                    // sends a form.
                    if (encode == ENCODE_JSON) {
                        createPostBodyRequest(url, params, errMsg, headers)
                    } else {
                        createPostFormRequest(url, params, errMsg, headers)
                    }
                }
                else -> null
            }
        } catch (e: Exception) {
            Log.e("----->", "请求创建失败：", e)
            null
        }

    private fun createGetRequest(
        url: String,
        params: JSONObject,
        errMsg: String,
        headers: JSONObject
    ): String? {
        // Starts as the error JSON so that any exception below, such as an invalid url or a failed
        // call, returns it.
        var response: String? = errMsg
        try {
            val httpUrl = url.toHttpUrl().newBuilder().apply {
                // getString coerces non-string values, so a number 1 is sent as the text 1.
                params.keys().forEach { key ->
                    addQueryParameter(key, params.getString(key))
                }
            }.build()

            val request = Request.Builder().get().url(httpUrl).apply {
                headers.keys().forEach { key ->
                    if (key != "token") {
                        header(key, headers.getString(key))
                    }
                }
            }.build()

            response = executeRequest(request, errMsg)

        } catch (e: Exception) {
            Log.e("----->", "GET 请求失败：", e)
        }
        return response
    }

    private fun createPostFormRequest(
        url: String,
        params: JSONObject,
        errMsg: String,
        headers: JSONObject
    ): String? {
        var response: String? = errMsg
        try {
            val formBody = FormBody.Builder().apply {
                params.keys().forEach { key ->
                    add(key, params.getString(key))
                }
            }.build()

            val request = Request.Builder()
                .post(formBody)
                .url(url)
                .apply {
                    headers.keys().forEach { key ->
                        if (key != "token") {
                            header(key, headers.getString(key))
                        }
                    }
                }
                .build()
            response = executeRequest(request, errMsg)

        } catch (e: Exception) {
            Log.e("----->", "POST form 请求失败", e)
        }
        return response
    }

    private fun createPostBodyRequest(
        url: String,
        params: JSONObject,
        errMsg: String,
        headers: JSONObject
    ): String? {
        var response: String? = errMsg
        try {
            // The params pass through toRequestBodyJson, so the body carries the shared fields as
            // well as the caller's.
            val requestBody = params.toString().toRequestBodyJson()
                .toRequestBody("application/json; charset=utf-8".toMediaType())
            val request = Request.Builder()
                .post(requestBody)
                .url(url)
                .apply {
                    headers.keys().forEach { key ->
                        if (key != "token") {
                            header(key, headers.getString(key))
                        }
                    }
                }
                .build()
            response = executeRequest(request, errMsg)

        } catch (e: Exception) {
            Log.e("----->", "POST body 请求失败", e)
        }
        return response
    }

    /**
     * Blocks the calling thread until the response arrives; exceptions from execute are not caught
     * here, so the callers catch them and keep their error JSON.
     */
    private fun executeRequest(request: Request, errMsg: String): String? {
        var response: String? = null
        serviceGenerator.getOkHttpClient()
            .newCall(request)
            .execute()
            .use { response1 ->
                if (response1.isSuccessful) {
                    // A successful response with no body yields null; use closes the response once
                    // the body has been read.
                    response = response1.body?.string()
                } else {
                    // Any non-2xx status returns the error JSON instead of the server's body.
                    response = errMsg
                }
            }
        return response
    }
}
