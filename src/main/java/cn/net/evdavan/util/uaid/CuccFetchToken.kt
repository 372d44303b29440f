/*
 * Gets a token through a chain of four HTTP calls, all sent over the given Network. token() runs
 * fetchPreAddress, then fetchAuthAddress with the returned reqUrl and appIdCU, then
 * authenticateWithCucc, and finally fetchToken with the raw authentication payload. Each step
 * reports a failure through reportFailure, tagged with a node label, and returns null, which ends
 * the chain. One CommonParams instance feeds both signed POST bodies. executeRequest does all the
 * I/O and turns every error into null.
 */
package cn.net.evdavan.util.uaid

import android.net.Network
import android.util.Log
import cn.net.evdavan.repository.entity.dto.CuccTokenDTO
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

/**
 * network is the route for every request, because its socketFactory is installed on each client.
 * reportFailure receives a node label plus an optional code and message for each failed step.
 */
class CuccFetchToken(
    private val appId: String,
    val network: Network,
    val reportFailure: (node: String, code: String?, message: String?) -> Unit
) {
    /**
     * Created on first use, which is the first sign call in fetchPreAddress.
     */
    private val utils by lazy { RemoteUtils() }

    /**
     * Returns the token, or null when any step fails. A failure is reported once by the failing
     * step, or by the catch below for exceptions thrown outside executeRequest, which catches its
     * own.
     */
    suspend fun token(): String? =
        try {
            Log.d("----->", "开始请求 CUCC TOKEN")
            // Built once per token() call, so the pre-address and token requests share the same
            // version, timestamp, msgId and businessType in their headers and signatures.
            val commonParams = RemoteUtils.CommonParams()
            // preBody is non-null only when resultCode was "000000". A missing reqUrl returns null
            // from token() itself, since this return sits inside an inline let.
            fetchPreAddress(commonParams)?.let { preBody ->
                val preUrl = preBody.reqUrl ?: return handleError(
                    "preAddress",
                    preBody.resultCode,
                    preBody.resultDesc
                )
                val appIdCU = preBody.appIdCU
                // Any null in this chain falls through to the null below, and the failing step has
                // already reported it.
                fetchAuthAddress(preUrl, appIdCU)?.let { authUrl ->
                    authenticateWithCucc(authUrl, appIdCU)?.let { authorData ->
                        return fetchToken(commonParams, authorData)
                    }
                }
            }
            null
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation is not logged or reported as a token
            // failure.
            throw e
        } catch (e: Exception) {
            Log.e("----->", "CUCC TOKEN 失败: ${e.message}", e)
            reportFailure("token", "", e.message)
            null
        }

    /**
     * Signs appId together with the shared header values and asks for the address used by the next
     * step.
     */
    private suspend fun fetchPreAddress(commonParams: RemoteUtils.CommonParams): CuccTokenDTO.CuccPreAddress? {
        val bodyPreAddress =
            CuccTokenDTO.CuccPreAddressBody(
                header =
                CuccTokenDTO.Header(
                    version = commonParams.version,
                    timestamp = commonParams.timestamp,
                    msgId = commonParams.msgId,
                    appId = appId
                ),
                body =
                CuccTokenDTO.PreBody(
                    sign =
                    utils.sign(
                        appId = appId,
                        businessType = commonParams.businessType,
                        timestamp = commonParams.timestamp,
                        msgId = commonParams.msgId,
                        version = commonParams.version
                    ),
                    businessType = commonParams.businessType,
                    requestType = "1"
                )
            )

        val addressResponse =
            executeRequest<CuccTokenDTO.CuccPreAddressResponse>(
                "https://ua.cmpassport.com/api/h5/uaidGetCUAddress",
                "POST",
                bodyPreAddress
            )

        // A null here covers any executeRequest failure: transport, HTTP status or parsing.
        if (addressResponse == null) {
            reportFailure("preAddress", "", "网络失败")
            return null
        }
        // Only resultCode "000000" counts as success. Otherwise the code and description are
        // reported, and both are null when the body is absent.
        return addressResponse.body?.takeIf { it.resultCode == "000000" }
            ?: handleError(
                "preAddress",
                addressResponse.body?.resultCode,
                addressResponse.body?.resultDesc
            )
    }

    private suspend fun fetchAuthAddress(
        preUrl: String,
        appIdCU: String?
    ): String? {
        val authResponse =
            executeRequest<CuccTokenDTO.CuccAuthAddressResponse>(
                url = "$preUrl?appid=$appIdCU",
                method = "GET"
            )
        // Code "-1" separates this failure from the one in authenticateWithCucc, which uses the
        // same node with "-2".
        if (authResponse == null) {
            reportFailure("authAddress", "-1", "网络失败")
            return null
        }
        return authResponse.authurl
            ?: handleError("authAddress", "", "获取鉴权地址失败")
    }

    private suspend fun authenticateWithCucc(
        authUrl: String,
        appIdCU: String?,
    ): String? {
        // Requested as String, so executeRequest returns the raw body without JSON parsing.
        val response = executeRequest<String>("$authUrl/api?appid=$appIdCU", "GET")
        if (response == null) {
            reportFailure("authAddress", "-2", "网络失败")
            return null
        }
        // A payload counts as usable when it contains both "province" and "code", and it is then
        // passed on unchanged as auth data.
        if (response.contains("province") && response.contains("code")) {
            return response.ifEmpty { handleError("authAddress", "", "鉴权失败") }
        }
        // Any other payload is reported in full as the message.
        reportFailure("authAddress", "authDataError", response)
        return null
    }

    private suspend fun fetchToken(
        commonParams: RemoteUtils.CommonParams,
        tokenResponse: String
    ): String? {
        // The raw auth payload goes both into data and into the signature input, alongside
        // operator type "CU".
        val bodySimSwitch =
            CuccTokenDTO.CuccTokenBody(
                header =
                CuccTokenDTO.Header(
                    version = commonParams.version,
                    appId = appId,
                    timestamp = commonParams.timestamp,
                    msgId = commonParams.msgId
                ),
                body =
                CuccTokenDTO.TokenParam(
                    requestType = "1",
                    businessType = commonParams.businessType,
                    operType = "CU",
                    data = tokenResponse,
                    userInformation = "",
                    sign =
                    utils.sign(
                        appId = appId,
                        authData = tokenResponse,
                        businessType = commonParams.businessType,
                        msgId = commonParams.msgId,
                        operatorType = "CU",
                        timestamp = commonParams.timestamp,
                        version = commonParams.version
                    )
                )
            )

        val simSwitchResponse =
            executeRequest<CuccTokenDTO.CuccTokenResponse>(
                "https://ua.cmpassport.com/api/h5/uaidGetCTCUToken",
                "POST",
                bodySimSwitch
            )
        if (simSwitchResponse == null) {
            reportFailure("fetchToken", "", "网络失败")
            return null
        }
        // body is a val, so the null check smart-casts it. A "000000" result can still yield a
        // null token.
        return if (simSwitchResponse.body?.resultCode == "000000") simSwitchResponse.body.token
        else
            handleError(
                "fetchToken",
                simSwitchResponse.body?.resultCode,
                simSwitchResponse.body?.resultDesc
            )
    }

    /**
     * Inline and reified so that T::class.java can pick between raw-string and Gson handling at
     * runtime.
     */
    private suspend inline fun <reified T> executeRequest(
        url: String,
        method: String,
        body: Any? = null
    ): T? =
        withContext(Dispatchers.IO) {
            try {
                // A new client is built for every call, with 10-second connect and read timeouts,
                // bound to the network's sockets and bypassing any proxy.
                val okHttpClient =
                    OkHttpClient.Builder()
                        .connectTimeout(10, TimeUnit.SECONDS)
                        .readTimeout(10, TimeUnit.SECONDS)
                        .socketFactory(network.socketFactory)
                        .proxy(Proxy.NO_PROXY)
                        .build()
                val requestBuilder = Request.Builder().url(url)
                Log.d("----->", "Request URL: $url")
                // The method is upper-cased first, so "get" is handled like "GET". Any other
                // method throws and ends in null.
                when (method.uppercase()) {
                    "POST" -> {
                        body?.let {
                            val json = Gson().toJson(it)
                            val reqBody =
                                json.toRequestBodyJson().toRequestBody(
                                    "application/json".toMediaTypeOrNull()
                                )

                            // 打印请求的JSON内容
                            val buffer = Buffer()
                            // The body is written into a throwaway buffer only so it can be
                            // logged. The request itself sends reqBody.
                            reqBody.writeTo(buffer)
                            Log.d("----->", "Request Body: ${buffer.readUtf8()}")

                            requestBuilder.post(reqBody)
                        }
                    }

                    "GET" -> {
                        requestBuilder.get()
                    }

                    else -> throw IllegalArgumentException("Unsupported HTTP method: $method")
                }

                // use closes the response. A non-2xx status throws, and the catch below turns it
                // into null.
                okHttpClient.newCall(requestBuilder.build()).execute().use { response ->
                    if (!response.isSuccessful) {
                        throw Exception("HTTP error: ${response.code}")
                    }
                    val responseBody = response.body?.string()
                    Log.d("----->", "Response: $responseBody")
                    if (T::class.java == String::class.java) {
                        responseBody as T
                    } else {
                        responseBody?.let {
                            val cleanResponse = it.trim()
                            // A trimmed body wrapped in braces is parsed directly as JSON.
                            if (cleanResponse.startsWith("{") && cleanResponse.endsWith("}")) {
                                Gson().fromJson(cleanResponse, T::class.java)
                            } else {
                                // JSONP-style payload: callback({...})
                                val regex = Regex("""\w+\((.*)\)""")
                                // For "cb({\"a\":1})" group 1 is "{\"a\":1}". The greedy .* runs
                                // to the last ")". A body that doesn't match gives null.
                                regex.find(cleanResponse)?.groups?.get(1)?.value?.let { jsonString ->
                                    Gson().fromJson(jsonString, T::class.java)
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Every failure, including Gson parse errors, collapses to null, so callers can't
                // tell a network error from a malformed body.
                Log.e("----->", "Error during network request: $e")
                null
            }
        }

    /**
     * Declared as Nothing? so it fits any nullable return type. It reports the failure and then
     * always returns null.
     */
    private fun handleError(
        node: String,
        code: String?,
        message: String?,
    ): Nothing? {
        reportFailure(node, code, message)
        return null
    }
}
