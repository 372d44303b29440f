/*
 * Requests a token from a remote HTTPS endpoint over a specific Android Network and returns it, or
 * null on any failure. token() first builds a signed request body through createCmccRequestBody.
 * It then posts that body on the IO dispatcher and parses the reply, which may be a bare JSON
 * object or one wrapped as JSONP. Every failure path reports a stage, code and description through
 * reportFailure before returning null; only coroutine cancellation propagates.
 */
package cn.net.evdavan.util.uaid

import android.net.Network
import android.util.Log

import cn.net.evdavan.repository.entity.dto.CmccTokenDTO
import cn.net.evdavan.repository.remote.interceptor.toRequestBodyJson

import com.google.gson.Gson

import java.net.Proxy
import java.util.concurrent.TimeUnit

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

import okio.Buffer

class CmccFetchToken(
    private val appId: String,
    private val appKey: String,
    private val network: Network,
    private val reportFailure: (stage: String, code: String?, desc: String?) -> Unit
) {
    /**
     * Created on first signing and reused for the lifetime of this instance.
     */
    private val utils: RemoteUtils by lazy {
        RemoteUtils()
    }

    /**
     * The stage label "fetchToken" covers network, parse and result failures. The label "token"
     * covers exceptions raised outside the IO block, such as while building or signing the request
     * body.
     */
    suspend fun token(): String? {
        return try {
            Log.d("----->", "开始请求 CMCC TOKEN")
            val requestBody = createCmccRequestBody()
            val url = "https://msg.cmpassport.com/h5/getMobile"
            val method = "POST"

            // The inner catch turns any exception in this block into null, so HTTP errors,
            // timeouts and parse errors all land in the response == null branch rather than the
            // outer catch.
            val response = withContext(Dispatchers.IO) {
                try {
                    // A new client is built for each call. Using the network's socket factory
                    // routes connections through that network instead of the default one, and
                    // NO_PROXY keeps any system proxy out of the path.
                    val client = OkHttpClient.Builder()
                        .connectTimeout(10L, TimeUnit.SECONDS)
                        .readTimeout(10L, TimeUnit.SECONDS)
                        .socketFactory(network.socketFactory)
                        .proxy(Proxy.NO_PROXY)
                        .build()
                    val requestBuilder = Request.Builder().url(url)
                    Log.d("----->", "Request URL: $url")
                    when (method.uppercase()) {
                        "POST" -> {
                            val body = Gson().toJson(requestBody).toRequestBodyJson()
                                .toRequestBody("application/json".toMediaTypeOrNull())
                            // The body is copied into a separate Buffer only so its text can be
                            // logged.
                            val buffer = Buffer()
                            body.writeTo(buffer)
                            Log.d("----->", "Request Body: ${buffer.readUtf8()}")
                            requestBuilder.post(body)
                        }
                        "GET" -> requestBuilder.get()
                        else -> throw IllegalArgumentException("Unsupported HTTP method: $method")
                    }
                    // use closes the response even when the error below is thrown.
                    client.newCall(requestBuilder.build()).execute().use { httpResponse ->
                        if (!httpResponse.isSuccessful) {
                            throw Exception("HTTP error: ${httpResponse.code}")
                        }
                        val responseString = httpResponse.body?.string()
                        Log.d("----->", "Response: $responseString")
                        if (responseString != null) {
                            val trimmed = responseString.trim()
                            // A reply such as {"body":{...}} is parsed directly, while cb({...})
                            // falls through to the regex.
                            if (trimmed.startsWith("{") && trimmed.endsWith("}")) {
                                Gson().fromJson(trimmed, CmccTokenDTO.CmccInfoResponse::class.java)
                            } else {
                                // JSONP form: callback({...})
                                val json = Regex("\\w+\\((.*)\\)").find(trimmed)?.groups?.get(1)?.value
                                // The greedy capture runs from the first "(" after a word to the
                                // last ")", so cb({"a":1}) yields {"a":1}. When nothing matches,
                                // the result is null and is reported below as a network failure.
                                if (json != null) {
                                    Gson().fromJson(json, CmccTokenDTO.CmccInfoResponse::class.java)
                                } else {
                                    null
                                }
                            }
                        } else {
                            null
                        }
                    }
                } catch (e: Exception) {
                    Log.e("----->", "Error during network request: $e")
                    null
                }
            }

            // A null response covers connection errors, non-2xx status, an empty body and
            // unparseable text alike.
            if (response == null) {
                reportFailure("fetchToken", "", "网络失败")
                return null
            }
            val body = response.body
            // A token is returned only when resultCode is exactly "103000" and the token is
            // non-blank. Otherwise resultCode and resultDesc are forwarded, and both are null when
            // body is missing.
            if (body?.resultCode == "103000" && !body.token.isNullOrBlank()) {
                return body.token
            }
            reportFailure("fetchToken", body?.resultCode, body?.resultDesc)
            null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("----->", "CMCC TOKEN 失败: ${e.message}", e)
            reportFailure("token", "", e.message)
            null
        }
    }

    /**
     * One fresh CommonParams supplies both the signature inputs and the body fields, so the msgId,
     * timestamp, version and businessType that are signed are the ones sent.
     */
    private fun createCmccRequestBody(): CmccTokenDTO.CmccRequestBody {
        val params = RemoteUtils.CommonParams()
        val timestamp = params.timestamp
        val msgId = params.msgId
        val version = params.version
        val businessType = params.businessType

        // 签名参数顺序：appid, businessType, msgid, timestamp, msgid, version, appkey
        val sign = utils.sign(
            appId,
            businessType,
            msgId,
            timestamp,
            msgId,
            version,
            appKey
        )

        return CmccTokenDTO.CmccRequestBody(
            msgId,
            appId,
            sign,
            msgId,
            "",
            businessType,
            version,
            timestamp
        )
    }
}
