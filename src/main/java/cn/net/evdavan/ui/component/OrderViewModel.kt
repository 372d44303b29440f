/*
 * A Hilt view model backs the order screens: it turns DataRepository calls into LiveData states,
 * callbacks, toasts and dialogs for order lists, battery levels, rent freezing, Alipay payment,
 * cabinet operations, battery-type changes and day pool orders. Most public methods launch a
 * coroutine in viewModelScope, wrap the suspend repository call in
 * globalRepository.showLoading(true/false), then write a private MutableLiveData exposed through a
 * read-only getter or invoke the caller's callback. Lease, renew, off-lease and day pool
 * activation are handed to operate objects that Hilt sets by field injection after construction,
 * so they cannot be used from a constructor or init block. The view model owns two timers, a
 * java.util.Timer for battery levels and a CountDownTimer for the model-change countdown, and
 * cancels both in onCleared. Several fields and the repositories are internal, and helper tasks
 * receive this view model as an argument.
 */
package cn.net.evdavan.ui.component

import android.app.Activity
import android.content.Context
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.library.repository.entity.dto.ShopOutlet
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.ActiveDayPoolOrderDTO
import cn.net.evdavan.repository.entity.dto.ActivePreCheckDTO
import cn.net.evdavan.repository.entity.dto.AgreementConfigDTO
import cn.net.evdavan.repository.entity.dto.BatteryElectricityDTO
import cn.net.evdavan.repository.entity.dto.CompanyCrossVoltageConfigDTO
import cn.net.evdavan.repository.entity.dto.DayPoolOrderListDTO
import cn.net.evdavan.repository.entity.dto.DepositConfigDTO
import cn.net.evdavan.repository.entity.dto.NeedPayOrderDTO
import cn.net.evdavan.repository.entity.dto.OrderDetailDTO
import cn.net.evdavan.repository.entity.dto.OrderListDTO
import cn.net.evdavan.repository.entity.dto.ReturnBatteryDTO
import cn.net.evdavan.repository.entity.dto.NearCabinetInfoDTO
import cn.net.evdavan.repository.entity.dto.ShopGoodsTypeDTO
import cn.net.evdavan.repository.entity.dto.SourceTypeEnum
import cn.net.evdavan.repository.entity.dto.TakeBatteryDTO
import cn.net.evdavan.repository.entity.dto.WireOnOffDTO
import cn.net.evdavan.repository.remote.ErrorType
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.home.HomeUrlRequestState
import cn.net.evdavan.ui.component.home.HomeUrlRequestType
import cn.net.evdavan.ui.component.home.dayPool.ActivationDayPoolOperate
import cn.net.evdavan.ui.component.order.LeaseOperate
import cn.net.evdavan.ui.component.order.NoCodeEnterType
import cn.net.evdavan.ui.component.order.OffLeaseOperate
import cn.net.evdavan.ui.component.order.RenewOperate
import cn.net.evdavan.ui.component.web.EmitterBridge
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import com.alipay.sdk.app.PayTask
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Both repositories are internal rather than private, so code in the same module that is handed
 * this view model, such as the task and collector classes used below, can reach them.
 */
@HiltViewModel
class OrderViewModel @Inject constructor(
    internal val dataRepository: DataRepository, internal val globalRepository: GlobalRepository
) : ViewModel() {

    /**
     * Set by Hilt field injection after the constructor runs; only activationDayPoolOrder reads
     * it.
     */
    @Inject
    lateinit var activationDayPoolOperate: ActivationDayPoolOperate

    /**
     * 订单列表
     */
    internal val orderListLiveDataPrivate =
        MutableLiveData<Resource<List<OrderListDTO.OrderItem>>>(Resource.Init())
    /**
     * The backing field is internal, so it can be written from outside this class within the
     * module; inside this class only cleanOrderList writes it, resetting it to Init.
     */
    val orderListLiveData: LiveData<Resource<List<OrderListDTO.OrderItem>>>
        get() = orderListLiveDataPrivate

    /**
     * 借还电池 订单列表
     */
    private val operateOrderListLiveDataPrivate =
        MutableLiveData<Resource<List<OrderListDTO.OrderItem>>>(Resource.Init())
    /**
     * Filled by fetchOrderListByOperate; getOrderItemForCabinetOperate reads it when it is called
     * without a list.
     */
    val operateOrderListLiveData: LiveData<Resource<List<OrderListDTO.OrderItem>>>
        get() = operateOrderListLiveDataPrivate

    /**
     * 不保存关闭结束订单
     */
    internal val closeOrderLiveDataPrivate = MutableLiveData<Resource<Any>>()
    /**
     * Starts with no value, so observers receive nothing until a close result is set.
     */
    val closeOrderLiveData: LiveData<Resource<Any>>
        get() = closeOrderLiveDataPrivate

    /**
     * Holds the data of the last fetchWireOnOff call, whatever the result type was.
     */
    private val wireOnOffInfoPrivate = MutableLiveData<WireOnOffDTO.WireOnOffInfo>()
    val wireOnOffInfo: LiveData<WireOnOffDTO.WireOnOffInfo>
        get() = wireOnOffInfoPrivate

    /**
     * Kept apart from wireOnOffInfo and starting at null, so the second confirmation after
     * plugging in only shows its own result; fetchSecondConfirmWireOnOff writes it only on
     * Success.
     */
    private val wireOnOffSecondInfoPrivate = MutableLiveData<WireOnOffDTO.WireOnOffInfo?>(null)
    val wireOnOffSecondInfo: LiveData<WireOnOffDTO.WireOnOffInfo?>
        get() = wireOnOffSecondInfoPrivate

    /**
     * At most one battery timer exists: startBatteryInfoTimer cancels the previous one before
     * making a new one, and clearBatteryInfoTimer drops it.
     */
    private var batteryInfoTimer: Timer? = null
    /**
     * Only successful fetches write this list, so after a failed poll observers keep the last good
     * levels.
     */
    private val batteryInfoLiveDataPrivate = MutableLiveData<List<BatteryElectricityDTO.BatteryElectricity>>()
    val batteryInfoLiveData: LiveData<List<BatteryElectricityDTO.BatteryElectricity>>
        get() = batteryInfoLiveDataPrivate

    /**
     * 订单详情：暂存配置、退租还电与暂存电池的结果，暂存所在的电柜
     */
    internal val depositConfigLiveDataPrivate = MutableLiveData<DepositConfigDTO.DepositConfig?>()
    val depositConfigLiveData: LiveData<DepositConfigDTO.DepositConfig?> get() = depositConfigLiveDataPrivate
    internal val returnBatteryLiveDataPrivate = MutableLiveData<Resource<ReturnBatteryDTO.ReturnBattery>>()
    val returnBatteryLiveData: LiveData<Resource<ReturnBatteryDTO.ReturnBattery>> get() = returnBatteryLiveDataPrivate
    internal val depositBatteryLiveDataPrivate = MutableLiveData<Resource<TakeBatteryDTO.TakeBattery>>()
    val depositBatteryLiveData: LiveData<Resource<TakeBatteryDTO.TakeBattery>> get() = depositBatteryLiveDataPrivate
    var takeCabinetId = ""

    /**
     * 获取需要支付的订单
     */
    private val needPayOrderInfoPrivate = MutableLiveData<Resource<NeedPayOrderDTO.NeedPayOrderInfo>>()
    val needPayOrderInfo: MutableLiveData<Resource<NeedPayOrderDTO.NeedPayOrderInfo>>
        get() = needPayOrderInfoPrivate

    /**
     * 取消离场
     */
    private val cancelOffLeasePrivate = MutableLiveData<Resource<Any>>()
    val cancelOffLease: MutableLiveData<Resource<Any>>
        get() = cancelOffLeasePrivate

    /**
     * 日租池订单列表
     */
    private val dayPoolOrderListPrivate = MutableLiveData<List<DayPoolOrderListDTO.DayPoolOrderInfo>>()
    /**
     * Written by fetchDayPoolOrderList on success and emptied by cleanOrderList;
     * activationDayPoolOrder reads its current value.
     */
    val dayPoolOrderList: MutableLiveData<List<DayPoolOrderListDTO.DayPoolOrderInfo>>
        get() = dayPoolOrderListPrivate

    /**
     * Holds the pre-check result with the request's devId, sellOrderNo and channelType copied in,
     * so the activation step that follows has them together.
     */
    private val activePreCheckPrivate = MutableLiveData<ActivePreCheckDTO.ActivePreCheckInfo>()
    val activePreCheck: MutableLiveData<ActivePreCheckDTO.ActivePreCheckInfo>
        get() = activePreCheckPrivate

    /**
     * Only Success results of activationDayPoolOrder are stored here; failures become toasts
     * instead.
     */
    private val activeDayPoolPrivate = MutableLiveData<Resource<ActiveDayPoolOrderDTO.ActiveDayPoolOrderInfo>>()
    val activeDayPool: MutableLiveData<Resource<ActiveDayPoolOrderDTO.ActiveDayPoolOrderInfo>>
        get() = activeDayPoolPrivate

    /**
     * Every value aliPay sets except Loading carries AliPaySdkResult(rentNo), so observers can
     * tell which order the outcome belongs to.
     */
    private val aliPaySdkResultPrivate = MutableLiveData<Resource<AliPaySdkResult>>()
    /** The outcome of the last [aliPay]: Loading, paid (Success) or not paid (DataError). */
    val aliPaySdkResultLiveData: LiveData<Resource<AliPaySdkResult>>
        get() = aliPaySdkResultPrivate

    /**
     * home首页各项请求的状态
     *  ORDER_LIST / NFC_SUPPORT: INIT  PASS  BLOCKING
     */
    val homeRequestMap = MutableLiveData(mutableMapOf(
        HomeUrlRequestType.NFC_SUPPORT to HomeUrlRequestState.INIT,
        HomeUrlRequestType.ORDER_LIST to HomeUrlRequestState.INIT))

    /**
     * 获取订单列表
     * @param activeClick 是否是响应用户主动触发
     */
    fun fetchOrderList(activeClick: Boolean = false) {
        // Orders are fetched only with a non-empty token and when face verification is not
        // pending; a null verify state counts as not pending because the check is != true.
        if (!TextUtils.isEmpty(DataRepository.getUserToken()) && GlobalRepository.isNeedFaceVerify().value != true) {
            // The work goes to FetchOrderListTask, which is given the activeClick flag and this
            // view model; its execute runs inside the launched coroutine.
            viewModelScope.launch { FetchOrderListTask(activeClick, this@OrderViewModel).execute() }
        }
    }

    fun fetchNeedPayOrder() = viewModelScope.launch {
        // Stores whatever Resource the repository returns, error or success, with no loading
        // indicator or toast.
        needPayOrderInfoPrivate.value = dataRepository.fetchNeedPayOrder()
    }

    /**
     * The order list goes back to Init instead of an empty Success, so observers see it as not yet
     * loaded, while the day pool list becomes an empty list.
     */
    fun cleanOrderList() {
        orderListLiveDataPrivate.value = Resource.Init()
        dayPoolOrderListPrivate.value = emptyList()
    }

    /**
     * 获取开关仓操作的订单列表
     */
    fun fetchOrderListByOperate(type: CabinetOperate? = null) {
        // Without a token nothing is launched, and the previous operate list stays as it was.
        if (TextUtils.isEmpty(DataRepository.getUserToken())) return
        viewModelScope.launch {
            operateOrderListLiveDataPrivate.value = dataRepository.fetchOperatingOrderListNew(type)
        }
    }

    /**
     * 不保存关闭结束订单 和 否定换电方案
     */
    fun newCloseRenewOrder(rentNo: String, renew: Boolean) = viewModelScope.launch {
        // The close request is a flow collected by CloseRenewOrderCollector, which is given this
        // view model; the returned job ends when the flow completes.
        dataRepository.fetchNewCloseOrder(rentNo, renew).collect(CloseRenewOrderCollector(this@OrderViewModel))
    }

    /**
     * 续租单支付宝支付
     */
    fun newRenewAliPay(activity: Activity, payData: String, rentNo: String, rentDetailNo: String, isRenew: Boolean) =
        aliPay(activity, payData, rentNo, rentDetailNo, isRenew)

    /**
     * 获取电池电量信息
     */
    private fun fetchBatteryInfo(batteryIds: String?) {
        // Losing the token also stops the periodic timer, so polling ends instead of firing every
        // five minutes with no user.
        if (TextUtils.isEmpty(DataRepository.getUserToken())) {
            clearBatteryInfoTimer()
            return
        }
        // This runs on the Timer's background thread; launching in viewModelScope moves the work
        // to the main dispatcher, where setting a LiveData value is allowed.
        viewModelScope.launch {
            // Null ids are sent as an empty string.
            when (val resource = dataRepository.fetchBatteryInfo(batteryIds.orEmpty())) {
                is Resource.Success -> {
                    // Only Success updates the levels; every other result is dropped without a
                    // message.
                    batteryInfoLiveDataPrivate.value = resource.data
                }

                else -> {}
            }
        }
    }

    /**
     * 定时获取电池电量信息
     */
    fun startBatteryInfoTimer(batteryIds: String?, delay: Long = 0) {
        // Null or empty ids return before the old timer is cleared, so a timer started earlier
        // keeps polling its previous ids.
        if (batteryIds.isNullOrEmpty()) {
            return
        }
        // Clearing first keeps a single timer alive even when this is called repeatedly.
        clearBatteryInfoTimer()
        // Timer.schedule with a period runs at fixed delay: the first fetch comes after delay ms,
        // then one every 5 * 60 * 1000 = 300000 ms, five minutes.
        batteryInfoTimer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    fetchBatteryInfo(batteryIds)
                }
            }, delay, 5 * 60 * 1000)
        }
    }

    /**
     * Both timers are stopped here; otherwise the Timer thread and the CountDownTimer would keep
     * calling into a cleared view model.
     */
    override fun onCleared() {
        clearBatteryInfoTimer()
        clearFaqChangeModelTimer()
        super.onCleared()
    }

    /**
     * 取消更新电池电量信息
     */
    fun clearBatteryInfoTimer() {
        // The null check turns repeated calls into no-ops and logs only when a timer is actually
        // cancelled.
        if (batteryInfoTimer != null) {
            Log.d("----->", "SocList 电量 Timer 取消")
            batteryInfoTimer?.cancel()
            batteryInfoTimer = null
        }
    }

    /**
     * 获取开关仓列表中，开或者关的仓 信息
     */
    fun getOrderItemForCabinetOperate(operateList: Resource<List<OrderListDTO.OrderItem>>? = null): OrderListDTO.OrderItem? {
        // Uses the given list, or else the current operate list, and takes the first item whose
        // cabinetStatus maps to an in-progress operation; that one item is returned only if
        // sendCommandCode and cabinetId are both set. The search does not move on: for items A
        // (idle), B (in progress, cabinetId null) and C (in progress, complete) the result is
        // null, because B is the first match.
        return (operateList
            ?: operateOrderListLiveDataPrivate.value)?.data?.takeIf { it.isNotEmpty() }?.firstOrNull {
            CabinetOperate.transformDoing(it.cabinetStatus) != null
        }?.takeIf { it.sendCommandCode != null && it.cabinetId != null }
    }

    /**
     * 获取协议配置
     */
    fun fetchAgreementConfig(
        rentNo: String? = null,
        companyId: Int? = null,
        protocolNo: String? = null,
        callBack: (agreement: AgreementConfigDTO.AgreementConfig) -> Unit = {}
    ) {
        // The loading indicator wraps the request and is hidden in both branches before the
        // callback or toast.
        viewModelScope.launch {
            globalRepository.showLoading(true);
            when (val resource = dataRepository.fetchAgreementConfig(rentNo, companyId, protocolNo)) {
                is Resource.Success -> {
                    globalRepository.showLoading(false);
                    // A Success with null data hides loading but neither calls back nor shows a
                    // toast.
                    resource.data?.let(callBack);
                }

                else -> {
                    globalRepository.showLoading(false);
                    // On any non-Success result the callback is never called; the user only sees
                    // the error toast.
                    globalRepository.showToast(resource.safeErrorMessage)
                }
            }
        }
    }

    /**
     * Starts as false, so nothing counts as limited before the first check.
     */
    private val orderLimitLiveDataPrivate = MutableLiveData(false)
    /** Whether the company refused orders at the last [fetchOrderProhibited], with its message. */
    val orderLimitLiveData: LiveData<Boolean>
        get() = orderLimitLiveDataPrivate
    private val orderLimitMsgLiveDataPrivate = MutableLiveData<String?>()
    val orderLimitMsgLiveData: LiveData<String?>
        get() = orderLimitMsgLiveDataPrivate

    /**
     * Clears both the flag and the message so that a new check starts from the allowed state.
     */
    fun initOrderLimitLiveData() {
        orderLimitLiveDataPrivate.value = false
        orderLimitMsgLiveDataPrivate.value = null
    }

    /**
     * 公司（及电池型号）是否可下单：可下单回调 true；不可下单记下原因、提示并回调 false
     */
    fun fetchOrderProhibited(context: Context, companyId: Int, typeCode: String? = null, callBack: (Boolean) -> Unit) {
        viewModelScope.launch {
            globalRepository.showLoading(true)
            val resource = dataRepository.fetchOrderProhibited(companyId, typeCode)
            globalRepository.showLoading(false)
            // Any result other than Success, including network failures, counts as a refusal.
            val allowed = resource is Resource.Success
            orderLimitLiveDataPrivate.value = !allowed
            orderLimitMsgLiveDataPrivate.value = if (allowed) null else resource.safeErrorMessage
            // The dialog is built with the caller's context and shown before the callback runs;
            // the callback does not wait for it to be dismissed.
            if (!allowed) CommonTipsDialog(context, "提示", resource.safeErrorMessage, "我知道了", hideCancel = true).show()
            // The callback always runs exactly once, after the LiveData has been updated.
            callBack(allowed)
        }
    }

    fun saveSupportScanCabinetConfig(support: Boolean) = dataRepository.saveSupportScanCabinetConfig(support)

    /** Where the coupon page's "use" goes: the cabinet the user can lease from nearby, if any. */
    fun fetchRentOrderCheck(callBack: (Boolean, NearCabinetInfoDTO.NearCabinetInfo?) -> Unit) {
        viewModelScope.launch {
            // Goes through leaseOperate's location repository, so this needs field injection to
            // have completed.
            val locationRepository = leaseOperate.locationRepository
            // The last known location may be null; then latitude and longitude are sent as empty
            // strings.
            val location = locationRepository.locationLiveData.value
            val resource = dataRepository.getChannelPayInfo(
                locationRepository.getCityId().orEmpty(), location?.latitude?.toString().orEmpty(), location?.longitudu?.toString().orEmpty()
            )
            // The flag is true only for Success with a non-null cabinet, but the data is passed
            // either way and may be null or have no cabinet.
            callBack(resource is Resource.Success && resource.data?.cabinet != null, resource.data)
        }
    }

    /** The shop a scanned cabinet stands in, with the battery types it rents out. */
    fun fetchShopGoodsForCabinet(devId: String, callBack: (ShopOutlet, ShopGoodsTypeDTO.ShopGoodsType) -> Unit) {
        viewModelScope.launch {
            globalRepository.showLoading(true)
            // Two requests run in sequence: the shop for the device first, then its goods, looked
            // up by the shop code.
            val shop = dataRepository.fetchPutShopInfo(devId)
            val shopData = shop.data
            // Without shop data the shop resource itself stands in for the goods result, so the
            // toast below shows the shop error message.
            val goods = if (shopData != null) dataRepository.fetchShopGoods(shopData.code.toString(), devId) else shop
            globalRepository.showLoading(false)
            // The safe cast gives null when goods is really the shop resource, which sends that
            // case to the error path.
            val goodsData = goods.data as? ShopGoodsTypeDTO.ShopGoodsType
            // With either piece missing, loading is already hidden, a toast is shown and the
            // callback is not invoked.
            if (shopData == null || goodsData == null) return@launch globalRepository.showToast(goods.safeErrorMessage)
            callBack(
                ShopOutlet(code = shopData.code.toInt(), companyId = shopData.companyId, name = shopData.name, companyType = shopData.companyType,
                    alias = shopData.alias, leadingPhone = shopData.leadingPhone, faqPhone = shopData.faqPhone, devId = devId, cityName = shopData.cityName),
                goodsData
            )
        }
    }

    /**
     * 支付宝支付：调起支付，支付成功后查询订单支付状态直至确认（至多一分钟）
     */
    fun aliPay(activity: Activity, payData: String, rentNo: String, rentDetailNo: String? = null, isRenew: Boolean = false) {
        viewModelScope.launch {
            // Loading is set before the SDK opens, so observers can block repeat taps.
            aliPaySdkResultPrivate.value = Resource.Loading()
            // payV2 blocks, so it runs on the IO dispatcher; only a resultStatus of exactly "9000"
            // counts as paid here, and any other status or a missing key is treated as unpaid.
            val paid = withContext(Dispatchers.IO) { PayTask(activity).payV2(payData, true)["resultStatus"] == "9000" }
            if (!paid) {
                aliPaySdkResultPrivate.value = Resource.DataError("支付失败，请重试", data = AliPaySdkResult(rentNo))
                return@launch
            }
            // Asked once a second for a minute at most; then the wait ends with a failure.
            repeat(60) {
                // The order type is "renew" or "rent" depending on isRenew; a null rentDetailNo is
                // sent as an empty string.
                val status = dataRepository.fetchQueryPayStatus(rentNo, rentDetailNo.orEmpty(), if (isRenew) "renew" else "rent")
                // A business error ends polling at once and passes the server's message and status
                // on; other errors, such as network failures, are retried on the next round.
                if (status is Resource.DataError && status.errorType == ErrorType.BUSINESS) {
                    aliPaySdkResultPrivate.value = Resource.DataError(status.safeErrorMessage, status.status, ErrorType.BUSINESS, AliPaySdkResult(rentNo))
                    return@launch
                }
                // A Success whose flag is not true means the payment is not confirmed yet, so
                // polling continues.
                if (status is Resource.Success && status.data?.flag == true) {
                    aliPaySdkResultPrivate.value = Resource.Success(AliPaySdkResult(rentNo), "支付成功")
                    return@launch
                }
                // After every unconfirmed round the loop waits one second, so the whole wait is at
                // least 60 seconds plus the time the 60 requests take.
                delay(1000)
            }
            // Reached only when none of the 60 queries confirmed or refused the payment.
            aliPaySdkResultPrivate.value = Resource.DataError("支付结果查询超时，请稍后在订单中查看", data = AliPaySdkResult(rentNo))
        }
    }

    /**
     * 冻结租金
     */
    fun fetchOrderFreeze(
        rentNo: String, freezeDays: Int, callBack: (Boolean, String) -> Unit
    ) {
        viewModelScope.launch {
            when (val resource = dataRepository.fetchOrderFreeze(rentNo, freezeDays)) {
                is Resource.Success -> {
                    // Reloads the order list only on success; fetchOrderList itself does nothing
                    // without a token or while face verification is pending.
                    fetchOrderList();
                    // An empty or null server message is replaced with a default success text.
                    callBack(true, resource.message.takeIf { !it.isNullOrEmpty() } ?: "冻结成功")
                }

                else -> callBack(false, resource.safeErrorMessage);
            }
        }
    }

    /**
     * 查询订单已经累计冻结了多少天
     */
    fun fetchOrderUnFreeze(rentNo: String, context: Context, callBack: (Boolean, String) -> Unit) {
        // Loading is shown on the calling thread before the coroutine starts and is hidden in both
        // branches.
        globalRepository.showLoading(true)
        viewModelScope.launch {
            when (val resource = dataRepository.fetchOrderFreezeDay(rentNo)) {
                is Resource.Success -> {
                    globalRepository.showLoading(false)
                    val usingFreezeDay = resource.data?.usingFreezeDay
                    // A Success without usingFreezeDay shows the server message as a toast and no
                    // dialog.
                    if (usingFreezeDay == null) globalRepository.showToast(resource.safeErrorMessage)
                    else {
                        // With usingFreezeDay = 3 the title reads "您当前已冻结3天，是否现在解冻？"; the confirm
                        // action goes to UnfreezeDialogAction, which is given this view model,
                        // rentNo, context and callBack.
                        CommonTipsDialog(
                            context, title = StringBuilder("您当前已冻结").append(usingFreezeDay).append("天，是否现在解冻？").toString(), confirmText = "解冻", tipsConfirm = UnfreezeDialogAction(this@OrderViewModel, rentNo, context, callBack)).show()
                    }
                }

                else -> {
                    globalRepository.showLoading(false)
                    globalRepository.showToast(resource.safeErrorMessage)
                }
            }
        }
    }

    /**
     * 解冻租金
     */
    fun unfreeze(rentNo: String, context: Context, callBack: (Boolean, String) -> Unit) {
        globalRepository.showLoading(true)
        viewModelScope.launch {
            val resource = dataRepository.fetchOrderUnFreeze(rentNo)
            // The list is reloaded whether or not unfreezing succeeded, before loading is hidden.
            fetchOrderList();
            globalRepository.showLoading(false)
            when (resource) {
                is Resource.Success -> {
                    // Only success reaches the callback; a failure shows a dialog with the error,
                    // and callBack is never invoked.
                    callBack(true, resource.message.takeIf { !it.isNullOrEmpty() } ?: "解冻成功");
                }

                else -> CommonTipsDialog(
                    context = context, title = resource.safeErrorMessage, confirmText = "我知道了", hideCancel = true
                ).show()
            }
        }
    }

    fun fetchWireOnOff() = viewModelScope.launch {
        // Takes data from any result type, with no loading indicator or toast.
        wireOnOffInfoPrivate.value = dataRepository.fetchWireOnOff().data
    }

    /**
     * 二次确认 插线时，开关电是否成功
     */
    fun fetchSecondConfirmWireOnOff() {
        globalRepository.showLoading(true)
        viewModelScope.launch {
            val result = dataRepository.fetchWireOnOff()
            globalRepository.showLoading(false)
            // DataError leads to a toast and Success to a stored value; any other result type
            // changes nothing.
            if (result is Resource.DataError) {
                globalRepository.showToast(result.safeErrorMessage)
            } else if (result is Resource.Success) {
                wireOnOffSecondInfoPrivate.value = result.data
            }
        }
    }

    fun fetchNfcSupport(devId: String?) {
        // An empty device id leaves the NFC state unchanged, so it stays INIT if it was never
        // checked.
        if (devId.isNullOrEmpty()) return
        viewModelScope.launch {
            val resource = dataRepository.fetchNfcSupport(devId)
            // A failed request or an nfcSupport that is not true both mark NFC as BLOCKING.
            if (resource !is Resource.Success || resource.data?.nfcSupport != true) {
                // The map is changed in place and then the same instance is posted, so observers
                // are notified even though the reference does not change.
                homeRequestMap.value?.put(HomeUrlRequestType.NFC_SUPPORT, HomeUrlRequestState.BLOCKING)
                homeRequestMap.postValue(homeRequestMap.value)
            } else homeRequestMap.value?.let {
                // If the map itself is null, the elvis branch posts null as it is.
                it[HomeUrlRequestType.NFC_SUPPORT] = HomeUrlRequestState.PASS
                homeRequestMap.postValue(homeRequestMap.value)
            } ?: homeRequestMap.postValue(homeRequestMap.value)
        }
    }

    /**
     * 租车操作
     */
    fun rent(
        fragment: Fragment, noCodeEnterType: NoCodeEnterType? = null
    ) = viewModelScope.launch {
        // leaseOperate.lease suspends inside this job; the returned Job can be used to cancel it.
        leaseOperate.lease(fragment, noCodeEnterType)
    }

    /**
     * Field-injected, like the other operate objects; fetchRentOrderCheck also relies on it.
     */
    @Inject
    lateinit var leaseOperate: LeaseOperate

    private var faqChangeModelTimer: CountDownTimer? = null
    private var faqChangeModelCountDownTimePrivate = MutableLiveData<Long?>(null)
    val faqChangeModelCountDownTime: LiveData<Long?>
        get() = faqChangeModelCountDownTimePrivate

    /**
     * Must be called on a thread with a Looper, normally the main thread, because CountDownTimer
     * delivers ticks through a Handler; that is also why onTick can set the LiveData value
     * directly.
     */
    fun startFaqChangeModelTimer(countDownSecond: Int) {
        clearFaqChangeModelTimer()
        // countDownSecond * 1000 is computed in Int before widening, so it stays in range up to
        // 2147483 seconds; for example, 30 gives 30000 ms with one tick per second.
        faqChangeModelTimer = object : CountDownTimer((countDownSecond * 1000).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Publishes the remaining milliseconds, falling by about 1000 each tick.
                faqChangeModelCountDownTimePrivate.value = millisUntilFinished
            }

            // Finishing only drops the timer and never writes zero, so the LiveData keeps the last
            // tick's value.
            override fun onFinish() {
                clearFaqChangeModelTimer()
            }
        }.apply { start() }
    }

    /**
     * Calling this with no timer running does nothing.
     */
    fun clearFaqChangeModelTimer() {
        faqChangeModelTimer?.cancel()
        faqChangeModelTimer = null
    }


    /**
     * 处理创建与切换
     */
    fun renewNoOrder(fragment: Fragment, noOrderTips: String? = null) =
        viewModelScope.launch { RenewNoOrderTask(noOrderTips, this@OrderViewModel, fragment).execute() }

    @Inject
    lateinit var renewOperate: RenewOperate

    /**
     * This overload starts a renewal from a loaded order detail; the overload below starts one
     * from the rent number alone.
     */
    fun renewContainAbort(
        fragment: Fragment, orderDetail: OrderDetailDTO.OrderDetail, sourceType: String? = null
    ) = viewModelScope.launch {
        renewOperate.renew(fragment, orderDetail, sourceType)
    }

    fun renewContainAbort(fragment: Fragment, rentNo: String, sourceType: String? = null) =
        viewModelScope.launch {
            renewOperate.renew(fragment, rentNo, sourceType)
        }

    /**
     * 归还操作 离场
     */
    @Inject
    lateinit var offLeaseOperate: OffLeaseOperate

    /**
     * The event "ReturnBatteryCompleted" is sent through EmitterBridge only when offLease reports
     * true.
     */
    fun offLease(fragment: Fragment, rentNo: String) = viewModelScope.launch {
        val result = offLeaseOperate.offLease(fragment, rentNo)
        if (result) EmitterBridge.send("ReturnBatteryCompleted")
    }

    /**
     * Same as the rent-number overload, but starts from a loaded order detail.
     */
    fun offLease(fragment: Fragment, orderDetail: OrderDetailDTO.OrderDetail) =
        viewModelScope.launch {
            val result = offLeaseOperate.offLease(fragment, orderDetail)
            if (result) EmitterBridge.send("ReturnBatteryCompleted")
        }

    fun offLeasePayForHomeBar(fragment: Fragment, rentNo: String) = viewModelScope.launch {
        offLeaseOperate.offLeasePayForHomeBar(fragment, rentNo)
    }

    /**
     * 跨电压换电配置：callback 的第一个参数为请求是否成功
     */
    fun fetchCompanyCrossVoltageConfig(
        rentNo: String?,
        cabinetNo: String,
        sourceType: SourceTypeEnum,
        showLoading: Boolean,
        callback: (Boolean, CompanyCrossVoltageConfigDTO.CompanyCrossVoltageConfig?) -> Unit
    ) = viewModelScope.launch {
        // The loading indicator is optional here, so background checks can run without blocking
        // the screen.
        if (showLoading) globalRepository.showLoading(true)
        val result = dataRepository.fetchCompanyCrossVoltageConfig(rentNo, cabinetNo, sourceType.type)
        if (showLoading) globalRepository.showLoading(false)
        // Only DataError shows a toast, while the callback runs for every result with the success
        // flag and whatever data came back.
        if (result is Resource.DataError) globalRepository.showToast(result.safeErrorMessage)
        callback(result is Resource.Success, result.data)
    }

    /**
     * 更换电池型号，成功后回调新旧型号
     */
    fun changeBatteryType(
        rentNo: String? = null,
        batteryTypeId: String?,
        callback: (CompanyCrossVoltageConfigDTO.CompanyCrossVoltageConfig?) -> Unit
    ) = viewModelScope.launch {
        globalRepository.showLoading(true)
        val result = dataRepository.changeBatteryType(rentNo, batteryTypeId)
        globalRepository.showLoading(false)
        // Success calls back even with null data; every other result only shows a toast.
        if (result is Resource.Success) callback(result.data) else globalRepository.showToast(result.safeErrorMessage)
    }

    /**
     * 换型：存入原电池
     */
    fun fetchChangeModelDepositBattery(rentNo: String, devId: String, callback: (TakeBatteryDTO.TakeBattery) -> Unit) =
        viewModelScope.launch {
            globalRepository.showLoading(true)
            val result = dataRepository.fetchBatteryDeposit(rentNo, devId)
            globalRepository.showLoading(false)
            val data = result.data
            // The callback needs both Success and non-null data; otherwise the user sees the error
            // toast.
            if (result is Resource.Success && data != null) callback(data) else globalRepository.showToast(result.safeErrorMessage)
        }

    /**
     * 换型：取出新型号电池，失败时回调 null
     */
    fun fetchChangeModelTakeBattery(rentNo: String, devId: String, callback: (TakeBatteryDTO.TakeBattery?) -> Unit) =
        viewModelScope.launch {
            globalRepository.showLoading(true)
            val result = dataRepository.fetchTakeBattery(rentNo, devId)
            globalRepository.showLoading(false)
            // The callback always runs, with null data on failure after the toast, so the caller
            // can leave the take step.
            if (result !is Resource.Success) globalRepository.showToast(result.safeErrorMessage)
            callback(result.data)
        }

    /**
     * 取消离场
     */
    fun cancelOffLease(fragment: Fragment, order: OrderListDTO.OrderItem, stayingCancel: Boolean) =
        viewModelScope.launch {
            // The order list is reloaded only when the cancellation reports success.
            if (offLeaseOperate.cancelOffLease(fragment, order, stayingCancel)) {
                fetchOrderList()
            }
        }

    /**
     * 刷新日租池订单列表
     */
    internal suspend fun fetchDayPoolOrderList(): List<DayPoolOrderListDTO.DayPoolOrderInfo>? {
        // Runs in the caller's coroutine and has no loading indicator or toast, leaving that to
        // the caller.
        val resource = dataRepository.fetchDayPoolOrderList()
        // On failure null is returned and the previously stored list is kept.
        if (resource !is Resource.Success) return null
        val orderList = resource.data
        // A Success with null data stores null, and that null is also returned.
        dayPoolOrderListPrivate.value = orderList
        return orderList
    }

    /**
     * 激活日租池前 订单预检核
     */
    fun checkOrderBeforeActive(sellOrderNo: String, devId: String, channelType: String) = viewModelScope.launch {
        globalRepository.showLoading(true)
        val resource = dataRepository.fetchActivePreCheck(sellOrderNo, devId, channelType)
        globalRepository.showLoading(false)
        val preCheckInfo = resource.data
        if (resource !is Resource.Success || preCheckInfo == null) {
            globalRepository.showToast(resource.safeErrorMessage)
        } else {
            // copy keeps the server's fields and adds the request's own parameters for the
            // activation step.
            activePreCheckPrivate.value = preCheckInfo.copy(
                devId = devId,
                sellOrderNo = sellOrderNo,
                channelType = channelType
            )
        }
    }

    /**
     * 退租日租池申请
     */
    fun fetchReturnDayPoolOrder(sellOrderNo: String, channelType: String) = viewModelScope.launch {
        globalRepository.showLoading(true)
        val resource = dataRepository.fetchReturnDayPoolOrder(sellOrderNo, channelType)
        globalRepository.showLoading(false)
        if (resource is Resource.Success) {
            // An empty server message is replaced with a default text, and the order list is then
            // reloaded.
            globalRepository.showToast(resource.message.takeIf { msg -> !msg.isNullOrEmpty() } ?: "退租成功")
            fetchOrderList()
        } else globalRepository.showToast(resource.safeErrorMessage)
    }

    /**
     * 发起激活日租池操作
     */
    fun activationDayPoolOrder(fragment: Fragment,isManual: Boolean = true) = viewModelScope.launch {
        // The list may be null if it was never fetched, or empty after cleanOrderList; it is
        // passed on as it is.
        val dayPoolList = dayPoolOrderListPrivate.value
        // A null result from the operate object ends the call silently; Success is stored, and
        // anything else becomes a toast.
        activationDayPoolOperate.execute(fragment,isManual,dayPoolList)?.also {
            if (it is Resource.Success) {
                activeDayPoolPrivate.value = it
            } else {
                globalRepository.showToast(it.safeErrorMessage)
            }
        }
    }
}
