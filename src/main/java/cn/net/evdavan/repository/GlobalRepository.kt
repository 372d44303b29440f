/*
 * Holds app-wide UI and flow state as LiveData. The instance members carry toast text and a
 * loading flag for the injected singleton. The companion object holds process-wide holders that
 * screens write to and observe, such as scan operations, the login result, face verification,
 * notice and day-pool dialog flags, and the search address. Several holders are exposed read-only
 * over a private mutable backing field, so only the setter functions here can change them. Every
 * write here uses LiveData.setValue, so callers must be on the main thread.
 */
package cn.net.evdavan.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.domain.GeoSearchDO
import cn.net.evdavan.repository.entity.dto.ActiveDayPoolSuccessDTO.ActiveDayPoolSuccessInfo
import cn.net.evdavan.repository.entity.dto.BlockOrderListDTO
import cn.net.evdavan.repository.entity.dto.CollectBikeEntranceType
import cn.net.evdavan.repository.entity.dto.CollectBikeInfo
import cn.net.evdavan.repository.entity.dto.LoginDTO.Login
import cn.net.evdavan.repository.entity.dto.NoticeInfoDTO.NoticeInfo
import cn.net.evdavan.repository.entity.dto.OrderListDTO.OrderItem
import cn.net.evdavan.repository.entity.dto.SecurityVerifyDTO.SecurityVerify
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.util.statistics.EmergencyBlueEnterType
import javax.inject.Inject
import javax.inject.Singleton

/**
 * 应用唯一数据仓库
 */
@Singleton
class GlobalRepository @Inject constructor() {
    // 通过Toast显示消息
    private val toastPrivate = MutableLiveData<String>()
    /**
     * Read-only view of toastPrivate; setting the same string again still notifies observers,
     * because LiveData does not skip equal values.
     */
    val toast: LiveData<String> = toastPrivate

    // 打开loading Dialog
    private val loadingPrivate = MutableLiveData(false)
    val loading: LiveData<Boolean> = loadingPrivate

    /**
     * Uses setValue, so this must run on the main thread; LiveData throws when it is called from a
     * background thread.
     */
    fun showToast(value: String) {
        this.toastPrivate.value = value
    }

    /**
     * A single flag with no counting of nested calls: if two callers pass true and one then passes
     * false, the loading dialog is hidden.
     */
    fun showLoading(loading: Boolean) {
        this.loadingPrivate.value = loading
    }

    /**
     * These holders live for the whole process, independent of any injected instance, and keep
     * their values until they are overwritten.
     */
    companion object {
        // 扫码操作
        // 是否需要使用对应业务
        val needLaunchBusiness: MutableLiveData<Pair<CabinetOperate, String?>?> = MutableLiveData<Pair<CabinetOperate, String?>?>(null)

        // 操作是否成功 false 失败 true 成功
        val operationSuccessful: MutableLiveData<Pair<CabinetOperate, Boolean>?> = MutableLiveData<Pair<CabinetOperate, Boolean>?>(null)

        // 应急蓝牙的进入方式
        var emergencyBlueEnterType: EmergencyBlueEnterType? = null
            /**
             * Only isEmergencyBluetoothPlusOne assigns this, storing the type of the first entry.
             */
            private set

        // 登录结果
        val loginInfo: MutableLiveData<Login?> = MutableLiveData<Login?>()

        // 收车页关闭时的入口与收车信息
        val collectBikeEntranceType: MutableLiveData<CollectBikeEntranceType?> = MutableLiveData()
        val collectBikeInfoLiveData: MutableLiveData<CollectBikeInfo?> = MutableLiveData()

        // 是否显示人脸核名的Dialog
        val isNeedFaceVerify: MutableLiveData<Boolean> = MutableLiveData(false)

        /** Function form of isNeedFaceVerify, as some callers read it. */
        @JvmName("needFaceVerifyLiveData")
        fun isNeedFaceVerify(): MutableLiveData<Boolean> = isNeedFaceVerify

        // 应急蓝牙的进入次数
        val isEmergencyBluetooth: MutableLiveData<Int?> = MutableLiveData<Int?>(0)

        // scheme启动的Web页面初始地址
        val schemeWebUrl: MutableLiveData<Pair<Boolean, String?>> = MutableLiveData<Pair<Boolean, String?>>(Pair<Boolean, String?>(false, null))

        // 天卡Dialog是否已显示
        private val dayPoolDialogShowedPrivate: MutableLiveData<Boolean> = MutableLiveData(false)
        /**
         * Public read-only view; writes go through setDayPoolDialogShowed.
         */
        val dayPoolDialogShowed: LiveData<Boolean> = dayPoolDialogShowedPrivate

        var buriedNewReturnData: Pair<String, String>? = null

        // 被限制换电（套电）的订单及其提示
        val blockOrderList: MutableLiveData<List<BlockOrderListDTO.BlockOrder>?> = MutableLiveData(null)

        // 已打开的Web页面地址
        var openedWebPageUrl: MutableLiveData<String?> = MutableLiveData<String?>(null)

        // 登录页关闭通知
        private val loginPageCloseNotifyPrivate = MutableLiveData(false)
        val loginPageCloseNotify: LiveData<Boolean> = loginPageCloseNotifyPrivate

        //是否是 SMS Link 路由 进入App
        // 是否已经使用过了
        var smsLinkEnterAppInfo: Pair<Boolean, Map<String, String>>? = null

        // 主界面隐藏底部View
        var hiddenBottomView: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>(null)

        // 公告或者活动是否已显示
        val noticeOrActivityShowed: MutableLiveData<Pair<Boolean, Resource<NoticeInfo>?>> = MutableLiveData<Pair<Boolean, Resource<NoticeInfo>?>>(
            Pair(
                false, null
            )
        )

        // Advent Dialog是否已显示
        val adventDialogShowed: MutableLiveData<Boolean> = MutableLiveData(false)

        val paySuccessOrderInfo = MutableLiveData<OrderItem>()

        // 天卡
        // 用户地址输入
        val searchAddress: MutableLiveData<GeoSearchDO?> = MutableLiveData<GeoSearchDO?>(null)

        // 天卡激活成功后显是取车弹框
        private val dayPoolActiveSuccessTakeDialogPrivate: MutableLiveData<ActiveDayPoolSuccessInfo?> = MutableLiveData<ActiveDayPoolSuccessInfo?>(
            null
        )
        /**
         * Exposed read-only; setDayPoolActiveSuccessTakeDialog sets it, and passing null clears a
         * pending value.
         */
        val dayPoolActiveSuccessTakeDialog: LiveData<ActiveDayPoolSuccessInfo?> = dayPoolActiveSuccessTakeDialogPrivate

        /**
         * Increments the entry count and stores the type only when the count becomes 1. From 0, a
         * call with type A gives 1 and stores A; a later call with B gives 2 and keeps A. If the
         * count is null, plus yields null, so the count stays null and no type is stored.
         */
        fun isEmergencyBluetoothPlusOne(type: EmergencyBlueEnterType) {
            isEmergencyBluetooth.value = isEmergencyBluetooth.value?.plus(1)
            if (isEmergencyBluetooth.value == 1) {
                emergencyBlueEnterType = type
            }
        }

        fun resetSmsLinkEnterApp() {
            // Keeps the stored map and only marks first as false; a null pair stays null.
            this.smsLinkEnterAppInfo = this.smsLinkEnterAppInfo?.copy(first = false)
        }

        /**
         * 是否显示人脸核的Dialog
         */
        fun isShowFaceVerifyDialog(): Boolean {
            val result = isNeedFaceVerify.value == true
            // When verification is needed, the shown flag is cleared first, so the dialog starts
            // from a not-shown state.
            if (result) {
                securityVerifyDialogShowed.value = false
            }
            // Returns the same answer as result, with a null value counting as false.
            return isNeedFaceVerify.value ?: false
        }

        /**
         * 人脸核名的Dialog是否已打开
         */
        val securityVerifyDialogShowed = MutableLiveData(false)

        /**
         * 人脸核名结果
         */
        val faceVerifyResult: MutableLiveData<SecurityVerify?> = MutableLiveData<SecurityVerify?>()

        /**
         * Resets the face verification holders together: the result becomes null, and the need
         * flag and shown flag become false.
         */
        fun clearData() {
            faceVerifyResult.value = null
            isNeedFaceVerify.value = false
            securityVerifyDialogShowed.value = false
        }

        /**
         * The resource is always replaced, even when done is null. With no arguments the pair
         * becomes (false, null). With done null, resource r and a current first value of true, it
         * becomes (true, r).
         */
        fun setNoticeOrActivityShowed(done: Boolean? = false, resource: Resource<NoticeInfo>? = null) {
            // done 为 null 时保留当前的显示状态
            noticeOrActivityShowed.value = Pair(done ?: noticeOrActivityShowed.value?.first ?: false, resource)
        }

        /**
         * Defaults to true, so a call with no argument marks the dialog as shown.
         */
        fun setAdventDialogShowed(showed: Boolean = true) {
            adventDialogShowed.value = showed
        }

        fun notifyLoginPageClose(state: Boolean) {
            loginPageCloseNotifyPrivate.value = state
        }

        /**
         * 设置是否已显示了天卡Dialog
         */
        fun setDayPoolDialogShowed(state: Boolean) {
            dayPoolDialogShowedPrivate.value = state
        }

        /**
         * 是否已显示了天卡Dialog
         */
        fun isDayPoolDialogShowed(): Boolean {
            // A null value counts as not shown.
            return dayPoolDialogShowed.value == true
        }

        /**
         * 重置搜索地址
         */
        fun resetSearchAddress() {
            searchAddress.value = null
        }

        fun setDayPoolActiveSuccessTakeDialog(value: ActiveDayPoolSuccessInfo?) {
            dayPoolActiveSuccessTakeDialogPrivate.value = value
        }
    }
}
