/*
 * Drives a battery exchange from the order check through to the cabinet command. exchange loads
 * the order list, picks an order, and runs the order and blacklist checks. It then dispatches on
 * ExchangeType to a scan, nearby no-code cabinet, door-selection or NFC flow. Each flow runs the
 * battery-model prompt in changeBatteryModal, then either opens the door-selection screen or calls
 * sendExchangeCommand, whose response goes to handleExchangeSuccess or handleExchangeError. The
 * selfExchangeType field is written at the start of exchange and read later when building
 * navigation bundles and when choosing the emergency Bluetooth entry type.
 */
package cn.net.evdavan.ui.component.battery

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import cn.net.evdavan.Constants
import cn.net.evdavan.R
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.LocationRepository
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.SelfExchangeState
import cn.net.evdavan.repository.entity.dto.ChangeBatteryModalSourceTypeEnum
import cn.net.evdavan.repository.entity.dto.NoCodeCabinet
import cn.net.evdavan.repository.entity.dto.OrderListDTO
import cn.net.evdavan.repository.entity.dto.QrDetail
import cn.net.evdavan.repository.entity.dto.TakeBatteryDTO
import cn.net.evdavan.repository.remote.ErrorType
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.agreement.ChangeModelAgreementDialog
import cn.net.evdavan.ui.component.cabinet.noCodeCabinetListPopupSuspend
import cn.net.evdavan.ui.component.scanner.startScannerCoroutine
import cn.net.evdavan.ui.dialog.batteryModelLimitDialogSuspend
import cn.net.evdavan.ui.dialog.changeBatteryModelDialogCoroutine
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import cn.net.evdavan.ui.dialog.LeaseBatteryTipsDialog
import cn.net.evdavan.ui.dialog.WithCloseBtnCommonDialog
import cn.net.evdavan.util.toast
import cn.net.evdavan.util.offline.H5BusinessType
import cn.net.evdavan.util.statistics.CosBuriedPoint
import cn.net.evdavan.util.statistics.EmergencyBlueEnterType
import cn.net.evdavan.util.statistics.business.ExchangeBP
import cn.net.evdavan.util.statistics.page.CrossCityCard

import kotlinx.coroutines.delay

/**
 * The constructor parameters are plain parameters handed to BatteryOperate; the repository and
 * buried-point members used below are inherited properties.
 */
class ExchangeOperate(
    dataRepository: DataRepository,
    globalRepository: GlobalRepository,
    locationRepository: LocationRepository,
    cosBuriedPoint: CosBuriedPoint
) : BatteryOperate(
    dataRepository, globalRepository, locationRepository, cosBuriedPoint
) {
    /**
     * Holds the state passed to the last exchange call and defaults to QrCode before the first
     * call. sendExchangeCommand is public, so a direct call reuses whatever state the previous
     * exchange left here.
     */
    private var selfExchangeType: SelfExchangeState = SelfExchangeState.QrCode()

    /**
     * Entry point. Loading is shown once at the start and hidden on each early return and before
     * dispatch.
     */
    suspend fun exchange(
        fragment: Fragment,
        exchangeType: ExchangeType,
        rentNo: String?,
        devId: String?,
        selfExchangeType: SelfExchangeState,
        onQuitLease: ((item: OrderListDTO.OrderItem) -> Unit)?,
        onRenew: ((item: OrderListDTO.OrderItem) -> Unit)? = null,
        onLease: (() -> Unit)? = null,
    ) {
        this.selfExchangeType = selfExchangeType
        globalRepository.showLoading(true)
        val orderList = dataRepository.fetchOrderList()
        // With no rentNo the first order is taken; otherwise the order whose rentNo matches. If
        // data is null, orderItem is null and checkCanExchange shows the lease prompt.
        val orderItem =
            orderList.data?.firstOrNull { rentNo.isNullOrEmpty() || it.rentNo == rentNo}
        //检查是否能换电，包含订单相关判断，是否有订单，是否逾期，是否有换电资格
        val isBlock =
            checkCanExchange(fragment,orderItem, exchangeType,onLease,onQuitLease,onRenew)
        // checkCanExchange already returns true when orderItem is null; the extra null test lets
        // the compiler treat orderItem as non-null below.
        if (isBlock || orderItem==null) {
            globalRepository.showLoading(false)
            return
        } else {
            //检查是否黑名单
            val isBlock = isBlockNo(fragment,orderItem,onQuitLease)
            //是否在黑名单
            if (isBlock) {
                globalRepository.showLoading(false)
                return
            }
        }

        globalRepository.showLoading(false)

        // Any ExchangeType not listed falls into the empty else and ends after the checks.
        when(exchangeType){
            ExchangeType.NORMAL -> {
                //常规换电
                normalExchange(fragment,orderItem)
            }

            ExchangeType.NO_CODE -> {
                //无码电柜
                noCodeExchange(fragment,orderItem)
            }

            // HOME_NORMAL takes the same scan flow as NORMAL; it differs only in the prompts from
            // checkCanExchange and overdueTips.
            ExchangeType.HOME_NORMAL -> {
                normalExchange(fragment,orderItem)
            }

            // SELECT_DOOR and NFC receive rentNo and devId rather than the order, plus the order's
            // violateExchange flag, which later travels to the result screen as violateExchange.
            ExchangeType.SELECT_DOOR -> {
                //选仓
                selectDoorExchange(fragment,orderItem.rentNo,devId,orderItem.violateExchange())
            }

            ExchangeType.NFC -> {
                //NFC
                nfcExchange(fragment,orderItem.rentNo,devId,orderItem.violateExchange())
            }

            else -> {

            }

        }
    }

    //常规换电
    private suspend fun normalExchange(
        fragment: Fragment,
        orderItem: OrderListDTO.OrderItem
    ){
        val showNoCodeExchange = orderItem.isShowNoCodeExchange
        // NORMAL is passed as exchangeType, so a network error while scanning enters the
        // emergency-Bluetooth branch in scannerExchange. A null result means the scanner was
        // closed, the code was rejected or emergency Bluetooth was entered.
        val cabinetNo = scannerExchange(fragment,showNoCodeExchange,ExchangeType.NORMAL)?:return

        // scannerExchange returns (cabinet id, null) for a cabinet code or (null, NO_CODE) when
        // the scanner reports NoCodeExchange, so the type is tested before the id.
        val exchangeType = cabinetNo.second
        val devId = cabinetNo.first
        if (exchangeType==ExchangeType.NO_CODE){
            noCodeExchange(fragment,orderItem)
            return
        }

        // scannerExchange only pairs a non-empty id with a null type, so this guards only against
        // a pair with neither.
        if (devId.isNullOrEmpty()) return

        //检验协议更改，有更改协议时交换操作
        val isChangeBatteryModal=changeBatteryModal(fragment,orderItem.rentNo, devId)
        // A true result means the battery-model prompt stopped the exchange.
        if(isChangeBatteryModal) return
        
        //电池型号限制
        globalRepository.showLoading(true)
        // Battery-model limit check for this order and cabinet; loading is shown only around the
        // request.
        val fetchExchangeCheck =
            dataRepository.fetchExchangeCheck(orderItem.rentNo, devId)
        globalRepository.showLoading(false)

        val data = fetchExchangeCheck.data
        // Non-null data means a limit applies. The tips are shown, and the exchange continues only
        // if the dialog returns true. Null data goes straight to the command with null extraParam
        // and targetBatteryTypeId.
        if(
            data!=null
        ){
            val batteryModelLimitDialogSuspend =
                batteryModelLimitDialogSuspend(fragment.requireContext(), data.tips.orEmpty())
            if (!batteryModelLimitDialogSuspend)  return
        }
        // extraParam and targetBatteryTypeId from the limit check are forwarded to
        // fetchExchangeBattery.
        sendExchangeCommand(
            fragment,
            orderItem.rentNo,
            devId,
            ExchangeType.NORMAL,
            orderItem.violateExchange(),
            data?.extraParam,
            data?.targetBatteryTypeId
        )
    }

    //无码换电
    private suspend fun noCodeExchange(
        fragment: Fragment,
        orderItem: OrderListDTO.OrderItem,
    ) {
        //使用无码换电
        val cabinetList = getNearCabinetList(
            fragment,
            orderItem
        )?: return

        //先隐藏底部栏，再弹出附近无码电柜列表
        GlobalRepository.hiddenBottomView.value = true
        delay(200)
        // Reached only with a non-empty list, since getNearCabinetList returns null after its own
        // toast or emergency Bluetooth hand-off. The popup's result is the chosen cabinet id and
        // is used as devId below.
        val noCodeCabinetListPopupSuspend =
            noCodeCabinetListPopupSuspend(fragment, cabinetList)
        //点关闭时返回null
        if(noCodeCabinetListPopupSuspend==null) return

        //检验协议更改，有更改协议时交换操作
        val isChangeBatteryModal=changeBatteryModal(fragment,orderItem.rentNo, noCodeCabinetListPopupSuspend)
        if(isChangeBatteryModal) return

        // There is no limit check here, unlike normalExchange. NO_CODE makes sendExchangeCommand
        // send noCodeExchange = true.
        sendExchangeCommand(
            fragment,
            orderItem.rentNo, noCodeCabinetListPopupSuspend,
            ExchangeType.NO_CODE,
            orderItem.violateExchange()
        )
    }

    //选仓换电
    private suspend fun selectDoorExchange(
        fragment: Fragment,
        rentNo: String?,
        devId: String?,
        violateExchange: Boolean
    ) {
        // Without devId the scanner runs with no no-code option and no exchange type. A network
        // error there is therefore treated as a bad code, giving a toast instead of emergency
        // Bluetooth. A NoCodeExchange result has a null id and ends the flow.
        val cabinetData = if (devId.isNullOrBlank()) {
            //如果电柜编号为空则触发扫码进入选仓换电
            scannerExchange(fragment)?.first?: return
        } else devId

        //检验协议更改，有更改协议时交换操作
        val isChangeBatteryModal=changeBatteryModal(fragment,rentNo, cabinetData)
        if(isChangeBatteryModal) return


        // No command is sent here. The cabinet detail screen receives the cabinet id, order,
        // self-exchange state and violation flag and continues the flow.
        fragment.findNavController().navigate(
            R.id.selfExchangeCabinetDetailFragment, bundleOf(
                "cabinetId" to cabinetData,
                "rentNo" to rentNo,
                "selfExchangeType" to selfExchangeType,//包含自由换电标识
                "violateExchange" to violateExchange//是否为违规换电
            )
        )

    }

    //NFC换电
    private suspend fun nfcExchange(
        fragment: Fragment,
        rentNo: String?,
        devId: String?,
        violateExchange: Boolean
    ) {
        // Runs before the devId check, so it happens even when no cabinet was read.
        Constants.clearExternalInfo()
        if (devId.isNullOrBlank()) {
            fragment.toast("未识别到换电柜")
            return
        }

        //检验协议更改，有更改协议时交换操作
        val isChangeBatteryModal=changeBatteryModal(fragment,rentNo, devId)
        if(isChangeBatteryModal) return
        
        // NFC skips the limit check that normalExchange performs.
        sendExchangeCommand(fragment,rentNo, devId, ExchangeType.NFC,violateExchange)
    }

    /**
     * Returns true when the exchange must stop. Example: with alert true and force true, the
     * dismiss label is "关闭". Taking the first choice opens the agreement dialog and blocks only if
     * that dialog returns false, while the other choice blocks because force is true. With force
     * false, the other choice reads "正常换电" and returns false, so the exchange continues. A null
     * config, or alert not true, returns false without any dialog.
     */
    private suspend fun changeBatteryModal(fragment: Fragment, rentNo:String?, devId: String?):Boolean{
        //更改电池型号弹窗
        globalRepository.showLoading(true)
        val unifiedConfig = fetchBlock(
            dataRepository.fetchUnifiedConfig(
                ChangeBatteryModalSourceTypeEnum.EXCHANGE,
                devId.orEmpty()
            )
        )
        globalRepository.showLoading(false)
        if(
            unifiedConfig!= null
            && unifiedConfig.alert == true
        ){

            val closeCustom = if(unifiedConfig.force==true) "关闭" else "正常换电"
            val changeBatteryModal = changeBatteryModelDialogCoroutine(
                fragment.requireActivity(),
                unifiedConfig.title,
                unifiedConfig.content,
                closeCustom,

            )
            //弹窗点击事件
            val isBlock =
                if(changeBatteryModal.first) ChangeModelAgreementDialog(
                    ChangeBatteryModalSourceTypeEnum.EXCHANGE,
                    rentNo
                )
                    .showSuspend(fragment.parentFragmentManager) == false
                else unifiedConfig.force==true
            return isBlock
        }
        return false
    }

    //逾期提示
    private fun overdueTips(
        fragment: Fragment,
        orderItem: OrderListDTO.OrderItem,
        exchangeType: ExchangeType,
        onQuitLease: ((item: OrderListDTO.OrderItem) -> Unit)? = null,
        onRenew: ((item: OrderListDTO.OrderItem) -> Unit)? = null,
    ) {
        //租电业务逾期
        if (exchangeType== ExchangeType.HOME_NORMAL){
            // Only HOME_NORMAL gets the renew and quit-lease buttons, which call back with the
            // overdue order. Other types only get a toast, so the callbacks go unused.
            WithCloseBtnCommonDialog(
                fragment.requireContext(),
                describe = "您的订单已逾期，续租后可使用换电功能，或点击退租还电申请退租。",
                functionTwoText = "续租",
                functionOneText = "退租还电",
                functionTwo = {
                    onRenew?.invoke(orderItem)
                },
                functionOne = {
                    onQuitLease?.invoke(orderItem)
                }
            ).show()
        }else{
            fragment.toast("您的订单已逾期，续租后可使用换电功能")
        }
    }

    /**
     * Returns true to stop the exchange, and each blocking branch shows its own prompt first. The
     * checks run in order: no order, overdue, then canExchange. An overdue order therefore gets
     * the overdue prompt even if canExchange would also fail.
     */
    private suspend fun checkCanExchange(
        fragment: Fragment,
        orderItem: OrderListDTO.OrderItem?,
        exchangeType: ExchangeType,
        onLease: (() -> Unit)?,
        onQuitLease: ((item: OrderListDTO.OrderItem) -> Unit)?,
        onRenew: ((item: OrderListDTO.OrderItem) -> Unit)? = null,
    ): Boolean {
        // For HOME_NORMAL a lease dialog offers onLease; other types only toast.
        if (orderItem == null) {
            when(exchangeType){
                ExchangeType.HOME_NORMAL -> {
                    LeaseBatteryTipsDialog(fragment.requireContext(), {
                        onLease?.invoke()
                    }).show()
                }
                else -> {
                    fragment.toast("请先租赁电池")
                }
            }
            return true
        } else if (orderItem.overdue) {
            overdueTips(fragment,orderItem,exchangeType,onQuitLease,onRenew)
            return true
        } else if (!orderItem.canExchange()) {
            fragment.toast("暂无可换电订单")
            return true
        } else {
            return false
        }
    }

    //扫码换电
    private suspend fun scannerExchange(
        fragment: Fragment,
        showNoCode: Boolean = false,
        exchangeType: ExchangeType? = null
    ): Pair<String?, ExchangeType?>? {
        // Hides loading before the scanner UI opens, whatever the caller left showing.
        globalRepository.showLoading(false)
        val qrDetailCoroutine =
            startScannerCoroutine(
                fragment.requireContext(),
                tips = "请扫描换电柜二维码",
                showNoCode = showNoCode
            )
        val cabinetData = qrDetailCoroutine.data

        // The result is null when nothing should follow, (null, NO_CODE) for NoCodeExchange, or
        // (cabinet id, null) for a cabinet code with a non-empty id.
        if (qrDetailCoroutine is QrDetail.NoScanner) {
            return null
        } else if (qrDetailCoroutine is QrDetail.NoCodeExchange) {
            return null to ExchangeType.NO_CODE
        } else if (exchangeType == ExchangeType.NORMAL && qrDetailCoroutine is QrDetail.None && cabinetData == ErrorType.NET.toString()) {
            // A network failure is recognised by a None result whose data equals
            // ErrorType.NET.toString(). The emergency counter gets entry type SCAN and no toast is
            // shown.
            GlobalRepository.isEmergencyBluetoothPlusOne(EmergencyBlueEnterType.SCAN)
            return null
        } else if (qrDetailCoroutine is QrDetail.Cabinet) {
            // A Cabinet with an empty id falls through to the toast below, as does any other
            // unmatched result.
            if (!cabinetData.isNullOrEmpty()) return cabinetData to null
        }
        globalRepository.showToast("请扫描正确的换电柜二维码")
        return null
    }

    //获取附近无码电柜集合
    private suspend fun getNearCabinetList(
        fragment: Fragment,
        orderItem: OrderListDTO.OrderItem
    ): List<NoCodeCabinet>? {
        val locationLiveData = locationRepository.locationLiveData.value
        globalRepository.showLoading(true)
        // originGoodsTypeId is preferred; goodsTypeId is used only when it is null.
        val goodsTypeId = orderItem.originGoodsTypeId ?: orderItem.goodsTypeId
        // With no known location, empty strings are sent, as sendExchangeCommand does.
        val latitude = locationLiveData?.latitude?.toString() ?: ""
        val longitude = locationLiveData?.longitudu?.toString() ?: ""
        val fetchNearCabinetList =
            dataRepository.fetchNearCabinetList(
                orderItem.shopId,
                orderItem.companyId,
                goodsTypeId,
                latitude,
                longitude
            )
        globalRepository.showLoading(false)
        // A network DataError hands off to emergency Bluetooth with entry type NO_QR and shows no
        // toast. Any other outcome with null or empty data toasts the error message. In both cases
        // the null return stops noCodeExchange.
        if (fetchNearCabinetList is Resource.DataError && fetchNearCabinetList.errorType == ErrorType.NET) {
            GlobalRepository.isEmergencyBluetoothPlusOne(EmergencyBlueEnterType.NO_QR)
            return null
        } else if (fetchNearCabinetList.data.isNullOrEmpty()) {
            fragment.toast(fetchNearCabinetList.safeErrorMessage)
            return null
        }

        return fetchNearCabinetList.data
    }

    //跨城换电提示
    private fun crossCityTips(
        fragment: Fragment,
        rentNo: String?,
        cabinetNo: String?,
        message: String?,
        exchangeType: ExchangeType
    ) {
        // The page type tags every buried point from this dialog: SELECT_DOOR maps to the
        // select-exchange page, and any other type maps to the home page.
        val pageType = when(exchangeType) {
            ExchangeType.SELECT_DOOR -> "select_exchange_page"
            else -> "home_page"
        }
        cosBuriedPoint.send(CrossCityCard().exchangeInterceptTipsShow(pageType,rentNo, cabinetNo))
        // Shows the server message when it is non-blank, otherwise a fixed text. Confirm sends a
        // pay-click point and opens the cross-city card H5 page; cancel only sends a point.
        CommonTipsDialog(
            fragment.requireActivity(),
            title = "跨城换电提示",
            describe = if (message.isNullOrBlank()) "尊敬的用户，系统检测剧您正在使用跨城换电服务。如需继续，请您支付后进行换电。" else message,
            confirmText = "立即支付",
            cancelText = "再想想",
            tipsConfirm = {
                cosBuriedPoint.send(CrossCityCard().exchangeInterceptTipsPayClick(pageType,rentNo, cabinetNo))
                fragment.findNavController().navigate(R.id.web_native_fragment,
                    H5BusinessType.CrossCityCard().get()
                )
            },
            tipsCancel = {
                cosBuriedPoint.send(CrossCityCard().exchangeInterceptTipsCancelClick(pageType,rentNo, cabinetNo))
            }
        ).show()
    }

    //紧急蓝牙
    private fun handleEmergencyBluetooth(exchangeType: ExchangeType) {
        // For SELECT_DOOR the entry type depends on selfExchangeType as set by the last exchange
        // call. Active maps to SELF_EXCHANGE, and any other state maps to
        // NO_FULL_BATTERY_SELF_EXCHANGE.
        val blueEnterType = when (exchangeType) {
            ExchangeType.NO_CODE -> EmergencyBlueEnterType.NO_QR_SEND_COMMAND
            ExchangeType.SELECT_DOOR ->
                if (selfExchangeType is SelfExchangeState.Active)
                    EmergencyBlueEnterType.SELF_EXCHANGE
                else EmergencyBlueEnterType.NO_FULL_BATTERY_SELF_EXCHANGE

            else -> EmergencyBlueEnterType.SCAN
        }
        GlobalRepository.isEmergencyBluetoothPlusOne(blueEnterType)
    }

    //换电处理
    private fun handleExchangeSuccess(
        fragment: Fragment,
        it: Resource<TakeBatteryDTO.TakeBattery>,
        rentNo: String?,
        isOvertime: Boolean,
        cabinetNo: String?,
        exchangeType: ExchangeType,
    ) {
        // A response without data only toasts its error message; no navigation or buried point
        // follows.
        if (it.data==null){
            fragment.toast(it.safeErrorMessage)
        }else{
            // A non-blank node routes to the H5 polling page with the battery number and timeout.
            // Otherwise the native result screen opens with the send-command code.
            if (!it.data.node.isNullOrBlank()) {
                fragment.findNavController().navigate(
                    R.id.web_native_fragment,
                    H5BusinessType.Polling().get(
                        rentNo.orEmpty(), cabinetNo, it.data.batteryNo,
                        it.data.operateTimeOut,
                        CabinetOperate.Exchange(),
                        isOvertime
                    )
                )
            } else {
                fragment.findNavController().navigate(R.id.cabinetOperateResultFragment,
                    bundleOf(
                        "type" to CabinetOperate.Exchange(),
                        "rentNo" to rentNo,
                        "sendCommandCode" to it.data.sendCommandCode,
                        "cabinetId" to cabinetNo,
                        "selfExchangeType" to selfExchangeType,// 自由换电状态
                        "violateExchange" to isOvertime// 是否为违规换电
                    )
                )
            }

            // Scan and NFC exchanges send an exchange buried point after navigation; other types
            // send none here.
            when (exchangeType) {
                ExchangeType.NORMAL ->cosBuriedPoint.send(ExchangeBP().scanExchange(cabinetNo.orEmpty()))
                ExchangeType.NFC -> cosBuriedPoint.send(ExchangeBP().nfcExchange(cabinetNo.orEmpty()))
                else -> {}
            }
        }
    }

    private fun handleExchangeError(
        fragment: Fragment,
        it: Resource<TakeBatteryDTO.TakeBattery>,
        exchangeType: ExchangeType,
        rentNo: String?,
        cabinetNo: String?
    ) {
        // Branches are checked in order, so the offline message wins over the error type. An
        // offline cabinet reported with a network error type gets the toast plus the emergency
        // hand-off.
        when {

            it.safeErrorMessage.contains("已离线") -> {
                fragment.toast(it.safeErrorMessage)
                handleEmergencyBluetooth(exchangeType)
            }

            // A network error without the offline message hands off to emergency Bluetooth with no
            // toast.
            it.errorType == ErrorType.NET -> {
                handleEmergencyBluetooth(exchangeType)
            }

            else -> {
                // Other errors dispatch on the server status string. The first two statuses open
                // the nearby cabinet list for an exchange, passing the cabinet and order.
                when (it.status) {
                    "voltage_battery_no_match", "guide_to_recommend_nearby_cabinet" -> {
                        fragment.findNavController().navigate(
                            R.id.recommendBikeCabinetListFragment, bundleOf(
                                "type" to CabinetOperate.Exchange(),
                                "cabinetId" to cabinetNo,
                                "rentNo" to rentNo,
                                "manualJump" to true
                            )
                        )
                    }

                    "NoCrossCityCardError" -> {
                        crossCityTips(fragment,rentNo, cabinetNo, it.message, exchangeType)
                    }

                    "contact_customer_service" -> {
                        fragment.findNavController().navigate(R.id.faqFragment)
                    }

                    else -> {
                            // Unmatched statuses toast the message, except for SELECT_DOOR, which
                            // shows nothing here.
                            if(exchangeType!= ExchangeType.SELECT_DOOR)
                                fragment.toast(it.safeErrorMessage)
                    }
                }
            }
        }
    }

    //开电柜
    suspend fun sendExchangeCommand(
        fragment: Fragment,
        rentNo: String?,
        cabinetNo: String?,
        exchangeType: ExchangeType, //换电方式判定
        violateExchange: Boolean,//是否违规操作
        extraParam: String? = null,//附加参数
        targetBatteryTypeId: Int? = null,//目标电池类型ID
        door: Int? = null, //格口ID
        batteryPid: String? = null //电池PID
    ): Resource<TakeBatteryDTO.TakeBattery>? {
        // Without a login token this returns null before showing loading or sending anything.
        if (DataRepository.userToken.isEmpty()) {
            return null  //如果未登录，直接跳过。
        }
        globalRepository.showLoading(true)

        val locationLiveData = locationRepository.locationLiveData.value
        // Only NO_CODE sets the noCodeExchange flag in the request.
        val isBackupElectricity = exchangeType==ExchangeType.NO_CODE
        //换电传递参数
        val exchangeResult = dataRepository.fetchExchangeBattery(
            rentNo = rentNo,
            cabinetId = cabinetNo,
            noCodeExchange = isBackupElectricity,
            door = door,
            findBtSn = batteryPid,
            scene = null,
            violateExchange = violateExchange,
            extraParam = extraParam,
            latitude = locationLiveData?.latitude?.toString() ?: "",
            longitude = locationLiveData?.longitudu?.toString() ?: "",
            targetBatteryTypeId = targetBatteryTypeId
        )
        globalRepository.showLoading(false)
        // The send-instruction point goes out for every response, success or failure, before the
        // response is handled.
        cosBuriedPoint.send(ExchangeBP().exchangeSendInst(rentNo.orEmpty(), cabinetNo.orEmpty()))
        // Any Resource other than DataError or Success is returned without UI handling.
        when (exchangeResult) {
            is Resource.DataError -> {
                handleExchangeError(
                    fragment,
                    exchangeResult,
                    exchangeType,
                    rentNo,
                    cabinetNo
                )
            }

            is Resource.Success -> {
                handleExchangeSuccess(
                    fragment,
                    exchangeResult,
                    rentNo,
                    violateExchange,
                    cabinetNo,
                    exchangeType
                )
            }

            else -> {}

        }
        // Returned so callers can inspect the response; the flows in this class ignore it.
        return exchangeResult
    }

}
