/*
 * Gets a CTCC token over the given Network in three steps: ask for a pre-fetch address, call that
 * address for auth data, then trade the data for the token. token() chains the steps with let, so
 * a null from any step ends the chain with null, and each step calls reportFailure with its own
 * node name before it returns null. One CommonParams is shared by the first and last steps, so
 * both headers and both signatures carry the same msgId, timestamp and version. Cancellation is
 * rethrown; any other exception is reported under the node "token" and gives null.
 */
package cn.net.evdavan.util.uaid

import android.net.Network
import android.util.Log
import cn.net.evdavan.repository.entity.dto.CtccTokenDTO
import java.net.URLEncoder
import kotlin.coroutines.cancellation.CancellationException

/**
 * 电信取号：获取预取号地址，经蜂窝网络预取号，再用预取号数据换 token。与 CuccFetchToken 相同，每一步
 * 失败时先上报再返回 null。
 */
class CtccFetchToken(
    private val appId: String,
    val network: Network,
    val reportFailure: (node: String, code: String?, message: String?) -> Unit
) {
    /**
     * Created on the first request, which is the pre-fetch address call.
     */
    private val utils by lazy { RemoteUtils() }

    suspend fun token(): String? =
        try {
            Log.d("----->", "开始请求 CTCC TOKEN")
            // Made once per token() call so that fetchPreAddress and fetchToken sign the same
            // msgId and timestamp.
            val commonParams = RemoteUtils.CommonParams()
            fetchPreAddress(commonParams)?.let { pre ->
                preFetch(pre)?.let { data -> fetchToken(commonParams, pre, data) }
            }
        } catch (e: CancellationException) {
            // Rethrown so that a cancelled coroutine ends instead of being reported as a failure
            // and returning null.
            throw e
        } catch (e: Exception) {
            Log.e("----->", "CTCC TOKEN 失败: ${e.message}", e)
            reportFailure("token", "", e.message)
            null
        }

    private fun header(commonParams: RemoteUtils.CommonParams) = CtccTokenDTO.Header(
        version = commonParams.version,
        timestamp = commonParams.timestamp,
        msgId = commonParams.msgId,
        appId = appId
    )

    private suspend fun fetchPreAddress(commonParams: RemoteUtils.CommonParams): CtccTokenDTO.CtccPreAddress? {
        val body = CtccTokenDTO.CtccPreAddressBody(
            header = header(commonParams),
            body = CtccTokenDTO.PreBody(
                requestType = "1",
                sign = utils.sign(
                    appId = appId,
                    businessType = commonParams.businessType,
                    msgId = commonParams.msgId,
                    timestamp = commonParams.timestamp,
                    version = commonParams.version
                ),
                businessType = commonParams.businessType,
                format = "json",
                clientType = "1",
                callback = ""
            )
        )
        // A null response is treated as a network failure and reported with an empty code.
        val response = utils.networkRequest<CtccTokenDTO.CtccPreAddressResponse>(
            network, "https://ua.cmpassport.com/api/h5/uaidGetCTAddress", body
        )
        if (response == null) {
            reportFailure("preAddress", "", "网络失败")
            return null
        }
        // Only resultCode "000000" with a request url counts as success.
        val pre = response.body
        if (pre?.resultCode == "000000" && !pre.reqUrl.isNullOrBlank()) return pre
        // When the response has no body, both the code and the description are reported as null.
        reportFailure("preAddress", pre?.resultCode, pre?.resultDesc)
        return null
    }

    /**
     * 预取号：带上预取号地址返回的参数请求电信，成功时返回 data。
     */
    private suspend fun preFetch(pre: CtccTokenDTO.CtccPreAddress): String? {
        // Turns a null field into an empty string before encoding, so a missing value becomes an
        // empty query value rather than the text "null".
        fun enc(value: String?) = URLEncoder.encode(value.orEmpty(), "UTF-8")
        // reqUrl is known not to be blank here, because fetchPreAddress only returns addresses
        // that have one.
        val url = "${pre.reqUrl}?appId=${enc(pre.appIdCT)}&paramKey=${enc(pre.paramKey)}" +
                "&paramStr=${enc(pre.paramStr)}&sign=${enc(pre.sign)}&format=json"
        val authData = utils.networkRequest<CtccTokenDTO.CtccAuthData>(network, url, method = "GET")
        if (authData == null) {
            reportFailure("authAddress", "-1", "网络失败")
            return null
        }
        // Success needs result 0 and non-blank data; a null result is reported with a null code.
        if (authData.result == 0 && !authData.data.isNullOrBlank()) return authData.data
        reportFailure("authAddress", authData.result?.toString(), authData.msg)
        return null
    }

    private suspend fun fetchToken(
        commonParams: RemoteUtils.CommonParams,
        pre: CtccTokenDTO.CtccPreAddress,
        data: String
    ): String? {
        // Unlike the pre-fetch address signature, this one also covers the auth data and the
        // operator type "CT".
        val body = CtccTokenDTO.CtccTokenBody(
            header = header(commonParams),
            body = CtccTokenDTO.TokenParam(
                requestType = "1",
                businessType = commonParams.businessType,
                operType = "CT",
                paramKey = pre.encryKeyA,
                data = data,
                userInformation = "",
                sign = utils.sign(
                    appId = appId,
                    authData = data,
                    businessType = commonParams.businessType,
                    msgId = commonParams.msgId,
                    operatorType = "CT",
                    timestamp = commonParams.timestamp,
                    version = commonParams.version
                )
            )
        )
        val response = utils.networkRequest<CtccTokenDTO.CtccTokenResponse>(
            network, "https://ua.cmpassport.com/api/h5/uaidGetCTCUToken", body
        )
        if (response == null) {
            reportFailure("fetchToken", "", "网络失败")
            return null
        }
        val tokenBody = response.body
        // A success code returns the token as it is, so a body with no token gives null without
        // any report.
        if (tokenBody?.resultCode == "000000") return tokenBody.token
        reportFailure("fetchToken", tokenBody?.resultCode, tokenBody?.resultDesc)
        return null
    }
}
