/*
 * Extension functions on NewPlaceOrderFragment take values from the place-order, order, FAQ and
 * logging view models and write them into the new rental order screen. Picking a battery goods
 * type leads either straight to a selection or to the agreement page; a chosen rent type sets the
 * rent length and the deposit list; the deposit list resolves to one selected deposit type, and a
 * deposit change requests a pre-create. Pay info fills the totals, coupon and help-pay views.
 * Order-creation, help-pay and Alipay results navigate or open dialogs, while createOrderError
 * turns server status codes into dialogs, some of which refetch the price list.
 */
package cn.net.evdavan.ui.component.order

import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.Constants
import cn.net.evdavan.R
import cn.net.evdavan.library.repository.entity.dto.ShopOutlet
import cn.net.evdavan.library.utils.SelectDialog
import cn.net.evdavan.library.utils.toMoney
import cn.net.evdavan.repository.entity.ApplyDepositStatus
import cn.net.evdavan.repository.entity.DepositShowType
import cn.net.evdavan.repository.entity.RentModeType
import cn.net.evdavan.repository.entity.RentType
import cn.net.evdavan.repository.entity.dto.AgreementConfigDTO
import cn.net.evdavan.repository.entity.dto.BatteryGoods
import cn.net.evdavan.repository.entity.dto.HelpPayDTO
import cn.net.evdavan.repository.entity.dto.OrderPriceListDTO
import cn.net.evdavan.repository.entity.dto.PayInfoDTO
import cn.net.evdavan.repository.entity.dto.PutShopInfoDTO
import cn.net.evdavan.repository.entity.dto.RentCreateDTO
import cn.net.evdavan.repository.entity.dto.ShopGoodsTypeDTO
import cn.net.evdavan.repository.remote.ErrorType
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.AliPaySdkResult
import cn.net.evdavan.ui.component.EnterFaqType
import cn.net.evdavan.ui.component.home.HomeOrderListShowSource
import cn.net.evdavan.ui.component.order.adapter.CheckData
import cn.net.evdavan.ui.dialog.HelpPayDialog
import cn.net.evdavan.util.DateUtil
import cn.net.evdavan.util.buriedPoint
import cn.net.evdavan.util.hideGlobalLoading
import cn.net.evdavan.util.safeNavigate
import cn.net.evdavan.util.showCustomDialog
import cn.net.evdavan.util.showGlobalLoading
import cn.net.evdavan.util.toast
import org.json.JSONObject

internal fun NewPlaceOrderFragment.observeSelectGoodsType(goodsType: BatteryGoods) {
    // Nothing happens until a shop with a company id is selected; the shop code may still be null
    // and is passed on as is.
    val companyId = placeOrderViewModel.selectShop.value?.companyId ?: return
    val shopCode = placeOrderViewModel.selectShop.value?.code
    // The prohibition check is nested in the agreement callback, so it starts only after the
    // agreement config has arrived.
    orderViewModel.fetchAgreementConfig(companyId = companyId, protocolNo = args.protocolNo) { config ->
        setAgreementInfo(config)
        // The price list is requested only from inside the prohibition callback, which also shows
        // the order content or clears the choices.
        orderViewModel.fetchOrderProhibited(requireContext(), companyId, goodsType.code, ObserveSelectGoodsTypeCallback(this, goodsType, shopCode))
    }

}

internal fun NewPlaceOrderFragment.setAgreementInfo(agreementConfig: AgreementConfigDTO.AgreementConfig?) {
    // Posting to the UI thread lets this be called from the agreement callback whatever thread
    // that runs on; a null config or field clears both texts to empty.
    requireActivity().runOnUiThread {
        binding.protocolTimes.text = agreementConfig?.agreeTitle ?: ""
        binding.agreementTitle.text = agreementConfig?.agreeContent ?: ""
    }
}

internal fun NewPlaceOrderFragment.observeGoodsTypeList(resource: Resource<ShopGoodsTypeDTO.ShopGoodsType>) {
    when (resource) {
        is Resource.DataError -> {
            // On a load error only the battery type label changes and the current selection is
            // kept.
            binding.batteryInfo.setBatteryType("获取失败，请重试")
        }

        is Resource.Success -> {
            val goodsType = resource.data ?: return
            val dataBattery = goodsType.battery
            if (dataBattery.isNullOrEmpty()) {
                toast("暂无电池，请更换换电柜")
            } else {
                // With exactly one battery the choice is made without a dialog.
                if (dataBattery.size == 1) {
                    // It is selected directly only when the company is unchanged and the battery
                    // matches the current selection; otherwise the agreement page is opened for
                    // it.
                    if (isSameCompany && dataBattery[0].code == placeOrderViewModel.selectBatteryType.value?.code) {
                        placeOrderViewModel.setSelectGoodsType(dataBattery[0])
                    } else {
                        gotoAgreementFragment(dataBattery[0])
                    }
                } else {
                    // With two or more batteries the user picks from a list of their display
                    // names, and the picked index is read back from goodsType.battery.
                    val dialog = SelectDialog()
                    dialog.show(
                        requireActivity(),
                        "请选择电池型号",
                        dataBattery.map { it.showBatteryType },
                        themeColor = ContextCompat.getColor(requireActivity(), R.color.theme_color)
                    ) { _, _, index ->
                        val battery = goodsType.battery[index]
                        // Here the pick is compared with lastSelectBatteryType rather than the
                        // current selection; a match within the same company skips the agreement
                        // page.
                        if (isSameCompany && battery.code == placeOrderViewModel.lastSelectBatteryType.value) {
                            placeOrderViewModel.setSelectGoodsType(battery)
                        } else {
                            gotoAgreementFragment(battery)
                        }
                    }
                }
            }
        }

        else -> {}
    }
}

internal fun NewPlaceOrderFragment.gotoAgreementFragment(batteryGoods: BatteryGoods) {
    // The battery is stored as selected before navigating, so the selection is already set when
    // the agreement page opens.
    placeOrderViewModel.setSelectGoodsType(batteryGoods)
    val devId = placeOrderViewModel.devId.value
    val shopOutlet = placeOrderViewModel.currentScanQrShopOutlet.value

    // The agreement URL is the base host plus a string-resource path with fixed tp and the current
    // time in milliseconds as r, so every request URL differs.
    val url: String = Constants.baseHost + resources.getString(R.string.pay_rent_agreement_path_v2) + "?" +
            "tp=" + "ls" + "&" + "r=" + System.currentTimeMillis()
    findNavController().safeNavigate(
        NewPlaceOrderFragmentDirections.actionNewPlaceOrderFragmentToAgreementFragment(
            url,
            "rent",
            devId = devId,
            shopOutlet = shopOutlet,
            batteryGoods = batteryGoods
        )
    )
}

internal fun NewPlaceOrderFragment.observeDepositType(depositShowType: DepositShowType?) {
    // Tips are refreshed even when no battery is chosen yet; the pre-create request is made only
    // once a battery type is selected.
    resetDepositTypeTips(depositShowType)
    placeOrderViewModel.selectBatteryType.value ?: return
    placeOrderViewModel.fetchOrderPreCreate()
}

internal fun NewPlaceOrderFragment.resetDepositTypeTips(depositShowType: DepositShowType?) {
    // The description state is updated for every input, null included, while icon and tips change
    // only for the four types below; any other type keeps the previous icon and tips.
    binding.depositType.setDepositDescShowState(depositShowType?.rentReturnFreeOverdueTips)
    if (depositShowType is DepositShowType.PayScore) {
        binding.depositType.setDepositIcon(R.drawable.deposit_score)
        binding.depositType.setDepositTips(depositShowType.remark)
    } else if (depositShowType is DepositShowType.UnifiedDeposit) {
        binding.depositType.setDepositIcon(R.drawable.deposit_free_battery)
        binding.depositType.setDepositTips(depositShowType.remark)
    } else if (depositShowType is DepositShowType.UserAll) {
        binding.depositType.setDepositIcon(R.drawable.deposit_person)
        binding.depositType.setDepositTips(depositShowType.remark)
    } else if (depositShowType is DepositShowType.GuaranteeDeposit) {
        binding.depositType.setDepositIcon(R.drawable.deposit_guarantee)
        binding.depositType.setDepositTips(depositShowType.remark)
    }
}

internal fun NewPlaceOrderFragment.observeDepositTypeList(resource: Resource<List<DepositShowType>>) {
    // The selected-type info is switched on before the data check, so it is shown even when the
    // list turns out empty.
    binding.depositType.showSelectedDepositTypeInfo(true)
    val depositList = resource.data
    // Returning on an empty list matters because resetDepositType and its checkFun read index 0
    // without a size check.
    if (depositList.isNullOrEmpty()) {
        toast("严谨方式异常：不应该阿")
        return
    }
    //设置展示数据
    resetDepositType(depositList)
}

/**
 * Chooses one deposit type from the list, marks it checked in the view and stores it as the
 * selection. A unified deposit that has been approved wins outright and hides the picker;
 * otherwise a prior selection is matched by type, and checkFun supplies the fallback.
 */
internal fun NewPlaceOrderFragment.resetDepositType(list: List<DepositShowType>) {
    // Free deposit means the stored deposit type has a deposit of exactly 0.0; with no stored type
    // it counts as false.
    val isFreeDeposit = placeOrderViewModel.selectShopDepositType.value?.let { it.deposit == 0.0 } ?: false
    val isSelfSupport = placeOrderViewModel.selectShop.value?.isSelfSupport
    val unifiedDepositType = list.firstOrNull { it.isUnifiedDeposit && it.status == ApplyDepositStatus.SUCCESS }
    binding.depositType.setDepositList(list.map { CheckData(it, false) })
    // Fallback pick. For a self-supported shop with free deposit it takes the last isUserAll
    // entry, or index 0 when there is none. Otherwise it takes index 0, unless index 0 is a
    // unified deposit that is not approved and a second entry exists. Example: [Unified(WAIT),
    // PayScore] gives PayScore; [Unified(WAIT)] alone gives the unified entry.
    fun checkFun(): CheckData<DepositShowType> {
        val showDepositList = binding.depositType.getDepositList()
        val sizeOfDepositList = showDepositList.size
        if (isSelfSupport == true && isFreeDeposit) {
            var indexOfFree = 0
            showDepositList.forEachIndexed { index, checkData ->
                if (checkData.data.isUserAll) {
                    indexOfFree = index
                }
            }
            showDepositList[indexOfFree].check = true
            return showDepositList[indexOfFree]
        } else {
            return if (showDepositList[0].data.isUnifiedDeposit) {
                if (showDepositList[0].data.status == ApplyDepositStatus.SUCCESS || sizeOfDepositList < 2) {
                    showDepositList[0]
                } else {
                    showDepositList[1].check = true
                    showDepositList[1]
                }
            } else {
                showDepositList[0]
            }
        }
    }
    // An approved unified deposit is stored directly, the picker is hidden and unifiedDepositState
    // is set to true; nothing is marked in the list in this case.
    if (unifiedDepositType != null) {
        placeOrderViewModel.setSelectDepositType(unifiedDepositType)
        binding.depositType.visibility = View.GONE
        placeOrderViewModel.unifiedDepositState.value = true
    } else {
        binding.depositType.visibility = View.VISIBLE
        val depositType = placeOrderViewModel.selectShopDepositType.value
        // With no earlier selection the fallback is checked, stored and the list redrawn before
        // returning.
        if (depositType == null) {
            val firstCheck = checkFun()
            firstCheck.check = true
            placeOrderViewModel.setSelectDepositType(firstCheck.data)
            binding.depositType.notifyDataSetChanged()
            return
        }
        val showDepositList = binding.depositType.getDepositList()
        // Inside forEach, return@forEach only moves on to the next element, so every element is
        // visited and more than one entry can end up checked; the first checked one is used below.
        run {
            showDepositList.forEach {
                // While selectDepositTypeIndex is -1 and the shop is not a self-supported
                // free-deposit shop, a single Alipay score entry is checked instead of matching by
                // type; with zero or several such entries matching by type still applies.
                if (selectDepositTypeIndex == -1 && (isSelfSupport != true || !isFreeDeposit)) {
                    //判断有几个信用分数据
                    val aliPayScoreItems = showDepositList.filter { item -> item.data.isAliPayScore }
                    if (aliPayScoreItems.size == 1) {
                        aliPayScoreItems[0].check = true
                        return@forEach
                    } else {
                        if (it.data.type == depositType.type) {
                            it.check = true
                        }
                        return@forEach
                    }
                }

                if (it.data.type == depositType.type) {
                    it.check = true
                    return@forEach
                }
            }
        }
        // If nothing matched, the fallback is checked and used.
        val checkedDepositType = showDepositList.firstOrNull { it.check }
        val selectedDepositType = if (checkedDepositType == null) {
            checkFun().apply { check = true }
        } else {
            // In this branch no unified entry has SUCCESS status, because such an entry would have
            // been taken above, so a checked unified entry always loses its check mark while still
            // being stored as the selection.
            if (checkedDepositType.data.isUnifiedDeposit) {
                if (checkedDepositType.data.status != ApplyDepositStatus.SUCCESS) {
                    checkedDepositType.check = false
                }
            }
            checkedDepositType
        }
        placeOrderViewModel.setSelectDepositType(selectedDepositType.data)
        binding.depositType.notifyDataSetChanged()
    }
}

internal fun NewPlaceOrderFragment.observeApplyShopDepositTypeList(resource: Resource<List<DepositShowType>>) {
    when (resource) {
        is Resource.DataError,
        is Resource.Init -> {
            hideGlobalLoading()
        }

        is Resource.Loading -> {
            showGlobalLoading()
        }

        is Resource.Success -> {
            hideGlobalLoading()
            if (resource.data.isNullOrEmpty()) {
                return
            }
            // Only the unified deposit entry drives this screen; a list without one is ignored.
            val unifiedDeposit = resource.data.firstOrNull { it.isUnifiedDeposit } ?: return
            resetDepositTypeTips(unifiedDeposit)
            // WAIT shows the waiting state and FAIL shows the apply prompt; only SUCCESS publishes
            // the list to the view model. Any other status does nothing after the tips are
            // updated.
            when (unifiedDeposit.status) {
                ApplyDepositStatus.WAIT -> showWaitDeposit()
                ApplyDepositStatus.FAIL -> showApplyDeposit()
                ApplyDepositStatus.SUCCESS -> placeOrderViewModel.setDepositTypeList(resource.data)
                else -> {}
            }
        }
    }
}

internal fun NewPlaceOrderFragment.observeApplyResult(resource: Resource<Any>) {
    when (resource) {
        is Resource.Loading -> {
            showGlobalLoading()
        }

        is Resource.Success -> {
            hideGlobalLoading()
            // A successful application moves the screen into the waiting state with a message
            // telling the user to contact the outlet.
            showWaitDeposit("申请成功，请联系网点核实结果")
        }

        else -> hideGlobalLoading()
    }
}

internal fun NewPlaceOrderFragment.observeSelectGoodsPriceType(rentType: RentType) {
    // The loss-service fee is shown per year and flagged as present only when it is above zero.
    binding.batteryInfo.setBatteryLossServiceRmbValue(
        """${rentType.securityServices.toMoney()}元/年""",
        rentType.securityServices.toDouble() > 0
    )
    // The default rent length depends on the mode: DAY uses minRentDay, MONTH uses 1, and OTHER or
    // DAY_COMBINE use the rent type's unit. Other modes keep the previous length.
    when (rentType.rentModeType) {
        RentModeType.DAY ->
            placeOrderViewModel.setSelectRentDate(placeOrderViewModel.minRentDay)
        RentModeType.MONTH ->
            placeOrderViewModel.setSelectRentDate(1)
        RentModeType.OTHER,
        RentModeType.DAY_COMBINE ->
            placeOrderViewModel.setSelectRentDate(rentType.unit)

        else -> {}
    }

    // The deposit list comes from the price-list entry whose goodsPriceId equals the rent type's
    // goodsId; a null goodsId or no match passes null.
    placeOrderViewModel.setDepositList(placeOrderViewModel.priceList.value?.priceList?.firstOrNull {
        rentType.goodsId?.let { goodsPriceId ->
            it.goodsPriceId == goodsPriceId
        } ?: false
    }?.depositTypeList)
}

internal fun NewPlaceOrderFragment.observeRentTypeList(resource: Resource<List<RentType>>) {
    when (resource) {
        is Resource.DataError -> {
            // Network errors are left without a dialog; other errors offer the customer-service
            // dialog.
            if (resource.errorType != ErrorType.NET) {
                showErrorToFaqDialog("获取价格失败，请联系客服")
            }
        }

        is Resource.Init -> {}

        is Resource.Loading -> {
            // While loading, the deposit and loss-service amounts are reset through the
            // no-argument setters.
            binding.batteryInfo.setBatteryDepositRmb()
            binding.batteryInfo.setBatteryLossServiceRmbValue()
        }

        is Resource.Success -> {
            val merchantChangeField = resource.data
            // An empty list hides the rent types and offers the customer-service dialog instead.
            if (merchantChangeField.isNullOrEmpty()) {
                binding.rentType.setRentListShowState(View.GONE)
                showErrorToFaqDialog("获取价格失败，请联系客服")
                return
            }
            binding.rentType.setRentListShowState(View.VISIBLE)
            val rentTypeList = merchantChangeField.map { CheckData(it, false) }
            val checkRentType = placeOrderViewModel.selectRentType.value
            // Without an earlier choice, the first rent type is checked and selected.
            if (checkRentType == null) {
                rentTypeList[0].check = true
                placeOrderViewModel.setSelectRentType(merchantChangeField[0])
                binding.rentType.setRentList(rentTypeList)
                binding.rentType.setRentTypeTips(rentTypeList.size)
            } else {
                // An earlier choice is matched by name, and index keeps the last match. Example:
                // names [A, B, C] with B chosen before gives index 1, checks B and scrolls to it;
                // a name that no longer exists leaves index 0, so the first item is checked.
                var index = 0
                rentTypeList.forEachIndexed { i, rentType ->
                    if (rentType.data.name == checkRentType.name) {
                        rentType.check = true
                        index = i
                    }
                }
                rentTypeList[index].check = true
                // The first checked item is stored again so the selection refers to the newly
                // loaded object.
                rentTypeList.firstOrNull { it.check }?.let { rentType ->
                    placeOrderViewModel.setSelectRentType(rentType.data)
                }
                binding.rentType.setRentList(rentTypeList)
                binding.rentType.setRentTypeTips(rentTypeList.size)
                binding.rentType.scrollToPosition(index)
            }
        }
    }
}

internal fun NewPlaceOrderFragment.observeSelectRentDate(unitNum: Int) {
    // The date row is hidden while no rent type is selected.
    if (placeOrderViewModel.selectRentType.value == null) {
        binding.rentTerm.setRentDateShowState(View.GONE)
        return
    }

    // A count of zero or less hides the count row and returns before the date row is shown.
    if (unitNum <= 0) {
        binding.rentTerm.setRentNumberShowState(false)
        return
    }

    binding.rentTerm.setRentDateShowState(View.VISIBLE)
}

internal fun NewPlaceOrderFragment.setRentDate(startTime: String?, endTime: String?) {
    val dateUtil = DateUtil()
    val rentType = placeOrderViewModel.selectRentType.value
    val month = placeOrderViewModel.selectRentDate.value

    val startTimeOfPay = rentType?.rentModeType

    // Server start and end times are used only when both are present; otherwise the range runs
    // from today to an end date computed from the rent type's unit and the selected length, each
    // defaulting to 1.
    val time = if (startTime != null && endTime != null) {
        dateUtil.getDateFormat(startTime) + " - "+ dateUtil.getDateFormat(endTime)
    } else {
        "${dateUtil.getDateFormat(dateUtil.getCurrentDateFormat())} - ${dateUtil.getDateFormat(dateUtil.getEndDateFormat(rentType?.unit ?: 1, month ?: 1))}"
    }

    // Only DAY mode shows the day count next to the range; other modes show the range alone.
    if (startTimeOfPay == RentModeType.DAY) {
        binding.rentTerm.setRentNumberShowState(true, "$month 天", time)
    } else {
        binding.rentTerm.setRentNumberShowState(false, date = time)
    }
}

internal fun NewPlaceOrderFragment.observePayInfo(resource: Resource<PayInfoDTO.PayInfo>) {
    val payInfoData = resource.data
    val depositType = placeOrderViewModel.selectShopDepositType.value
    // The total and deposit are reset before the early return, so old figures are not left on
    // screen while an unapproved unified deposit is pending.
    binding.payInfo.setPayInfoOfTotalMoney("-")
    binding.batteryInfo.setBatteryDepositRmb("${if (payInfoData?.depositRmb != null) payInfoData.depositRmb.toMoney() else "-"}元")
    if (depositType?.isUnifiedDeposit == true && depositType.status != ApplyDepositStatus.SUCCESS) {
        return
    }
    when (resource) {
        is Resource.DataError -> {
            if (resource.errorType == ErrorType.BUSINESS) {
                // A coupon_change error refetches the price list with the current battery and
                // shop, using an empty code or 0 when either is missing.
                if (resource.status == "coupon_change") {
                    showCustomDialog(resource.safeErrorMessage, "我知道了" to {
                        placeOrderViewModel.fetchNewOrderPriceList(
                            placeOrderViewModel.selectBatteryType.value?.code ?: "",
                            placeOrderViewModel.selectShop.value?.code ?: 0
                        )
                    })
                } else {
                    showCustomDialog(resource.safeErrorMessage, "我知道了" to {})
                }
            }
        }

        is Resource.Success -> payInfoData?.let {
            val userInfoData = placeOrderViewModel.selectShop.value
            // For a self-supported shop a zero deposit hides the deposit picker.
            if (userInfoData?.isSelfSupport == true && it.depositRmb.toDouble() == 0.0) {
                binding.depositType.visibility = View.GONE
            }
            // The balance note depends on how the payment splits. With no recharge and a positive
            // balance it names only the balance part; when both are positive it names both;
            // otherwise it is empty.
            val payInfoText = if (it.rechargeMoney.toDouble() == 0.0 && it.balanceMoney.toDouble() > 0) {
                "含余额支付${it.balanceMoney.toMoney()}元"
            } else if (it.balanceMoney.toDouble() > 0 && it.rechargeMoney.toDouble() > 0) {
                "含余额支付${it.balanceMoney.toMoney()}元，仍需支付${it.rechargeMoney.toMoney()}元"
            } else {
                ""
            }
            binding.confirmPayView.setConfirmPayInfo("${it.totalPayRmb}元", payInfoText)
            binding.confirmPayView.setPayButtonSelected(true)
            binding.payInfo.setPayInfoOfTotalMoney("${it.totalPayRmb.toDouble().toMoney()}元")
            binding.payInfo.setPayInfoOfRent("${it.rentRmb.toMoney()}元")
            // A free-deposit order shows a free-deposit label instead of an amount.
            binding.payInfo.setPayInfoOfDeposit(if (it.freeDeposit) "免押" else "${it.depositRmb.toMoney()}元")
            binding.payInfo.setSecurityServicesVisibility(placeOrderViewModel.selectRentType.value?.securityServices)
            val discountTips = it.rentRmbDescribe ?: ""
            // A non-empty remark is put above the discount text on its own line.
            val realDiscountTips = if (!TextUtils.isEmpty(it.remark)) it.remark + "\n" + discountTips else discountTips
            binding.rentType.setDiscountTips(realDiscountTips)
            setRentDate(it.startTime, it.endTime)

            // The coupon row is treated as redeemable when the selected rent type has a non-empty
            // redeem number.
            binding.rentCoupon.setCouponInfo(
                !placeOrderViewModel.selectRentType.value?.redeemNo.isNullOrEmpty(),
                placeOrderViewModel.selectRentType.value?.redeemTips,
                placeOrderViewModel.selectRentType.value?.redeemName,
                it.coupon
            )
            setHelpPayShowState(it)
        }

        else -> {}
    }
}

internal fun NewPlaceOrderFragment.setHelpPayShowState(payInfo: PayInfoDTO.PayInfo) {
    val isOpenHelpOperation = placeOrderViewModel.priceList.value?.isShowHelpPay == true
    // Help pay is offered only when the price list enables it and the total is above zero; the
    // result is kept in isShowHelpPayView for the Alipay success log.
    isShowHelpPayView = isOpenHelpOperation && payInfo.totalPayRmb.toDouble() > 0

    if (isShowHelpPayView) {
        binding.helpPayView.visibility = View.VISIBLE
        // The button text follows the user's previous help-pay choice, which is kept in
        // isSelectedHelpPay.
        if (isSelectedHelpPay == true) {
            binding.confirmPayView.setPayButtonText("找人付")
        } else {
            binding.confirmPayView.setPayButtonText("确认并支付订单")
        }
        // The listener is set again on every pay-info update; each toggle changes the button text,
        // logs a check or uncheck event, and stores the new choice.
        binding.helpPayView.selectedListener = {
            if (it == true) {
                binding.confirmPayView.setPayButtonText("找人付")
                buriedLogViewModel.sendHelpPayBuriedLog(
                    "help_pay_order_confirm_page",
                    "check_button",
                    isRenew = false
                )
            } else {
                binding.confirmPayView.setPayButtonText("确认并支付订单")
                buriedLogViewModel.sendHelpPayBuriedLog(
                    "help_pay_order_confirm_page",
                    "cancel_check_button",
                    isRenew = false
                )
            }
            isSelectedHelpPay = it
        }
        // An exposure event is logged every time pay info arrives while help pay is shown.
        buriedLogViewModel.sendHelpPayBuriedLog(
            "help_pay_order_confirm_page",
            "order_confirm_page",
            isRenew = false
        )
    } else {
        binding.confirmPayView.setPayButtonText("确认并支付订单")
        binding.helpPayView.visibility = View.GONE
    }
}

internal fun NewPlaceOrderFragment.observeRentCreate(resource: Resource<RentCreateDTO.RentCreate>) {
    when (resource) {
        is Resource.DataError -> {
            // The server's rentType value of renew decides whether the pending order is opened as
            // a renewal; createOrderError also hides the loading indicator.
            createOrderError(resource.status, resource.safeErrorMessage, resource.data?.rentNo ?: "", resource.data?.rentType == "renew")
        }

        is Resource.Loading -> showGlobalLoading()

        is Resource.Success -> {
            hideGlobalLoading()
            //判断是否有值
            val rentCreateData = resource.data ?: return toast("订单异常")

            //拦截点记录
            when {
                // The entry point is logged by argument priority: a device id first, then a
                // selected shop, otherwise the home entry.
                args.devId != null -> buriedPoint()?.placeOrder4CabinetCard()
                args.selectShop != null -> buriedPoint()?.placeOrder4ShopCard()
                else -> buriedPoint()?.placeOrder4Home()
            }

            //标注一下订单卡展示入口
            homeCardTypeViewModel.setHomeOrderListShowSource(HomeOrderListShowSource.NEW_ORDER_CARD)
            // balance means no further payment is needed, so the screen closes. recharge starts
            // Alipay only when pay data is present, and any other value only marks the order-card
            // source.
            when (rentCreateData.jump) {
                "balance" -> {
                    toast("租赁电池成功")
                    findNavController().popBackStack()
                }

                "recharge" -> {
                    if (rentCreateData.payData != null) {
                        orderViewModel.aliPay(
                            requireActivity(),
                            rentCreateData.payData,
                            rentCreateData.rentNo
                        )
                    }
                }
            }
        }

        else -> {}
    }
}

internal fun NewPlaceOrderFragment.observeHelpOrderCreate(resource: Resource<HelpPayDTO.HelpPay>) {
    when (resource) {

        is Resource.Loading -> showGlobalLoading()

        is Resource.Success -> {
            hideGlobalLoading()
            val helpPayData = resource.data ?: return toast("订单异常")
            homeCardTypeViewModel.setHomeOrderListShowSource(HomeOrderListShowSource.NEW_ORDER_CARD)
            val helpPayDialog = HelpPayDialog(requireActivity(), helpPayData.url ?: "", helpPayData.title ?: "", helpPayData.content ?: "")
            // Closing the help-pay dialog opens the wait-pay page for the new order as a
            // non-renewal; sharing and saving the QR code only send log events.
            helpPayDialog.setDialogClose {
                findNavController().safeNavigate(NewPlaceOrderFragmentDirections.actionNewPlaceOrderFragmentToOrderWaitPayFragment(helpPayData.rentNo, false))
            }
            helpPayDialog.setShare {
                val helpPayDetail = JSONObject()
                helpPayDetail.put("title", helpPayData.title)
                helpPayDetail.put("path", helpPayData.url)
                buriedLogViewModel.sendHelpPayBuriedLog(
                    "help_pay_order_confirm_page",
                    "share_on_wechat",
                    param = helpPayDetail.toString(),
                    isRenew = false
                )
            }
            helpPayDialog.setSaveQrCode {
                buriedLogViewModel.sendHelpPayBuriedLog(
                    "help_pay_order_confirm_page",
                    "save_qrcode_to_album",
                    isRenew = false
                )
            }
            helpPayDialog.show()
        }

        is Resource.DataError -> {
            hideGlobalLoading()
            createOrderError(resource.status, resource.safeErrorMessage, resource.data?.rentNo ?: "", resource.data?.isRenew ?: false)
        }
        else -> {}
    }
}

internal fun NewPlaceOrderFragment.createOrderError(status: String?, msg: String, rentNo: String, isRenew: Boolean) {
    hideGlobalLoading()
    // Each server status code maps to its own dialog; unknown codes show the message with a single
    // confirm button.
    when (status) {
        //有支付订单
        "Jump_Rent" -> {
            showCustomDialog("您有一笔支付中的订单，请先处理", "前往订单" to {
                findNavController().safeNavigate(NewPlaceOrderFragmentDirections.actionNewPlaceOrderFragmentToOrderWaitPayFragment(rentNo, isRenew))
            }, "返回" to {})
        }

        "statusError" -> {
            // This one exact message is replaced with the customer-service prompt, which fetches
            // the hotline for the order FAQ type.
            if (msg == "电池价格异常，请联系管理员") {
                showCustomDialog("获取价格失败，请联系客服", "联系客服" to {
                    faqViewModel.fetchConsumerHotLine(enterFaqType = EnterFaqType.ORDER)
                }, "返回" to {})
            } else {
                showCustomDialog(msg, "确定" to {}, null)
            }
        }

        //支付订单冲突
        "Business_Inconsistency" -> {
            showCustomDialog(
                "您有一笔支付中的订单，请先处理",
                "我知道了" to {},
                null
            )
        }

        //"活动资格变化，请确认订单"
        "actionChange" -> {
            showCustomDialog("活动资格变化，请确认订单", "我知道了" to {
                // Confirming after an activity change requests a new pre-create.
                placeOrderViewModel.fetchOrderPreCreate()
            }, null)
        }

        "coupon_change",
        "balanceChange",
        "helpPayConfigError",
        "moneyChange" -> showCustomDialog(msg, "我知道了" to {
            // These codes refetch the price list with the current battery and shop, using an empty
            // code or 0 when either is missing.
            placeOrderViewModel.fetchNewOrderPriceList(
                placeOrderViewModel.selectBatteryType.value?.code ?: "",
                placeOrderViewModel.selectShop.value?.code ?: 0
            )
        }, null)

        else -> showCustomDialog(msg, "确认" to {}, null)
    }
}

/**
 * Returns true, after showing the given message, only when a guarantee deposit is combined with a
 * DAY or DAY_COMBINE rent type. A missing rent type or deposit type returns false. The defaults
 * read the current selections when the call is made.
 */
internal fun NewPlaceOrderFragment.checkDayDepositAndDayRentType(
    depositShowType: DepositShowType? = placeOrderViewModel.selectShopDepositType.value,
    selectRentType: RentType? = placeOrderViewModel.selectRentType.value,
    message: String
): Boolean {
    if (selectRentType == null) {
        return false
    }

    depositShowType ?: return false

    //担保押金不支持按天租赁
    if (depositShowType.isGuaranteeDeposit
        && (selectRentType.rentModeType == RentModeType.DAY || selectRentType.rentModeType == RentModeType.DAY_COMBINE)) {
        showCustomDialog(message, "我知道了" to {})
        return true
    }
    return false
}

internal fun NewPlaceOrderFragment.observeAliPaySdkResult(resource: Resource<AliPaySdkResult>) {
    when (resource) {
        is Resource.DataError -> {
            hideGlobalLoading()
            // On a network error the order status is queried, and the callback opens the wait-pay
            // page, as long as the result carries a rent number.
            if (resource.errorType == ErrorType.NET) {
                toast(resource.safeErrorMessage)
                val aliPayResult = resource.data
                if (aliPayResult?.rentNo != null) {
                    placeOrderViewModel.fetchQueryOrderStatus(aliPayResult.rentNo) {
                        findNavController().safeNavigate(NewPlaceOrderFragmentDirections.actionNewPlaceOrderFragmentToOrderWaitPayFragment(aliPayResult.rentNo, false))
                    }
                }
            } else if (resource.status == "order_has_closed") {
                showPayErrorDialog(resource.safeErrorMessage)
            } else {
                showErrorToFaqDialog(resource.safeErrorMessage)
            }
        }

        is Resource.Loading -> showGlobalLoading()

        is Resource.Success -> {
            hideGlobalLoading()
            // Navigation to the success page happens before the help-pay success log, which is
            // sent only when help pay was offered.
            findNavController().safeNavigate(NewPlaceOrderFragmentDirections.actionNewPlaceOrderFragmentToOrderPaySuccessFragment())
            if (isShowHelpPayView) {
                val payTypeDetail = JSONObject()
                payTypeDetail.put("payType", "aliApp")
                buriedLogViewModel.sendHelpPayBuriedLog(
                    "help_pay_order_confirm_page",
                    "success_pay",
                    param = payTypeDetail.toString(),
                    isRenew = false
                )
            }
        }

        else -> {}
    }
}

internal fun NewPlaceOrderFragment.observePriceList(orderPrice: OrderPriceListDTO.PriceList) {
    // The coupon area is shown or hidden based on the price list's flag alone.
    if (orderPrice.isShowCouponArea) {
        binding.rentCoupon.visibility = View.VISIBLE
    } else {
        binding.rentCoupon.visibility = View.GONE
    }
}

internal fun NewPlaceOrderFragment.observeCabinetFindShop(resource: Resource<PutShopInfoDTO.PutShopInfo>) {
    when (resource) {
        is Resource.DataError -> {
            hideGlobalLoading()
            toast(resource.safeErrorMessage)
        }

        is Resource.Loading -> showGlobalLoading()

        is Resource.Success -> {
            hideGlobalLoading()

            // The shop found for the cabinet becomes a ShopOutlet marked as scanned-cabinet data
            // and carrying the current device id; code is parsed with toInt, which throws
            // NumberFormatException unless it is numeric text.
            resource.data?.let {
                setShopOutletForProhibited(
                    ShopOutlet(
                        code = it.code.toInt(),
                        companyId = it.companyId,
                        name = it.name,
                        companyType = it.companyType,
                        alias = it.alias,
                        leadingPhone = it.leadingPhone,
                        faqPhone = it.faqPhone,
                        isScanCabinetData = true,
                        devId = placeOrderViewModel.devId.value,
                        deviceCompanyName = it.deviceCompanyName
                    )
                )
            }
        }

        else -> {}
    }
}
