/*
 * Runs the battery-take flow for one rental order. It loads the order, checks for an exchange
 * block, asks the user to scan a cabinet code, runs a cross-voltage check, lets the server demand
 * a battery-model confirmation, and then requests the take command. Each check is a private
 * suspend helper whose null or true result makes take() stop at that step. The loading indicator
 * in globalRepository is shared state, and every exit after it is switched on clears it before
 * returning. Navigation is left to the caller through the lambda parameters.
 */
package cn.net.evdavan.ui.component

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.CompanyCrossVoltageConfigDTO
import cn.net.evdavan.repository.entity.dto.OrderListDTO
import cn.net.evdavan.repository.entity.dto.QrDetail
import cn.net.evdavan.repository.entity.dto.SourceTypeEnum
import cn.net.evdavan.repository.entity.dto.TakeBatteryDTO
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.scanner.startScannerCoroutine
import cn.net.evdavan.ui.dialog.batteryModelLimitDialogSuspend
import cn.net.evdavan.ui.dialog.ChangeBatteryModelDialog
import cn.net.evdavan.ui.dialog.CommonTipsDialog

import javax.inject.Inject

import kotlinx.coroutines.launch

class BatteryViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    private val globalRepository: GlobalRepository,
) : ViewModel() {

    /**
     * Runs in viewModelScope, so the whole sequence is cancelled with the ViewModel, and the
     * returned Job is the launched coroutine.
     */
    fun take(
        context: Context,
        rentNo: String,
        onQuitLease: (item: OrderListDTO.OrderItem) -> Unit,
        onCrossVoltageJumpPage: (cabinetNo: String, crossData: CompanyCrossVoltageConfigDTO.CompanyCrossVoltageConfig) -> Unit,
        onCrossVoltageChangeModelMap: (newBatteryTypeId: String) -> Unit,
        onTakeErrorCabinetList: (cabinetNo: String, modelType: String) -> Unit,
        onTakeErrorConsumerHotLine: () -> Unit,
        onTakeToResult: (modelType: String, batteryNo: String, sendCommandCode: String) -> Unit,
    ) = viewModelScope.launch {
        //获取当前列表中有的订单
        globalRepository.showLoading(true)

        //获取当前的订单
        val orderItem = getTakeOrderItem(rentNo)
        // getTakeOrderItem has already shown the reason as a toast, so only the loading state
        // needs clearing here.
        if (orderItem == null) {
            globalRepository.showLoading(false)
            return@launch
        }

        //进行当前的锁车校验
        if (isBlockNo(context, orderItem, onQuitLease)) {
            globalRepository.showLoading(false)
            return@launch
        }

        // Loading is cleared before the scanner suspends, so it is not shown while the flow waits
        // for user input.
        globalRepository.showLoading(false)

        //拉取扫描
        val objects = context.startScannerCoroutine(title = "请扫描换电柜二维码", allowManual = true)
        // Both a blank code and a code that is not a cabinet QR are rejected, so past this check
        // objects is a QrDetail.Cabinet with non-empty data.
        if (objects.data.isNullOrEmpty() || objects !is QrDetail.Cabinet) {
            globalRepository.showToast("请扫描正确的换电柜二维码")
            return@launch
        }
        // The !! cannot throw because isNullOrEmpty was checked just above.
        val cabinetNo = objects.data!!

        //获取当前扫描的结果
        globalRepository.showLoading(true)

        //跨压业务逻辑
        if (isTakeCrossVoltage(
                context,
                rentNo,
                cabinetNo=cabinetNo,
                onCrossVoltageJumpPage=onCrossVoltageJumpPage,
                onCrossVoltageChangeModelMap=onCrossVoltageChangeModelMap,
            )
        ) {
            globalRepository.showLoading(false)
            return@launch
        }

        //判断此次是否可以取电
        val takeCheckResult = dataRepository.fetchTakeCheck(
            rentNo = rentNo,
            cabinetNo = cabinetNo,
        )


        //校验电池型号参数标记位
        val batteryModelLimitResult = takeCheckResult.data
        // Non-null check data means a model-limit tip must be confirmed. The dialog suspends until
        // the user chooses, and a false answer ends the flow. When data is null, the take request
        // gets null extraParam and targetBatteryTypeId.
        if (batteryModelLimitResult != null) {
            globalRepository.showLoading(false)
            if (!context.batteryModelLimitDialogSuspend(batteryModelLimitResult.tips)) return@launch
        }

        //请求取电命令
        val fetchTakeBatteryResult = dataRepository.fetchTakeBattery(
            rentNo = rentNo,
            cabinetNo = cabinetNo,
            extraParam = batteryModelLimitResult?.extraParam,
            targetBatteryTypeId = batteryModelLimitResult?.targetBatteryTypeId,
        )
        globalRepository.showLoading(false)

        //处理错误码
        if (fetchTakeBatteryResult is Resource.DataError) {
            // Two server statuses are routed to caller screens, passing cabinetNo and the order's
            // modelType or "" if it is null. Any other status shows the error message.
            when (fetchTakeBatteryResult.status) {
                "limit_take_battery" -> {
                    onTakeErrorCabinetList(cabinetNo, orderItem.modelType.orEmpty())
                }
                "contact_customer_service" -> {
                    onTakeErrorConsumerHotLine()
                }
                else -> {
                    globalRepository.showToast(fetchTakeBatteryResult.safeErrorMessage)
                }
            }
            return@launch
        }

        //请求出错
        val fetchTakeBattery = fetchTakeBatteryResult.data ?: run {
            globalRepository.showToast(fetchTakeBatteryResult.safeErrorMessage)
            return@launch
        }

        onTakeToResult(
            orderItem.modelType.orEmpty(),
            fetchTakeBattery.batteryNo,
            fetchTakeBattery.sendCommandCode,
        )
    }

    /**
     * Sends the take request directly, with no order, block, scan or cross-voltage checks and no
     * loading state. The raw Resource is handed to the caller.
     */
    fun takeForChangeModel(
        rentNo: String,
        cabinetNo: String,
        onTakeResult: (Resource<TakeBatteryDTO.TakeBattery>) -> Unit,
    ) = viewModelScope.launch {
        onTakeResult.invoke(dataRepository.fetchTakeBattery(rentNo, cabinetNo))
    }

    private suspend fun getTakeOrderItem(rentNo: String): OrderListDTO.OrderItem?  {
        val operatingOrderList =
            dataRepository.fetchOperatingOrderList(CabinetOperate.Take())
        // Picks the first operating order whose rentNo matches. If the fetch failed, data is null
        // and the toast shows the fetch's error message.
        val orderItem = operatingOrderList.data?.firstOrNull { it.rentNo == rentNo }
        if (orderItem == null) {
            globalRepository.showToast(operatingOrderList.safeErrorMessage)
            return null
        }
        // isTakeBattery is nullable, and only an explicit false blocks the take, so null lets the
        // order through.
        if (orderItem.isTakeBattery == false) {
            globalRepository.showToast("您的订单已逾期，续租后可使用取电功能")
            return null
        }
        return orderItem
    }

    /**
     * Only the first block item is used. The dialog is shown without waiting, and true is returned
     * at once, so take() stops. The confirm action later hands the order to onQuitLease.
     */
    private suspend fun isBlockNo(context: Context, orderItem: OrderListDTO.OrderItem, onQuitLease: (item: OrderListDTO.OrderItem) -> Unit): Boolean {
        val it = dataRepository.fetchBlockExchangeList(orderItem.rentNo)
        val blockItems = it.data
        val blockItem = blockItems?.firstOrNull()
        if (blockItem == null) {
            return false
        }
        CommonTipsDialog(
            context,
            title = "提示",
            tips = blockItem.notice,
            cancel = "退租还电",
            confirm = "确定",
            onConfirm = { onQuitLease.invoke(orderItem) }
        ).show()
        return true
    }


    /**
     * Triggers only when tip and force are both true, and a null flag counts as false. The dialog
     * is not awaited, so true is returned immediately and the user's choice is handled later in
     * onConfirm.
     */
    private suspend fun isTakeCrossVoltage(
        context: Context,
        rentNo: String,
        cabinetNo: String,
        onCrossVoltageJumpPage: (cabinetNo: String, crossData: CompanyCrossVoltageConfigDTO.CompanyCrossVoltageConfig) -> Unit,
        onCrossVoltageChangeModelMap: (newBatteryTypeId: String) -> Unit,
    ): Boolean {
        val resource = dataRepository.fetchCompanyCrossVoltageConfig(
            rentNo = rentNo,
            cabinetNo = cabinetNo,
            type = SourceTypeEnum.TAKE.type,
        )
        val data = resource.data
        if (data != null && data.tip == true && data.force == true) {
            ChangeBatteryModelDialog(
                context,
                data.title,
                data.content,
                "关闭",
                isNotEnoughCharge = false,
                isResolve = false,
                isEnableClear = false,
                onConfirm = { _ ->
                    if (data.usableBattery == true) {
                        // A usable battery sends the caller to the cross-voltage page with this
                        // cabinet and the config.
                        onCrossVoltageJumpPage.invoke(cabinetNo, data)
                    } else {
                        // Otherwise the reason is shown only if it has text, and the caller
                        // receives newBatteryTypeId to change model.
                        if (!data.reason.isNullOrBlank()) {
                            globalRepository.showToast(data.reason)
                        }
                        onCrossVoltageChangeModelMap.invoke(data.newBatteryTypeId)
                    }
                }
            ).show()
            return true
        }
        return false
    }
}
