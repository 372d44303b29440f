package cn.net.evdavan.repository

import android.util.Log
import cn.net.evdavan.repository.entity.po.BuriedLogPO
import cn.net.evdavan.repository.entity.po.UserPO
import cn.net.evdavan.repository.local.LocalData
import cn.net.evdavan.repository.remote.ErrorType
import cn.net.evdavan.repository.remote.RemoteData
import cn.net.evdavan.repository.remote.Resource
import java.net.URI
import java.net.URISyntaxException
import javax.inject.Inject
import org.json.JSONObject

class DataRepository @Inject constructor(
    private val remote: RemoteData,
    private val local: LocalData,
    private val iot: IOTCabinetOperate,
) {
    val context get() = local.context

    /**
     * 保存引导页已读
     */
    fun saveGuideShowed() = local.saveGuideShowed()

    val hasGuideShowed get() = local.hasGuideShowed

    /**
     * 请求发送短信验证码，传入当前手机号
     */
    suspend fun requestSendSms(phone: String, oneClickErrType: String, oneClickErr: String): Resource<Any> {
        // Cleared on every request so a failed send on both lines leaves it empty, and
        // requestPhoneLogin then falls back to the main login.
        mainSlaveSendSmsTag = ""
        val mainResponse = remote.sendSms(phone, oneClickErrType, oneClickErr)

        // A BUSINESS error means the server answered with its own message, so retrying on the
        // backup line would not help. Only other failures fall through.
        if (mainResponse is Resource.Success || mainResponse.errorType == ErrorType.BUSINESS) {
            // 主线任务成功，或者主线任务失败但是后台返回了错误信息
            mainSlaveSendSmsTag = "main"
            return mainResponse
        }

        // 主线发送失败，则使用备线发送
        val slaveResponse = remote.sendSmsSlave(phone, oneClickErrType, oneClickErr)
        // The backup line's result is used only when it succeeds or carries a server message.
        // Otherwise the main line's error is returned below.
        if (slaveResponse is Resource.Success || slaveResponse.errorType == ErrorType.BUSINESS) {
            // requestPhoneLogin reads this tag, so the code must be verified on the same line that
            // sent it.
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

    suspend fun requestStartLog(token: String, loginType: String = "app") =
        remote.startLog(token, loginType)

    /**
     * 埋点日志
     */
    suspend fun sendBuriedLog(
        traceId: String,
        type: String?,
        event: String,
        cityId: String,
        result: String,
        lng: String,
        lat: String,
        resultParam: String?,
        accessParam: String?
    ) {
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
        try {
            // Extra fields are added only when the scheme web URL has a query containing "from=".
            // Otherwise accessParam is returned unchanged.
            val pairPair = GlobalRepository.schemeWebUrl.value
            val url = pairPair?.second ?: ""
            if (url.isNotEmpty()) {
                val from = URI(url).query
                if (null != from && from.contains("from=")) {
                    val jsonObject = if (accessParam.isNullOrBlank()) {
                        JSONObject()
                    } else {
                        JSONObject(accessParam)
                    }
                    Log.d("----->", "accessParam 添加参数之前: $jsonObject")
                    // For example, the query "from=h5&id=3" gives {from=h5, id=3}. If a key
                    // repeats, associate keeps the last value.
                    val map = from.split("&").associate { entry ->
                        val (k, v) = entry.split("=")
                        k to v
                    }
                    // Query values overwrite same-named keys already in accessParam. The three
                    // fixed keys below are written last and so override both.
                    for ((k, v) in map) {
                        jsonObject.put(k, v)
                    }
                    jsonObject.put("app_type", "android-app-user")
                    jsonObject.put("os_type", "android")
                    jsonObject.put("token", userToken)
                    // 日志中隐藏token
                    Log.d("----->", "accessParam 添加参数之后: ${JSONObject(jsonObject.toString()).put("token", "***")}")
                    return jsonObject.toString()
                }
            }
        } catch (e: URISyntaxException) {
            e.printStackTrace()
            // An unparsable URL leaves accessParam untouched.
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
        result: String,
        resultParam: String?,
        accessParam: String?,
        createTime: Long?
    ) = remote.bluetoothBuriedLog(
        spanId,
        traceId,
        type,
        event,
        cityId,
        result,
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
            remote.updateEmergencyContact(emergencyContact)
        }

    /**
     * 查询运营商登录
     */
    suspend fun requestOperatorLogin(token: String): Resource<*> {
        val mainResponse = remote.fetchOperatorLogin(token)
        // Same fallback rule as requestSendSms, but the backup result is returned whatever its
        // outcome, and no line tag is recorded.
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
        // Follows the line that sent the SMS. An empty tag, left when neither line sent, uses the
        // main login.
        return if (mainSlaveSendSmsTag == "slave") {
            remote.fetchPhoneLoginSlave(phone, verifyCode)
        } else {
            remote.fetchPhoneLogin(phone, verifyCode)
        }
    }

    companion object {
        /**
         * Kept in step with the cached user. It is set by getUserPO and saveUserPO and cleared
         * only by deleteAll.
         */
        var userToken = ""
            private set

        var exchangeTimestamp: Number = 0

        var exchangeLineType: String = "master"

    }

    private var exchangePollingType = "all"


    /**
     * 获取缓存用户
     */
    fun getUserPO(): UserPO? {
        val po = local.getUserPO()
        // With no cached user, the previous token is kept rather than cleared.
        if (po != null) userToken = po.token
        return po
    }

    /**
     * 保存本地缓存用户
     */
    suspend fun saveUserPO(userPO: UserPO) {
        local.saveUserPO(userPO)
        // The token changes only after the local save returns.
        userToken = userPO.token
    }

    suspend fun deleteUser(userPO: UserPO) {
        // This does not clear userToken, even if the deleted user owned it.
        local.deleteUser(userPO)
    }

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

    private var mainSlaveSendSmsTag = ""

}
