/*
 * Obtains a UAID through the SIM carrier's token service and reports failures to statistics.
 * getUAIDToken asks the repository whether a UAID is needed, then requests a cellular network.
 * Once that network is available, fetchTokenForSimInfo gets a carrier token over it and exchanges
 * it with the repository. A CompletableDeferred carries the network callback's outcome back to the
 * suspended caller. The opportunity and response fields are shared state: reportFailure writes
 * failure details into response, and handleResponse copies them into each result.
 */
package cn.net.evdavan.util.uaid

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.util.Log
import cn.net.evdavan.library.utils.NetUtil
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.entity.dto.UaidInfoDTO
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.util.CHINA_MOBILE
import cn.net.evdavan.util.CHINA_TELECOM
import cn.net.evdavan.util.CHINA_UNICOM
import cn.net.evdavan.util.CommonUtil
import cn.net.evdavan.util.statistics.CosBuriedPoint
import cn.net.evdavan.util.statistics.business.UaidBP
import cn.net.evdavan.util.statistics.business.UaidBP.UaidFailedReason
import cn.net.evdavan.util.statistics.business.UaidBP.UaidResponseDTO
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The current value is sent with statistics events and passed to the repository together with the
 * token.
 */
const val WAKE_UP: String = "WAKE_UP"  // 唤醒
const val LOGIN: String = "LOGIN" // 登录
const val ORDER: String = "ORDER" // 订单

class UAIDToken @Inject constructor(
    @ApplicationContext val context: Context,
    private val cosBuriedPoint: CosBuriedPoint,
    private val dataRepository: DataRepository,
) {
    private var opportunity = WAKE_UP
    /**
     * handleResponse copies this template, and reportFailure updates it, so a recorded failure
     * reason stays in later results from this instance.
     */
    private var response = UaidBP.UaidResponseDTO(false)
    /**
     * Read once, when the instance is built. It selects the token fetcher and decides which slot
     * of a failure report is filled.
     */
    private val carrierType = CommonUtil.getSimInfo(context)

    suspend fun getUAIDToken(opportunity: String): UaidResponseDTO {
        // Stored so that later reports in this run, including those from fetcher callbacks, carry
        // this call's opportunity.
        this.opportunity = opportunity
        return suspendCancellableCoroutine { continuation ->
            scope.launch {
                cosBuriedPoint.send(UaidBP().uaidSendInst(opportunity))
                val uaid = dataRepository.fetchHasNeedLoadUaid()
                if (uaid is Resource.DataError) {
                    continuation.resume(handleResponse(false))
                    return@launch
                }
                val appKeyInfoData = uaid.data
                // No data, or a flag that is not true, means nothing needs loading, and that
                // counts as success.
                if (appKeyInfoData == null || appKeyInfoData.hasNeedLoadUaid != true) {
                    continuation.resume(handleResponse(true))
                    return@launch
                }

                // Only the three known carriers have a token fetcher. For any other value, the
                // carrier type itself is reported as the message.
                if (carrierType !in listOf(CHINA_UNICOM, CHINA_TELECOM, CHINA_MOBILE)) {
                    continuation.resume(reportAndHandleFailure(message = carrierType))
                    return@launch
                }

                // The first of onAvailable or onUnavailable to complete this wins. Later complete
                // calls return false and are ignored.
                val currentDeferred = CompletableDeferred<UaidResponseDTO>()
                val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val request = NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR).build()

                val networkCallback = object : ConnectivityManager.NetworkCallback() {
                    override fun onAvailable(network: Network) {
                        super.onAvailable(network)
                        scope.launch {
                            try {
                                // A fetch exception is carried by the deferred, so the completion
                                // handler below still unregisters the callback and resumes the
                                // caller with a failure.
                                currentDeferred.complete(fetchTokenForSimInfo(appKeyInfoData, network))
                            } catch (e: Exception) {
                                currentDeferred.completeExceptionally(e)
                            }
                        }
                    }

                    override fun onUnavailable() {
                        super.onUnavailable()
                        Log.e("----->", "蜂窝网络不可用")
                        currentDeferred.complete(reportAndHandleFailure(code = "-99", message = "Cellular network unavailable"))
                    }
                }

                // Without a cellular network onUnavailable comes only after a timeout, which
                // Android takes from API 26 on (the carriers' calls also give up after 10 s).
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    connectivityManager.requestNetwork(request, networkCallback, 10_000)
                } else {
                    connectivityManager.requestNetwork(request, networkCallback)
                }
                // Cancelling the caller cancels the deferred, so the handler runs with a
                // CancellationException. The callback is unregistered, and because the
                // continuation is no longer active, nothing is resumed.
                continuation.invokeOnCancellation { currentDeferred.cancel() }

                currentDeferred.invokeOnCompletion { throwable ->
                    if (throwable != null) {
                        Log.e("----->", "获取UAID Token过程中失败: ${throwable.message}", throwable)
                    }
                    connectivityManager.unregisterNetworkCallback(networkCallback)
                    // getCompleted is reached only when throwable is null, that is, when the
                    // deferred completed with a value.
                    val result = if (throwable == null) currentDeferred.getCompleted() else handleResponse(false)
                    if (continuation.isActive) continuation.resume(result)
                    continuation.cancel()
                }
            }
        }
    }

    /**
     * Requires a non-blank appId and appKey, although only the CHINA_MOBILE fetcher uses appKey.
     * The carrier picks both the fetcher and the cache tag: CHINA_TELECOM uses CtccFetchToken with
     * "ct". Fetcher errors go through reportFailure and do not end this call.
     */
    private suspend fun fetchTokenForSimInfo(info: UaidInfoDTO.UaidAppIdKeyInfo, network: Network): UaidResponseDTO {
        val appId = info.appId
        val appKey = info.appKey
        if (appId.isNullOrBlank()) {
            return reportAndHandleFailure(step = "fetchToken", code = "-99", message = "appId or appKey is null")
        }
        if (appKey.isNullOrBlank()) {
            return reportAndHandleFailure(step = "fetchToken", code = "-99", message = "appId or appKey is null")
        }
        val (cacheTag, token) = when (carrierType) {
            CHINA_UNICOM -> {
                "cu" to CuccFetchToken(appId, network) { step, code, message ->
                    reportFailure(step, code, message)
                }.token()
            }
            CHINA_TELECOM -> {
                "ct" to CtccFetchToken(appId, network) { step, code, message ->
                    reportFailure(step, code, message)
                }.token()
            }
            CHINA_MOBILE -> {
                "cm" to CmccFetchToken(appId, appKey, network) { step, code, message ->
                    reportFailure(step, code, message)
                }.token()
            }
            else -> "" to null
        }
        // A blank or missing token returns failure with no further report here.
        if (token.isNullOrBlank()) {
            return handleResponse(false)
        }

        val uaidResource = dataRepository.fetchAndFluxUaidByToken(token, opportunity, cacheTag)
        return if (uaidResource is Resource.Success) {
            handleResponse(true)
        } else {
            reportAndHandleFailure(step = "uaidError")
        }
    }

    private fun reportAndHandleFailure(
        step: String = "",
        code: String = "",
        message: String = "",
        needUaidError: String = "",
    ): UaidResponseDTO {
        reportFailure(step, code, message, needUaidError)
        return handleResponse(false)
    }

    private fun handleResponse(success: Boolean): UaidResponseDTO {
        // Each caller gets its own copy, and the network type is read at the moment the result is
        // built.
        return response.copy(
            uaidSuccess = success,
            networkType = NetUtil.getNetWorkType(context),
        )
    }

    private fun reportFailure(
        step: String = "",
        code: String? = "",
        message: String? = "",
        needUaidError: String = "",
    ) {
        // Exactly one slot is filled, matching carrierType: CHINA_MOBILE sets only cm. For an
        // unknown carrier, the other slot replaces the message with the carrier type.
        val failedParam = UaidBP.UaidFailedParam(
            cu = UaidFailedReason(step, code, message).takeIf { carrierType == CHINA_UNICOM },
            cm = UaidFailedReason(step, code, message).takeIf { carrierType == CHINA_MOBILE },
            ct = UaidFailedReason(step, code, message).takeIf { carrierType == CHINA_TELECOM },
            other = UaidFailedReason(step, code, message).takeIf { carrierType !in listOf(CHINA_UNICOM, CHINA_TELECOM, CHINA_MOBILE) }?.copy(message = carrierType),
        )
        this.response = response.copy(needUaidError = needUaidError, uaidFailedReason = failedParam)
        cosBuriedPoint.send(UaidBP().uaidGetFailed(opportunity, failedParam))
    }

    /**
     * Work launched here is not tied to the caller's scope. Only the cancellation hook in
     * getUAIDToken links the two.
     */
    val scope = CoroutineScope(Dispatchers.IO)
}
