/*
 * Gives the app's screens one place to reach server endpoints through RemoteData, on-device
 * storage through LocalData and cabinet commands through IOTCabinetOperate, and most methods pass
 * the call straight through. A few paths add their own logic: SMS sending and operator login fall
 * back from a main to a slave endpoint, while QR scanning and battery exchange send both
 * endpoints' requests at once and choose between the answers. Take, deposit, return and exchange
 * first ask IOTCabinetOperate whether the cabinet supports IOT and send the command there if so.
 * Shared state sits in the companion (the user token, the last exchange timestamp and line) and in
 * instance fields that link one call to a later one, such as the SMS line chosen by requestSendSms
 * and read by requestPhoneLogin, or the line exchangeResult keeps polling. Methods built on
 * loadingFlow return cold flows that emit Loading and then the result each time they are
 * collected.
 */
package cn.net.evdavan.repository

import cn.net.evdavan.repository.entity.dto.NewReturnCreateDTO
import cn.net.evdavan.repository.entity.dto.ExitLeaseWaiPayDTO
import android.util.Log
import cn.net.evdavan.library.repository.entity.dto.ShopOutlet
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.body.EncryptInfo
import cn.net.evdavan.repository.entity.body.HighFrequencyCabinetBody
import cn.net.evdavan.repository.entity.body.IOTExchangePreCheckRequestBody
import cn.net.evdavan.repository.entity.body.IOTTakeParam
import cn.net.evdavan.repository.entity.body.NearCabinetForBuriedLogBody
import cn.net.evdavan.repository.entity.body.PayInfoBody
import cn.net.evdavan.repository.entity.body.SignAgreementBody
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
import cn.net.evdavan.repository.entity.dto.CabinetResultDTO
import cn.net.evdavan.repository.entity.dto.CertificationOcrDTO
import cn.net.evdavan.repository.entity.dto.ChangeBatteryModalSourceTypeEnum
import cn.net.evdavan.repository.entity.dto.ChangeBatteryTypePaperworkDTO
import cn.net.evdavan.repository.entity.dto.CheckPhoneExpireDTO
import cn.net.evdavan.repository.entity.dto.CheckRentTerminationDTO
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
import cn.net.evdavan.repository.entity.dto.HelpPayDTO
import cn.net.evdavan.repository.entity.dto.HighFrequencyCabinetDTO
import cn.net.evdavan.repository.entity.dto.HistoryOrderDTO
import cn.net.evdavan.repository.entity.dto.HomeShopOutletsDTO
import cn.net.evdavan.repository.entity.dto.InviteActivityEntryDTO
import cn.net.evdavan.repository.entity.dto.InvoiceInfoDTO
import cn.net.evdavan.repository.entity.dto.RechargeAmountDTO
import cn.net.evdavan.repository.entity.dto.LeaseConfigDTO
import cn.net.evdavan.repository.entity.dto.MallInletInfoDTO
import cn.net.evdavan.repository.entity.dto.NearCabinetInfoDTO
import cn.net.evdavan.repository.entity.dto.NearestSeveralStatusCabinetDTO
import cn.net.evdavan.repository.entity.dto.NeedPayOrderDTO
import cn.net.evdavan.repository.entity.dto.NewOrderAuthDTO
import cn.net.evdavan.repository.entity.dto.NfcSupportDTO
import cn.net.evdavan.repository.entity.dto.NoCodeCabinet
import cn.net.evdavan.repository.entity.dto.NoCodeWireCabinetListDTO
import cn.net.evdavan.repository.entity.dto.NoScanOrderCityDTO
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
import cn.net.evdavan.repository.entity.dto.DepositTypeDTO
import cn.net.evdavan.repository.entity.dto.OrderPriceListDTO
import cn.net.evdavan.repository.entity.dto.PayInfoDTO
import cn.net.evdavan.repository.entity.dto.AliPayScoreDTO
import cn.net.evdavan.repository.entity.dto.PayScoreDTO
import cn.net.evdavan.repository.entity.dto.QueryOrderStatusDTO
import cn.net.evdavan.repository.entity.dto.CouponMessageDTO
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
import cn.net.evdavan.repository.entity.po.BuriedLogPO
import cn.net.evdavan.repository.entity.po.CityInfoPO
import cn.net.evdavan.repository.entity.po.NoticeInfoPO
import cn.net.evdavan.repository.entity.po.UserPO
import cn.net.evdavan.repository.local.LocalData
import cn.net.evdavan.repository.remote.ErrorType
import cn.net.evdavan.repository.remote.RemoteData
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.util.offline.RemoteOfflineJsonInfoDTO
import com.google.gson.Gson
import java.net.URI
import java.net.URISyntaxException
import javax.inject.Inject
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import org.json.JSONObject


/**
 * Built by injection; remote is public so callers can reach RemoteData directly, while local and
 * iot stay private. The fields that carry state from one call to the next, mainSlaveSendSmsTag and
 * exchangePollingType, belong to each instance. A caller that relies on the send-then-login or
 * exchange-then-poll order must therefore use the same instance for both steps. The companion
 * fields are shared by every instance.
 */
class DataRepository @Inject constructor(
    val remote: RemoteData,
    private val local: LocalData,
    private val iot: IOTCabinetOperate,
) {
    /**
     * Read through to LocalData on each access, not cached here.
     */
    val context get() = local.context

    /**
     * 保存引导页已读
     */
    fun saveGuideShowed() = local.saveGuideShowed()

    /**
     * Pairs with saveGuideShowed and reads LocalData on every access, so it reflects a save made
     * earlier in the same session.
     */
    val hasGuideShowed get() = local.hasGuideShowed

    /**
     * 请求发送短信验证码，传入当前手机号
     */
    suspend fun requestSendSms(phone: String, oneClickErrType: String, oneClickErr: String): Resource<Any> {
        // Cleared first so that a send where both lines fail leaves no line from an earlier send;
        // requestPhoneLogin treats the empty tag like the main line.
        mainSlaveSendSmsTag = ""
        val mainResponse = remote.sendSms(phone, oneClickErrType, oneClickErr)

        // A BUSINESS error counts as a final answer because the server did reply; any other
        // failure, for example a DataError with errorType NET, goes on to the slave line. Example:
        // main fails with NET and slave returns Success, so the tag becomes slave and the slave
        // result is returned.
        if (mainResponse is Resource.Success || mainResponse.errorType == ErrorType.BUSINESS) {
            // 主线任务成功，或者主线任务失败但是后台返回了错误信息
            mainSlaveSendSmsTag = "main"
            return mainResponse
        }

        // 主线发送失败，则使用备线发送
        val slaveResponse = remote.sendSmsSlave(phone, oneClickErrType, oneClickErr)
        // Same rule as for the main line. If the slave also fails without a business error, the
        // main response is returned and the tag stays empty.
        if (slaveResponse is Resource.Success || slaveResponse.errorType == ErrorType.BUSINESS) {
            mainSlaveSendSmsTag = "slave"
            return slaveResponse
        }

        // 主线跟备线都失败，并且后台未返回错误，则返回主线的错误
        return mainResponse
    }

    /**
     * 请求发送短信验证码，传入新手机号
     */
    suspend fun requestSendNewPhoneSms(phone: String): Resource<String> {
        return remote.sendNewPhoneSms(phone)
    }

    suspend fun requestChangePhone(newPhone: String, verifyCode: String): Resource<Any> {
        return remote.changePhone(newPhone, verifyCode)
    }

    /**
     * 获取时间戳
     */
    suspend fun getSystemTimeMillis() = remote.getSystemTimeMillis()

    /**
     * A null token is sent as an empty string; loginType defaults to app.
     */
    suspend fun requestStartLog(token: String?, loginType: String = "app") =
        remote.startLog(token.orEmpty(), loginType)

    // 渠道归因事件：事件名、参数 JSON、激活类型
    suspend fun fetchLingGeDataBack(name: String, params: String? = null, activity: String? = null): Resource<Any> =
        remote.postChannelLog(name, params, activity)

    /**
     * 埋点日志
     */
    suspend fun sendBuriedLog(
        traceId: String,
        type: String?,
        event: String,
        cityId: String,
        result: String?,
        lng: String,
        lat: String,
        resultParam: String?,
        accessParam: String?
    ) {
        // Every argument is forwarded unchanged except accessParam, which preAccessParam may first
        // extend with the H5 entry query parameters and the user token.
        remote.buriedLog(
            traceId,
            type,
            event,
            cityId,
            result,
            lng,
            lat,
            resultParam,
            preAccessParam(accessParam)
        )
    }

    /**
     * 从H5页面进入过来的, 需要将参数添加进去(埋点H5页面的请求).
     */
    private fun preAccessParam(accessParam: String?): String? {
        // Returns accessParam unchanged unless the stored scheme web URL is non-empty and its
        // query contains from=, in which case the query pairs are merged into the access JSON.
        // Example: a null accessParam and the query from=h5&id=7 give a JSON object with from h5,
        // id 7, app_type, os_type and token.
        try {
            // Takes the second element of the pair held by GlobalRepository.schemeWebUrl; a
            // missing pair or URL becomes an empty string, which skips the merge.
            val pairPair = GlobalRepository.schemeWebUrl.value
            val url = pairPair?.second ?: ""
            if (url.isNotEmpty()) {
                // URI.query gives the decoded query part, or null when the URL has none; a URL
                // that cannot be parsed throws URISyntaxException, handled below.
                val from = URI(url).query
                if (null != from && from.contains("from=")) {
                    // A null or blank accessParam starts from an empty object. Otherwise the
                    // existing JSON is parsed so its keys stay, though a query key with the same
                    // name overwrites them.
                    val jsonObject = if (accessParam.isNullOrBlank()) {
                        JSONObject()
                    } else {
                        JSONObject(accessParam)
                    }
                    Log.d("----->", "accessParam 添加参数之前: $jsonObject")
                    // Splits on & and then on =. A pair without = gets an empty value, a part
                    // after a second = is dropped, and for a repeated key associate keeps the last
                    // one. Example: from=h5&flag&a=b=c gives from to h5, flag to empty and a to b.
                    val map = from.split("&").associate { entry ->
                        val parts = entry.split("=")
                        parts[0] to parts.getOrElse(1) { "" }
                    }
                    for ((k, v) in map) {
                        jsonObject.put(k, v)
                    }
                    // Set after the query merge, so these three keys replace any query parameter
                    // of the same name.
                    jsonObject.put("app_type", "android-app-user")
                    jsonObject.put("os_type", "android")
                    jsonObject.put("token", userToken)
                    // 日志中隐藏token
                    Log.d("----->", "accessParam 添加参数之后: ${JSONObject(jsonObject.toString()).put("token", "***")}")
                    return jsonObject.toString()
                }
            }
        } catch (e: URISyntaxException) {
            // When the URL cannot be parsed, accessParam goes out as it came in.
            e.printStackTrace()
            return accessParam
        }
        return accessParam
    }

    /**
     * 发送APP离线日志
     */
    suspend fun sendOffLineLog(
        action: String,
        business: String,
        busVersion: String,
        extParam: String? = null
    ) = remote.offLineLog(action, business, busVersion, extParam)

    /**
     * 蓝牙埋点日志
     */
    suspend fun sendBluetoothBuriedLog(
        spanId: String,
        traceId: String,
        type: String?,
        event: String,
        cityId: String,
        result: String?,
        resultParam: String?,
        accessParam: String?,
        createTime: Long?
    ) = remote.bluetoothBuriedLog(
        spanId,
        traceId,
        type,
        event,
        cityId,
        result.orEmpty(),
        resultParam,
        accessParam,
        createTime
    )

    suspend fun sendBluetoothCatchBuriedLog(json: String) =
        remote.sendBluetoothCatchBuriedLog(json)

    /**
     * 请求人脸验证结果
     */
    suspend fun requestAliFaceResult(
        certifyId: String,
        reRealName: Boolean,
        authType: String
    ) = remote.postAliFaceResult(certifyId, reRealName, authType)

    /**
     * 请求活体检测验证结果（活体检测流程）
     */
    suspend fun requestLivingVerifyResult(
        certifyId: String,
        newPhone: String,
        authType: String
    ) = remote.postLivingVerifyResult(certifyId, newPhone, authType)

    /**
     * 请求人脸串号check
     */
    suspend fun fetchAliFaceVerifyId(
        certName: String,            // 真实姓名
        certNo: String,              // 身份证号
        metaInfo: String,            // 人脸识别验证必传字段
        shopId: Int,                 // 商家id
        emergencyContact: String,   // 紧急联系人手机号
        positiveImg: String,        // 身份证正面照片
        reverseImg: String,         // 身份证反面照片
        ocrIdCardCode: Int? = null, // 证件识别码（收集ocr证件信息时使用）
        reRealName: Boolean = false // 是否重新实名
    ) = remote.fetchAliFaceVerifyId(
        certName,
        certNo,
        metaInfo,
        shopId,
        emergencyContact,
        positiveImg,
        reverseImg,
        ocrIdCardCode,
        reRealName
    )

    /**
     * 换绑手机号，请求人脸串号
     */
    suspend fun fetchReplaceChangeAliFaceId(
        certName: String, // 真实姓名
        certNo: String, // 身份证号
        metaInfo: String, // 人脸识别验证必传字段
        positiveImg: String, // 身份证正面照片
        reverseImg: String, // 身份证反面照片
        ocrIdCardCode: Int? = null, // 证件识别码（收集ocr证件信息时使用）
        newPhone: String // 新手机号
    ) = remote.fetchReplaceChangeAliFaceId(
        certName,
        certNo,
        metaInfo,
        positiveImg,
        reverseImg,
        ocrIdCardCode,
        newPhone
    )

    /**
     * 修改紧急联系电话
     */
    suspend fun updateEmergencyContactFlow(emergencyContact: String) =
        loadingFlow {
            // The update request runs only when the returned flow is collected, after Loading has
            // been emitted.
            remote.updateEmergencyContact(emergencyContact)
        }

    /**
     * 查询运营商登录
     */
    suspend fun requestOperatorLogin(token: String): Resource<*> {
        // Same fallback rule as requestSendSms, but no line is recorded; when the main fails
        // without a business error, the slave result is returned as it is, even if it failed too.
        val mainResponse = remote.fetchOperatorLogin(token)
        if (mainResponse is Resource.Success || mainResponse.errorType == ErrorType.BUSINESS) {
            // 主线任务成功，或者主线任务失败但是后台返回了错误信息
            return mainResponse
        }
        return remote.fetchOperatorLoginSlave(token)
    }

    /**
     * 查询运营商登录-联通
     */
    suspend fun requestUnicomOperatorLogin(token: String) =
        remote.fetchUnicomOperatorLogin(token)

    /**
     * 手机号 + 短信验证码登录
     */
    suspend fun requestPhoneLogin(
        phone: String,
        verifyCode: String
    ): Resource<*> {
        // Uses the line recorded by the last requestSendSms on this instance, so the code is
        // checked on the line that sent it. An empty or main tag uses the main login endpoint.
        return if (mainSlaveSendSmsTag == "slave") {
            remote.fetchPhoneLoginSlave(phone, verifyCode)
        } else {
            remote.fetchPhoneLogin(phone, verifyCode)
        }
    }

    /**
     * Process-wide state shared by all instances. getUserToken is renamed to currentUserToken on
     * the JVM because the userToken property already generates a getter with the JVM signature
     * getUserToken.
     */
    companion object {
        /**
         * The current user's token. Its private setter limits writes to this class: getUserPO,
         * saveUserPO, deleteAll and clearToken. preAccessParam adds it to H5 buried-log
         * parameters.
         */
        var userToken = ""
            private set

        /** Function form of userToken, as some callers read it. */
        @JvmName("currentUserToken")
        fun getUserToken(): String = userToken

        /**
         * Set by fetchExchangeBattery when a non-IOT exchange answer is accepted, and sent by
         * exchangeResult with every result query. It stays 0 until the first such exchange.
         */
        var exchangeTimestamp: Number = 0

        /**
         * Set by fetchExchangeBattery to master or slave, after the line whose non-IOT exchange
         * answer was returned.
         */
        var exchangeLineType: String = "master"

    }

    /**
     * Chooses which result endpoint exchangeResult queries next: all (both at once), main or
     * slave. It persists between calls, is rewritten by most return paths of the all branch, and
     * goes back to all only through that branch or resetExchangePollingType.
     */
    private var exchangePollingType = "all"


    /**
     * 获取缓存用户
     */
    fun getUserPO(): UserPO? {
        // Reading the stored user also refreshes userToken, so the companion token follows the
        // stored user; a null user leaves the previous token in place.
        val po = local.getUserPO()
        if (po != null) userToken = po.token
        return po
    }

    /**
     * 保存本地缓存用户
     */
    suspend fun saveUserPO(userPO: UserPO) {
        local.saveUserPO(userPO)
        // The token changes only after the local save has returned.
        userToken = userPO.token
    }

    suspend fun deleteUser(userPO: UserPO) {
        local.deleteUser(userPO)
    }

    /**
     * Removing all users also clears the token, whereas deleteUser for a single user leaves it as
     * it is.
     */
    suspend fun deleteAll() {
        local.deleteAllUser()
        userToken = ""
    }

    suspend fun updateUser(userPO: UserPO) {
        local.updateUser(userPO)
    }

    suspend fun saveBuriedLogPO(buriedLogPO: BuriedLogPO) {
        local.saveBuriedLogPO(buriedLogPO)
    }

    suspend fun getBuriedLog(): List<BuriedLogPO> {
        return local.getBuriedLog()
    }

    suspend fun deleteAllBuriedLog() {
        local.deleteAllBuriedLog()
    }

    /**
     * The SMS line that delivered the last code: empty, main or slave. requestSendSms writes it
     * and requestPhoneLogin reads it, so the send must run on this instance before the login.
     */
    private var mainSlaveSendSmsTag = ""


    suspend fun deleteLimitExceededBuriedLog() {
        local.deleteLimitExceededBuriedLog()
    }

    // 储存本地消息通知
    suspend fun saveNoticeInfoPO(noticeInfoList: List<NoticeInfoPO>) {
        local.saveNoticeInfoPO(noticeInfoList)
    }

    suspend fun getNoticeInfoAll(): List<NoticeInfoPO> {
        return local.getNoticeInfoAll()
    }

    fun getNoticeInfo(code: String): NoticeInfoPO {
        return local.getNoticeInfo(code)
    }

    fun updateNoticeInfo(noticeInfo: NoticeInfoPO) {
        local.updateNoticeInfo(noticeInfo)
    }

    suspend fun deleteNoticeInfo(time: String) {
        return local.deleteNoticeInfo(time)
    }

    // 是否支持快速借车
    fun hasRentScanCabinetConfig() = local.hasRentScanCabinetConfig()

    // 充值金额列表缓存，逗号分隔
    fun getConfigRechargeAmount(): String? = local.getConfigRechargeAmount()

    fun saveConfigRechargeAmount(amounts: String) = local.saveConfigRechargeAmount(amounts)


    // Pass版本
    fun getPassVersion(): String {
        return local.getPassVersion()
    }

    fun savePassVersion(passVersion: String): Boolean {
        return local.savePassVersion(passVersion)
    }

    // 测试根路径
    fun getTestUrl(): String {
        return local.getTestUrl()
    }

    fun saveTestUrl(testUrl: String): Boolean {
        return local.saveTestUrl(testUrl)
    }

    // 是否支持快速借车
    fun saveSupportScanCabinetConfig(isSupportScanCabinet: Boolean): Boolean {
        return local.saveRentScanCabinetConfig(isSupportScanCabinet)
    }


    /**
     * 清空用户Token
     */
    fun clearToken(){
        // Clears only the in-memory token; the stored user keeps its token, so a later getUserPO
        // or userPO read puts it back.
        userToken = ""
    }

    suspend fun requestTxCosSign(signCategory: String = ""): Resource<TxCosSignDTO.TxCosSign> {
        return remote.fetchTxCosSign(signCategory)
    }

    suspend fun requestCertificationOcr(imageUrl: String): Resource<CertificationOcrDTO.CertificationOcr> {
        return remote.fetchCertificationOcr(imageUrl)
    }

    suspend fun fetchReplacePhoneOcr(
        imageUrl: String,
        newPhone: String
    ): Resource<CertificationOcrDTO.CertificationOcr> {
        return remote.fetchReplacePhoneOcr(imageUrl, newPhone)
    }

    suspend fun fetchShopOutlets(cityId: String, latitude: String, longitude: String)
            : Resource<List<ShopOutlet>> {
        return remote.fetchShopOutlets(cityId, latitude, longitude)
    }

    suspend fun fetchHomeShopOutlets(
        cityId: String,
        latitude: String,
        longitude: String,
        companyId: String? = null
    ): Resource<HomeShopOutletsDTO.HomeShopOutlet> {
        return remote.fetchHomeShopOutlets(cityId, latitude, longitude, companyId)
    }

    suspend fun fetchBikeCabinetDetail(
        cityId: String,
        devId: String,
        newBatteryTypeId: String
    ): Resource<List<BikeCabinet>> {
        return remote.fetchBikeCabinetDetail(cityId, devId, newBatteryTypeId)
    }

    suspend fun fetchCabinetDoorDetail(devId: String, newBatteryTypeId: String?) =
        remote.fetchCabinetDoorDetail(devId, newBatteryTypeId)

    suspend fun fetchUserMask(): Resource<UserMaskDTO.UserMask> {
        return remote.fetchUserMask()
    }

    suspend fun fetchCertificationDetailFlow(): Flow<Resource<UserCertificationDetailDTO.UserCertificationDetail>> {
        return loadingFlow { remote.fetchCertificationDetail() }
    }

    suspend fun fetchCertificationStatusFlow(): Flow<Resource<UserCertificationStatusDTO.UserCertificationStatus>> {
        return loadingFlow { remote.fetchUserCertificationStatus() }
    }

    suspend fun fetchUpdate(): Resource<UpdateDTO.Update> {
        return remote.fetchUpdate()
    }

    suspend fun postCertificationCancelFlow(): Flow<Resource<Any>> {
        return loadingFlow { remote.postCertificationCancel() }
    }

    /**
     * Fetches the exchange order list and then asks a second endpoint for fuller items. The second
     * list is returned only if it matches the first in size and has been filled from the
     * originals; in every other case the first result is returned.
     */
    suspend fun fetchOrderList(): Resource<List<OrderListDTO.OrderItem>> {
        val result = remote.fetchOrderListForExchange()
        if(result is Resource.Success) {
            // A non-Success, a Success with null data or an empty list is returned without the
            // second request. Only the first order's user and order encrypt data are stored.
            result.data?.let { orders ->
                if(orders.isNotEmpty()) {
                    //保存用户和订单加密反转信息
                    orders.firstOrNull()?.let { order ->
                        local.saveEncryptInfo(order.userEncryptData, order.orderEncryptData)
                    }
                    // toString is applied to each rentNo before joining. Example: orders 11 and 12
                    // give the query 11,12.
                    val rentNos = orders.map { it.rentNo }.joinToString(",", transform = { it.toString() })
                    val extraResult = remote.fetchOrderListExtra(rentNos)
                    // The extra list is used only when it is a Success, non-empty and exactly as
                    // long as the original. A failed or shorter extra call leaves the original
                    // result.
                    if(extraResult is Resource.Success) {
                        // Each extra item takes battery number and status, BLE value, cabinet
                        // status, capacity list, company, goods types, overdue, rent number,
                        // status, user token and user type from the original item with the same
                        // rentNo. An extra item with no match keeps its own values and is still
                        // returned.
                        extraResult.data?.let { extraOrders ->
                            if(extraOrders.isNotEmpty() && extraOrders.size == orders.size) {
                                // 用原订单的数据补全额外订单信息
                                extraOrders.forEach { order ->
                                    orders.find { it.rentNo == order.rentNo }?.let { sourceOrder ->
                                        order.batteryNo = sourceOrder.batteryNo
                                        order.batteryStatus = sourceOrder.batteryStatus
                                        order.bleExtVal = sourceOrder.bleExtVal
                                        order.cabinetStatus = sourceOrder.cabinetStatus
                                        order.capacityList = sourceOrder.capacityList
                                        order.companyId = sourceOrder.companyId
                                        order.goodsTypeId = sourceOrder.goodsTypeId
                                        order.originGoodsTypeId = sourceOrder.originGoodsTypeId
                                        order.overdue = sourceOrder.overdue
                                        order.rentNo = sourceOrder.rentNo
                                        order.status = sourceOrder.status
                                        order.userToken = sourceOrder.userToken
                                        order.userType = sourceOrder.userType
                                    }
                                }
                                return extraResult
                            }
                        }
                    }
                }
            }
        }
        return result
    }

    suspend fun fetchBlockExchangeList(rentNos: String): Resource<List<BlockOrderListDTO.BlockOrder>> {
        return remote.fetchBlockExchangeList(rentNos)
    }

    /**
     * Takes a battery through IOT when the cabinet supports it, otherwise through the server
     * endpoint, with the same parameters in both cases.
     */
    suspend fun fetchTakeBattery(
        rentNo: String,
        cabinetId: String,
        extraParam: String? = null,
        targetBatteryTypeId: Int? = null,
        latitude: String? = null,
        longitude: String? = null
    ): Resource<TakeBatteryDTO.TakeBattery> {
        // Checked on every call; on the IOT path extraParam, target battery type and location
        // travel inside IOTTakeParam rather than as separate arguments.
        val isSupportIOT = iot.checkSupportIOT(cabinetId)
        return if(!isSupportIOT) {
            remote.fetchTakeBattery(
                rentNo,
                cabinetId,
                extraParam,
                targetBatteryTypeId,
                latitude,
                longitude
            )
        }else {
            val takeParam = IOTTakeParam(extraParam, targetBatteryTypeId, latitude, longitude)
            iot.iotTake(rentNo, cabinetId, takeParam)
        }
    }

    suspend fun returnBatteryByManual(
        rentNo: String,
        latitude: String,
        longitude: String
    ): Resource<ReturnBatteryDTO.ReturnBattery> {
        return remote.returnBatteryByManual(rentNo, latitude, longitude)
    }

    // 获取扣押电池信息，支持 IOT 的电柜走 IOT，否则走服务端
    suspend fun fetchBatteryDeposit(rentNo: String, cabinetId: String): Resource<TakeBatteryDTO.TakeBattery> =
        if (iot.checkSupportIOT(cabinetId)) {
            iot.iotDeposit(rentNo = rentNo, devId = cabinetId)
        } else {
            remote.fetchBatteryDeposit(rentNo = rentNo, cabinetId = cabinetId)
        }

    // 扣还电池处理，支持 IOT 的电柜走 IOT，否则走服务端
    suspend fun fetchReturnBatteryHaveBattery(rentNo: String, cabinetId: String): Resource<TakeBatteryDTO.TakeBattery> =
        if (iot.checkSupportIOT(cabinetId)) {
            iot.iotReturn(rentNo = rentNo, devId = cabinetId)
        } else {
            remote.fetchReturnBatteryHaveBattery(rentNo = rentNo, cabinetId = cabinetId)
        }

    suspend fun fetchExitLeaseWaitPayInfo(rentNo: String): Resource<ExitLeaseWaiPayDTO.ExitLeaseWaiPayInfo?> =
        remote.fetchExitLeaseWaitPayInfo(rentNo)

    suspend fun fetchNewReturnCreate(code: Int, rentNo: String, payRmb: Double, payChannel: String): Resource<NewReturnCreateDTO.NewReturnCreateInfo?> =
        remote.fetchNewReturnCreate(code, rentNo, payRmb, payChannel)

    /**
     * Goes through fetchReturnBatteryHaveBattery, so the IOT routing applies here too; the request
     * starts only when the flow is collected.
     */
    suspend fun fetchSelfReturnFlow(rentNo: String, cabinetId: String): Flow<Resource<TakeBatteryDTO.TakeBattery>> =
        loadingFlow { fetchReturnBatteryHaveBattery(rentNo, cabinetId) }

    // 扣还电池不投电池
    suspend fun fetchReturnBatteryNoBattery(rentNo: String): Resource<TakeBatteryDTO.TakeBattery> =
        remote.fetchReturnBatteryNoBattery(rentNo = rentNo)

    // 重置换电轮询类型
    fun resetExchangePollingType() {
        // Needed before polling a new exchange, as the field otherwise keeps the line the previous
        // exchange settled on.
        exchangePollingType = "all"
    }

    // 轮询获取换电结果
    // 第一次请求成功，则判断成功内的主副（数据）仓标记：主仓成功，想要一直轮询主仓接口；副仓成功，想要一直轮询副仓接口；主副仓都成功，想要一直轮询主仓；
    // 第一次请求失败，则判断连接接口｜服务器接口失败：想要将主副仓接口都轮询；
    // 第一次请求失败，则判断主仓｜副仓状态码：判断主仓｜副仓2个状态码；
    internal suspend fun exchangeResult(
        type: CabinetOperate,
        rentNo: String,
        sendCommandCode: String,
        violateExchange: Boolean = false
    ): Resource<CabinetResultDTO.CabinetResult> {
        // Violation exchanges query their own result endpoint once and leave exchangePollingType
        // unchanged.
        if (violateExchange) {
            return remote.fetchViolateCabinetResult(
                type.type,
                rentNo,
                sendCommandCode,
                exchangeTimestamp
            )
        } else {
            var exchangeMainResource: Resource<CabinetResultDTO.CabinetResult>? = null
            var exchangeSlaveResource: Resource<CabinetResultDTO.CabinetResult>? = null
            // A new scope with no dispatcher, so its jobs run on the default dispatcher; joinAll
            // below suspends the caller until both jobs end.
            val coroutineScope = CoroutineScope(EmptyCoroutineContext)
            // When a single line was chosen earlier, only that endpoint is queried and its result
            // returned directly, without the decision rules below. The line therefore stays fixed
            // until resetExchangePollingType is called.
            when (exchangePollingType) {
                "main", "slave" -> {
                    when (exchangePollingType) {
                        "main" -> {
                            val mainResource = remote.fetchCabinetResult(
                                type.type,
                                rentNo,
                                sendCommandCode,
                                exchangeTimestamp
                            )
                            // A server system error on the single line sets isTurnBluetooth on the
                            // returned data, changing that object before it is returned.
                            if (mainResource.data?.isServerSystemError() == true) {
                                mainResource.data?.isTurnBluetooth = true
                            }
                            return mainResource
                        }
                        "slave" -> {
                            val slaveResource = remote.fetchSlaveCabinetResult(
                                type.type,
                                rentNo,
                                sendCommandCode,
                                exchangeTimestamp
                            )
                            if (slaveResource.data?.isServerSystemError() == true) {
                                slaveResource.data?.isTurnBluetooth = true
                            }
                            return slaveResource
                        }
                    }
                }
                "all" -> {
                    // Each lazy job is started right after being created, so both queries run at
                    // the same time, and each writes only its own variable.
                    val mainJob = coroutineScope.launch(start = CoroutineStart.LAZY) {
                        exchangeMainResource =
                            remote.fetchCabinetResult(type.type, rentNo, sendCommandCode, exchangeTimestamp)
                    }
                    mainJob.start()
                    val slaveJob = coroutineScope.launch(start = CoroutineStart.LAZY) {
                        exchangeSlaveResource =
                            remote.fetchSlaveCabinetResult(type.type, rentNo, sendCommandCode, exchangeTimestamp)
                    }
                    slaveJob.start()
                    // Waits for both answers before deciding, so this branch takes as long as the
                    // slower line.
                    joinAll(mainJob, slaveJob)
                }
            }

            // Each flag is false when its response or its data is null. Since the main and slave
            // branches return early, the rules below run only when the polling type is all, and a
            // case that matches no rule leaves it at all.
            val mainOpenDoorSuccess = exchangeMainResource?.data?.isOpenDoorSuccess() == true
            val mainExchangeSuccess = exchangeMainResource?.data?.isExchangeSuccess() == true
            val mainServerBusinessError =
                exchangeMainResource?.data?.isServerBusinessError() == true
            val mainServerSystemError = exchangeMainResource?.data?.isServerSystemError() == true
            val mainKeepPolling = exchangeMainResource?.data?.isKeepPolling() == true
            val slaveOpenDoorSuccess = exchangeSlaveResource?.data?.isOpenDoorSuccess() == true
            val slaveExchangeSuccess = exchangeSlaveResource?.data?.isExchangeSuccess() == true
            val slaveServerBusinessError = exchangeSlaveResource?.data?.isServerBusinessError() == true
            val slaveServerSystemError = exchangeSlaveResource?.data?.isServerSystemError() == true
            val slaveKeepPolling = exchangeSlaveResource?.data?.isKeepPolling() == true
            // Checked in order, so earlier rules win: main open-door or exchange success, main
            // business error, slave success, slave business error, system errors on both lines,
            // then the error-type blocks. Example: main is a Success whose data shows a server
            // system error, and slave is a NET DataError with no flags. No flag rule matches, the
            // main is not a DataError and is not locked, and the mainServerSystemError block picks
            // the slave NET case, so polling switches to slave and the slave response is returned.
            return if (mainOpenDoorSuccess || mainExchangeSuccess) { // 主仓：开门｜换电成功；无论副仓如何，接下来都轮询主仓；
                exchangePollingType = "main"
                exchangeMainResource ?: Resource.DataError()
            } else if (mainServerBusinessError) { // 主仓：业务错误；
                // With a main business error, the slave is chosen only when it reports a finished
                // exchange; a slave that has merely opened the door leaves the main line.
                if (slaveExchangeSuccess) { // 副仓：换电成功；接下来轮询副仓；
                    exchangePollingType = "slave"
                    exchangeSlaveResource ?: Resource.DataError()
                } else { // 副仓：其他
                    exchangePollingType = "main"
                    exchangeMainResource ?: Resource.DataError()
                }
            } else if (slaveOpenDoorSuccess || slaveExchangeSuccess) { // 主仓：服务器系统｜连接错误｜被锁；副仓：开门｜换电成功；
                exchangePollingType = "slave"
                exchangeSlaveResource ?: Resource.DataError()
            } else if (slaveServerBusinessError) { // 主仓：服务器系统｜连接错误｜被锁；副仓：业务错误；
                // At this point the main has neither succeeded nor reported a business error and
                // the slave reports one. A main server system error keeps the main line; otherwise
                // the slave line is kept.
                if (mainServerSystemError) {
                    exchangePollingType = "main"
                    exchangeMainResource ?: Resource.DataError()
                } else {
                    exchangePollingType = "slave"
                    exchangeSlaveResource ?: Resource.DataError()
                }
            } else if (mainServerSystemError && slaveServerSystemError) {
                // The only rule in the all branch that sets isTurnBluetooth, and it sets it only
                // on the main data, which is the response returned.
                exchangePollingType = "all"
                exchangeMainResource?.data?.isTurnBluetooth = true // 告诉页面启用蓝牙；
                exchangeMainResource ?: Resource.DataError()
            } else {
                // 未命中的分支继续往下判断
                if (exchangeMainResource is Resource.DataError && exchangeMainResource?.errorType == ErrorType.NET) { // 主仓：连接错误；
                    if (exchangeSlaveResource is Resource.DataError && exchangeSlaveResource?.errorType == ErrorType.NET) { // 副仓：连接错误；接下来轮询主副仓；
                        exchangePollingType = "all"
                        return exchangeMainResource ?: Resource.DataError()
                    } else if (exchangeSlaveResource is Resource.DataError && exchangeSlaveResource?.errorType == ErrorType.BUSINESS) { // 副仓：业务错误；接下来轮询主仓；
                        exchangePollingType = "main"
                        return exchangeMainResource ?: Resource.DataError()
                    } else if (slaveKeepPolling) { // 副仓：被锁；轮询主副仓；
                        exchangePollingType = "all"
                        return exchangeSlaveResource ?: Resource.DataError()
                    } else if (slaveServerSystemError) { // 副仓：服务器错误；
                        exchangePollingType = "main"
                        return exchangeMainResource ?: Resource.DataError()
                    }
                }
                if (exchangeMainResource is Resource.DataError && exchangeMainResource?.errorType == ErrorType.BUSINESS) { // 主仓：业务错误；
                    if (exchangeSlaveResource is Resource.DataError && exchangeSlaveResource?.errorType == ErrorType.NET) { // 副仓：连接错误；接下来轮询副仓；
                        exchangePollingType = "slave"
                        return exchangeSlaveResource ?: Resource.DataError()
                    } else if (exchangeSlaveResource is Resource.DataError && exchangeSlaveResource?.errorType == ErrorType.BUSINESS) { // 副仓：业务错误；接下来轮询主副仓；
                        exchangePollingType = "all"
                        return exchangeMainResource ?: Resource.DataError()
                    } else if (slaveKeepPolling) { // 副仓：被锁；轮询副仓；
                        exchangePollingType = "slave"
                        return exchangeSlaveResource ?: Resource.DataError()
                    } else if (slaveServerSystemError) { // 副仓：服务器错误；
                        exchangePollingType = "all"
                        return exchangeSlaveResource ?: Resource.DataError()
                    }
                }
                if (mainKeepPolling) { // 主仓：被锁；
                    if (exchangeSlaveResource is Resource.DataError && exchangeSlaveResource?.errorType == ErrorType.NET) { // 副仓：连接错误；接下来轮询主副仓；
                        exchangePollingType = "all"
                        return exchangeMainResource ?: Resource.DataError()
                    } else if (exchangeSlaveResource is Resource.DataError && exchangeSlaveResource?.errorType == ErrorType.BUSINESS) { // 副仓：业务错误；接下来轮询主仓；
                        exchangePollingType = "main"
                        return exchangeMainResource ?: Resource.DataError()
                    } else if (slaveKeepPolling) { // 副仓：被锁；轮询主副仓；
                        exchangePollingType = "all"
                        return exchangeMainResource ?: Resource.DataError()
                    } else if (slaveServerSystemError) { // 副仓：服务器错误；轮询主仓；
                        exchangePollingType = "main"
                        return exchangeMainResource ?: Resource.DataError()
                    }
                }
                // When no block returns, a bare DataError is returned and exchangePollingType
                // stays all.
                if (mainServerSystemError) { // 主仓：服务器错误；
                    if (exchangeSlaveResource is Resource.DataError && exchangeSlaveResource?.errorType == ErrorType.NET) { // 副仓：连接错误；接下来轮询副仓；
                        exchangePollingType = "slave"
                        return exchangeSlaveResource ?: Resource.DataError()
                    } else if (exchangeSlaveResource is Resource.DataError && exchangeSlaveResource?.errorType == ErrorType.BUSINESS) { // 副仓：业务错误；接下来轮询主副仓；
                        exchangePollingType = "all"
                        return exchangeMainResource ?: Resource.DataError()
                    } else if (slaveKeepPolling) { // 副仓：被锁；轮询副仓；
                        exchangePollingType = "slave"
                        return exchangeSlaveResource ?: Resource.DataError()
                    }
                }
                // 主仓：其他；
                Resource.DataError()
            }
        }
    }

    /**
     * 获取 新 订单列表
     */
    suspend fun fetchOperatingOrderListNew(
        type: CabinetOperate? = null
    ): Resource<List<OrderListDTO.OrderItem>> = remote.fetchNewOperatingOrderList(type?.type ?: "operating")


    suspend fun fetchOperatingOrderList(type: CabinetOperate?): Resource<List<OrderListDTO.OrderItem>> {
        // A null type queries the operating list.
        val operateType = type?.type ?: "operating"
        return remote.fetchOperatingOrderList(operateType)
    }

    suspend fun fetchShopGoods(shopId: String, devId: String, versionType: String? = null): Resource<ShopGoodsTypeDTO.ShopGoodsType> {
        return remote.fetchShopGoodsList(shopId, devId, versionType)
    }

    //region 下单
    suspend fun fetchDepositType(shopId: String, apply: Boolean): Resource<DepositTypeDTO.DepositType> =
        remote.commonProcessCall { remote.service.fetchDepositType(shopId, apply) }

    /**
     * These order calls invoke remote.service directly inside remote.commonProcessCall, which
     * turns the service call into a Resource, instead of going through a dedicated RemoteData
     * method.
     */
    suspend fun fetchNewOrderPriceList(typeCode: String, shopId: Int, versionType: String?): Resource<OrderPriceListDTO.PriceList> =
        remote.commonProcessCall { remote.service.fetchNewOrderPriceList(typeCode, shopId, versionType) }

    suspend fun fetchOrderPreCreate(body: PayInfoBody): Resource<PayInfoDTO.PayInfo> =
        remote.commonProcessCall { remote.service.fetchOrderPreCreate(body) }

    /**
     * fetchOrderCreate wraps this call in loadingFlow, so both paths create the order through one
     * request.
     */
    suspend fun fetchNewRentCreate(body: PayInfoBody): Resource<RentCreateDTO.RentCreate> =
        remote.commonProcessCall { remote.service.fetchNewRentCreate(body) }

    /** The order creation of [fetchNewRentCreate] as a flow: Loading, then its result. */
    suspend fun fetchOrderCreate(body: PayInfoBody): Flow<Resource<RentCreateDTO.RentCreate>> =
        loadingFlow { fetchNewRentCreate(body) }

    suspend fun fetchHelpPayOrderCreate(body: PayInfoBody): Flow<Resource<HelpPayDTO.HelpPay>> =
        loadingFlow { remote.commonProcessCall { remote.service.fetchHelpPayOrderCreate(body) } }

    suspend fun fetchUnifiedApply(companyId: String, shopId: String): Flow<Resource<Any>> =
        loadingFlow { remote.commonProcessCall { remote.service.fetchUnifiedApply(companyId, shopId) } }

    suspend fun fetchAliPayScore(deposit: String, shopId: String, type: String, batteryTypeId: Int): Resource<AliPayScoreDTO.AliPayScore> =
        remote.commonProcessCall { remote.service.fetchAliPayScore(deposit, shopId, type, batteryTypeId) }

    suspend fun fetchQueryPayScore(orderNo: String, type: String): Resource<PayScoreDTO.PayScoreStatus> =
        remote.commonProcessCall { remote.service.fetchQueryPayScore(orderNo, type) }

    suspend fun fetchGuaranteeScan(qrCodeUrl: String, shopId: String): Resource<Any> =
        remote.commonProcessCall { remote.service.fetchGuaranteeScan(qrCodeUrl, shopId) }

    suspend fun fetchQueryOrderStatus(rentNo: String): Resource<QueryOrderStatusDTO.QueryOrderStatus> =
        remote.commonProcessCall { remote.service.fetchQueryOrderStatus(rentNo) }

    suspend fun fetchCouponMessage(shopId: String): Resource<List<CouponMessageDTO.CouponMessage>> =
        remote.commonProcessCall { remote.service.fetchCouponMessage(shopId) }

    suspend fun fetchOrderProhibited(companyId: Int, typeCode: String?): Resource<Any> =
        remote.commonProcessCall { remote.service.fetchOrderProhibited(companyId, typeCode) }

    suspend fun fetchNoCodeSignAgree(body: SignAgreementBody): Resource<SignAgreementDTO.SignAgreementInfo> =
        remote.commonProcessCall {
            // The body is serialized with a new Gson instance and sent with the media type from
            // remote.contentTypeJson; toMediaTypeOrNull gives null if that string does not parse
            // as a media type.
            remote.service.fetchSignAgree(Gson().toJson(body).toRequestBody(remote.contentTypeJson.toMediaTypeOrNull()))
        }
    //endregion

    suspend fun fetchOrderDetail(rentNo: String): Resource<OrderDetailDTO.OrderDetail> {
        return remote.fetchOrderDetail(rentNo)
    }

    /**
     * Builds a cold flow: nothing runs until collection, then Loading is emitted, and responseCall
     * runs and its result is emitted, two values per collection. Collecting the same flow twice
     * repeats the request, and an exception thrown by responseCall ends the flow with that
     * exception instead of an error Resource.
     */
    private suspend fun <T> loadingFlow(responseCall: suspend () -> Resource<T>): Flow<Resource<T>> {
        return flow<Resource<T>> {
            emit(Resource.Loading())
            emit(responseCall())
        }
    }

    // Tries the main endpoint, then the slave one, and finally answers locally with the stored FAQ phone.
    suspend fun fetchFaqInfo(): Resource<FaqDTO.FaqInfo> {
        // Any non-Success from either endpoint, business errors included, moves on to the next
        // source.
        var qInfo = remote.fetchFaqInfo()
        if (qInfo is Resource.Success<FaqDTO.FaqInfo>) {
            return qInfo
        }
        qInfo = remote.fetchFaqInfoSlave()
        if (qInfo is Resource.Success<FaqDTO.FaqInfo>) {
            return qInfo
        }
        // The fallback is a Success with an empty first field and the stored FAQ phone, or a fixed
        // built-in number when the stored value is null or empty, so this method does not return
        // an error Resource.
        val phone: String? = getFaqPhone()
        return Resource.Success(
            FaqDTO.FaqInfo("", if (phone.isNullOrEmpty()) "01012345678" else phone),
            "获取成功"
        )
    }

    suspend fun fetchQueryPayStatus(
        rentNo: String,
        rentDetailNo: String,
        queryType: String = ""
    ): Resource<PayStatusDTO.PayStatus> {
        return remote.fetchQueryPayStatus(rentNo, rentDetailNo, queryType)
    }

    // 待支付订单（租赁或续租）的支付信息、找人付信息与支付
    suspend fun fetchNewWaitPayInfo(rentNo: String, renew: Boolean): Flow<Resource<WaitPayInfoDTO.WaitPayInfo>> =
        loadingFlow { remote.fetchNewWaitPayInfo(rentNo, renew) }

    suspend fun fetchHelpPayOrderInfo(rentNo: String, renew: Boolean): Flow<Resource<HelpPayDTO.HelpPay>> =
        loadingFlow { remote.fetchHelpPayOrderInfo(rentNo, renew) }

    suspend fun fetchNewRentPay(
        rentNo: String, payType: String, detailNo: String, rentTotalMoney: Number, balancePayMoney: Number?,
        givePayMoney: Number?, waitOtherPayMoney: Number?, renew: Boolean
    ): Flow<Resource<RentCreateDTO.RentCreate>> = loadingFlow {
        remote.fetchNewRentPay(rentNo, payType, detailNo, rentTotalMoney, balancePayMoney, givePayMoney, waitOtherPayMoney, renew)
    }

    suspend fun fetchNewCloseOrder(rentNo: String, renew: Boolean): Flow<Resource<Any>> {
        return loadingFlow { remote.fetchNewCloseOrder(rentNo, renew) }
    }

    suspend fun fetchPutShopInfo(devId: String): Resource<PutShopInfoDTO.PutShopInfo> {
        return remote.fetchPutShopInfo(devId)
    }

    suspend fun fetchRenewDetail(rentNo: String): Resource<RenewDetailDTO.RenewDetail> {
        return remote.fetchRenewDetail(rentNo)
    }

    suspend fun fetchRenewGoods(rentNo: String?, versionType: String?): Flow<Resource<RenewGoodsDTO.RenewGoods>> =
        loadingFlow { remote.fetchRenewGoods(rentNo, versionType) }

    suspend fun fetchRenewPreCreate(
        rentNo: String, protocolNo: String?, goodsPriceId: Int, overdueSolveType: String?, showCouponArea: Boolean?,
        couponCodes: IntArray?, allCouponCodes: IntArray?, redeemNo: String?
    ): Resource<RenewPreCreateDTO.RenewPreCreate> = remote.fetchRenewPreCreate(
        rentNo, protocolNo, goodsPriceId, overdueSolveType, showCouponArea, couponCodes, allCouponCodes, redeemNo
    )

    /**
     * The form is built when this function is called, while the request runs only when the flow is
     * collected. Example: overdueSolveType null, couponCodes 3 and 5 and redeemNo null give a form
     * without overdueSolveType and redeemNo, with couponCodes 3,5 and goodsPriceId sent as text.
     */
    suspend fun fetchRenewCreate(
        rentNo: String, protocolNo: String, goodsPriceId: Int, overdueSolveType: String?, rechargeMoney: String,
        balanceMoney: String, payType: String, couponCodes: IntArray?, redeemNo: String?
    ): Flow<Resource<RentCreateDTO.RentCreate>> = renewCreateForm(
        rentNo, protocolNo, goodsPriceId, overdueSolveType, rechargeMoney, balanceMoney, payType, couponCodes, redeemNo
    ).let { form -> loadingFlow { remote.fetchRenewCreate(form) } }

    /** The same order as [fetchRenewCreate], for someone else to pay. */
    suspend fun fetchRenewHelpPayOrderCreate(
        rentNo: String, protocolNo: String, goodsPriceId: Int, overdueSolveType: String?, rechargeMoney: String,
        balanceMoney: String, payType: String, couponCodes: IntArray?, redeemNo: String?
    ): Flow<Resource<HelpPayDTO.HelpPay>> = renewCreateForm(
        rentNo, protocolNo, goodsPriceId, overdueSolveType, rechargeMoney, balanceMoney, payType, couponCodes, redeemNo
    ).let { form -> loadingFlow { remote.fetchRenewHelpPayOrderCreate(form) } }

    /** The form of a renewal order; fields without a value are left out, coupon codes comma-joined. */
    private fun renewCreateForm(
        rentNo: String, protocolNo: String, goodsPriceId: Int, overdueSolveType: String?, rechargeMoney: String,
        balanceMoney: String, payType: String, couponCodes: IntArray?, redeemNo: String?
    ): Map<String, String> = listOf(
        "rentNo" to rentNo, "protocolNo" to protocolNo, "goodsPriceId" to goodsPriceId.toString(),
        "overdueSolveType" to overdueSolveType, "rechargeMoney" to rechargeMoney, "balanceMoney" to balanceMoney,
        "payType" to payType, "couponCodes" to couponCodes?.joinToString(","), "redeemNo" to redeemNo
    ).mapNotNull { (name, value) -> value?.let { name to it } }.toMap()

    suspend fun fetchCreateRenewOrderFlow(
        rentNo: String, rmb: Double, month: Int, rentMode: String
    ): Flow<Resource<RenewOrderCreateDTO.RenewOrderCreate?>> = loadingFlow { remote.fetchCreateRenewOrder(rentNo, rmb, month, rentMode) }

    suspend fun fetchPayRenewOrderFlow(
        detailNo: String, payType: String, rentTotalMoney: Double, balancePayMoney: Double,
        givePayMoney: Double, waitOtherPayMoney: Double
    ): Flow<Resource<String?>> = loadingFlow {
        remote.fetchPayRenewOrder(detailNo, payType, rentTotalMoney, balancePayMoney, givePayMoney, waitOtherPayMoney)
    }

    suspend fun fetchBalance(): Flow<Resource<BalanceDTO.Balance>> {
        return loadingFlow { remote.fetchBalance() }
    }

    suspend fun fetchExtendInfo(): Resource<ExtendInfoDTO.ExtendInfo> {
        return remote.fetchExtendInfo()
    }

    suspend fun fetchRefundAbleBalanceList(): Flow<Resource<BalanceRefundDTO.UserRefundBalance>> {
        return loadingFlow { remote.fetchRefundAbleBalanceList() }
    }

    suspend fun fetchApplyRefund(rechargeNo: String, refundRmb: Double): Flow<Resource<String>> {
        return loadingFlow { remote.fetchApplyRefund(rechargeNo, refundRmb) }
    }

    // 充值金额列表
    suspend fun fetchRechargeAmountList(): Resource<List<RechargeAmountDTO.RechargeAmount>> =
        remote.fetchRechargeAmountList()

    // 创建充值单，返回支付宝支付信息
    suspend fun fetchRecharge(rechargeMoney: Double, payType: String): Resource<String> =
        remote.fetchRecharge(rechargeMoney, payType)

    suspend fun fetchBatteryList(shopId: String): Resource<List<BatteryListDTO.Battery>> {
        return remote.fetchBatteryList(shopId)
    }

    suspend fun checkPhoneExpire(): Resource<CheckPhoneExpireDTO.ExpireInfo> {
        return remote.checkPhoneExpire()
    }

    suspend fun fetchVerifyIdentity(cerNumber: String, trueName: String, newPhone: String): Resource<Any> {
        return remote.fetchVerifyIdentity(cerNumber, trueName, newPhone)
    }

    suspend fun fetchLeaseState(): Resource<LeaseConfigDTO.LeaseConfig> {
        return remote.fetchLeaseState()
    }

    suspend fun fetchBatteryInfo(batteryIds: String): Resource<List<BatteryElectricityDTO.BatteryElectricity>> {
        return remote.fetchBatteryInfo(batteryIds)
    }

    suspend fun fetchUserReadAndRemove(type: String, key: String): Resource<List<ReadAndRemoveDTO.ReadAndRemove>> {
        return remote.fetchUserReadAndRemove(type, key)
    }

    suspend fun fetchNearCabinetList(
        shopId: Int?,
        companyId: Int,
        batteryTypeId: Int?,
        latitude: String,
        longitude: String
    ): Resource<List<NoCodeCabinet>> {
        return remote.fetchNearCabinetList(shopId, companyId, batteryTypeId, latitude, longitude)
    }

    suspend fun fetchCabinetReturnList(rentNo: String, latitude: Double?, longitude: Double?): Resource<List<BikeCabinet>> {
        return remote.fetchCabinetReturnList(rentNo, latitude, longitude)
    }

    suspend fun fetchReturnBatteryShopList(rentNo: String, latitude: Double?, longitude: Double?): Resource<List<ShopOutlet>> {
        return remote.fetchReturnBatteryShopList(rentNo, latitude, longitude)
    }

    suspend fun fetchSecurityVerify(metaInfo: String): Resource<FaceVerificationInfoDTO.FaceVerificationInfo> {
        return remote.fetchSecurityVerify(metaInfo)
    }

    suspend fun fetchNewOrderVerify(metaInfo: String, devId: String): Resource<FaceVerificationInfoDTO.FaceVerificationInfo> {
        return remote.fetchNewOrderVerify(metaInfo, devId)
    }

    suspend fun fetchVerifyFaceResult(certifyId: String, authType: String): Resource<SecurityVerifyDTO.SecurityVerify> {
        return remote.fetchVerifyFaceResult(certifyId, authType)
    }

    suspend fun fetchNewOrderVerifyResult(certifyId: String, rentNo: String, authType: String): Resource<Any> {
        return remote.fetchNewOrderVerifyResult(certifyId, rentNo, authType)
    }

    suspend fun fetchDepositConfig(): Resource<DepositConfigDTO.DepositConfig> {
        return remote.fetchDepositConfig()
    }

    suspend fun fetchAgreementConfig(rentNo: String? = null, companyId: Int? = null, protocolNo: String? = null): Resource<AgreementConfigDTO.AgreementConfig> {
        return remote.fetchAgreementConfig(rentNo, companyId, protocolNo)
    }

    suspend fun fetchSelfExchangeCabinetDetails(
        rentNo: String,
        devId: String,
        scene: String
    ): Resource<CabinetBatteryDetailDTO.CabinetBatteryDetail> {
        return remote.fetchSelfExchangeCabinetDetails(rentNo, devId, scene)
    }

    suspend fun fetchCancelReturnBattery(rentNo: String, type: String): Resource<Any> {
        return remote.fetchCancelReturnBattery(rentNo, type)
    }

    suspend fun fetchNeedPayOrder(): Resource<NeedPayOrderDTO.NeedPayOrderInfo> {
        return remote.fetchNeedPayOrder()
    }

    suspend fun fetchLowFrequencyCabinetList(cityId: Int, latitude: String, longitude: String, newBatteryTypeId: String? = null, scene: String): Resource<FrequencyCabinetDTO.FrequencyCabinet> {
        return remote.fetchLowFrequencyCabinetList(cityId, latitude, longitude, newBatteryTypeId, scene)
    }

    suspend fun fetchHighFrequencyCabinetList(highFrequencyCabinetBody: HighFrequencyCabinetBody): Flow<Resource<List<HighFrequencyCabinetDTO.HighFrequencyCabinet>>> {
        return loadingFlow { remote.fetchHighFrequencyCabinetList(highFrequencyCabinetBody) }
    }

    /**
     * 到期提醒
     */
    suspend fun fetchNoticeInfo(cityId: String): Resource<NoticeInfoDTO.NoticeInfo> =
        remote.fetchNoticeInfo(cityId)

    /**
     * 获取订单冻结或解冻的天数
     */
    suspend fun fetchOrderFreezeDay(rentNo: String): Resource<FreezeDayDTO.FreezeDayInfo> =
        remote.fetchOrderFreezeDay(rentNo)

    /**
     * 解冻
     */
    suspend fun fetchOrderUnFreeze(rentNo: String): Resource<String?> = remote.fetchOrderUnFreeze(rentNo)

    /**
     * 暂停
     */
    suspend fun fetchOrderFreeze(rentNo: String, freezeDays: Int): Resource<String?> =
        remote.fetchOrderFreeze(rentNo, freezeDays = freezeDays)

    /**
     * 获取订单位置推荐的附近换电柜
     */
    suspend fun fetchRecommendNearByCabinetList(
        rentNo: String,
        cityId: String,
        latitude: String,
        longitude: String,
        type: String = ""
    ): Resource<List<FrequencyCabinetDTO.CacheLowFrequencyList>> =
        remote.fetchRecommendNearByCabinetList(rentNo, cityId, latitude, longitude, type)

    /**
     * 获取附近推荐的换电柜电池充电状况
     */
    suspend fun fetchRecommendCabinetListByDepositOrReturn(
        rentNo: String,
        cityId: String,
        latitude: String,
        longitude: String,
        newBatteryTypeId: String
    ): Resource<List<FrequencyCabinetDTO.CacheLowFrequencyList>> =
        remote.fetchRecommendCabinetListByDepositOrReturn(rentNo, cityId, latitude, longitude, newBatteryTypeId)

    /**
     * 提现 账号类型和提现余额
     */
    suspend fun fetchDrawCashInfo(): Resource<DrawCashInfoDTO.DrawCashInfo> =
        remote.fetchDrawCashInfo()

    /**
     * 添加账号 新增银行卡
     */
    suspend fun fetchDrawCashAddBank(bankCardNo: String): Resource<Any> =
        remote.fetchDrawCashAddBank(bankCardNo)

    /**
     * 添加账号 删除银行卡
     */
    suspend fun fetchDrawCashDeleteBank(): Resource<Any> =
        remote.fetchDrawCashDeleteBank()

    /**
     * 添加账号 新增支付宝
     */
    suspend fun fetchDrawCashAddAlipay(aliPayAccount: String): Resource<Any> =
        remote.fetchDrawCashAddAlipay(aliPayAccount)

    /**
     * 添加账号 删除支付宝
     */
    suspend fun fetchDrawCashDeleteAlipay(): Resource<Any> =
        remote.fetchDrawCashDeleteAlipay()

    /**
     * 添加账号 设为默认支付账户
     */
    suspend fun fetchDrawCashDefaultAccount(payType: String, payAccountCode: Int): Resource<Any> =
        remote.fetchDrawCashDefaultAccount(payType, payAccountCode)

    /**
     * 编辑银行卡
     */
    suspend fun fetchEditBank(bankCardNo: String): Resource<Any> =
        remote.fetchEditBank(bankCardNo)

    suspend fun fetchUserCouponCount() =
        loadingFlow {remote.fetchUserCouponCount() }

    suspend fun fetchUserCouponFlow(couponStatus: String) =
        loadingFlow { remote.fetchUserCoupon(couponStatus) }

    /**
     *  编辑支付宝
     */
    suspend fun fetchEditAliPay(aliPayAccount: String): Resource<Any> = remote.fetchEditAliPay(aliPayAccount)

    suspend fun fetchTypeInfo(type: String): Resource<TypeInfoDTO.TypeInfo?> = remote.fetchTypeInfo(type)

    suspend fun fetchNoticeRead(noticeId: String): Resource<Any> = remote.fetchNoticeRead(noticeId)
    /**
     * Sends the main and slave scan requests at the same time on an IO scope, then waits for the
     * main. A main Success is returned at once. A main failure that is not a network error is
     * returned without waiting for the slave. On a network failure the slave's Success or
     * DataError is returned, and any other slave result falls back to the main.
     */
    suspend fun fetchScanQr(url: String): Resource<ScannerDTO.ScanQr> {
        val s=CoroutineScope(Dispatchers.IO)
        val main = s.async(start = CoroutineStart.LAZY) { remote.fetchScanQr(url) }//请求主链接
        main.start()
        val slave = s.async(start = CoroutineStart.LAZY) { remote.fetchScanQrSlave(url) }//请求从链接
        slave.start()
        val mainResult=main.await()

        return if(mainResult is Resource.Success){
            //主扫码执行正常
            Log.d("----->","主扫码执行正常，返回主结果")
            mainResult
        }else{
            // Only a network failure of the main waits for the slave; example: main DataError NET
            // and slave DataError BUSINESS return the slave's business error.
            if(mainResult.errorType==ErrorType.NET){
                //网络问题
               val slaveResult=slave.await()
                // A slave DataError is returned as well as a Success, so the caller sees the
                // slave's own message rather than the main network failure.
                if(slaveResult is Resource.Success||slaveResult is Resource.DataError){
                    //从扫码执行正常
                    Log.d("----->","主扫码执行异常，从正常，返回从结果")
                    s.cancel()
                    slaveResult
                }else{
                    //主从扫码皆异常，返回主结果
                    Log.d("----->","主从扫码皆异常，返回主结果")
                    s.cancel()
                    mainResult
                }
            }else {
                //非网络问题，直接返回主结果
                Log.d("----->","主从扫码皆异常，返回主结果")
                s.cancel()
                mainResult
            }
        }
    }

    /**
     * 换电接口
     */    private suspend fun handleIotExchange(
        rentNo: String,
        cabinetId: String,
        noCodeExchange: Boolean,
        door: Int?,
        extraParam: String?,
        targetBatteryTypeId: Int?,
        violateExchange: Boolean
    ): Resource<TakeBatteryDTO.TakeBattery> {
        // Takes the place of a null, empty or generic network-error message from either pre-check;
        // any other server message is passed on.
        val defaultErrorMessage="校验异常，请稍后重试"
        // Whatever failure stops a pre-check is re-wrapped as a BUSINESS DataError carrying the
        // server status.
        return if (!violateExchange) {
            val preCheckBody=IOTExchangePreCheckRequestBody(rentNo,cabinetId,noCodeExchange,door, extraParam, targetBatteryTypeId)
            val preCheck=remote.fetchIotExchangePreCheck(preCheckBody)
            // && binds tighter than ||, so this proceeds on Success or on a DataError typed NET. A
            // network failure of the pre-check does not block the exchange, and preCheck.data may then be
            // null.
            if(preCheck is Resource.Success||preCheck is Resource.DataError && preCheck.errorType==ErrorType.NET){
                iot.iotExchange(rentNo,cabinetId,preCheck.data) }
            else { Resource.DataError(preCheck.message.let {
                if(it=="网络请求错误"||it==null||it=="") defaultErrorMessage else it
            },preCheck.status,ErrorType.BUSINESS)
            }
        } else {
         // The violateExchange path sends only rentNo, cabinetId and noCodeExchange. Only a Success opens the door,
         // passing door and extraData, either of which may be null.
         val preCheck=  remote.fetchIotViolateExchangePreCheck(rentNo,cabinetId,noCodeExchange)
            if(preCheck is Resource.Success){
                val violatePreCheck=preCheck.data
                iot.iotOpenDoor(rentNo,cabinetId,violatePreCheck?.door,violatePreCheck?.extraData)
            }else{
                Resource.DataError(preCheck.message.let {
                    if(it=="网络请求错误"||it==null||it=="") defaultErrorMessage else it
                },preCheck.status,ErrorType.BUSINESS)
            }
        }
    }


    /**
     * Sends one exchange request and decides which answer to keep. IOT cabinets go to
     * handleIotExchange, violation exchanges make a single request, and all others send the master
     * and slave requests at once, keeping the master unless it failed with a network error or
     * reported an offline cabinet. Non-IOT answers that are used store the shared timestamp and
     * line in the companion for exchangeResult.
     */
    suspend fun fetchExchangeBattery(
        rentNo: String?,
        cabinetId: String?,
        noCodeExchange: Boolean,
        door: Int?,
        findBtSn: String?,
        scene: String?,
        violateExchange: Boolean,
        extraParam: String?,
        latitude: String?,
        longitude: String?,
        targetBatteryTypeId: Int?,
    ): Resource<TakeBatteryDTO.TakeBattery> {
        // Taken once, so master, slave and the stored exchangeTimestamp all carry the same value.
        val timestamp = System.currentTimeMillis()
        // 如果当前换电柜支持动环，直接走动环次流程
        if (iot.checkSupportIOT(cabinetId.orEmpty())) {
            // The IOT path leaves exchangeTimestamp and exchangeLineType as they were.
            return handleIotExchange(
                rentNo.orEmpty(),
                cabinetId.orEmpty(),
                noCodeExchange,
                door,
                extraParam,
                targetBatteryTypeId,
                violateExchange
            )
        }
        // 违规换电只请求一次服务端，不走主从流程
        if (violateExchange) {
            // Only a Success updates exchangeTimestamp; the line is set to master whatever the
            // outcome.
            val violateResult = remote.fetchViolateExchange(
                rentNo,
                cabinetId,
                noCodeExchange,
                door,
                timestamp,
                scene
            )
            // 成功了，记录时间戳
            if (violateResult is Resource.Success) {
                exchangeTimestamp = timestamp
            }
            exchangeLineType = "master"
            return violateResult
        }
        // The master request gets extraParam, target battery type and location; the slave gets
        // findBtSn instead and none of those.
        val scope = CoroutineScope(Dispatchers.IO)
        // 主接口，发起一次
        val master = scope.async(start = CoroutineStart.LAZY) {
            remote.fetchExchangeBattery(
                rentNo,
                cabinetId,
                noCodeExchange,
                door,
                timestamp,
                scene,
                extraParam,
                targetBatteryTypeId,
                latitude,
                longitude
            )
        }.also { it.start() }
        // 从接口，发起一次
        val slave = scope.async(start = CoroutineStart.LAZY) {
            remote.fetchExchangeBatterySlave(
                rentNo,
                cabinetId,
                noCodeExchange,
                door,
                timestamp,
                findBtSn,
                scene
            )
        }.also { it.start() }
        // 主接口失败时，只有网络异常或换电柜已离线才去查看从接口的结果
        val masterResponse = master.await()
        // Example: master DataError NET and slave Success return the slave with line slave and the
        // new timestamp. A master BUSINESS error whose message lacks the offline text is returned
        // at once, without waiting for the slave.
        if (masterResponse is Resource.Success) {
            // 主成功了，就不处理从的了，取消所有协程
            Log.d("----->", "主换电执行正常，返回主结果")
            // Cancelling stops the slave request if it is still running.
            scope.cancel()
            exchangeTimestamp = timestamp
            exchangeLineType = "master"
            return masterResponse
        } else if (masterResponse.errorType != ErrorType.NET && !(masterResponse is Resource.DataError && masterResponse.getSafeErrorMessage().contains(
                "已离线"
            ))
        ) {
            // 主异常了，但既不是网络异常也不是换电柜已离线，直接返回主结果
            Log.d("----->", "主从扫码皆异常，返回主结果")
            scope.cancel()
            exchangeLineType = "master"
            return masterResponse
        } else {
            // 到这里了，一定要解析从结果了
            val slaveResponse = slave.await()
            // 从拿到数据了（可能扫码失败！），返回从结果
            if (slaveResponse is Resource.Success || slaveResponse is Resource.DataError) {
                // Reached when the master failed with a network error or its message contains the
                // offline text. A slave DataError is returned too, and exchangeTimestamp is stored
                // in that case as well.
                Log.d("----->", "主换电执行异常（或换电柜已离线，去检查从），从正常，返回从结果")
                scope.cancel()
                exchangeTimestamp = timestamp
                exchangeLineType = "slave"
                return slaveResponse
            } else {
                // 主从皆异常，返回主结果
                Log.d("----->", "主从扫码皆异常，返回主结果")
                // Any other slave result returns the master failure and leaves exchangeTimestamp
                // unchanged.
                scope.cancel()
                exchangeLineType = "master"
                return masterResponse
            }
        }
    }

    suspend fun fetchWithdrawal(pageIndex: Int, pageSize: Int): Resource<WithDrawListDTO.WithDrawInfo> =
        remote.fetchWithdrawal(pageIndex, pageSize)

    suspend fun fetchMyFinishList(pageIndex: Int, pageSize: Int): Resource<HistoryOrderDTO.HistoryOrderInfo> =
        remote.fetchMyFinishList(pageIndex, pageSize)

    suspend fun fetchBillingRecords(pageIndex: Int, pageSize: Int): Resource<BillingRecordsListDTO.BillingRecordsInfo> =
        remote.fetchBillingRecords(pageIndex, pageSize)

    suspend fun fetchWireOnOff(): Resource<WireOnOffDTO.WireOnOffInfo> =
        remote.fetchWireOnOff()

    suspend fun fetchExtendEntrance(): Resource<ExtendEntranceDTO.ExtendEntrance> =
        remote.fetchExtendEntrance()

    suspend fun fetchCreateWireOrder(wireRmb: Number, payType: String): Resource<RentCreateDTO.RentCreate> =
        remote.fetchCreateWireOrder(wireRmb, payType)

    suspend fun fetchWireOrderStatus(orderNo: String): Resource<QueryWireOrderStatusDTO.QueryOrderStatus> =
        remote.fetchWireOrderStatus(orderNo)

    suspend fun fetchCloseWireOrder(orderNo: String): Resource<HistoryOrderDTO.HistoryOrderInfo> =
        remote.fetchCloseWireOrder(orderNo)

    suspend fun fetchWireOrderRefund(orderNo: String): Resource<Any> =
        remote.fetchWireOrderRefund(orderNo)

    suspend fun fetchWireOrderPay(wireRmb: Number, payType: String, orderNo: String): Resource<RentCreateDTO.RentCreate> =
        remote.fetchWireOrderPay(wireRmb, payType, orderNo)

    suspend fun fetchWireInfo(): Resource<WireInfoDTO.WireInfoInfo> =
        remote.fetchWireInfo()

    suspend fun fetchWireMapList(wireMapInfoBody: WireMapInfoBody): Resource<List<WireMapListDTO.WireMapListInfo>> =
        remote.fetchWireMapList(wireMapInfoBody)

    suspend fun fetchWireTake(orderNo: String, devId: String, noCode: String): Flow<Resource<TakeWireDTO.TakeWire>> =
        loadingFlow {
            remote.fetchWireTake(orderNo, devId, noCode)
        }

    suspend fun fetchWireResult(orderNo: String, txnNo: String): Flow<Resource<CabinetResultDTO.CabinetResult>> =
        loadingFlow {
            remote.fetchWireResult(orderNo, txnNo)
        }

    suspend fun fetchWireOrderList(pageIndex: Int, pageSize: Int, status: String): Resource<WireOrderListDTO.WireOrderList> =
        remote.fetchWireOrderList(pageIndex, pageSize, status)

    suspend fun fetchNoCodeWireCabinetList(companyId: Int, latitude: String, longitude: String): Resource<List<NoCodeWireCabinetListDTO.NoCodeWireCabinetInfo>> =
        remote.fetchNoCodeWireCabinetList(companyId, latitude, longitude)

    suspend fun fetchSearchShop(cityId: String, latitude: String, longitude: String, shopName: String): Flow<Resource<List<ShopOutlet>>> =
        loadingFlow {
            remote.fetchSearchShop(cityId, latitude, longitude, shopName)
        }

    suspend fun fetchFastRentGoodsType(cityId: String): Resource<ShopGoodsTypeDTO.ShopGoodsType> =
        remote.fetchFastRentGoodsType(cityId)

    suspend fun postNetDiagnosticsInfo(json: String): Resource<Any> =
        remote.postNetDiagnosticsInfo(json)

    suspend fun fetchRecordBluetoothExchange(rentNo: String, devId: String): Resource<Any> =
        remote.fetchRecordBluetoothExchange(rentNo, devId)

    suspend fun fetchEmergencyConfig(time: String): Resource<EmergencyConfigDTO.EmergencyConfig> =
        remote.fetchEmergencyConfig(time)

    suspend fun fetchEmergencyExchange(qrUrl: String): Resource<Any> =
        remote.fetchEmergencyExchange(qrUrl)

    suspend fun fetchNfcSupport(devId: String): Resource<NfcSupportDTO.NfcSupport> =
        remote.fetchNfcSupport(devId)


    /**
     * 开具发票
     */
    suspend fun fetchStartInvoice(rentNo: String): Flow<Resource<Any>> {
        return loadingFlow { remote.fetchStartInvoice(rentNo) }
    }

    /**
     * 可合并开票的服务期
     */
    suspend fun fetchInvoiceDate(rentNo: String): Flow<Resource<List<String>>> = loadingFlow { remote.fetchInvoiceDate(rentNo) }

    suspend fun fetchBatteryDetail(batteryNo: String): Resource<BatteryDetailDTO.BatteryDetail> =
        remote.fetchBatteryDetail(batteryNo)

    /**
     * 发票列表
     */
    suspend fun fetchInvoiceList(rentNo: String): Flow<Resource<InvoiceInfoDTO.InvoiceInfo>> {
        return loadingFlow { remote.fetchInvoiceList(rentNo) }
    }

    // 通过附近电柜信息接口获取
    suspend fun getChannelPayInfo(
        cityId: String,
        latitude: String,
        longitude: String
    ): Resource<NearCabinetInfoDTO.NearCabinetInfo> {
        return remote.fetchNearCabinetInfo(cityId, latitude, longitude)
    }

    suspend fun fetchHasShowChangeBatteryTypeBtn(): Resource<Any> {
        return remote.fetchHasShowChangeBatteryTypeBtn()
    }

    suspend fun fetchChangeBatteryTypePaperwork(): Resource<ChangeBatteryTypePaperworkDTO.ChangeBatteryTypePaperwork> {
        return remote.fetchChangeBatteryTypePaperwork()
    }

    suspend fun fetchChangeBatteryTypeConfirm(): Resource<Any> {
        return remote.fetchChangeBatteryTypeConfirm()
    }

    // 跨电压换电配置
    suspend fun fetchCompanyCrossVoltageConfig(rentNo: String?, cabinetNo: String, type: String): Resource<CompanyCrossVoltageConfigDTO.CompanyCrossVoltageConfig> =
        remote.fetchCompanyCrossVoltageConfig(rentNo, cabinetNo, type)

    // 更换电池型号
    suspend fun changeBatteryType(rentNo: String?, batteryTypeId: String?): Resource<CompanyCrossVoltageConfigDTO.CompanyCrossVoltageConfig> =
        remote.changeBatteryType(rentNo, batteryTypeId)

    // 换型协议内容
    suspend fun fetchSignAgreeContent(rentNo: String?, newBatteryTypeId: String): Resource<SignAgreeHtmlDTO.SignAgreeHtml> =
        remote.fetchSignAgreeContent(rentNo, newBatteryTypeId, false)

    /**
     * Same endpoint as fetchSignAgreeContent, with the last flag true instead of false;
     * signFaqChangeModelAgree pairs with signChangeModelAgree the same way.
     */
    suspend fun fetchFaqSignAgreeContent(rentNo: String?, newBatteryTypeId: String): Resource<SignAgreeHtmlDTO.SignAgreeHtml> =
        remote.fetchSignAgreeContent(rentNo, newBatteryTypeId, true)

    // 签署换型协议
    suspend fun signChangeModelAgree(rentNo: String, newBatteryTypeId: String, tempNo: String?, agreeVersion: String?): Flow<Resource<SignAgreeDTO.SignAgree>> =
        loadingFlow { remote.signChangeModelAgree(rentNo, newBatteryTypeId, tempNo, agreeVersion, false) }

    suspend fun signFaqChangeModelAgree(rentNo: String, newBatteryTypeId: String, tempNo: String?, agreeVersion: String?): Flow<Resource<SignAgreeDTO.SignAgree>> =
        loadingFlow { remote.signChangeModelAgree(rentNo, newBatteryTypeId, tempNo, agreeVersion, true) }

    suspend fun fetchExchangeCheck(
        rentNo: String,
        cabinetId: String,
        scene: String? = null
    ): Resource<BatteryModelLimitDTO.BatteryModelLimit> {
        return remote.fetchExchangeCheck(rentNo, cabinetId, scene)
    }

    suspend fun fetchTakeCheck(
        rentNo: String,
        cabinetId: String,
        scene: String? = null
    ): Resource<BatteryModelLimitDTO.BatteryModelLimit> {
        return remote.fetchTakeCheck(rentNo, cabinetId, scene)
    }

    suspend fun fetchReturnStep(rentNo: String): Resource<ReturnStepDTO.ReturnStepInfo> {
        return remote.fetchReturnStep(rentNo)
    }

    suspend fun fetchOfflinePackageInfo(): Resource<List<RemoteOfflineJsonInfoDTO.RemoteOfflineJsonInfo>> {
        return remote.fetchOfflinePackageInfo()
    }

    suspend fun newReturnSecureStatus(rentNo: String, txnNO: Long): Resource<Any> {
        return remote.newReturnSecureStatus(rentNo, txnNO)
    }

    fun saveShowPrivacyAgreementFlag(): Boolean {
        return local.saveShowPrivacyAgreementFlag()
    }

    fun getShowPrivacyAgreementFlag(): Boolean {
        return local.getShowPrivacyAgreementFlag()
    }

    fun saveOrderCompanyId(companyId: Int): Boolean {
        return local.saveOrderCompanyId(companyId)
    }

    /** The company of the user's first order, or -1. */
    val orderCompanyId: Int get() = local.getOrderCompanyId()

    fun saveOrderId(orderId: String): Boolean {
        return local.saveOrderId(orderId)
    }

    fun getOrderId(): String {
        return local.getOrderId()
    }

    fun saveBluetoothUserToken(userToken: String): Boolean {
        return local.saveBluetoothUserToken(userToken)
    }

    fun getBluetoothUserToken(): String {
        return local.getBluetoothUserToken()
    }

    fun saveBluetoothCapacityList(capacityList: String?): Boolean {
        return local.saveBluetoothCapacityList(capacityList)
    }

    fun getBluetoothCapacityList(): String {
        return local.getBluetoothCapacityList()
    }

    fun saveBluetoothBleExtVal(bleExtVal: String): Boolean {
        return local.saveBluetoothBleExtVal(bleExtVal)
    }

    fun getBluetoothBleExtVal(): String {
        return local.getBluetoothBleExtVal()
    }

    fun saveFaqPhone(faqPhone: String): Boolean {
        return local.saveFaqPhone(faqPhone)
    }

    fun getFaqPhone(): String {
        return local.getFaqPhone()
    }

    fun saveOaid(oaid: String): Boolean {
        return local.saveOaid(oaid)
    }

    fun getOaid(): String {
        return local.getOaid()
    }

    fun saveImei(imei: String): Boolean {
        return local.saveImei(imei)
    }

    fun getImei(): String {
        return local.getImei()
    }

    fun getOrderFoldedState(userCode: String): Boolean {
        return local.getOrderFoldedState(userCode)
    }

    fun saveOrderFoldedState(userCode: String, isFolded: Boolean): Boolean {
        return local.saveOrderFoldedState(userCode, isFolded)
    }

    fun getUserCode(): String {
        return local.getUserCode()
    }

    fun saveUserCode(userCode: String): Boolean {
        return local.saveUserCode(userCode)
    }

    fun getPhoneEncrypt(): String {
        return local.getPhoneEncrypt()
    }

    fun savePhoneEncrypt(phoneEncrypt: String): Boolean {
        return local.savePhoneEncrypt(phoneEncrypt)
    }

    /**
     * Pairs with saveCurrentTimeStamp; the 48-hour comparison happens in LocalData.
     */
    fun is48HoursWithin(): Boolean {
        return local.is48HoursWithin()
    }

    fun saveCurrentTimeStamp(): Boolean {
        return local.saveCurrentTimeStamp()
    }

    suspend fun fetchNoScanOrderCity(cityId: String): Resource<NoScanOrderCityDTO.NoScanOrderCity> {
        return remote.fetchNoScanOrderCity(cityId)
    }

    suspend fun getNoScanNearCabinetInfo(
        cityId: String,
        shopId: String? = null,
        latitude: String,
        longitude: String
    ): Resource<NearCabinetInfoDTO.NearCabinetInfo> {
        return remote.fetchOnlyNearCabinetInfo(cityId, shopId, latitude, longitude)
    }

    suspend fun fetchCabinetAttachInfo(
        devId: String,
        rentNo: String
    ): Resource<CabinetAttachInfoDTO.CabinetAttachInfo> {
        return remote.fetchCabinetAttachInfo(devId, rentNo)
    }

    suspend fun fetchNearestSeveralStatusCabinetInfo(
        nearCabinetForBuriedLogBody: NearCabinetForBuriedLogBody
    ): Resource<NearestSeveralStatusCabinetDTO.SeveralStatusCabinetInfo> {
        return remote.fetchNearestSeveralStatusCabinetInfo(nearCabinetForBuriedLogBody)
    }

    suspend fun fetchCheckRentTermination(rentNo: String): Resource<CheckRentTerminationDTO.CheckRentTerminationInfo> {
        return remote.fetchCheckRentTermination(rentNo)
    }

    suspend fun fetchBanner(cityId: Int, showPosition: String): Resource<List<BannerDTO.BannerInfo>> {
        return remote.fetchBanner(cityId, showPosition)
    }

    // 自己开门,type自己开门类型, failNo失败编号(极简机用)
    suspend fun fetchOwnOpenDoor(
        rentNo: String,
        type: String,
        failNo: String
    ): Resource<Any> {
        return remote.fetchOwnOpenDoor(rentNo, type, failNo)
    }

    /**
     * 自行上报更换失败状态
     */
    suspend fun fetchExchangeFailedStatus(failNo: String): Resource<Any> {
        return remote.fetchExchangeFailedStatus(failNo)
    }

    /**
     * APP 人脸认证初始化
     */
    suspend fun fetchAppFaceInit(metaInfo: String): Resource<FaceVerificationInfoDTO.FaceVerificationInfo> {
        return remote.fetchAppFaceInit(metaInfo)
    }

    /**
     * APP 获取实名结果
     */
    suspend fun fetchAppFaceResult(certifyId: String, authType: String): Resource<Any> {
        return remote.fetchAppFaceResult(certifyId, authType)
    }

    /**
     * APP 撤销取消
     */
    suspend fun fetchCancelCancellation(cancelToken: String): Resource<Any> {
        return remote.fetchCancelCancellation(cancelToken)
    }

    /**
     * 商城入口
     */
    suspend fun fetchMallInletInfo(): Resource<MallInletInfoDTO.MallInletInfo> {
        return remote.fetchMallInletInfo()
    }

    /**
     * 跨城卡到期提醒
     */
    suspend fun fetchCrossCityCardRemind(): Resource<CrossCityExpirationRemindDTO.CrossCityExpirationRemind> {
        return remote.fetchCrossCityCardRemind()
    }

    /**
     * 获取新订单权限
     */
    suspend fun fetchCheckNewOrderAuth(rentNo: String): Resource<NewOrderAuthDTO.NewOrderAuthInfo> {
        return remote.fetchCheckNewOrderAuth(rentNo)
    }

    val adventTimeStampIsToday: Boolean get() = local.getAdventTimeStampIsToday()

    fun saveAdventTimeStamp(): Boolean {
        return local.saveAdventTimeStamp()
    }

    val adventPopCount: Int get() = local.getAdventPopCount()

    fun saveAdventPopCount(count: Int): Boolean {
        return local.saveAdventPopCount(count)
    }

    fun getCollectBikeShowTimes(key: String): Int = local.getCollectBikeShowTimes(key)

    fun saveCollectBikeShowTimes(key: String, times: Int) = local.saveCollectBikeShowTimes(key, times)


    fun saveCrossCityCardPop(content: String): Boolean {
        return local.saveCrossCityCardPop(content)
    }

    val crossCityCardPop: String get() = local.getCrossCityCardPop()

    /**
     * 存储加密参数
     */
    fun saveEncryptInfo(
        remoteUserEncryptInfo: EncryptInfo?,
        remoteOrderEncryptInfo: EncryptInfo?
    ) {
        local.saveEncryptInfo(remoteUserEncryptInfo, remoteOrderEncryptInfo)
    }

    /**
     * 获取统一配置接口
     */
    suspend fun fetchUnifiedConfig(
        sourceType: ChangeBatteryModalSourceTypeEnum,
        devId: String = ""
    ): Resource<UnifiedConfigDTO.UnifiedConfigInfo> {
        return remote.fetchUnifiedConfig(sourceType.type, devId)
    }

    /**
     * 是否需要获取uaid
     */
    suspend fun fetchHasNeedLoadUaid(): Resource<UaidInfoDTO.UaidAppIdKeyInfo> {
        return remote.fetchHasNeedLoadUaid()
    }

    /**
     * 通过token获取uaid
     */
    suspend fun fetchAndFluxUaidByToken(
        token: String,
        operateType: String,
        simOperator: String
    ): Resource<String> {
        return remote.fetchAndFluxUaidByToken(token, operateType, simOperator)
    }

    /**
     *  获取推广缓存数据
     */
    suspend fun fetchPromotionCacheInfo(): Resource<PromotionCacheInfoDTO.PromotionCacheInfo> {
        return remote.fetchPromotionCacheInfo()
    }

    /**
     * 获取日订单列表
     */
    suspend fun fetchDayPoolOrderList(): Resource<List<DayPoolOrderListDTO.DayPoolOrderInfo>> {
        return remote.fetchDayPoolOrderList()
    }

    /**
     * 归还日订单
     */
    suspend fun fetchReturnDayPoolOrder(
        sellOrderNo: String,
        channelType: String
    ): Resource<Any> {
        return remote.fetchReturnDayPoolOrder(sellOrderNo, channelType)
    }

    /**
     * 激活预检
     */
    suspend fun fetchActivePreCheck(
        sellOrderNo: String,
        devId: String,
        channelType: String
    ): Resource<ActivePreCheckDTO.ActivePreCheckInfo> {
        return remote.fetchActivePreCheck(sellOrderNo, devId, channelType)
    }

    /**
     * 激活日订单
     */
    suspend fun fetchActiveDayPoolOrder(
        sellOrderNo: String,
        channelType: String,
        devId: String,
        protocolNo: String
    ): Resource<ActiveDayPoolOrderDTO.ActiveDayPoolOrderInfo> {
        return remote.fetchActiveDayPoolOrder(
            sellOrderNo,
            channelType,
            devId,
            protocolNo
        )
    }

    /**
     * 获取签署协议
     */
    suspend fun fetchSignAgree(
        shopId: Int,
        companyId: Int,
        batteryTypeId: Int,
        devId: String
    ): Resource<SignAgreementDTO.SignAgreementInfo> {
        return remote.fetchSignAgree(shopId, companyId, batteryTypeId, devId)
    }

    /**
     * 获取慢车会话
     */
    suspend fun fetchSlowcoachSession(): Resource<SlowcoachSessionDTO.SlowcoachSession> {
        return remote.fetchSlowcoachSession()
    }

    /**
     * 在线客服配置查询
     */
    suspend fun fetchOnlineFaqConfig(): Resource<OnlineFaqConfigDTO.OnlineFaqConfig> {
        return remote.fetchOnlineFaqConfig()
    }

    /**
     * 获取邀请活动入口
     */
    suspend fun fetchRecommendActivityEntry(cityId: String): Resource<InviteActivityEntryDTO.InviteActivityEntry> {
        return remote.fetchRecommendActivityEntry(cityId)
    }

    /**
     * 保存入口推荐引导状态
     */
    fun saveInviteActivityEntryGuideState() {
        local.saveInviteActivityEntryGuideState()
    }

    /**
     * 获取入口推荐引导状态
     */
    val inviteActivityEntryGuideState: Boolean get() = local.getInviteActivityEntryGuideState()

    //==============================================================================================
    // Property forms and overloads the view models read
    //==============================================================================================

    val orderId: String @JvmName("orderIdValue") get() = getOrderId()

    val bluetoothUserToken: String @JvmName("bluetoothUserTokenValue") get() = getBluetoothUserToken()

    val bluetoothCapacityList: String @JvmName("bluetoothCapacityListValue") get() = getBluetoothCapacityList()

    val bluetoothBleExtVal: String @JvmName("bluetoothBleExtValValue") get() = getBluetoothBleExtVal()

    /**
     * Goes through getUserPO, so reading this property also refreshes userToken from the stored
     * user.
     */
    val userPO: UserPO? @JvmName("currentUserPO") get() = getUserPO()

    /**
     * 应急（蓝牙）换电：普通换电，不指定仓门、电池和目标电池类型
     */
    suspend fun fetchExchangeBattery(
        rentNo: String?,
        cabinetId: String?,
        noCode: Boolean,
        lat: String?,
        lon: String?
    ): Resource<TakeBatteryDTO.TakeBattery> = fetchExchangeBattery(
        rentNo, cabinetId, noCode, null, null, null, false, null, lat, lon, null
    )

    /**
     * 本地城市列表的条数，未导入过时为 null
     */
    fun getCityCount(): Int? = local.getCityInfoList()?.size

    /**
     * 保存内置的城市列表
     */
    suspend fun saveCityInfoPO(cityInfoList: List<CityInfoPO>) {
        local.saveCityInfoList(cityInfoList)
    }
}
