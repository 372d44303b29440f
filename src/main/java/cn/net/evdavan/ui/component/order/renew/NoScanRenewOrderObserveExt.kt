/*
 * Extension functions on the renew-order fragment react to resource states from its view models
 * and update the screen. Goods data fills the city, battery and rent-type views and selects the
 * first price; the chosen price feeds the deposit options and a pre-create request, whose result
 * picks the pay type and total. Order creation either finishes a balance payment or passes pay
 * data to orderViewModel, and help-pay creation opens a share dialog. Errors go to dialogs, toasts
 * or the wait-pay page, chosen by errorType and status.
 */
package cn.net.evdavan.ui.component.order.renew

import android.view.View
import androidx.navigation.fragment.findNavController

import cn.net.evdavan.library.utils.toMoney
import cn.net.evdavan.repository.entity.DepositShowType
import cn.net.evdavan.repository.entity.dto.HelpPayDTO
import cn.net.evdavan.repository.entity.dto.RenewGoodsDTO
import cn.net.evdavan.repository.entity.dto.RenewPreCreateDTO
import cn.net.evdavan.repository.entity.dto.RentCreateDTO
import cn.net.evdavan.repository.remote.ErrorType
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.AliPaySdkResult
import cn.net.evdavan.ui.component.order.adapter.CheckData
import cn.net.evdavan.ui.component.order.conversion.conversionToRentTypeList
import cn.net.evdavan.ui.dialog.HelpPayDialog
import cn.net.evdavan.util.hideGlobalLoading
import cn.net.evdavan.util.showCustomDialog
import cn.net.evdavan.util.showGlobalLoading
import cn.net.evdavan.util.safeNavigate
import cn.net.evdavan.util.safePopBackStack
import cn.net.evdavan.util.toast

import org.json.JSONObject

/**
 * Only DataError and Success are handled, so Loading and Init leave the screen unchanged; a
 * DataError other than the pending-order case only hides the loading.
 */
fun NoScanRenewOrderFragment.observeRenewGoods(resource: Resource<RenewGoodsDTO.RenewGoods>) {
    if (resource is Resource.DataError) {
        hideGlobalLoading()
        if (resource.errorType == ErrorType.BUSINESS && resource.status == "Has_WaitPay_RenewOrder") {
            // The built-in text is used when the server sends no message; the dialog opens the
            // wait-pay page for the current rent number.
            val message = resource.message ?: "您有一笔支付中的订单，请先处理"
            showCustomDialog(
                message,
                "前往订单" to {
                    findNavController().safeNavigate(
                        NoScanRenewOrderFragmentDirections.actionNoScanRenewOrderFragmentToOrderWaitPayFragment(
                            newRenewViewModel.currentRentNo,
                            fromType = fromWhere
                        )
                    )
                },
                "返回" to {}
            )
            return
        }
    }
    if (resource is Resource.Success) {
        val data = resource.data
        if (data == null) {
            toast(resource.safeErrorMessage)
            return@observeRenewGoods
        }
        // renewIsBrowse makes the browse log fire once per fragment instance, even when goods are
        // fetched again after a coupon_change dialog. The third argument is true only when the
        // overdue tip is non-blank.
        if (!renewIsBrowse) {
            buriedLogViewModel.buriedOverdueLog(
                "renew_order_confirm_page",
                "browse",
                data.overdueSolve?.renewFreeOverdueTips.isNullOrBlank().not(),
                data.companyId,
                args.rentNo
            )
            renewIsBrowse = true
        }
        showAgreementView()
        binding.cityInfo.setCityName(data.cityName)
        binding.batteryInfoView.setBatteryName(data.batteryType.showBatteryType)
        // Every converted rent type starts unchecked; the first is flagged after the list is
        // handed to the view, which holds the same CheckData objects.
        val checkList = data.conversionToRentTypeList()
            .map { CheckData(it, false) }
        binding.rentType.setServiceModeList(checkList)
        // 默认选中第一个租赁方式
        checkList.firstOrNull()?.check = true
        // The view model's rent type is set from priceList, not from the converted list, so both
        // lists are expected to share their first entry.
        data.priceList.firstOrNull()?.let { newRenewViewModel.setRentType(it) }
        binding.rentType.visibility = View.VISIBLE

        if (data.overdueSolve != null) {
            binding.overdueView.setOverDue(data.overdueSolve)
            binding.overdueView.visibility = View.VISIBLE
        } else {
            binding.overdueView.visibility = View.GONE
        }
        if (data.isShowCouponArea) {
            binding.rentCoupon.visibility = View.VISIBLE
        } else {
            binding.rentCoupon.visibility = View.GONE
        }
    }

}

/**
 * goodsPriceId is read from selectRentType rather than from the parameter, and the !! throws if
 * that value is null here. Coupon codes are null when no selection has been made.
 */
fun NoScanRenewOrderFragment.observeSelectRentType(rentType: RenewGoodsDTO.Price) {
    newRenewViewModel.setDepositList(rentType.depositTypeList)
    binding.rentType.setPriceDesc(rentType.descriptionList)
    newRenewViewModel.fetchRenewPreCreate(
        rentNo = newRenewViewModel.currentRentNo,
        protocolNo = newRenewViewModel.protocolNo,
        goodsPriceId = newRenewViewModel.selectRentType.value?.goodsPriceId!!,
        couponCodes = newRenewViewModel.selectedCouponCodes.value?.toIntArray()
    )
}

/**
 * A resource with null data is ignored, leaving the deposit view as it was; otherwise the list is
 * set, shown, and notifyDataSetChanged refreshes it.
 */
fun NoScanRenewOrderFragment.observeDepositTypeList(resource: Resource<List<CheckData<DepositShowType>>>) {
    val depositList = resource.data ?: return
    binding.depositType.setDepositList(depositList)
    binding.depositType.visibility = View.VISIBLE
    binding.depositType.notifyDataSetChanged()
}

/**
 * 接收预下单结果，设置支付方式
 */
fun NoScanRenewOrderFragment.observeRenewPreCreate(resource: Resource<RenewPreCreateDTO.RenewPreCreate>) {
    if (resource is Resource.Success) {
        hideGlobalLoading()
        val data = resource.data ?: return
        val totalMoney = data.totalMoney
        val rechargeMoney = data.rechargeMoney
        val balanceMoney = data.balanceMoney
        // Balance is chosen only when nothing needs recharging and the balance is positive:
        // recharge 0 with balance 12.5 gives "balance", while recharge 3.0, or balance 0, gives
        // "aliApp".
        if (rechargeMoney.toDouble() == 0.0 && balanceMoney.toDouble() > 0.0) {
            newRenewViewModel.payType = "balance"
        } else {
            newRenewViewModel.payType = "aliApp"
        }
        binding.confirmPayView.setPayMoney(totalMoney.toMoney())
        showCouponList()
        // The help-pay view gets the total as a Double.
        showHelpPayView(totalMoney = resource.data.totalMoney.toDouble())
    } else if (resource is Resource.DataError) {
        hideGlobalLoading()
        val safeErrorMessage = resource.safeErrorMessage
        // coupon_change reloads the goods with "noCode" once the dialog is acknowledged, which
        // runs observeRenewGoods again; other errors only show a toast.
        if (resource.status == "coupon_change") {
            showCustomDialog(
                safeErrorMessage,
                "我知道了" to {
                    newRenewViewModel.fetchRenewGoods(
                        newRenewViewModel.currentRentNo,
                        "noCode"
                    )
                })
        } else {
            toast(resource.safeErrorMessage)
        }
    }
}

/**
 * A "balance" jump means the order was settled from balance, so the screen closes. Any other jump
 * passes payData and rentDetailNo, empty when null, to orderViewModel. Success with null data only
 * shows the error message.
 */
fun NoScanRenewOrderFragment.observeRenewCreate(resource: Resource<RentCreateDTO.RentCreate>) {
    if (resource is Resource.DataError) {
        hideGlobalLoading()
        // createOrderError receives whether the failure is a business error, plus the status, the
        // raw message and the safe message.
        createOrderError(resource.errorType == ErrorType.BUSINESS, resource.status, resource.message, resource.safeErrorMessage)
    } else if (resource is Resource.Success) {
        hideGlobalLoading()
        resource.data?.let { rentCreate ->
            if (rentCreate.jump == "balance") {
                toast("续租电池成功")
                safePopBackStack()
            } else {
                orderViewModel.newRenewAliPay(
                    requireActivity(),
                    rentCreate.payData ?: "",
                    rentCreate.rentNo,
                    rentCreate.rentDetailNo ?: "",
                    true
                )
            }
        } ?: toast(resource.safeErrorMessage)
    }
}

/**
 * Unlike observeRenewCreate, Loading shows the global loading here and Init does nothing.
 */
fun NoScanRenewOrderFragment.observeHelpOrderCreate(resource: Resource<HelpPayDTO.HelpPay>) {
    if (resource is Resource.DataError) {
        hideGlobalLoading()
        createOrderError(resource.errorType == ErrorType.BUSINESS, resource.status, resource.message, resource.safeErrorMessage)
    } else if (resource is Resource.Init) {
    } else if (resource is Resource.Loading) {
        showGlobalLoading()
    } else if (resource is Resource.Success) {
        hideGlobalLoading()
        resource.data?.let { helpPay ->
            val helpPayDialog = HelpPayDialog(
                requireActivity(),
                helpPay.url ?: "",
                helpPay.title ?: "",
                helpPay.content ?: ""
            )
            // Closing the dialog opens the wait-pay page for the help-pay rent number.
            helpPayDialog.setDialogClose {
                findNavController().safeNavigate(
                    NoScanRenewOrderFragmentDirections.actionNoScanRenewOrderFragmentToOrderWaitPayFragment(
                        helpPay.rentNo,
                        fromType = fromWhere
                    )
                )
            }
            // Share and save-QR actions only send logs. JSONObject.put with a null value removes
            // the key, so a missing title or url is left out of the share payload.
            helpPayDialog.setShare {
                buriedLogViewModel.sendHelpPayBuriedLog(
                    "help_pay_order_confirm_page",
                    "share_on_wechat",
                    helpPay.rentNo,
                    JSONObject().apply {
                        put("title", helpPay.title)
                        put("path", helpPay.url)
                    }.toString(),
                    isRenew = true
                )
            }
            helpPayDialog.setSaveQrCode {
                buriedLogViewModel.sendHelpPayBuriedLog(
                    "help_pay_order_confirm_page",
                    "save_qrcode_to_album",
                    helpPay.rentNo,
                    isRenew = true
                )
            }
            helpPayDialog.show()
        } ?: toast("订单异常")
    }

}

fun NoScanRenewOrderFragment.observeAliPaySdkResult(resource: Resource<AliPaySdkResult>) {

    if (resource is Resource.DataError) {
        hideGlobalLoading()
        // A network error may still carry the rent number; when it does, the wait-pay page opens
        // with true as its second argument. Without a rent number only the toast appears.
        if (resource.errorType == ErrorType.NET) {
            toast(resource.safeErrorMessage)
            resource.data?.rentNo?.let { rentNo ->
                findNavController().safeNavigate(
                    NoScanRenewOrderFragmentDirections.actionNoScanRenewOrderFragmentToOrderWaitPayFragment(
                        rentNo,
                        true,
                        fromWhere
                    )
                )
            }
            return@observeAliPaySdkResult
        }
        // order_has_closed gets a dialog instead of a toast.
        if (resource.status == "order_has_closed") {
            showPayErrorDialog(resource.safeErrorMessage)
            return@observeAliPaySdkResult
        }
        toast(resource.safeErrorMessage)
    } else if (resource is Resource.Loading) {
        showGlobalLoading()
    } else if (resource is Resource.Success) {
        hideGlobalLoading()
        toast(resource.safeSuccessMessage)
        findNavController().popBackStack()
        // A help-pay success event is logged only when help pay is offered and the pre-create
        // total is above zero; a missing total counts as 0.0, so a total of 0 logs nothing.
        if (newRenewViewModel.renewGoods.value?.data?.isShowHelpPay == true && (newRenewViewModel.renewPreCreate.value?.data?.totalMoney?.toDouble()
                ?: 0.0) > 0.0
        ) {
            val json = JSONObject()
            json.put("payType", "aliApp")
            buriedLogViewModel.sendHelpPayBuriedLog(
                "help_pay_order_confirm_page",
                "success_pay",
                param = json.toString(),
                isRenew = true
            )
        }
    }
}
