/*
 * Turns each server call into a Resource: nearly every public method builds one request, through
 * an aliased helper function or the shared service, and hands it to processCall, which maps
 * exceptions, HTTP failures and the envelope status into Success or DataError. A few methods
 * return the helper's own Resource and skip that conversion here, and getSystemTimeMillis handles
 * its failure by itself. Token and blacklist statuses also set the shared loginInvalidTag, which
 * lives in the companion and so outlives any one instance. Optional arguments are blanked to empty
 * strings in some methods and passed on as null in others; each method's choice is shown in its
 * body. The service proxy and the OkHttp client are taken once from the ServiceGenerator given at
 * construction.
 */
package cn.net.evdavan.repository.remote

import cn.net.evdavan.repository.entity.dto.NewReturnCreateDTO
import cn.net.evdavan.repository.entity.dto.ExitLeaseWaiPayDTO
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.ShopOutlet
import cn.net.evdavan.repository.entity.body.HighFrequencyCabinetBody
import cn.net.evdavan.repository.entity.body.IOTExchangePreCheckRequestBody
import cn.net.evdavan.repository.entity.body.IOTRequestBody
import cn.net.evdavan.repository.entity.body.NearCabinetForBuriedLogBody
import cn.net.evdavan.repository.entity.body.WireMapInfoBody
import cn.net.evdavan.repository.entity.dto.ActiveDayPoolOrderDTO
import cn.net.evdavan.repository.entity.dto.ActivePreCheckDTO
import cn.net.evdavan.repository.entity.dto.AgreementConfigDTO
import cn.net.evdavan.repository.entity.dto.BalanceDTO
import cn.net.evdavan.repository.entity.dto.BalanceRefundDTO
import cn.net.evdavan.repository.entity.dto.BannerDTO
import cn.net.evdavan.repository.entity.dto.BatteryDetailDTO
import cn.net.evdavan.repository.entity.dto.BatteryElectricityDTO
import cn.net.evdavan.repository.entity.dto.BatteryListDTO
import cn.net.evdavan.repository.entity.dto.BatteryModelLimitDTO
import cn.net.evdavan.repository.entity.dto.BikeCabinet
import cn.net.evdavan.repository.entity.dto.BillingRecordsListDTO
import cn.net.evdavan.repository.entity.dto.BlockOrderListDTO
import cn.net.evdavan.repository.entity.dto.CabinetAttachInfoDTO
import cn.net.evdavan.repository.entity.dto.CabinetBatteryDetailDTO
import cn.net.evdavan.repository.entity.dto.CabinetDoorDetailDTO
import cn.net.evdavan.repository.entity.dto.CabinetResultDTO
import cn.net.evdavan.repository.entity.dto.CertificationOcrDTO
import cn.net.evdavan.repository.entity.dto.ChangeBatteryTypePaperworkDTO
import cn.net.evdavan.repository.entity.dto.CheckPhoneExpireDTO
import cn.net.evdavan.repository.entity.dto.CheckRentTerminationDTO
import cn.net.evdavan.repository.entity.dto.CityCenterLocationDTO
import cn.net.evdavan.repository.entity.dto.CityInfoDTO
import cn.net.evdavan.repository.entity.dto.CouponCountDTO
import cn.net.evdavan.repository.entity.dto.CouponListDTO
import cn.net.evdavan.repository.entity.dto.CrossCityExpirationRemindDTO
import cn.net.evdavan.repository.entity.dto.DayPoolOrderListDTO
import cn.net.evdavan.repository.entity.dto.DepositConfigDTO
import cn.net.evdavan.repository.entity.dto.DrawCashInfoDTO
import cn.net.evdavan.repository.entity.dto.EmergencyConfigDTO
import cn.net.evdavan.repository.entity.dto.ExtendEntranceDTO
import cn.net.evdavan.repository.entity.dto.ExtendInfoDTO
import cn.net.evdavan.repository.entity.dto.FaceVerificationInfoDTO
import cn.net.evdavan.repository.entity.dto.FaqDTO
import cn.net.evdavan.repository.entity.dto.FreezeDayDTO
import cn.net.evdavan.repository.entity.dto.FrequencyCabinetDTO
import cn.net.evdavan.repository.entity.dto.HasJoinedIotDTO
import cn.net.evdavan.repository.entity.dto.HelpPayDTO
import cn.net.evdavan.repository.entity.dto.HighFrequencyCabinetDTO
import cn.net.evdavan.repository.entity.dto.HistoryOrderDTO
import cn.net.evdavan.repository.entity.dto.HomeShopOutletsDTO
import cn.net.evdavan.repository.entity.dto.IOTBatteryOperateDTO
import cn.net.evdavan.repository.entity.dto.InviteActivityEntryDTO
import cn.net.evdavan.repository.entity.dto.InvoiceInfoDTO
import cn.net.evdavan.repository.entity.dto.RechargeAmountDTO
import cn.net.evdavan.repository.entity.dto.IotViolateExchangePreCheckDTO
import cn.net.evdavan.repository.entity.dto.LeaseConfigDTO
import cn.net.evdavan.repository.entity.dto.LoginDTO
import cn.net.evdavan.repository.entity.dto.MallInletInfoDTO
import cn.net.evdavan.repository.entity.dto.NearCabinetInfoDTO
import cn.net.evdavan.repository.entity.dto.NearestSeveralStatusCabinetDTO
import cn.net.evdavan.repository.entity.dto.NeedPayOrderDTO
import cn.net.evdavan.repository.entity.dto.NewOrderAuthDTO
import cn.net.evdavan.repository.entity.dto.NfcSupportDTO
import cn.net.evdavan.repository.entity.dto.NoCodeCabinet
import cn.net.evdavan.repository.entity.dto.NoCodeWireCabinetListDTO
import cn.net.evdavan.repository.entity.dto.NoScanOrderCityDTO
import cn.net.evdavan.repository.entity.dto.NodeAddressInfoDTO
import cn.net.evdavan.repository.entity.dto.NoticeInfoDTO
import cn.net.evdavan.repository.entity.dto.OnlineFaqConfigDTO
import cn.net.evdavan.repository.entity.dto.OrderDetailDTO
import cn.net.evdavan.repository.entity.dto.OrderListDTO
import cn.net.evdavan.repository.entity.dto.PayStatusDTO
import cn.net.evdavan.repository.entity.dto.PromotionCacheInfoDTO
import cn.net.evdavan.repository.entity.dto.PutShopInfoDTO
import cn.net.evdavan.repository.entity.dto.QueryWireOrderStatusDTO
import cn.net.evdavan.repository.entity.dto.ReadAndRemoveDTO
import cn.net.evdavan.repository.entity.dto.RenewDetailDTO
import cn.net.evdavan.repository.entity.dto.RenewGoodsDTO
import cn.net.evdavan.repository.entity.dto.RenewOrderCreateDTO
import cn.net.evdavan.repository.entity.dto.RenewPreCreateDTO
import cn.net.evdavan.repository.entity.dto.RentCreateDTO
import cn.net.evdavan.repository.entity.dto.WaitPayInfoDTO
import cn.net.evdavan.repository.entity.dto.ReturnBatteryDTO
import cn.net.evdavan.repository.entity.dto.ReturnStepDTO
import cn.net.evdavan.repository.entity.dto.ScannerDTO
import cn.net.evdavan.repository.entity.dto.SecurityVerifyDTO
import cn.net.evdavan.repository.entity.dto.ShopGoodsTypeDTO
import cn.net.evdavan.repository.entity.dto.CompanyCrossVoltageConfigDTO
import cn.net.evdavan.repository.entity.dto.SignAgreeDTO
import cn.net.evdavan.repository.entity.dto.SignAgreeHtmlDTO
import cn.net.evdavan.repository.entity.dto.SignAgreementDTO
import cn.net.evdavan.repository.entity.dto.SlowcoachSessionDTO
import cn.net.evdavan.repository.entity.dto.TakeBatteryDTO
import cn.net.evdavan.repository.entity.dto.TakeWireDTO
import cn.net.evdavan.repository.entity.dto.TxCosSignDTO
import cn.net.evdavan.repository.entity.dto.TypeInfoDTO
import cn.net.evdavan.repository.entity.dto.UaidInfoDTO
import cn.net.evdavan.repository.entity.dto.UnifiedConfigDTO
import cn.net.evdavan.repository.entity.dto.UpdateDTO
import cn.net.evdavan.repository.entity.dto.UserCertificationDetailDTO
import cn.net.evdavan.repository.entity.dto.UserCertificationStatusDTO
import cn.net.evdavan.repository.entity.dto.UserMaskDTO
import cn.net.evdavan.repository.entity.dto.WireInfoDTO
import cn.net.evdavan.repository.entity.dto.WireMapListDTO
import cn.net.evdavan.repository.entity.dto.WireOnOffDTO
import cn.net.evdavan.repository.entity.dto.WireOrderListDTO
import cn.net.evdavan.repository.entity.dto.WithDrawListDTO
import cn.net.evdavan.repository.remote.retrofit.EvdavanService
import cn.net.evdavan.repository.remote.retrofit.ServiceGenerator
import cn.net.evdavan.util.offline.RemoteOfflineJsonInfoDTO
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import okhttp3.OkHttpClient
import retrofit2.Response
// Fragments that share a name with a member below are called through these aliases, since a
// member always wins over an extension or top-level function of the same name.
import cn.net.evdavan.repository.remote.bluetoothBuriedLog as bluetoothBuriedLogPart
import cn.net.evdavan.repository.remote.buriedLog as buriedLogPart
import cn.net.evdavan.repository.remote.changePhone as changePhonePart
import cn.net.evdavan.repository.remote.checkPhoneExpire as checkPhoneExpirePart
import cn.net.evdavan.repository.remote.fetchActiveDayPoolOrder as fetchActiveDayPoolOrderPart
import cn.net.evdavan.repository.remote.fetchActivePreCheck as fetchActivePreCheckPart
import cn.net.evdavan.repository.remote.fetchAgreementConfig as fetchAgreementConfigPart
import cn.net.evdavan.repository.remote.fetchAliFaceVerifyId as fetchAliFaceVerifyIdPart
import cn.net.evdavan.repository.remote.fetchAndFluxUaidByToken as fetchAndFluxUaidByTokenPart
import cn.net.evdavan.repository.remote.fetchAppFaceInit as fetchAppFaceInitPart
import cn.net.evdavan.repository.remote.fetchAppFaceResult as fetchAppFaceResultPart
import cn.net.evdavan.repository.remote.fetchApplyRefund as fetchApplyRefundPart
import cn.net.evdavan.repository.remote.fetchBalance as fetchBalancePart
import cn.net.evdavan.repository.remote.fetchBanner as fetchBannerPart
import cn.net.evdavan.repository.remote.fetchNearCabinetInfo as fetchNearCabinetInfoPart
import cn.net.evdavan.repository.remote.fetchNearCabinetList as fetchNearCabinetListPart
import cn.net.evdavan.repository.remote.fetchNearestSeveralStatusCabinetInfo as fetchNearestSeveralStatusCabinetInfoPart
import cn.net.evdavan.repository.remote.fetchNeedPayOrder as fetchNeedPayOrderPart
import cn.net.evdavan.repository.remote.fetchNewCloseOrder as fetchNewCloseOrderPart
import cn.net.evdavan.repository.remote.fetchNewOperatingOrderList as fetchNewOperatingOrderListPart
import cn.net.evdavan.repository.remote.fetchNewOrderVerify as fetchNewOrderVerifyPart
import cn.net.evdavan.repository.remote.fetchNewOrderVerifyResult as fetchNewOrderVerifyResultPart
import cn.net.evdavan.repository.remote.fetchNfcSupport as fetchNfcSupportPart
import cn.net.evdavan.repository.remote.fetchNoCodeWireCabinetList as fetchNoCodeWireCabinetListPart
import cn.net.evdavan.repository.remote.fetchNoScanOrderCity as fetchNoScanOrderCityPart
import cn.net.evdavan.repository.remote.fetchNodeAddress as fetchNodeAddressPart
import cn.net.evdavan.repository.remote.fetchNoticeInfo as fetchNoticeInfoPart
import cn.net.evdavan.repository.remote.fetchNoticeRead as fetchNoticeReadPart
import cn.net.evdavan.repository.remote.fetchOfflinePackageInfo as fetchOfflinePackageInfoPart
import cn.net.evdavan.repository.remote.fetchOnlineFaqConfig as fetchOnlineFaqConfigPart
import cn.net.evdavan.repository.remote.fetchOnlyNearCabinetInfo as fetchOnlyNearCabinetInfoPart
import cn.net.evdavan.repository.remote.fetchOperatingOrderList as fetchOperatingOrderListPart
import cn.net.evdavan.repository.remote.fetchOperatorLogin as fetchOperatorLoginPart
import cn.net.evdavan.repository.remote.fetchPromotionCacheInfo as fetchPromotionCacheInfoPart
import cn.net.evdavan.repository.remote.fetchPutShopInfo as fetchPutShopInfoPart
import cn.net.evdavan.repository.remote.fetchQueryPayStatus as fetchQueryPayStatusPart
import cn.net.evdavan.repository.remote.fetchRecommendActivityEntry as fetchRecommendActivityEntryPart
import cn.net.evdavan.repository.remote.fetchRecommendCabinetListByDepositOrReturn as fetchRecommendCabinetListByDepositOrReturnPart
import cn.net.evdavan.repository.remote.fetchRecommendNearByCabinetList as fetchRecommendNearByCabinetListPart
import cn.net.evdavan.repository.remote.fetchRecordBluetoothExchange as fetchRecordBluetoothExchangePart
import cn.net.evdavan.repository.remote.fetchRefundAbleBalanceList as fetchRefundAbleBalanceListPart
import cn.net.evdavan.repository.remote.fetchRenewDetail as fetchRenewDetailPart
import cn.net.evdavan.repository.remote.fetchWireOrderPay as fetchWireOrderPayPart
import cn.net.evdavan.repository.remote.fetchWireOrderRefund as fetchWireOrderRefundPart
import cn.net.evdavan.repository.remote.fetchWireOrderStatus as fetchWireOrderStatusPart
import cn.net.evdavan.repository.remote.fetchWireResult as fetchWireResultPart
import cn.net.evdavan.repository.remote.fetchWireTake as fetchWireTakePart
import cn.net.evdavan.repository.remote.fetchWithdrawal as fetchWithdrawalPart
import cn.net.evdavan.repository.remote.newReturnSecureStatus as newReturnSecureStatusPart
import cn.net.evdavan.repository.remote.offLineLog as offLineLogPart
import cn.net.evdavan.repository.remote.postAliFaceResult as postAliFaceResultPart

/**
 * Remote data source. Each method sends one request through a fragment of this folder and turns
 * the Retrofit response into a Resource carrying the envelope's payload.
 */
class RemoteData @Inject constructor(serviceGenerator: ServiceGenerator) {

    /**
     * In the companion so every RemoteData instance and any page share one logout signal; the
     * starting value (false, "", "") is the not-logged-out state.
     */
    companion object {
        /**
         * (logged out, message, status). Set when the server answers with a token or blacklist
         * error, or when a page's bridge calls tokenInvalid; MainActivity then clears the user and
         * resets it. Set with `.value` from any thread: off the main thread the value is posted.
         */
        val loginInvalidTag: MutableLiveData<Triple<Boolean, String, String>> =
            object : MutableLiveData<Triple<Boolean, String, String>>(Triple(false, "", "")) {
                // LiveData.setValue must run on the main thread and throws elsewhere, so the
                // override checks the current looper and uses postValue off it; several posts
                // before the main thread runs leave observers only the last value.
                override fun setValue(value: Triple<Boolean, String, String>) =
                    if (Looper.myLooper() == Looper.getMainLooper()) super.setValue(value) else postValue(value)
            }
    }

    /**
     * Created once per RemoteData from the injected generator; every service call below, direct or
     * through a helper given service or this, goes through this one proxy.
     */
    val service: EvdavanService = serviceGenerator.createService(EvdavanService::class.java)

    /**
     * Exposed so other code can reuse the generator's configured HTTP client.
     */
    val okHttpClient: OkHttpClient = serviceGenerator.getOkHttpClient()

    /**
     * Handed as an extra argument to fetchAppFaceInitPart, fetchAppFaceResultPart and
     * fetchNearestSeveralStatusCabinetInfoPart.
     */
    val contentTypeJson = "application/json; charset=utf-8"

    /**
     * The one conversion of a response: exception, HTTP failure or no body is a NET error; a
     * BaseDTO is Success only with status SUCCESS, otherwise a BUSINESS error with the server's
     * message, status and data; any other body (e.g. a String) is Success as it is.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> processCall(responseCall: suspend () -> Response<*>): Resource<T> {
        // commonProcessCallResponse runs the given call; whatever it throws is caught below, so a
        // connection or conversion failure becomes a value rather than an exception.
        val response = try {
            commonProcessCallResponse(responseCall)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so a cancelled coroutine stops instead of being reported as
            // a network error; the catch of Exception below would otherwise swallow it.
            throw e
        } catch (e: Exception) {
            // No status or message exists yet, so only the error type is set.
            return Resource.DataError(errorType = ErrorType.NET)
        }
        val body = response.body()
        // A non-success HTTP code and an empty body are treated alike: without a body there is no
        // envelope to read a status from.
        if (!response.isSuccessful || body == null) {
            return Resource.DataError(errorType = ErrorType.NET)
        }
        // Bodies outside the BaseDTO envelope, such as the AMap city answer, skip every status
        // check.
        if (body !is BaseDTO<*>) {
            // T is erased, so this cast is unchecked; a wrong T surfaces only where the caller
            // reads the value.
            return Resource.Success(body as T)
        }
        if (body.status == StatusType.SUCCESS) {
            // data may be null even on success, as with UpdateDTO when no update exists; the
            // erased cast lets that null through as T, so even a non-null payload type can arrive
            // as null.
            return Resource.Success(body.data as T, body.message)
        }
        // Only token and blacklist statuses raise the logout signal; every other failing status is
        // returned as a plain business error.
        if (StatusType.isTokenError(body.status) || StatusType.isUserBlack(body.status)) {
            // postValue is called directly, so observers get the value later on the main thread
            // even when this runs there; a null message or status becomes an empty string.
            loginInvalidTag.postValue(Triple(true, body.message ?: "", body.status ?: ""))
        }
        // data travels with the error so callers can read a payload the server attaches to a
        // failure; message and status keep their server values, possibly null.
        return Resource.DataError(body.message, body.status, ErrorType.BUSINESS, body.data as T?)
    }

    /**
     * Internal entry for code in this module that holds a typed BaseDTO call; it adds only the
     * stricter parameter type to processCall.
     */
    internal suspend fun <T> commonProcessCall(responseCall: suspend () -> Response<out BaseDTO<T>>): Resource<T> =
        processCall(responseCall)

    /**
     * The call runs inside listProcessCallResponse first, and processCall converts whatever
     * response that wrapper returns.
     */
    internal suspend fun <T> listProcessCall(responseCall: suspend () -> Response<out BaseDTO<T>>): Resource<T> =
        processCall { listProcessCallResponse { responseCall() } }

    /**
     * Like listProcessCall, but emptyProcessCallResponse receives the call itself rather than a
     * lambda that invokes it.
     */
    internal suspend fun <T> emptyProcessCall(responseCall: suspend () -> Response<out BaseDTO<T>>): Resource<T> =
        processCall { emptyProcessCallResponse(responseCall) }

    //region 登录与短信
    suspend fun sendSms(phone: String, oneClickErrType: String, oneClickErr: String): Resource<Any> =
        processCall { sendSmsCall(phone, oneClickErrType, oneClickErr) }

    /**
     * The slave variant takes the same three arguments as sendSms and is converted the same way,
     * so callers can handle both results alike.
     */
    suspend fun sendSmsSlave(phone: String, oneClickErrType: String, oneClickErr: String): Resource<Any> =
        processCall { sendSmsSlaveEmptyProcessCall(phone, oneClickErrType, oneClickErr) }

    /**
     * The payload is typed String, so a success hands the caller the envelope's data as text.
     */
    suspend fun sendNewPhoneSms(phone: String): Resource<String> =
        processCall { sendNewPhoneSmsCall(phone) }

    /**
     * Passes this RemoteData itself to changePhonePart rather than the service alone.
     */
    suspend fun changePhone(newPhone: String, verifyCode: String): Resource<Any> =
        processCall { changePhonePart(this, newPhone, verifyCode) }

    /**
     * Operator login with a one-click token; the slave and Unicom variants take the same token and
     * yield the same Login payload.
     */
    suspend fun fetchOperatorLogin(token: String): Resource<LoginDTO.Login> =
        processCall { fetchOperatorLoginPart(token) }

    suspend fun fetchOperatorLoginSlave(token: String): Resource<LoginDTO.Login> =
        processCall { fetchOperatorLoginSlaveInlined(token) }

    suspend fun fetchUnicomOperatorLogin(token: String): Resource<LoginDTO.Login> =
        processCall { fetchUnicomOperatorLoginCall(token) }

    /**
     * Phone and code login; its slave variant takes the same two arguments and returns the same
     * Login type.
     */
    suspend fun fetchPhoneLogin(phone: String, verifyCode: String): Resource<LoginDTO.Login> =
        processCall { fetchPhoneLoginInlined(phone, verifyCode) }

    suspend fun fetchPhoneLoginSlave(phone: String, verifyCode: String): Resource<LoginDTO.Login> =
        processCall { fetchPhoneLoginSlaveInlined(phone, verifyCode) }

    /**
     * FAQ info on the main line; the slave line below returns the same FaqInfo type.
     */
    suspend fun fetchFaqInfo(): Resource<FaqDTO.FaqInfo> = processCall { fetchFaqInfoCall() }

    suspend fun fetchFaqInfoSlave(): Resource<FaqDTO.FaqInfo> = processCall { fetchFaqInfoSlaveCall() }

    /**
     * Both scan lines return ScanQr, so the caller can read the payload the same way whichever one
     * answered.
     */
    suspend fun fetchScanQr(url: String): Resource<ScannerDTO.ScanQr> = processCall { fetchScanQrCall(url) }

    suspend fun fetchScanQrSlave(url: String): Resource<ScannerDTO.ScanQr> =
        processCall { fetchScanQrSlaveCall(url) }
    //endregion

    //region 日志
    /**
     * The server's time as the plain String body, or a NET DataError; callers test for String.
     */
    suspend fun getSystemTimeMillis(): Any? = try {
        // Bypasses processCall: neither the envelope status check nor loginInvalidTag applies, and
        // the raw body goes to stringProcessCallResponse as it is.
        stringProcessCallResponse { service.getSystemTimeMillis().body() }
    } catch (e: CancellationException) {
        // Rethrown for the same reason as in processCall.
        throw e
    } catch (e: Exception) {
        // On any other failure a NET DataError is built here and handed to
        // stringDataErrorProcessCallResponse, whose result becomes this method's return value.
        stringDataErrorProcessCallResponse { Resource.DataError<String>(errorType = ErrorType.NET) }
    }

    /**
     * The log start payload is typed String.
     */
    suspend fun startLog(token: String, loginType: String): Resource<String> =
        processCall { startLogStringProcessCall(token, loginType) }

    /**
     * Calls the service directly; params and activity stay null when absent instead of becoming
     * empty strings.
     */
    suspend fun postChannelLog(name: String, params: String?, activity: String?): Resource<Any> =
        processCall { service.postChannelLog(name, params, activity) }

    suspend fun buriedLog(
        traceId: String,
        type: String?,
        event: String,
        cityId: String,
        result: String?,
        lng: String,
        lat: String,
        resultParam: String?,
        accessParam: String?
    ): Resource<String> = processCall {
        // type, result, resultParam and accessParam may be null and go out as empty strings, so
        // result null is sent as ""; traceId, event, cityId, lng and lat must already be set.
        buriedLogPart(
            this, traceId, type.orEmpty(), event, cityId, result.orEmpty(), lng, lat,
            resultParam.orEmpty(), accessParam.orEmpty()
        )
    }

    /**
     * extParam null is sent as an empty string; action, business and busVersion are required.
     */
    suspend fun offLineLog(action: String, business: String, busVersion: String, extParam: String?): Resource<Any> =
        processCall { offLineLogPart(action, business, busVersion, extParam.orEmpty()) }

    suspend fun bluetoothBuriedLog(
        spanId: String,
        traceId: String,
        type: String?,
        event: String,
        cityId: String,
        result: String,
        resultParam: String?,
        accessParam: String?,
        createTime: Long?
    ): Resource<String> = processCall {
        // Unlike buriedLog, result is required and createTime may stay null; type, resultParam and
        // accessParam are blanked as there.
        bluetoothBuriedLogPart(
            this, spanId, traceId, type.orEmpty(), event, cityId, result,
            resultParam.orEmpty(), accessParam.orEmpty(), createTime
        )
    }

    /**
     * json is passed on as one ready-made string.
     */
    suspend fun sendBluetoothCatchBuriedLog(json: String): Resource<String> =
        processCall { sendBluetoothCatchBuriedLogCall(json) }

    /**
     * json is passed on as one ready-made string, with no payload expected back.
     */
    suspend fun postNetDiagnosticsInfo(json: String): Resource<Any> =
        processCall { postNetDiagnosticsInfoCall(json) }

    /**
     * All three ids are required strings and go to the helper unchanged.
     */
    suspend fun postPushClientIdBind(channel: String, channelAppId: String, cid: String): Resource<Any> =
        processCall { postPushClientIdBindCall(channel, channelAppId, cid) }

    /**
     * Needs the channel and the request id of the received message.
     */
    suspend fun postMessagePushSuccess(channel: String, requestId: String): Resource<Any> =
        processCall { postMessagePushSuccessCall(channel, requestId) }
    //endregion

    //region 实名与人脸
    suspend fun postAliFaceResult(certifyId: String, reRealName: Boolean, authType: String): Resource<Any> =
        processCall { postAliFaceResultPart(certifyId, reRealName, authType) }

    /**
     * Same certifyId and authType as postAliFaceResult, but it carries newPhone instead of
     * reRealName.
     */
    suspend fun postLivingVerifyResult(certifyId: String, newPhone: String, authType: String): Resource<Any> =
        processCall { postLivingVerifyResultCall(certifyId, newPhone, authType) }

    suspend fun fetchAliFaceVerifyId(
        certName: String,
        certNo: String,
        metaInfo: String,
        shopId: Int,
        emergencyContact: String,
        positiveImg: String,
        reverseImg: String,
        ocrIdCardCode: Int?,
        reRealName: Boolean
    ): Resource<FaceVerificationInfoDTO.FaceVerificationInfo> = processCall {
        // Passes service, not this, with all nine arguments in declaration order; ocrIdCardCode
        // may stay null.
        fetchAliFaceVerifyIdPart(
            service, certName, certNo, metaInfo, shopId, emergencyContact,
            positiveImg, reverseImg, ocrIdCardCode, reRealName
        )
    }

    /**
     * Counterpart for a phone change: no shopId, emergency contact or reRealName, and newPhone is
     * required.
     */
    suspend fun fetchReplaceChangeAliFaceId(
        certName: String,
        certNo: String,
        metaInfo: String,
        positiveImg: String,
        reverseImg: String,
        ocrIdCardCode: Int?,
        newPhone: String
    ): Resource<FaceVerificationInfoDTO.FaceVerificationInfo> = processCall {
        // ocrIdCardCode is the only optional argument and is passed on as null when absent.
        fetchReplaceChangeAliFaceIdCall(certName, certNo, metaInfo, positiveImg, reverseImg, ocrIdCardCode, newPhone)
    }

    /**
     * Sends only the new contact text.
     */
    suspend fun updateEmergencyContact(emergencyContact: String): Resource<Any> =
        processCall { updateEmergencyContactEmptyProcessCall(emergencyContact) }

    /**
     * signCategory is passed on unchanged, and the payload is a TxCosSign.
     */
    suspend fun fetchTxCosSign(signCategory: String): Resource<TxCosSignDTO.TxCosSign> =
        processCall { fetchTxCosSignCall(signCategory) }

    /**
     * imageUrl is passed on unchanged.
     */
    suspend fun fetchCertificationOcr(imageUrl: String): Resource<CertificationOcrDTO.CertificationOcr> =
        processCall { certificationOcrCall(imageUrl) }

    /**
     * Same OCR payload type as fetchCertificationOcr, sent together with newPhone.
     */
    suspend fun fetchReplacePhoneOcr(imageUrl: String, newPhone: String): Resource<CertificationOcrDTO.CertificationOcr> =
        processCall { fetchReplacePhoneOcrCall(imageUrl, newPhone) }

    /**
     * No arguments; the payload is the certification detail.
     */
    suspend fun fetchCertificationDetail(): Resource<UserCertificationDetailDTO.UserCertificationDetail> =
        processCall { certificationDetailCall() }

    /**
     * No arguments; the payload is the certification status.
     */
    suspend fun fetchUserCertificationStatus(): Resource<UserCertificationStatusDTO.UserCertificationStatus> =
        processCall { fetchUserCertificationStatusCall() }

    /**
     * No payload is expected back.
     */
    suspend fun postCertificationCancel(): Resource<Any> = processCall { postCertificationCancelCall() }

    /**
     * fetchSecurityVerify, fetchNewOrderVerify and fetchAppFaceInit all yield FaceVerificationInfo
     * from metaInfo.
     */
    suspend fun fetchSecurityVerify(metaInfo: String): Resource<FaceVerificationInfoDTO.FaceVerificationInfo> =
        processCall { fetchSecurityVerifyResponse(metaInfo) }

    /**
     * Passes service; devId is the only addition over fetchSecurityVerify.
     */
    suspend fun fetchNewOrderVerify(metaInfo: String, devId: String): Resource<FaceVerificationInfoDTO.FaceVerificationInfo> =
        processCall { fetchNewOrderVerifyPart(service, metaInfo, devId) }

    /**
     * The only result check here with a typed SecurityVerify payload; fetchNewOrderVerifyResult
     * and fetchAppFaceResult return Any.
     */
    suspend fun fetchVerifyFaceResult(certifyId: String, authType: String): Resource<SecurityVerifyDTO.SecurityVerify> =
        processCall { fetchVerifyFaceResultCall(certifyId, authType) }

    /**
     * Passes service and ties the result check to rentNo.
     */
    suspend fun fetchNewOrderVerifyResult(certifyId: String, rentNo: String, authType: String): Resource<Any> =
        processCall { fetchNewOrderVerifyResultPart(service, certifyId, rentNo, authType) }

    /**
     * The app face pair passes contentTypeJson along with its arguments, unlike the other face
     * calls.
     */
    suspend fun fetchAppFaceInit(metaInfo: String): Resource<FaceVerificationInfoDTO.FaceVerificationInfo> =
        processCall { fetchAppFaceInitPart(service, metaInfo, contentTypeJson) }

    /**
     * Same service and contentTypeJson handoff as fetchAppFaceInit.
     */
    suspend fun fetchAppFaceResult(certifyId: String, authType: String): Resource<Any> =
        processCall { fetchAppFaceResultPart(service, certifyId, authType, contentTypeJson) }

    /**
     * cancelToken is passed on unchanged.
     */
    suspend fun fetchCancelCancellation(cancelToken: String): Resource<Any> =
        processCall { cancelCancellationCall(cancelToken) }

    /**
     * Passes this RemoteData to checkPhoneExpirePart.
     */
    suspend fun checkPhoneExpire(): Resource<CheckPhoneExpireDTO.ExpireInfo> =
        processCall { checkPhoneExpirePart(this) }

    /**
     * All three values are required strings.
     */
    suspend fun fetchVerifyIdentity(cerNumber: String, trueName: String, newPhone: String): Resource<Any> =
        processCall { fetchVerifyIdentityCall(cerNumber, trueName, newPhone) }

    /**
     * No arguments; the payload is a UaidAppIdKeyInfo.
     */
    suspend fun fetchHasNeedLoadUaid(): Resource<UaidInfoDTO.UaidAppIdKeyInfo> =
        processCall { fetchHasNeedLoadUaidCall() }

    /**
     * Passes service with the token, operateType and simOperator; the payload is a plain String.
     */
    suspend fun fetchAndFluxUaidByToken(token: String, operateType: String, simOperator: String): Resource<String> =
        processCall { fetchAndFluxUaidByTokenPart(service, token, operateType, simOperator) }
    //endregion

    //region 公共配置
    suspend fun fetchCurrentCityInfo(
        cityCode: String?,
        adCode: String?,
        country: String?,
        province: String?,
        city: String?,
        district: String?
    ): Resource<CityInfoDTO.CityInfo> = processCall {
        // All six location fields are optional here and blanked, so adCode null reaches the helper
        // as ""; the helper only ever sees non-null strings.
        fetchCurrentCityInfoCall(
            service, cityCode.orEmpty(), adCode.orEmpty(), country.orEmpty(),
            province.orEmpty(), city.orEmpty(), district.orEmpty()
        )
    }

    /**
     * The AMap answer is not a BaseDTO, so a success carries the whole body.
     */
    suspend fun fetchAMapCityLocation(key: String): Resource<CityCenterLocationDTO> =
        processCall { service.fetchCityLocationData(key) }

    /**
     * A success may carry no Update; see processCall on null data.
     */
    suspend fun fetchUpdate(): Resource<UpdateDTO.Update> = processCall { fetchUpdateCall() }

    /**
     * No arguments; the payload is a list of RemoteOfflineJsonInfo.
     */
    suspend fun fetchOfflinePackageInfo(): Resource<List<RemoteOfflineJsonInfoDTO.RemoteOfflineJsonInfo>> =
        processCall { fetchOfflinePackageInfoPart() }

    /**
     * cityId is an Int here, whereas most city ids in this class are Strings.
     */
    suspend fun fetchBanner(cityId: Int, showPosition: String): Resource<List<BannerDTO.BannerInfo>> =
        processCall { fetchBannerPart(service, cityId, showPosition) }

    /**
     * Passes this RemoteData, not the service.
     */
    suspend fun fetchLeaseState(): Resource<LeaseConfigDTO.LeaseConfig> = processCall { fetchLeaseStateCall(this) }

    suspend fun fetchUserMask(): Resource<UserMaskDTO.UserMask> = processCall { fetchUserMaskCall() }

    /**
     * Passes the service to the helper.
     */
    suspend fun fetchDepositConfig(): Resource<DepositConfigDTO.DepositConfig> =
        processCall { fetchDepositConfigCall(service) }

    /**
     * rentNo and protocolNo are blanked when null, while companyId stays null.
     */
    suspend fun fetchAgreementConfig(rentNo: String?, companyId: Int?, protocolNo: String?): Resource<AgreementConfigDTO.AgreementConfig> =
        processCall { fetchAgreementConfigPart(service, rentNo.orEmpty(), companyId, protocolNo.orEmpty()) }

    /**
     * sourceType and devId are passed on unchanged.
     */
    suspend fun fetchUnifiedConfig(sourceType: String, devId: String): Resource<UnifiedConfigDTO.UnifiedConfigInfo> =
        processCall { fetchUnifiedConfigCall(sourceType, devId) }

    /**
     * No arguments; the payload is the OnlineFaqConfig.
     */
    suspend fun fetchOnlineFaqConfig(): Resource<OnlineFaqConfigDTO.OnlineFaqConfig> =
        processCall { fetchOnlineFaqConfigPart() }

    /**
     * No arguments; the payload is a SlowcoachSession.
     */
    suspend fun fetchSlowcoachSession(): Resource<SlowcoachSessionDTO.SlowcoachSession> =
        processCall { fetchSlowcoachSessionResponse() }

    /**
     * The payload type itself is nullable, so a success may carry no TypeInfo.
     */
    suspend fun fetchTypeInfo(type: String): Resource<TypeInfoDTO.TypeInfo?> = processCall { fetchTypeInfoCall(type) }

    /**
     * cityId is a String here, unlike fetchBanner.
     */
    suspend fun fetchNoticeInfo(cityId: String): Resource<NoticeInfoDTO.NoticeInfo> =
        processCall { fetchNoticeInfoPart(cityId) }

    /**
     * No payload is expected back.
     */
    suspend fun fetchNoticeRead(noticeId: String): Resource<Any> = processCall { fetchNoticeReadPart(noticeId) }

    /**
     * type and key are passed on unchanged.
     */
    suspend fun fetchUserReadAndRemove(type: String, key: String): Resource<List<ReadAndRemoveDTO.ReadAndRemove>> =
        processCall { fetchUserReadAndRemoveCall(type, key) }

    /**
     * No arguments; the payload is the coupon count.
     */
    suspend fun fetchUserCouponCount(): Resource<CouponCountDTO.CouponCount> = processCall { fetchUserCouponCountCall() }

    /**
     * Calls the service directly with the status filter.
     */
    suspend fun fetchUserCoupon(couponStatus: String): Resource<List<CouponListDTO.CouponList>> =
        processCall { service.fetchUserCoupon(couponStatus) }

    /**
     * Passes the service to the helper.
     */
    suspend fun fetchCrossCityCardRemind(): Resource<CrossCityExpirationRemindDTO.CrossCityExpirationRemind> =
        processCall { fetchCrossCityCardRemindCall(service) }

    /**
     * Passes this RemoteData to the helper.
     */
    suspend fun fetchMallInletInfo(): Resource<MallInletInfoDTO.MallInletInfo> = processCall { fetchMallInletInfoCall(this) }

    /**
     * Returns the Resource fetchPromotionCacheInfoPart builds, without processCall here.
     */
    suspend fun fetchPromotionCacheInfo(): Resource<PromotionCacheInfoDTO.PromotionCacheInfo> =
        fetchPromotionCacheInfoPart()

    /**
     * Returns the Resource fetchRecommendActivityEntryPart builds, without processCall here.
     */
    suspend fun fetchRecommendActivityEntry(cityId: String): Resource<InviteActivityEntryDTO.InviteActivityEntry> =
        fetchRecommendActivityEntryPart(cityId)

    /**
     * No arguments; the payload is ExtendInfo.
     */
    suspend fun fetchExtendInfo(): Resource<ExtendInfoDTO.ExtendInfo> = processCall { fetchExtendInfoCall() }

    /**
     * No arguments; the payload is ExtendEntrance.
     */
    suspend fun fetchExtendEntrance(): Resource<ExtendEntranceDTO.ExtendEntrance> = processCall { fetchExtendEntranceCall() }
    //endregion

    //region 网点与电柜
    suspend fun fetchShopOutlets(cityId: String, latitude: String, longitude: String): Resource<List<ShopOutlet>> =
        processCall { fetchShopOutletsResponse(cityId, latitude, longitude) }

    /**
     * Calls the service itself: the fragment takes a non-null companyId, and a null one must
     * stay out of the query.
     */
    suspend fun fetchHomeShopOutlets(
        cityId: String,
        latitude: String,
        longitude: String,
        companyId: String?
    ): Resource<HomeShopOutletsDTO.HomeShopOutlet> =
        processCall { service.fetchHomeShopOutlets(cityId, latitude, longitude, companyId) }

    /**
     * Same city and coordinates as fetchShopOutlets plus shopName, with the same ShopOutlet
     * results.
     */
    suspend fun fetchSearchShop(cityId: String, latitude: String, longitude: String, shopName: String): Resource<List<ShopOutlet>> =
        processCall { fetchSearchShopResponse(cityId, latitude, longitude, shopName) }

    /**
     * versionType null is sent as an empty string; shopId and devId are required.
     */
    suspend fun fetchShopGoodsList(shopId: String, devId: String, versionType: String?): Resource<ShopGoodsTypeDTO.ShopGoodsType> =
        processCall { fetchShopGoodsListResponse(shopId, devId, versionType.orEmpty()) }

    /**
     * Only cityId is needed, with the same ShopGoodsType payload as fetchShopGoodsList.
     */
    suspend fun fetchFastRentGoodsType(cityId: String): Resource<ShopGoodsTypeDTO.ShopGoodsType> =
        processCall { fetchFastRentGoodsTypeCall(cityId) }

    /**
     * Returns fetchPutShopInfoPart's Resource directly, without processCall here.
     */
    suspend fun fetchPutShopInfo(devId: String): Resource<PutShopInfoDTO.PutShopInfo> = fetchPutShopInfoPart(devId)

    /**
     * Passes the service; newBatteryTypeId is required here.
     */
    suspend fun fetchBikeCabinetDetail(cityId: String, devId: String, newBatteryTypeId: String): Resource<List<BikeCabinet>> =
        processCall { fetchBikeCabinetDetailCall(service, cityId, devId, newBatteryTypeId) }

    /**
     * Here newBatteryTypeId may be null and goes to the service as null.
     */
    suspend fun fetchCabinetDoorDetail(devId: String, newBatteryTypeId: String?): Resource<List<CabinetDoorDetailDTO.CabinetDoorInfo>> =
        processCall { service.fetchCabinetDoorDetail(devId, newBatteryTypeId) }

    /**
     * Passes the service with the shop id.
     */
    suspend fun fetchBatteryList(shopId: String): Resource<List<BatteryListDTO.Battery>> =
        processCall { fetchBatteryListCall(service, shopId) }

    /**
     * batteryIds is one string passed on unchanged.
     */
    suspend fun fetchBatteryInfo(batteryIds: String): Resource<List<BatteryElectricityDTO.BatteryElectricity>> =
        processCall { fetchBatteryInfoCall(service, batteryIds) }

    /**
     * Passes the service with the city and coordinates.
     */
    suspend fun fetchNearCabinetInfo(cityId: String, latitude: String, longitude: String): Resource<NearCabinetInfoDTO.NearCabinetInfo> =
        processCall { fetchNearCabinetInfoPart(service, cityId, latitude, longitude) }

    /**
     * All four arguments may be null and are passed on unchanged, not blanked.
     */
    suspend fun fetchOnlyNearCabinetInfo(
        cityId: String?,
        shopId: String?,
        latitude: String?,
        longitude: String?
    ): Resource<NearCabinetInfoDTO.NearCabinetInfo> =
        processCall { fetchOnlyNearCabinetInfoPart(cityId, shopId, latitude, longitude) }

    /**
     * companyId is required, while shopId and batteryTypeId may be null.
     */
    suspend fun fetchNearCabinetList(
        shopId: Int?,
        companyId: Int,
        batteryTypeId: Int?,
        latitude: String,
        longitude: String
    ): Resource<List<NoCodeCabinet>> =
        processCall { fetchNearCabinetListPart(service, shopId, companyId, batteryTypeId, latitude, longitude) }

    /**
     * Sends a whole body object with contentTypeJson rather than separate fields.
     */
    suspend fun fetchNearestSeveralStatusCabinetInfo(
        nearCabinetForBuriedLogBody: NearCabinetForBuriedLogBody
    ): Resource<NearestSeveralStatusCabinetDTO.SeveralStatusCabinetInfo> =
        processCall { fetchNearestSeveralStatusCabinetInfoPart(service, contentTypeJson, nearCabinetForBuriedLogBody) }

    /**
     * The payload type is nullable, so a success may carry no wait-pay info.
     */
    suspend fun fetchExitLeaseWaitPayInfo(rentNo: String): Resource<ExitLeaseWaiPayDTO.ExitLeaseWaiPayInfo?> =
        processCall { service.fetchExitLeaseWaitPayInfo(rentNo) }

    /**
     * payRmb is a Double and code an Int, both passed on as given.
     */
    suspend fun fetchNewReturnCreate(code: Int, rentNo: String, payRmb: Double, payChannel: String): Resource<NewReturnCreateDTO.NewReturnCreateInfo?> =
        processCall { service.fetchNewReturnCreate(code, rentNo, payRmb, payChannel) }

    /**
     * Coordinates are Double? here rather than the Strings used elsewhere, and stay null when
     * unknown.
     */
    suspend fun fetchCabinetReturnList(rentNo: String, latitude: Double?, longitude: Double?): Resource<List<BikeCabinet>> =
        processCall { fetchCabinetReturnListCall(service, rentNo, latitude, longitude) }

    /**
     * Same rentNo and Double? coordinates as fetchCabinetReturnList, but returns shops.
     */
    suspend fun fetchReturnBatteryShopList(rentNo: String, latitude: Double?, longitude: Double?): Resource<List<ShopOutlet>> =
        processCall { fetchReturnBatteryShopListCall(rentNo, latitude, longitude) }

    suspend fun fetchLowFrequencyCabinetList(
        cityId: Int,
        latitude: String,
        longitude: String,
        newBatteryTypeId: String?,
        scene: String
    ): Resource<FrequencyCabinetDTO.FrequencyCabinet> = processCall {
        // Passes this RemoteData; newBatteryTypeId null is sent as an empty string.
        fetchLowFrequencyCabinetListCall(this, cityId, latitude, longitude, newBatteryTypeId.orEmpty(), scene)
    }

    /**
     * Sends the request as one body object.
     */
    suspend fun fetchHighFrequencyCabinetList(
        highFrequencyCabinetBody: HighFrequencyCabinetBody
    ): Resource<List<HighFrequencyCabinetDTO.HighFrequencyCabinet>> =
        processCall { fetchHighFrequencyCabinetListCall(highFrequencyCabinetBody) }

    /**
     * Returns fetchRecommendNearByCabinetListPart's Resource directly, without processCall here.
     */
    suspend fun fetchRecommendNearByCabinetList(
        rentNo: String,
        cityId: String,
        latitude: String,
        longitude: String,
        type: String
    ): Resource<List<FrequencyCabinetDTO.CacheLowFrequencyList>> =
        fetchRecommendNearByCabinetListPart(rentNo, cityId, latitude, longitude, type)

    /**
     * Returns fetchRecommendCabinetListByDepositOrReturnPart's Resource directly, without
     * processCall here.
     */
    suspend fun fetchRecommendCabinetListByDepositOrReturn(
        rentNo: String,
        cityId: String,
        latitude: String,
        longitude: String,
        newBatteryTypeId: String
    ): Resource<List<FrequencyCabinetDTO.CacheLowFrequencyList>> =
        fetchRecommendCabinetListByDepositOrReturnPart(rentNo, cityId, latitude, longitude, newBatteryTypeId)

    /**
     * rentNo, devId and scene are all required.
     */
    suspend fun fetchSelfExchangeCabinetDetails(
        rentNo: String,
        devId: String,
        scene: String
    ): Resource<CabinetBatteryDetailDTO.CabinetBatteryDetail> =
        processCall { fetchSelfExchangeCabinetDetailsResponse(rentNo, devId, scene) }

    /**
     * Passes the service with devId and rentNo.
     */
    suspend fun fetchCabinetAttachInfo(devId: String, rentNo: String): Resource<CabinetAttachInfoDTO.CabinetAttachInfo> =
        processCall { fetchCabinetAttachInfoCall(service, devId, rentNo) }

    /**
     * cityId is passed on unchanged.
     */
    suspend fun fetchNoScanOrderCity(cityId: String): Resource<NoScanOrderCityDTO.NoScanOrderCity> =
        processCall { fetchNoScanOrderCityPart(cityId) }

    /**
     * Passes the service with devId.
     */
    suspend fun fetchNfcSupport(devId: String): Resource<NfcSupportDTO.NfcSupport> =
        processCall { fetchNfcSupportPart(service, devId) }

    /**
     * All four ids are required.
     */
    suspend fun fetchSignAgree(shopId: Int, companyId: Int, batteryTypeId: Int, devId: String): Resource<SignAgreementDTO.SignAgreementInfo> =
        processCall { fetchSignAgreeResponse(shopId, companyId, batteryTypeId, devId) }
    //endregion

    //region 订单
    suspend fun fetchOrderListForExchange(): Resource<List<OrderListDTO.OrderItem>> =
        processCall { fetchOrderListForExchangeInlined() }

    /**
     * rentNos is one string, passed on unchanged.
     */
    suspend fun fetchOrderListExtra(rentNos: String): Resource<List<OrderListDTO.OrderItem>> =
        processCall { fetchOrderListExtraInlined(rentNos) }

    /**
     * Requires operateType and passes the service, while fetchOperatingOrderList below accepts a
     * null operateType.
     */
    suspend fun fetchNewOperatingOrderList(operateType: String): Resource<List<OrderListDTO.OrderItem>> =
        processCall { fetchNewOperatingOrderListPart(service, operateType) }

    /**
     * A null operateType is passed on as null.
     */
    suspend fun fetchOperatingOrderList(operateType: String?): Resource<List<OrderListDTO.OrderItem>> =
        processCall { fetchOperatingOrderListPart(operateType) }

    /**
     * Passes the service with the rentNos string.
     */
    suspend fun fetchBlockExchangeList(rentNos: String): Resource<List<BlockOrderListDTO.BlockOrder>> =
        processCall { fetchBlockExchangeListCall(service, rentNos) }

    /**
     * The payload is the OrderDetail whose state helpers build the detail page.
     */
    suspend fun fetchOrderDetail(rentNo: String): Resource<OrderDetailDTO.OrderDetail> =
        processCall { fetchOrderDetailInlined(rentNo) }

    /**
     * Returns fetchQueryPayStatusPart's Resource directly, without processCall here.
     */
    suspend fun fetchQueryPayStatus(rentNo: String, rentDetailNo: String, queryType: String): Resource<PayStatusDTO.PayStatus> =
        fetchQueryPayStatusPart(rentNo, rentDetailNo, queryType)

    /**
     * The renew flag is passed on as given; fetchHelpPayOrderInfo, fetchNewRentPay and
     * fetchNewCloseOrder take the same flag.
     */
    suspend fun fetchNewWaitPayInfo(rentNo: String, renew: Boolean): Resource<WaitPayInfoDTO.WaitPayInfo> =
        processCall { service.fetchNewWaitPayInfo(rentNo, renew) }

    /**
     * Same rentNo and renew arguments as fetchNewWaitPayInfo, but returns a HelpPay.
     */
    suspend fun fetchHelpPayOrderInfo(rentNo: String, renew: Boolean): Resource<HelpPayDTO.HelpPay> =
        processCall { service.fetchHelpPayOrderInfo(rentNo, renew) }

    /**
     * Amounts are typed Number, so an Int or a Double both fit; balancePayMoney, givePayMoney and
     * waitOtherPayMoney may be null and reach the service as null.
     */
    suspend fun fetchNewRentPay(
        rentNo: String, payType: String, detailNo: String, rentTotalMoney: Number, balancePayMoney: Number?,
        givePayMoney: Number?, waitOtherPayMoney: Number?, renew: Boolean
    ): Resource<RentCreateDTO.RentCreate> = processCall {
        // The arguments reach the service in the same order as declared.
        service.fetchNewRentPay(rentNo, payType, detailNo, rentTotalMoney, balancePayMoney, givePayMoney, waitOtherPayMoney, renew)
    }

    /**
     * Passes the service with rentNo and the renew flag.
     */
    suspend fun fetchNewCloseOrder(rentNo: String, renew: Boolean): Resource<Any> =
        processCall { fetchNewCloseOrderPart(service, rentNo, renew) }

    /**
     * Returns fetchRenewDetailPart's Resource directly, without processCall here.
     */
    suspend fun fetchRenewDetail(rentNo: String): Resource<RenewDetailDTO.RenewDetail> = fetchRenewDetailPart(rentNo)

    /**
     * Both arguments may be null and are passed on unchanged.
     */
    suspend fun fetchRenewGoods(rentNo: String?, versionType: String?): Resource<RenewGoodsDTO.RenewGoods> =
        processCall { service.fetchRenewGoods(rentNo, versionType) }

    /**
     * The coupon arrays are joined below; the other optional values go on as null.
     */
    suspend fun fetchRenewPreCreate(
        rentNo: String, protocolNo: String?, goodsPriceId: Int, overdueSolveType: String?, showCouponArea: Boolean?,
        couponCodes: IntArray?, allCouponCodes: IntArray?, redeemNo: String?
    ): Resource<RenewPreCreateDTO.RenewPreCreate> = processCall {
        // Coupon arrays become comma-joined text: [3, 7] gives "3,7", an empty array gives "", and
        // null stays null.
        service.fetchRenewPreCreate(
            rentNo, protocolNo, goodsPriceId, overdueSolveType, showCouponArea,
            couponCodes?.joinToString(","), allCouponCodes?.joinToString(","), redeemNo
        )
    }

    /**
     * The form map is sent exactly as the caller built it.
     */
    suspend fun fetchRenewCreate(form: Map<String, String>): Resource<RentCreateDTO.RentCreate> =
        processCall { service.fetchRenewCreate(form) }

    /**
     * Takes the same form map as fetchRenewCreate, but returns a HelpPay.
     */
    suspend fun fetchRenewHelpPayOrderCreate(form: Map<String, String>): Resource<HelpPayDTO.HelpPay> =
        processCall { service.fetchRenewHelpPayOrderCreate(form) }

    /**
     * rmb is a Double and month an Int; the payload type is nullable.
     */
    suspend fun fetchCreateRenewOrder(rentNo: String, rmb: Double, month: Int, rentMode: String): Resource<RenewOrderCreateDTO.RenewOrderCreate?> =
        processCall { service.fetchCreateRenewOrder(rentNo, rmb, month, rentMode) }

    /**
     * All four amounts are Doubles here, unlike fetchNewRentPay's Numbers.
     */
    suspend fun fetchPayRenewOrder(
        rentDetailNo: String, payType: String, rentTotalMoney: Double, balancePayMoney: Double,
        givePayMoney: Double, waitOtherPayMoney: Double
    ): Resource<String?> = processCall {
        // The payload type is String?, so a success may carry no text.
        service.fetchPayRenewOrder(rentDetailNo, payType, rentTotalMoney, balancePayMoney, givePayMoney, waitOtherPayMoney)
    }

    /**
     * Returns the FreezeDayInfo for the order.
     */
    suspend fun fetchOrderFreezeDay(rentNo: String): Resource<FreezeDayDTO.FreezeDayInfo> =
        processCall { fetchOrderFreezeDayInlined(rentNo) }

    /**
     * The payload type is String?, so a success may carry no text.
     */
    suspend fun fetchOrderUnFreeze(rentNo: String): Resource<String?> = processCall { fetchOrderUnFreezeInlined(rentNo) }

    /**
     * freezeDays is an Int passed with rentNo.
     */
    suspend fun fetchOrderFreeze(rentNo: String, freezeDays: Int): Resource<String?> =
        processCall { fetchOrderFreezeInlined(rentNo, freezeDays) }

    /**
     * rentNo is passed on unchanged.
     */
    suspend fun fetchInvoiceList(rentNo: String): Resource<InvoiceInfoDTO.InvoiceInfo> =
        processCall { fetchInvoiceListCall(rentNo) }

    /**
     * No payload is expected back.
     */
    suspend fun fetchStartInvoice(rentNo: String): Resource<Any> = processCall { fetchStartInvoiceResponse(rentNo) }

    /**
     * Calls the service directly; the payload is a list of date strings.
     */
    suspend fun fetchInvoiceDate(rentNo: String): Resource<List<String>> = processCall { service.fetchInvoiceDate(rentNo) }

    /**
     * Calls the service directly with batteryNo.
     */
    suspend fun fetchBatteryDetail(batteryNo: String): Resource<BatteryDetailDTO.BatteryDetail> =
        processCall { service.fetchBatteryDetail(batteryNo) }

    /**
     * rentNo is passed on unchanged.
     */
    suspend fun fetchCheckNewOrderAuth(rentNo: String): Resource<NewOrderAuthDTO.NewOrderAuthInfo> =
        processCall { checkNewOrderAuthCall(rentNo) }

    /**
     * rentNo is passed on unchanged.
     */
    suspend fun fetchCheckRentTermination(rentNo: String): Resource<CheckRentTerminationDTO.CheckRentTerminationInfo> =
        processCall { checkRentTerminationCall(rentNo) }

    /**
     * Passes the service only.
     */
    suspend fun fetchNeedPayOrder(): Resource<NeedPayOrderDTO.NeedPayOrderInfo> = processCall { fetchNeedPayOrderPart(service) }

    /**
     * Passes the service only.
     */
    suspend fun fetchDayPoolOrderList(): Resource<List<DayPoolOrderListDTO.DayPoolOrderInfo>> =
        processCall { fetchDayPoolOrderListCall(service) }

    /**
     * sellOrderNo and channelType are both required.
     */
    suspend fun fetchReturnDayPoolOrder(sellOrderNo: String, channelType: String): Resource<Any> =
        processCall { fetchReturnDayPoolOrderCall(sellOrderNo, channelType) }

    /**
     * Passes this RemoteData with the sell order, device and channel.
     */
    suspend fun fetchActivePreCheck(sellOrderNo: String, devId: String, channelType: String): Resource<ActivePreCheckDTO.ActivePreCheckInfo> =
        processCall { fetchActivePreCheckPart(this, sellOrderNo, devId, channelType) }

    /**
     * Passes this RemoteData; protocolNo is the one argument added over fetchActivePreCheck.
     */
    suspend fun fetchActiveDayPoolOrder(
        sellOrderNo: String,
        channelType: String,
        devId: String,
        protocolNo: String
    ): Resource<ActiveDayPoolOrderDTO.ActiveDayPoolOrderInfo> =
        processCall { fetchActiveDayPoolOrderPart(this, sellOrderNo, channelType, devId, protocolNo) }
    //endregion

    //region 取还换电
    /**
     * Calls the service itself: the fragment takes non-null coordinates, which the service may
     * leave out.
     */
    suspend fun fetchTakeBattery(
        rentNo: String,
        cabinetId: String,
        extraParam: String?,
        targetBatteryTypeId: Int?,
        latitude: String?,
        longitude: String?
    ): Resource<TakeBatteryDTO.TakeBattery> = processCall {
        // extraParam null is blanked, while targetBatteryTypeId, latitude and longitude go to the
        // service as null.
        service.fetchTakeBattery(rentNo, cabinetId, extraParam.orEmpty(), targetBatteryTypeId, latitude, longitude)
    }

    /**
     * scene null is sent as "" here, but fetchExchangeCheck below passes a null scene on
     * unchanged.
     */
    suspend fun fetchTakeCheck(rentNo: String, cabinetId: String, scene: String?): Resource<BatteryModelLimitDTO.BatteryModelLimit> =
        processCall { fetchTakeCheckCall(rentNo, cabinetId, scene.orEmpty()) }

    /**
     * scene stays nullable here.
     */
    suspend fun fetchExchangeCheck(rentNo: String, cabinetId: String, scene: String?): Resource<BatteryModelLimitDTO.BatteryModelLimit> =
        processCall { fetchExchangeCheckCall(rentNo, cabinetId, scene) }

    /**
     * Coordinates are required Strings here.
     */
    suspend fun returnBatteryByManual(rentNo: String, latitude: String, longitude: String): Resource<ReturnBatteryDTO.ReturnBattery> =
        processCall { returnBatteryByManualCall(rentNo, latitude, longitude) }

    /**
     * Passes the service with rentNo and cabinetId.
     */
    suspend fun fetchBatteryDeposit(rentNo: String, cabinetId: String): Resource<TakeBatteryDTO.TakeBattery> =
        processCall { fetchBatteryDepositCall(service, rentNo, cabinetId) }

    /**
     * The with-battery return needs cabinetId; the no-battery variant below needs only rentNo.
     */
    suspend fun fetchReturnBatteryHaveBattery(rentNo: String, cabinetId: String): Resource<TakeBatteryDTO.TakeBattery> =
        processCall { fetchReturnBatteryHaveBatteryCall(rentNo, cabinetId) }

    /**
     * Only rentNo is needed.
     */
    suspend fun fetchReturnBatteryNoBattery(rentNo: String): Resource<TakeBatteryDTO.TakeBattery> =
        processCall { fetchReturnBatteryNoBatteryCall(rentNo) }

    /**
     * type is passed on unchanged.
     */
    suspend fun fetchCancelReturnBattery(rentNo: String, type: String): Resource<Any> =
        processCall { cancelReturnBatteryCall(rentNo, type) }

    /**
     * rentNo is passed on unchanged.
     */
    suspend fun fetchReturnStep(rentNo: String): Resource<ReturnStepDTO.ReturnStepInfo> =
        processCall { fetchReturnStepCall(rentNo) }

    /**
     * txnNO is a Long here, while other transaction numbers in this class are typed Number.
     */
    suspend fun newReturnSecureStatus(rentNo: String, txnNO: Long): Resource<Any> =
        processCall { newReturnSecureStatusPart(rentNo, txnNO) }

    /**
     * Main line of the exchange; DataRepository runs it beside fetchExchangeBatterySlave.
     */
    suspend fun fetchExchangeBattery(
        rentNo: String?,
        cabinetId: String?,
        noCodeExchange: Boolean,
        door: Int?,
        tempTimestamp: Number,
        scene: String?,
        extraParam: String?,
        targetBatteryTypeId: Int?,
        latitude: String?,
        longitude: String?
    ): Resource<TakeBatteryDTO.TakeBattery> = processCall {
        // rentNo, cabinetId, latitude and longitude are blanked to "", while door, scene,
        // extraParam and targetBatteryTypeId may stay null.
        fetchExchangeBatteryCall(
            rentNo.orEmpty(), cabinetId.orEmpty(), noCodeExchange, door, tempTimestamp, scene,
            extraParam, targetBatteryTypeId, latitude.orEmpty(), longitude.orEmpty()
        )
    }

    /**
     * Slave line of the exchange, used when the main line fails on the network.
     */
    suspend fun fetchExchangeBatterySlave(
        rentNo: String?,
        cabinetId: String?,
        noCodeExchange: Boolean,
        door: Int?,
        tempTimestamp: Number,
        findBtSn: String?,
        scene: String?
    ): Resource<TakeBatteryDTO.TakeBattery> = processCall {
        // Takes findBtSn but none of extraParam, targetBatteryTypeId or coordinates; rentNo and
        // cabinetId are blanked as on the main line.
        fetchExchangeBatterySlaveCall(rentNo.orEmpty(), cabinetId.orEmpty(), noCodeExchange, door, tempTimestamp, findBtSn, scene)
    }

    /**
     * Violation exchange: one request, no slave line.
     */
    suspend fun fetchViolateExchange(
        rentNo: String?,
        cabinetId: String?,
        noCodeExchange: Boolean,
        door: Int?,
        txnNo: Number,
        scene: String?
    ): Resource<TakeBatteryDTO.TakeBattery> = processCall {
        // txnNo takes the place of tempTimestamp, and scene is blanked here, unlike on both
        // exchange lines.
        fetchViolateExchangeCall(rentNo.orEmpty(), cabinetId.orEmpty(), noCodeExchange, door, txnNo, scene.orEmpty())
    }

    /**
     * Polls the main line for a cabinet operation's result.
     */
    suspend fun fetchCabinetResult(
        type: String,
        rentNo: String,
        sendCommandCode: String?,
        tempTimestamp: Number
    ): Resource<CabinetResultDTO.CabinetResult> =
        processCall { fetchCabinetResultCall(service, type, rentNo, sendCommandCode.orEmpty(), tempTimestamp) }

    /**
     * Polls the slave line for a cabinet operation's result.
     */
    suspend fun fetchSlaveCabinetResult(
        type: String,
        rentNo: String,
        sendCommandCode: String?,
        tempTimestamp: Number
    ): Resource<CabinetResultDTO.CabinetResult> =
        processCall { fetchSlaveCabinetResultResponse(type, rentNo, sendCommandCode.orEmpty(), tempTimestamp) }

    /**
     * sendCommandCode is required here rather than blanked, and txnNo replaces tempTimestamp.
     */
    suspend fun fetchViolateCabinetResult(
        type: String,
        rentNo: String,
        sendCommandCode: String,
        txnNo: Number
    ): Resource<CabinetResultDTO.CabinetResult> =
        processCall { fetchViolateCabinetResultCall(type, rentNo, sendCommandCode, txnNo) }

    /**
     * All three values are required.
     */
    suspend fun fetchOwnOpenDoor(rentNo: String, type: String, failNo: String): Resource<Any> =
        processCall { fetchOwnOpenDoorInlined(rentNo, type, failNo) }

    /**
     * failNo may be null and is passed on unchanged.
     */
    suspend fun fetchExchangeFailedStatus(failNo: String?): Resource<Any> =
        processCall { fetchExchangeFailedStatusCall(failNo) }

    /**
     * Returns fetchRecordBluetoothExchangePart's Resource directly, without processCall here.
     */
    suspend fun fetchRecordBluetoothExchange(rentNo: String, devId: String): Resource<Any> =
        fetchRecordBluetoothExchangePart(rentNo, devId)

    /**
     * Calls the service directly with the time string.
     */
    suspend fun fetchEmergencyConfig(time: String): Resource<EmergencyConfigDTO.EmergencyConfig> =
        processCall { service.fetchEmergencyConfig(time) }

    /**
     * Calls the service directly with the scanned qrUrl.
     */
    suspend fun fetchEmergencyExchange(qrUrl: String): Resource<Any> =
        processCall { service.fetchEmergencyExchange(qrUrl) }

    /**
     * No arguments and no typed payload.
     */
    suspend fun fetchHasShowChangeBatteryTypeBtn(): Resource<Any> = processCall { fetchHasShowChangeBatteryTypeBtnCall() }

    /**
     * No arguments; the payload is the paperwork text object.
     */
    suspend fun fetchChangeBatteryTypePaperwork(): Resource<ChangeBatteryTypePaperworkDTO.ChangeBatteryTypePaperwork> =
        processCall { changeBatteryTypePaperworkCall() }

    /**
     * No arguments and no typed payload.
     */
    suspend fun fetchChangeBatteryTypeConfirm(): Resource<Any> = processCall { changeBatteryTypeConfirmCall() }

    /**
     * rentNo may be null; cabinetNo and type are required.
     */
    suspend fun fetchCompanyCrossVoltageConfig(rentNo: String?, cabinetNo: String, type: String): Resource<CompanyCrossVoltageConfigDTO.CompanyCrossVoltageConfig> =
        processCall { service.fetchCompanyCrossVoltageConfig(rentNo, cabinetNo, type) }

    /**
     * Both ids may be null and reach the service as null.
     */
    suspend fun changeBatteryType(rentNo: String?, batteryTypeId: String?): Resource<CompanyCrossVoltageConfigDTO.CompanyCrossVoltageConfig> =
        processCall { service.changeBatteryType(rentNo, batteryTypeId) }

    /**
     * faq picks between two endpoints that take the same two arguments; the result type is the
     * same either way.
     */
    suspend fun fetchSignAgreeContent(rentNo: String?, newBatteryTypeId: String, faq: Boolean): Resource<SignAgreeHtmlDTO.SignAgreeHtml> =
        processCall { if (faq) service.fetchFaqSignAgreeContent(rentNo, newBatteryTypeId) else service.fetchSignAgreeContent(rentNo, newBatteryTypeId) }

    suspend fun signChangeModelAgree(rentNo: String, newBatteryTypeId: String, tempNo: String?, agreeVersion: String?, faq: Boolean): Resource<SignAgreeDTO.SignAgree> =
        processCall {
            // Same faq switch as fetchSignAgreeContent, with tempNo and agreeVersion passed to
            // both endpoints.
            if (faq) service.signFaqChangeModelAgree(rentNo, newBatteryTypeId, tempNo, agreeVersion)
            else service.signChangeModelAgree(rentNo, newBatteryTypeId, tempNo, agreeVersion)
        }
    //endregion

    //region IOT
    suspend fun fetchHasJoinedIot(devId: String): Resource<HasJoinedIotDTO.HasJoinedIot> =
        processCall { fetchHasJoinedIotCall(devId) }

    /**
     * Passes this RemoteData, whereas fetchHasJoinedIot passes only devId.
     */
    suspend fun fetchIotHasJoinedIot(devId: String): Resource<HasJoinedIotDTO.HasJoinedIot> =
        processCall { fetchIotHasJoinedIotCall(this, devId) }

    /**
     * devId is passed on unchanged.
     */
    suspend fun fetchNodeAddress(devId: String): Resource<NodeAddressInfoDTO.NodeAddressInfo> =
        processCall { fetchNodeAddressPart(devId) }

    /**
     * Passes this RemoteData with the precheck body.
     */
    suspend fun fetchIotExchangePreCheck(iotBody: IOTExchangePreCheckRequestBody): Resource<Any> =
        processCall { fetchIotExchangePreCheckCall(this, iotBody) }

    /**
     * Passes this RemoteData with the order, cabinet and noCodeExchange flag.
     */
    suspend fun fetchIotViolateExchangePreCheck(
        rentNo: String,
        cabinetId: String,
        noCodeExchange: Boolean
    ): Resource<IotViolateExchangePreCheckDTO.IotViolateExchangePreCheck> =
        processCall { fetchIotViolateExchangePreCheckCall(this, rentNo, cabinetId, noCodeExchange) }

    /**
     * The four IOT operations share fetchIotDataCall and differ only in the service call
     * reference; each result may carry no payload.
     */
    suspend fun fetchIotExchange(address: String, requestBody: IOTRequestBody): Resource<IOTBatteryOperateDTO.IOTBatteryOperateInfo?> =
        processCall { fetchIotDataCall(this, requestBody, iotExchangeCallRef(service), address) }

    /**
     * Take variant, with iotTakeCallRef.
     */
    suspend fun fetchIotTake(address: String, requestBody: IOTRequestBody): Resource<IOTBatteryOperateDTO.IOTBatteryOperateInfo?> =
        processCall { fetchIotDataCall(this, requestBody, iotTakeCallRef(service), address) }

    /**
     * Return variant, with iotReturnCallRef.
     */
    suspend fun fetchIotReturn(address: String, requestBody: IOTRequestBody): Resource<IOTBatteryOperateDTO.IOTBatteryOperateInfo?> =
        processCall { fetchIotDataCall(this, requestBody, iotReturnCallRef(service), address) }

    /**
     * Open-door variant, with iotOpenDoorCallRef.
     */
    suspend fun fetchIotOpenDoor(address: String, requestBody: IOTRequestBody): Resource<IOTBatteryOperateDTO.IOTBatteryOperateInfo?> =
        processCall { fetchIotDataCall(this, requestBody, iotOpenDoorCallRef(service), address) }
    //endregion

    //region 钱包与提现
    suspend fun fetchBalance(): Resource<BalanceDTO.Balance> = processCall { fetchBalancePart(service) }

    /**
     * Returns fetchRefundAbleBalanceListPart's Resource directly, without processCall here.
     */
    suspend fun fetchRefundAbleBalanceList(): Resource<BalanceRefundDTO.UserRefundBalance> = fetchRefundAbleBalanceListPart()

    /**
     * refundRmb is a Double; the payload is text.
     */
    suspend fun fetchApplyRefund(rechargeNo: String, refundRmb: Double): Resource<String> =
        processCall { fetchApplyRefundPart(service, rechargeNo, refundRmb) }

    /**
     * Calls the service directly; the check flag of each item is not part of the request.
     */
    suspend fun fetchRechargeAmountList(): Resource<List<RechargeAmountDTO.RechargeAmount>> =
        processCall { service.fetchRechargeAmountList() }

    /**
     * rechargeMoney is a Double; the payload is text.
     */
    suspend fun fetchRecharge(rechargeMoney: Double, payType: String): Resource<String> =
        processCall { service.fetchRecharge(rechargeMoney, payType) }

    /**
     * pageIndex and pageSize are passed on as given, as in the other paged lists.
     */
    suspend fun fetchWithdrawal(pageIndex: Int, pageSize: Int): Resource<WithDrawListDTO.WithDrawInfo> =
        processCall { fetchWithdrawalPart(pageIndex, pageSize) }

    /**
     * Calls the service directly with the page values.
     */
    suspend fun fetchMyFinishList(pageIndex: Int, pageSize: Int): Resource<HistoryOrderDTO.HistoryOrderInfo> =
        processCall { service.fetchMyFinishList(pageIndex, pageSize) }

    /**
     * Passes the service with the page values.
     */
    suspend fun fetchBillingRecords(pageIndex: Int, pageSize: Int): Resource<BillingRecordsListDTO.BillingRecordsInfo> =
        processCall { fetchBillingRecordsCall(service, pageIndex, pageSize) }

    /**
     * No arguments; the payload is DrawCashInfo.
     */
    suspend fun fetchDrawCashInfo(): Resource<DrawCashInfoDTO.DrawCashInfo> = processCall { fetchDrawCashInfoCall() }

    /**
     * Passes the service with the card number.
     */
    suspend fun fetchDrawCashAddBank(bankCardNo: String): Resource<Any> =
        processCall { fetchDrawCashAddBankCall(service, bankCardNo) }

    /**
     * Passes the service only.
     */
    suspend fun fetchDrawCashDeleteBank(): Resource<Any> = processCall { fetchDrawCashDeleteBankCall(service) }

    /**
     * Passes the service with the account.
     */
    suspend fun fetchDrawCashAddAlipay(aliPayAccount: String): Resource<Any> =
        processCall { fetchDrawCashAddAlipayCall(service, aliPayAccount) }

    /**
     * Passes the service only.
     */
    suspend fun fetchDrawCashDeleteAlipay(): Resource<Any> = processCall { fetchDrawCashDeleteAlipayCall(service) }

    /**
     * payAccountCode is an Int.
     */
    suspend fun fetchDrawCashDefaultAccount(payType: String, payAccountCode: Int): Resource<Any> =
        processCall { fetchDrawCashDefaultAccountCall(service, payType, payAccountCode) }

    /**
     * bankCardNo is passed on unchanged.
     */
    suspend fun fetchEditBank(bankCardNo: String): Resource<Any> = processCall { fetchEditBankCall(bankCardNo) }

    /**
     * aliPayAccount is passed on unchanged.
     */
    suspend fun fetchEditAliPay(aliPayAccount: String): Resource<Any> = processCall { fetchEditAliPayCall(aliPayAccount) }
    //endregion

    //region 电线（wire）
    suspend fun fetchWireOnOff(): Resource<WireOnOffDTO.WireOnOffInfo> = processCall { fetchWireOnOffCall() }

    /**
     * No arguments; the payload is WireInfoInfo.
     */
    suspend fun fetchWireInfo(): Resource<WireInfoDTO.WireInfoInfo> = processCall { fetchWireInfoCall() }

    /**
     * Passes the service; wireRmb is a Number.
     */
    suspend fun fetchCreateWireOrder(wireRmb: Number, payType: String): Resource<RentCreateDTO.RentCreate> =
        processCall { fetchCreateWireOrderCall(service, wireRmb, payType) }

    /**
     * orderNo is passed on unchanged.
     */
    suspend fun fetchWireOrderStatus(orderNo: String): Resource<QueryWireOrderStatusDTO.QueryOrderStatus> =
        processCall { fetchWireOrderStatusPart(orderNo) }

    /**
     * The payload is typed HistoryOrderInfo.
     */
    suspend fun fetchCloseWireOrder(orderNo: String): Resource<HistoryOrderDTO.HistoryOrderInfo> =
        processCall { closeWireOrderCall(orderNo) }

    /**
     * No payload is expected back.
     */
    suspend fun fetchWireOrderRefund(orderNo: String): Resource<Any> = processCall { fetchWireOrderRefundPart(orderNo) }

    /**
     * Adds orderNo to the amount and pay type that fetchCreateWireOrder takes.
     */
    suspend fun fetchWireOrderPay(wireRmb: Number, payType: String, orderNo: String): Resource<RentCreateDTO.RentCreate> =
        processCall { fetchWireOrderPayPart(wireRmb, payType, orderNo) }

    /**
     * Sends the query as one body object.
     */
    suspend fun fetchWireMapList(wireMapInfoBody: WireMapInfoBody): Resource<List<WireMapListDTO.WireMapListInfo>> =
        processCall { fetchWireMapListCall(wireMapInfoBody) }

    /**
     * orderNo, devId and noCode are all required.
     */
    suspend fun fetchWireTake(orderNo: String, devId: String, noCode: String): Resource<TakeWireDTO.TakeWire> =
        processCall { fetchWireTakePart(orderNo, devId, noCode) }

    /**
     * Pairs orderNo with txnNo.
     */
    suspend fun fetchWireResult(orderNo: String, txnNo: String): Resource<CabinetResultDTO.CabinetResult> =
        processCall { fetchWireResultPart(orderNo, txnNo) }

    /**
     * status is a required filter string.
     */
    suspend fun fetchWireOrderList(pageIndex: Int, pageSize: Int, status: String): Resource<WireOrderListDTO.WireOrderList> =
        processCall { fetchWireOrderListCall(pageIndex, pageSize, status) }

    /**
     * companyId is an Int, and the coordinates are required Strings.
     */
    suspend fun fetchNoCodeWireCabinetList(
        companyId: Int,
        latitude: String,
        longitude: String
    ): Resource<List<NoCodeWireCabinetListDTO.NoCodeWireCabinetInfo>> =
        processCall { fetchNoCodeWireCabinetListPart(companyId, latitude, longitude) }
    //endregion
}
