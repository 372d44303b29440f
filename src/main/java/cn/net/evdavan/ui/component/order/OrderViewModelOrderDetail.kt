/*
 * Adds the order detail screen's deposit, return and renewal requests to OrderViewModel as
 * extension functions. Each one launches in viewModelScope and calls dataRepository. It then
 * either posts the Resource into one of the view model's private LiveData fields or calls the
 * lambdas the caller passes in. globalRepository shows the loading state and the toasts.
 * fetchDepositBattery and resetUserTakeBattery are a pair: the first sets takeCabinetId and a
 * Loading state, and the second returns both to their initial values. The return-step and renewal
 * functions only decide which caller lambda runs.
 */
package cn.net.evdavan.ui.component.order

import android.app.Activity
import android.app.Dialog
import android.content.Context
import androidx.lifecycle.viewModelScope
import cn.net.evdavan.repository.entity.OrderState
import cn.net.evdavan.repository.entity.dto.CompanyCrossVoltageConfigDTO.CompanyCrossVoltageConfig
import cn.net.evdavan.repository.entity.dto.JumpType
import cn.net.evdavan.repository.entity.dto.QrDetail
import cn.net.evdavan.repository.entity.dto.RenewButtonStatusEnum
import cn.net.evdavan.repository.entity.dto.ShopGoodsTypeDTO
import cn.net.evdavan.repository.entity.dto.SourceTypeEnum
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.OrderViewModel
import cn.net.evdavan.ui.component.order.renew.PreRenewAdapter
import cn.net.evdavan.ui.component.scanner.startScanner
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import cn.net.evdavan.util.OrderUtil
import kotlinx.coroutines.launch

// The order detail's calls on OrderViewModel: deposit, return and renewal.

/**
 * 暂存配置；callback 收到暂存期限天数，未配置时为 20
 */
fun OrderViewModel.fetchDepositConfig(callback: ((Int) -> Unit)? = null) = viewModelScope.launch {
    // A failed request leaves data as null, and that null is posted as the config.
    val config = dataRepository.fetchDepositConfig().data
    depositConfigLiveDataPrivate.value = config
    // For example, a missing config or a null days value hands the callback 20.
    callback?.invoke(config?.days ?: 20)
}

/**
 * 在扫到的电柜暂存电池，结果发到 depositBatteryLiveData
 */
fun OrderViewModel.fetchDepositBattery(rentNo: String, cabinetId: String) {
    // The cabinet id is recorded before the request starts, so it is already set while the request
    // is loading.
    takeCabinetId = cabinetId
    // Loading is posted synchronously, so observers see it before the coroutine starts.
    depositBatteryLiveDataPrivate.value = Resource.Loading()
    viewModelScope.launch {
        // The repository's Resource is posted unchanged, whether it is a success or a failure.
        depositBatteryLiveDataPrivate.value = dataRepository.fetchBatteryDeposit(rentNo, cabinetId)
    }
}

/** 暂存结果已处理，回到初始状态 */
fun OrderViewModel.resetUserTakeBattery() {
    // Init tells observers that nothing is pending, which is different from Loading.
    depositBatteryLiveDataPrivate.value = Resource.Init()
    takeCabinetId = ""
}

/**
 * 申请退租（到网点还电），结果发到 returnBatteryLiveData；成功后回调
 */
fun OrderViewModel.fetchReturnBattery(
    rentNo: String,
    latitude: String,
    longitude: String,
    callback: (() -> Unit)? = null
) = viewModelScope.launch {
    val result = dataRepository.returnBatteryByManual(rentNo, latitude, longitude)
    returnBatteryLiveDataPrivate.value = result
    // The toast is shown for every outcome, using the result's safeErrorMessage.
    globalRepository.showToast(result.safeErrorMessage)
    // The callback runs only after the result has been posted to returnBatteryLiveData.
    if (result is Resource.Success) callback?.invoke()
}

/**
 * 无电池自助退租，成功后回调
 */
fun OrderViewModel.fetchNoBatterySelfReturnBattery(rentNo: String, callback: () -> Unit) = viewModelScope.launch {
    // The loading state is hidden before the toast, whatever the outcome.
    globalRepository.showLoading(true)
    val result = dataRepository.fetchReturnBatteryNoBattery(rentNo)
    globalRepository.showLoading(false)
    globalRepository.showToast(result.safeErrorMessage)
    if (result is Resource.Success) callback()
}

/**
 * 取消退租申请，成功后回调
 */
fun OrderViewModel.fetchCancelReturnBattery(rentNo: String, callback: () -> Unit) = viewModelScope.launch {
    globalRepository.showLoading(true)
    // "artificialCancel" is sent as the kind of cancellation.
    val result = dataRepository.fetchCancelReturnBattery(rentNo, "artificialCancel")
    globalRepository.showLoading(false)
    // Unlike the no-battery return, this toasts only on failure.
    if (result is Resource.Success) callback() else globalRepository.showToast(result.safeErrorMessage)
}

/**
 * 退租前按退租进度分流。新版退租（newLeaseStep > 0）：待支付时直接进入退租页；有 customCall 时只调它；
 * 否则先调 shown，再弹退租提醒，继续则 newReturn，再想想则 thinkAgain。旧版：待支付时 oldWaitPay，
 * 否则 oldReturn。combineStatus 是点击时订单的状态，分流只看退租进度。
 */
@Suppress("UNUSED_PARAMETER")
fun OrderViewModel.fetchReturnStep(
    context: Context,
    rentNo: String,
    combineStatus: OrderState,
    waitPay: Boolean,
    thinkAgain: (() -> Unit)? = null,
    shown: (() -> Unit)? = null,
    newReturn: (() -> Unit)? = null,
    oldReturn: (() -> Unit)? = null,
    oldWaitPay: (() -> Unit)? = null,
    customCall: (() -> Unit)? = null
) = viewModelScope.launch {
    globalRepository.showLoading(true)
    // A failed request gives null here, which counts as step 0 and takes the old flow.
    val returnStep = dataRepository.fetchReturnStep(rentNo).data
    globalRepository.showLoading(false)
    when {
        (returnStep?.newLeaseStep ?: 0) <= 0 -> (if (waitPay) oldWaitPay else oldReturn)?.invoke()
        // In the new flow, waitPay takes priority over customCall.
        waitPay -> newReturn?.invoke()
        customCall != null -> customCall()
        else -> {
            shown?.invoke()
            // context is used only here. The boolean that OrderUtil returns picks between
            // newReturn and thinkAgain.
            if (OrderUtil.navigationToOffLeaseSuspend(context, returnStep)) newReturn?.invoke() else thinkAgain?.invoke()
        }
    }
}

/**
 * 续租前检查跨电压规则。不强制换型时做续租前置校验；强制时弹窗，按钮由 getRenewButtonStatus 定：
 * 更换电池型号（签约页、扫码换电柜或换型地图）、退租或联系客服。查询失败时刷新订单。
 */
fun OrderViewModel.renewCheckForceCross(
    activity: Activity,
    rentNo: String,
    overdue: Boolean,
    renewVerify: () -> Unit,
    refresh: () -> Unit,
    exitLease: () -> Unit,
    jumpPage: (String, CompanyCrossVoltageConfig) -> Unit,
    changeModelMap: (CompanyCrossVoltageConfig) -> Unit,
    contactService: () -> Unit,
    agreement: (String) -> Unit
) = fetchCompanyCrossVoltageConfig(rentNo, "", SourceTypeEnum.RENEW, true) { success, config ->
    if (!success) {
        // A failed config query only calls refresh; no dialog is shown.
        refresh()
    } else if (config?.force != true) {
        // force set to null counts as not forced, the same as false.
        renewVerify()
    } else {
        // status picks the confirm action, and text is the default label for the confirm button.
        val (status, text) = config.getRenewButtonStatus(overdue)
        // This runs when the dialog's confirm button is pressed. The Dialog argument is not used.
        val action: (Dialog) -> Unit = {
            when (status) {
                RenewButtonStatusEnum.EXIT_LEASE -> exitLease()
                RenewButtonStatusEnum.CALL_SERVICE -> contactService()
                RenewButtonStatusEnum.CHANGE_MODEL -> when (config.getJumpType()) {
                    // A missing newBatteryTypeId is passed to agreement as "".
                    JumpType.JUMP_TO_SIGN_AGREE -> agreement(config.newBatteryTypeId ?: "")
                    // Only cabinet QR codes continue to jumpPage. Any other scan result is dropped
                    // without feedback.
                    JumpType.JUMP_TO_POLLING -> startScanner(activity, "请扫描换电柜二维码") { qr ->
                        if (qr is QrDetail.Cabinet) jumpPage(qr.data ?: "", config)
                    }
                    else -> changeModelMap(config)
                }
            }
        }
        // centerTip true gives a single button, labelled centerContent or else text, with cancel
        // hidden. For example, centerTip null keeps cancel and labels confirm with text.
        val single = config.centerTip == true
        CommonTipsDialog(
            activity, config.title ?: "", config.content ?: "",
            if (single) config.centerContent ?: text else text,
            tipsConfirm = action, hideCancel = single
        ).show()
    }
}

/**
 * 续租前置校验：可续租时进入续租；有待支付的续租或租赁单时提示先去处理；其余提示原因。
 * 最后把是否可续租交给 adapter 的 pay。
 */
fun OrderViewModel.renewVerify(rentNo: String, adapter: PreRenewAdapter) = viewModelScope.launch {
    val result = dataRepository.fetchRenewDetail(rentNo)
    // This only hides the loading state. Showing it is left to the caller.
    globalRepository.showLoading(false)
    when {
        result is Resource.Success -> adapter.gotoRenewOrderFragment(rentNo)
        // Has_WaitPay_RenewOrder passes the type "renew". Jump_Rent passes the order's rentType,
        // or "" if it has none. Either way the order number falls back to the given rentNo.
        result.status == "Jump_Rent" || result.status == "Has_WaitPay_RenewOrder" -> adapter.showHasUnPayOrderDialog(
            result.data?.rentNo ?: rentNo,
            if (result.status == "Has_WaitPay_RenewOrder") "renew" else result.data?.rentType ?: ""
        )
        else -> globalRepository.showToast(result.safeErrorMessage)
    }
    // pay is called after every outcome, with true only on success.
    adapter.pay?.invoke(result is Resource.Success)
}

/**
 * 续租可选的电池型号（门店在租的型号）；失败时提示并回调 null。goodsTypeId 是订单当前的型号，由调用方比对。
 */
@Suppress("UNUSED_PARAMETER")
fun OrderViewModel.fetchRentGoodsType(
    shopId: String,
    goodsTypeId: String,
    isOpenNoCode: String,
    onLoaded: (ShopGoodsTypeDTO.ShopGoodsType?) -> Unit
) = viewModelScope.launch {
    globalRepository.showLoading(true)
    // shopId and isOpenNoCode are sent, with "" in the middle position; goodsTypeId is not part of
    // the request.
    val result = dataRepository.fetchShopGoods(shopId, "", isOpenNoCode)
    globalRepository.showLoading(false)
    // A failure toasts and still falls through to onLoaded.
    if (result !is Resource.Success) globalRepository.showToast(result.safeErrorMessage)
    // onLoaded gets result.data for every outcome, whatever a failed Resource carries there.
    onLoaded(result.data)
}
