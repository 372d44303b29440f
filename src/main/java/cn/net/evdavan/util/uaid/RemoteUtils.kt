/*
 * Signs request parameters by joining them in a fixed order and hashing the result, and sends HTTP
 * calls over a chosen Android Network, turning JSON or JSONP replies into typed objects.
 * networkRequest builds an OkHttp client bound to that network and runs the call on the IO
 * dispatcher. Results that are not String go to parseResponse. Every failure, from building the
 * request to parsing the reply, is logged and returned as null rather than thrown.
 */
package cn.net.evdavan.util.uaid

import android.net.Network
import android.util.Log

import cn.net.evdavan.repository.remote.interceptor.toRequestBodyJson
import cn.net.evdavan.util.CommonUtil
import cn.net.evdavan.util.toMD5

import com.google.gson.Gson

import java.net.Proxy
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import okio.Buffer

/**
 * 远程请求工具类
 */
class RemoteUtils {
    /**
     * 通用参数
     * @property businessType 业务类型
     * @property version 版本号
     * @property timestamp 发起请求的时间戳,示例：20200704122709797,即yyyyMMddHHmmssfff
     * @property msgId 请求消息流水
     */
    data class CommonParams(
        val businessType: String = "3",
        val version: String = "1.0",
        val timestamp: String = CommonUtil.get17DigitTimestamp(),
        val msgId: String = UUID.randomUUID().toString()
    )

    /**
     * 加签
     */
    fun sign(vararg parts: String): String {
        /**
         * Parts are joined with no separator, so argument order alone defines the signed text:
         * sign("a", "bc") and sign("ab", "c") give the same digest. The typed overloads below fix
         * that order.
         */
        val concatenatedString = parts.joinToString("")
        return concatenatedString.toMD5()
    }

    /**
     * 加签，按参数名字母序拼接：appId, businessType, msgId, timestamp, version
     */
    fun sign(appId: String, businessType: String, msgId: String, timestamp: String, version: String): String =
        sign(*arrayOf(appId, businessType, msgId, timestamp, version))

    /**
     * 加签，按参数名字母序拼接：appId, authData, businessType, msgId, operatorType, timestamp, version
     */
    fun sign(
        appId: String,
        authData: String,
        businessType: String,
        msgId: String,
        operatorType: String,
        timestamp: String,
        version: String
    ): String = sign(*arrayOf(appId, authData, businessType, msgId, operatorType, timestamp, version))

    /**
     * 请求
     * @param network 网络
     * @param url 请求地址
     * @param body 请求体
     * @param method 请求方法
     * @return T? 响应对象
     */
    suspend inline fun <reified T> networkRequest(
        network: Network,
        url: String,
        body: Any? = null,
        method: String = "POST"
    ): T? = withContext(Dispatchers.IO) {
        val response = try {
            // A new client is built for each call. Binding it to network.socketFactory with
            // NO_PROXY sends the traffic over that network, not over the default route or a proxy.
            val client = OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .socketFactory(network.socketFactory)
                .proxy(Proxy.NO_PROXY)
                .build()
            // 根据方法类型配置请求
            val request = Request.Builder()
                .url(url).apply {
                    Log.d("----->", "Request URL: $url")
                    // Matching ignores case, so "post" works. Any other method than POST or GET
                    // throws here, is caught below and gives null.
                    when (method.uppercase(Locale.ROOT)) {
                        "POST" -> {
                            // 处理 body 为 null 的情况
                            val requestBody: RequestBody? = body?.let { obj ->
                                Gson().toJson(obj).toRequestBodyJson()
                                    .toRequestBody("application/json".toMediaTypeOrNull())
                            }
                            // 如果 body 为 null，则不设置请求体
                            requestBody?.let { request ->
                                val buffer = Buffer()
                                // The body is written to a throwaway Buffer only for logging, and
                                // the RequestBody is still passed to post. When body is null, post
                                // is never called and the builder keeps OkHttp's default method,
                                // GET.
                                request.writeTo(buffer)
                                Log.d("----->", "Request Body: ${buffer.readUtf8()}")
                                post(request)
                            }
                        }
                        "GET" -> get()
                        // 支持POST和GET方法
                        else -> throw IllegalArgumentException("Unsupported HTTP method: $method")
                    }
                }
                .build()
            // execute blocks the thread, which is why the whole call runs in
            // withContext(Dispatchers.IO). Connection errors and timeouts land in the catch below.
            client.newCall(request).execute() // 执行请求并获取响应
        } catch (e: Exception) { //异常处理
            Log.e("----->", "Error during network request: $e")
            return@withContext null
        }
        // 处理响应数据，使用 use 确保 response 自动关闭
        return@withContext try {
            // use closes the response on every path. A non-2xx status is thrown so that it falls
            // into the catch below and yields null.
            response.use { resp ->
                if (!resp.isSuccessful) throw Exception("HTTP error: ${resp.code}")
                val responseBody = resp.body?.string()
                Log.d("----->", "Response: $responseBody")
                // The inline function reifies T, so this checks the caller's actual type. A String
                // target gets the raw body, even when that body is null.
                if (T::class.java == String::class.java) {
                    // 如果 T 是 String，直接返回原始字符串，避免 Gson 解析错误
                    responseBody as T?
                } else {
                    parseResponse<T>(responseBody ?: return@withContext null)
                }
            }
        } catch (e: Exception) { //异常处理
            Log.e("----->", "Error during network request: $e")
            null
        }
    }

    /**
     * 解析响应
     */
    inline fun <reified T> parseResponse(
        response: String
    ): T? {
        // A trimmed reply wrapped in braces is read as plain JSON. Anything else is treated as
        // JSONP: cb({"a":1}) yields {"a":1} from the first capture group. Text matching neither
        // gives null, and Gson errors reach networkRequest's catch.
        return when {
            //处理标准的 JSON 格式
            response.trim().startsWith("{") && response.trim().endsWith("}") ->
                Gson().fromJson(response.trim(), T::class.java)
            //处理 JSONP 响应
            else -> response.trim().let { input ->
                Regex("\\w+\\((.*)\\)").find(input)?.groups?.get(1)?.value?.let { json ->
                    Gson().fromJson(json, T::class.java)
                }
            }
        }
    }

}
