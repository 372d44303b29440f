/*
 * Shows an unpaid battery rental or renewal order and drives its payment, cancellation and
 * pay-by-someone-else flows until the order is paid, closed or runs out of time. The fragment asks
 * OrderWaitViewModel for the pending order in onCreateView, and each Success result fills the
 * order and price views, restarts the remaining-time countdown and switches the bottom buttons
 * between single-pay and help-pay modes. Paying goes from ClickProxy.pay to rentPayLiveData, then
 * either finishes on balance or starts AliPay through OrderViewModel, whose SDK result leads to
 * the success screen. Cancel, help-pay and countdown results each come back through their own
 * observer, and most lines also send analytics through the activity-scoped BuriedLogViewModel.
 */
package cn.net.evdavan.ui.component.order.wait

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.R
import cn.net.evdavan.databinding.OrderWaitPayFragmentBinding
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.library.utils.toMoney
import cn.net.evdavan.repository.entity.dto.HelpPayDTO
import cn.net.evdavan.repository.entity.dto.RentCreateDTO
import cn.net.evdavan.repository.entity.dto.WaitPayInfoDTO
import cn.net.evdavan.repository.remote.ErrorType
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.AliPaySdkResult
import cn.net.evdavan.ui.component.BuriedLogViewModel
import cn.net.evdavan.ui.component.OrderViewModel
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import cn.net.evdavan.ui.dialog.HelpPayDialog
import cn.net.evdavan.util.DateUtil
import cn.net.evdavan.util.buriedPoint
import cn.net.evdavan.util.hideGlobalLoading
import cn.net.evdavan.util.safeNavigate
import cn.net.evdavan.util.safePopBackStack
import cn.net.evdavan.util.showGlobalLoading
import cn.net.evdavan.util.toast
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import org.json.JSONObject

/**
 * Extending Hilt_OrderWaitPayFragment together with the annotation's explicit Fragment argument
 * makes this an injection point; viewModels() gives models scoped to this fragment, while
 * activityViewModels() shares the analytics model with the host activity.
 */
@AndroidEntryPoint(Fragment::class)
class OrderWaitPayFragment : Hilt_OrderWaitPayFragment() {
    private val orderWaitViewModel: OrderWaitViewModel by viewModels()
    private val orderViewModel: OrderViewModel by viewModels()
    val buriedLogViewModel : BuriedLogViewModel by activityViewModels()

    /**
     * Built lazily on first use, because requireArguments throws if the fragment has no argument
     * bundle.
     */
    private val args: OrderWaitPayFragmentArgs by lazy {
        OrderWaitPayFragmentArgs.fromBundle(
            requireArguments()
        )
    }

    /**
     * The layout gets this instance through binding.clickProxy, and pay is also wired to the
     * confirm view's pay button, so both entry points run the same checks.
     */
    inner class ClickProxy {
        fun pay() {
            val waitPayInfo = orderWaitViewModel.waitPayInfo.value?.data
            val rentNo = waitPayInfo?.rentNo
            val waitPayRmb = waitPayInfo?.waitPayRmb
            // This catches pending-order data that has not loaded yet or lacks the order number or
            // amount; the user is told and the page closes rather than sending an incomplete
            // payment request.
            if (waitPayInfo == null || rentNo == null || waitPayRmb == null) {
                toast("订单信息有误，请重试")
                safePopBackStack()
            } else {
               if (waitPayInfo.renew == true) {
                   // The flag is true only when renewFreeOverdueTips has text, matching the flag
                   // sent with the "browse" event in observeNewWaitPayInfo.
                   buriedLogViewModel.buriedOverdueLog("renew_wait_pay_order_page", "confirm_pay_click", !waitPayInfo.renewFreeOverdueTips.isNullOrBlank(), 0,args.rentNo)
               }

                // The amounts come straight from the last loaded pending-order data; the outcome
                // arrives in observeRentPay.
                orderWaitViewModel.fetchNewRentPay(
                    rentNo, waitPayInfo.rentDetailNo, waitPayInfo.totalRmb,waitPayInfo.balanceRmb, waitPayInfo.givePayRmb, waitPayRmb, args.isRenew
                )
            }
        }

        fun cancelPay() {
            val waitPayInfo = orderWaitViewModel.waitPayInfo.value?.data

            val rentNo: String? = waitPayInfo?.rentNo
            if (rentNo == null) {
                toast("订单信息有误，请重试")
                safePopBackStack()
                return
            }

            // Closing is only requested after confirmation in a bottom sheet; the negative button
            // does nothing except close the sheet.
            MaterialDialog(
                requireContext(),
                BottomSheet(LayoutMode.WRAP_CONTENT)
            ).show {
                title(text = "取消订单")
                message(text = "确认要取消订单吗？")
                positiveButton(text = "确定") { dialog ->
                    buriedPoint()?.cancelOrder()
                    // The result comes back through closeOrderLiveData to observeCloseOrder, which
                    // shows loading, toasts and leaves the page.
                    orderViewModel.newCloseRenewOrder(rentNo, args.isRenew)
                    // Re-read at click time because a refetch may have replaced the data while the
                    // sheet was open.
                    val currentWaitPayInfo = orderWaitViewModel.waitPayInfo.value?.data
                    if (currentWaitPayInfo != null && currentWaitPayInfo.isShowHelpPay() == true) {
                        buriedLogViewModel.sendHelpPayBuriedLog("help_pay_wait_pay_page", "cancel_order_payment", args.rentNo, null, args.isRenew)
                    }
                    dialog.dismiss()
                }
                cancelable(true)
                negativeButton(text = "取消") { }
            }
        }
    }

    lateinit var clickProxy: ClickProxy
    lateinit var binding: OrderWaitPayFragmentBinding
    private var helpPayDialog: HelpPayDialog? = null
    private var payErrorDialog: CommonTipsDialog? = null
    /**
     * A new ClickProxy and binding are made each time the view is created, so the listeners set
     * here always act on the current views.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        clickProxy = ClickProxy()
        binding = OrderWaitPayFragmentBinding.inflate(inflater, container, false)
        binding.waitPayToolbar.rlClose.setOnClickListener {
            findNavController().popBackStack()
        }
        // Registering with this fragment as lifecycle owner removes the callback when the fragment
        // is destroyed; while it is active, back only pops the stack.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().popBackStack()
        }

        // The pending-order request starts here, before onViewCreated attaches the observers that
        // handle its result.
        orderWaitViewModel.fetchNewWaitPayInfo(args.rentNo, args.isRenew)
        // Default pay-method text; setHelpPayShowState replaces it once the order data shows
        // whether help-pay applies.
        binding.payMethod.setPayMethodDesc(resources.getString(R.string.order_pay_method_tips))
        binding.confirmPayView.setPayButtonSelected(true)
        binding.confirmPayView.surePayListener = {
            clickProxy.pay()
        }
        binding.clickProxy = clickProxy
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        observe(orderWaitViewModel.waitPayInfo, ::observeNewWaitPayInfo)
        observe(orderWaitViewModel.countDownNumLiveData, ::observeCountDownPay)//倒计时
        observe(orderViewModel.closeOrderLiveData, ::observeCloseOrder)
        observe(orderWaitViewModel.rentPayLiveData, ::observeRentPay)
        observe(orderViewModel.aliPaySdkResultLiveData, ::observeAliPaySdkResult)
        observe(orderWaitViewModel.helpPayInfo, ::observeHelpPayInfo)
    }


    /**
     * Handles the AliPay SDK outcome started from observeRentPay; Loading shows the global loader
     * and every other state hides it.
     */
    private fun observeAliPaySdkResult(result: Resource<AliPaySdkResult>) {
        if (result is Resource.DataError) {
            hideGlobalLoading()
            // 当支付订单被取消，需要提示并取消此页面
            if (result.errorType == ErrorType.BUSINESS && result.status == "order_has_closed") {
                showPayErrorDialog(result.safeErrorMessage)
            } else {
                toast(result.safeErrorMessage)
            }
        } else if (result is Resource.Init) {
            // no-op
        } else if (result is Resource.Loading) {
            showGlobalLoading()
        } else if (result is Resource.Success) {
            hideGlobalLoading()
            findNavController().safeNavigate(
                OrderWaitPayFragmentDirections.actionOrderWaitPayFragmentToOrderPaySuccessFragment()
            )
            // The pending-order data is still held by the view model after navigating, so the
            // help-pay success event can check it.
            val currentWaitPayInfo = orderWaitViewModel.waitPayInfo.value?.data
            if (currentWaitPayInfo?.isShowHelpPay() == true) {
                val dataMap = JSONObject()
                dataMap.put("payType", "aliApp")
                val dataMapString = dataMap.toString()
                buriedLogViewModel.sendHelpPayBuriedLog("help_pay_wait_pay_page", "success_pay", args.rentNo, dataMapString, args.isRenew)
            }
        }
    }

    /**
     * Only one error dialog is shown at a time. Its confirm button pops back to homeFragment and
     * keeps it on the stack (inclusive false), and a null message shows as empty text.
     */
    private fun showPayErrorDialog(message: String?) {
       if (payErrorDialog != null && payErrorDialog?.isShowing!!) {
           return
       }
        payErrorDialog = CommonTipsDialog(requireActivity(), "提示", message ?: "",
        "确定", tipsConfirm = {findNavController().popBackStack(R.id.homeFragment, false)}, hideCancel = true)

        payErrorDialog?.show()
    }

    /**
     * Error results always toast; a "statusError" also closes any open help-pay dialog and returns
     * home first.
     */
    private fun observeNewWaitPayInfo(result: Resource<WaitPayInfoDTO.WaitPayInfo>) {
        if (result is Resource.DataError) {
            if (result.status == "statusError") {
                // 状态异常：关闭找人付弹窗并返回首页
                if (helpPayDialog != null && helpPayDialog?.isShowing == true) {
                    helpPayDialog?.dismiss()
                }
                findNavController().popBackStack(R.id.homeFragment, false)
            }
            toast(result.safeErrorMessage)
        } else if (result is Resource.Success) {

            val waitPayInfo = result.data
            if (waitPayInfo == null) {
                toast(result.safeErrorMessage)
            } else {
                if(waitPayInfo.renew == true){
                    // Becomes 1 when free-overdue tips exist, so the third argument below is true
                    // only then.
                    val num = if (waitPayInfo.renewFreeOverdueTips.isNullOrBlank()) 0 else 1
                    val rentNo = args.rentNo
                    buriedLogViewModel.buriedOverdueLog("renew_wait_pay_order_page", "browse", (num == 1), 0, rentNo)
                }
                val hourToDay = DateUtil()
                // Keeps only the text before the first space of each timestamp, dropping the time
                // of day, and DateUtil formats the date that is left.
                val startTimeFormat = hourToDay.getDateFormat(waitPayInfo.startTime.split(" ")[0])
                val endTimeFormat = hourToDay.getDateFormat(waitPayInfo.endTime.split(" ")[0])
                // Reads goodsList[0], so the data must contain at least one goods item; null text
                // fields show as empty strings.
                setWaitPayOrderInfo(
                    waitPayInfo.goodsList[0].showBatteryType ?: "",
                    waitPayInfo.aliasCompanyName ?: "",
                    waitPayInfo.depositMethodName ?: "",
                    waitPayInfo.priceName + waitPayInfo.rentRmb.toMoney() + "元",
                    startTimeFormat + " - " + endTimeFormat,
                    waitPayInfo.payMethodName ?: "",
                    waitPayInfo.trueName + "   " + waitPayInfo.phone,
                    waitPayInfo.rentNo ?: "",
                    waitPayInfo.overdueSolveTip
                )
                setPayInfo(
                    waitPayInfo.showDeposit,
                    waitPayInfo.rentRmb.toMoney() + "元",
                    waitPayInfo.totalRmb.toString(),
                    waitPayInfo.overdueFineRmb?.toDouble() ?: 0.0,
                    waitPayInfo.balanceRmb,
                    waitPayInfo.waitPayRmb,
                    waitPayInfo.securityServicesRmb ?: 0,
                    waitPayInfo.renewFreeOverdueTips ?: ""
                )
                setOverdueInfoShow(waitPayInfo)
                // Each Success, including refetches after the help-pay dialog closes, starts the
                // countdown again from the server's remainTime. observeCountDownPay treats the
                // values as milliseconds.
                orderWaitViewModel.startCountDown(waitPayInfo.remainTime.toLong())

                setHelpPayShowState(waitPayInfo.isShowHelpPay())
            }
        }
    }

    /**
     * A "helpPayConfigError" reloads the pending order so the buttons reflect the current help-pay
     * setting; a "statusError" returns home. Every error also toasts.
     */
    private fun observeHelpPayInfo(result: Resource<HelpPayDTO.HelpPay>) {
        if (result is Resource.DataError) {
            if (result.status == "helpPayConfigError") {
                //重新获取待付订单信息
                orderWaitViewModel.fetchNewWaitPayInfo(args.rentNo, args.isRenew)
            } else if (result.status == "statusError") {
                //跳转首页
                findNavController().popBackStack(R.id.homeFragment, false)
            }
            toast(result.safeErrorMessage)
        } else if (result is Resource.Success) {
            // Missing url, title or content become empty strings. The dialog is kept in a field so
            // the countdown and status errors can dismiss it.
            helpPayDialog = HelpPayDialog(requireActivity(), result.data?.url ?: "", result.data?.title ?: "", result.data?.content ?: "")
            // Closing the dialog reloads the pending order, so amounts and state are refreshed
            // after someone else may have paid.
            helpPayDialog?.setDialogClose {
                orderWaitViewModel.fetchNewWaitPayInfo(args.rentNo, args.isRenew)
            }
            helpPayDialog?.setShare {
                val dataMap = JSONObject()
                dataMap.put("title", result.data?.title)
                dataMap.put("path", result.data?.url)
                val dataMapString = dataMap.toString()
                buriedLogViewModel.sendHelpPayBuriedLog("help_pay_wait_pay_page", "share_on_wechat", args.rentNo, dataMapString, args.isRenew)
            }
            helpPayDialog?.setSaveQrCode {
                buriedLogViewModel.sendHelpPayBuriedLog("help_pay_wait_pay_page", "save_qrcode_to_album", args.rentNo, null, args.isRenew)
            }
            helpPayDialog?.show()
        }
    }

    /**
     * Zero means time is up: any open dialogs are dismissed and the page closes. A negative value
     * shows "-". Otherwise the time is formatted, for example 3725000 ms gives 3725 s, 1 hour, 125
     * s left, 2 minutes, 5 seconds, shown as "01:02:05".
     */
    private fun observeCountDownPay(countTimes: Long) {
        if (countTimes == 0L) {
            if (payErrorDialog != null && payErrorDialog?.isShowing!!) {
                payErrorDialog?.dismiss()
            }

            if (helpPayDialog != null && helpPayDialog?.isShowing!!) {
                helpPayDialog?.dismiss()
            }
            safePopBackStack()
        }else if(countTimes < 0L){
            binding.remainValue.text = "-"
        }
        else {
            val totalSeconds = countTimes / 1000
            val timeHour = totalSeconds / 3600
            val timeHourRest = totalSeconds - 3600 * timeHour
            val timeMinute = timeHourRest / 60
            val timeSecond = timeHourRest - 60 * timeMinute

            // The hour part appears only when at least one hour remains, for example 65000 ms
            // shows "01:05".
            if (timeHour > 0) {
                binding.remainValue.text =
                    (if (timeHour < 10) "0$timeHour" else "$timeHour") + ":" + (if (timeMinute < 10) "0$timeMinute" else "$timeMinute") + ":" + (if (timeSecond < 10) "0$timeSecond" else "$timeSecond")
            } else {
                binding.remainValue.text =
                    (if (timeMinute < 10) "0$timeMinute" else "$timeMinute") + ":" + (if (timeSecond < 10) "0$timeSecond" else "$timeSecond")
            }
        }
    }


    private fun observeCloseOrder(result: Resource<Any>) {

        // Errors hide the loader and toast either the changed-state message or the server message,
        // with a fallback text when there is none.
        if (result is Resource.DataError) {
            hideGlobalLoading()
            // This compares the status with "order_not_unpay".
            if (result.status == "order_not_unpay") {
                toast("订单状态已发生变化")
            } else {
                toast(result.message ?: "取消订单失败")
            }
        } else if (result is Resource.Loading) {
            showGlobalLoading()
        } else if (result is Resource.Success) {
            // On success the user is told and the page closes, since the order no longer awaits
            // payment.
            hideGlobalLoading()
            toast("取消订单成功")
            safePopBackStack()
        }
    }

    /**
     * Handles the response to fetchNewRentPay. A "statusError" returns home before the toast, and
     * other errors only toast, so the user stays and can retry.
     */
    private fun observeRentPay(result: Resource<RentCreateDTO.RentCreate>) {
        if (result is Resource.DataError) {
            hideGlobalLoading()
            if (result.status == "statusError") {
                // 状态异常时返回首页
                findNavController().popBackStack(R.id.homeFragment, false)
            }
            toast(result.message ?: "支付失败，请重试")
        } else if (result is Resource.Loading) {
            showGlobalLoading()
        } else if (result is Resource.Success) {

            // A "balance" jump means the order was settled without AliPay, so the page shows a
            // renew or rent success message and closes, with no SDK call.
            if (result.data?.jump == "balance") {
                toast(if (args.isRenew) "续租电池成功" else "租赁电池成功")
                safePopBackStack()
            } else {
                // Missing pay data or order number become empty strings. A renewal passes the
                // pending order's rentDetailNo and true, while a new rental passes null and false.
                // Either outcome returns through aliPaySdkResultLiveData.
                val payData = result.data?.payData ?: ""
                val rentNo = result.data?.rentNo ?: ""
                val rentDetailNo = orderWaitViewModel.waitPayInfo.value?.data?.rentDetailNo ?: ""
                if (args.isRenew) {
                    orderViewModel.newRenewAliPay(
                        requireActivity(),
                        payData,
                        rentNo,
                        rentDetailNo,
                        true
                    )
                } else {
                    orderViewModel.aliPay(requireActivity(),payData,rentNo,null,false)
                }
            }
        }
    }

    private fun setWaitPayOrderInfo(
        goodsTypeName: String,
        aliasCompanyName: String,
        depositTypeValue: String,
        payMoneyValue: String,
        leaseTermValue: String = "",
        payTypeValue: String = "",
        rentUserValue: String = "",
        rentNoValue: String = "",
        forfeitValue: String? = "",

        ) {
        binding.goodsTypeName.text = goodsTypeName
        binding.aliasCompanyName.text = aliasCompanyName
        binding.depositTypeValue.text = depositTypeValue
        binding.payMoneyValue.text = payMoneyValue
        binding.leaseTermValue.text = leaseTermValue
        binding.payTypeValue.text = payTypeValue
        binding.rentUserValue.text = rentUserValue
        binding.rentNoValue.text = rentNoValue
        binding.forfeitValue.text = forfeitValue
        // An empty or null value hides both the overdue label and its value. The method never sets
        // them visible again, so they keep any visibility they already had.
        if (forfeitValue.isNullOrEmpty()){
            binding.forfeitText.visibility = View.GONE
            binding.forfeitValue.visibility = View.GONE
        }
    }

    private fun setPayInfo(
        deposit: String,
        rentRmb: String,
        totalMoney: String,
        overdueFineRmb: Double,
        balanceRmb: Number,
        waitPayRmb: BigDecimal,
        securityServicesRmb: Number,
        renewFreeOverdueTips: String
    ) {
        binding.payInfo.setSecurityServicesVisibility(securityServicesRmb)
        binding.payInfo.setPayInfoOfDeposit(deposit)
        binding.payInfo.setPayInfoOfRent(rentRmb)
        binding.payInfo.setPayInfoOfTotalMoney(totalMoney.toMoney() + "元")
        // With nothing left to pay it shows the balance used, for example "含余额支付20元". With balance
        // 20 and 30 still owed it shows both parts. With no balance used it shows an empty string.
        val needHelpPay =  if(waitPayRmb.toDouble() == 0.0) {
            "含余额支付"+ balanceRmb + "元"
        }else if (balanceRmb.toDouble() > 0 && waitPayRmb.toDouble() > 0) {
            "含余额支付" + balanceRmb.toMoney() + "元，"+"仍需支付" +waitPayRmb.toMoney() + "元"
        }else {
            ""
        }
        binding.confirmPayView.setConfirmPayInfo(totalMoney + "元", needHelpPay)


        // The fine row appears only for a positive fine, and the free-overdue tips text is
        // appended after the amount.
        if (overdueFineRmb > 0) {
            binding.payInfo.setForfeitVisibility(View.VISIBLE)
            binding.payInfo.setPayInfoOfForfeit(overdueFineRmb.toMoney()  + "元" + renewFreeOverdueTips)
        } else {
            binding.payInfo.setForfeitVisibility(View.GONE)
        }

    }

    /**
     * Each of the three overdue texts is shown only if non-empty. The overdueInfo container is
     * made visible when at least one is present, and this method never hides it.
     */
    private fun setOverdueInfoShow(waitPayInfo: WaitPayInfoDTO.WaitPayInfo) {
        var isShowOverdue = false

        if (!TextUtils.isEmpty(waitPayInfo.overdueDeductionTitle)) {
            binding.overdueTitle.text = waitPayInfo.overdueDeductionTitle
            binding.overdueTitle.visibility = View.VISIBLE
            isShowOverdue = true
        } else {
            binding.overdueTitle.visibility = View.GONE
        }

        if (!TextUtils.isEmpty(waitPayInfo.overdueDeductionContent)) {
            binding.overdueContent.text = waitPayInfo.overdueDeductionContent
            binding.overdueContent.visibility = View.VISIBLE
            isShowOverdue = true
        } else {
            binding.overdueContent.visibility = View.GONE
        }

        if (!TextUtils.isEmpty(waitPayInfo.overdueDeductionCompute)) {
            binding.overdueRule.text = waitPayInfo.overdueDeductionCompute
            binding.overdueRule.visibility = View.VISIBLE
            isShowOverdue = true
        } else {
            binding.overdueRule.visibility = View.GONE
        }

        if (isShowOverdue) {
            binding.overdueInfo.visibility = View.VISIBLE
        }
    }

    /**
     * 帮助他人付款：该功能目前仅底部支付按钮处展示使用
     */
    private fun setHelpPayShowState(isShowHelpPay: Boolean) {
        // In help-pay mode the extra button requests help-pay info, whose result opens the dialog
        // in observeHelpPayInfo, and logs the order amounts at click time. The buttons are
        // relabelled as "pay for me" and "pay myself".
        if (isShowHelpPay) {
            binding.confirmPayView.functionButtonListener = {
                orderWaitViewModel.fetchHelpPayOrderInfo(args.rentNo, args.isRenew)
                val currentWaitPayInfo = orderWaitViewModel.waitPayInfo.value?.data
                val dataMap = JSONObject()
                dataMap.put("rentTotalMoney", currentWaitPayInfo?.totalRmb)
                dataMap.put("detailNo", currentWaitPayInfo?.rentDetailNo)
                dataMap.put("balancePayMoney", currentWaitPayInfo?.balanceRmb)
                dataMap.put("givePayMoney", currentWaitPayInfo?.givePayRmb)
                dataMap.put("waitOtherPayMoney", currentWaitPayInfo?.waitPayRmb)
                val dataMapString = dataMap.toString()
                buriedLogViewModel.sendHelpPayBuriedLog("help_pay_wait_pay_page", "someone_pay_button_click", currentWaitPayInfo?.rentNo, dataMapString, args.isRenew)
            }
            binding.confirmPayView.setFunctionBtnVisibility(View.VISIBLE)
            binding.confirmPayView.setFunctionBtnBackground(R.drawable.help_pay_btn_circle)
            binding.confirmPayView.setFunctionButtonText("找人付")
            binding.confirmPayView.setPayButtonText("自己付")
            binding.payMethod.setPayMethodDesc(requireActivity().resources.getString(R.string.order_self_pay_method_tips))
            buriedLogViewModel.sendHelpPayBuriedLog("help_pay_wait_pay_page", "wait_pay_order_page", args.rentNo, null, args.isRenew)
        } else {
            // Without help-pay this restores the default description and single-button label and
            // hides the extra button.
            binding.payMethod.setPayMethodDesc(requireActivity().resources.getString(R.string.order_pay_method_tips))
            binding.confirmPayView.setPayButtonText("确认并支付订单")
            binding.confirmPayView.setFunctionBtnVisibility(View.GONE)
        }
    }
}
