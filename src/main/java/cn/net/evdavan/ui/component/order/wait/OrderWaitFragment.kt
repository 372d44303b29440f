/*
 * Shows a rental order that is waiting for payment or review, and lets the user pay for it or
 * cancel it. onCreateView inflates the data-bound layout, wires ClickProxy and the back handling,
 * and requests the order by the rentNo from the navigation arguments. onViewCreated then
 * subscribes to six streams from OrderWaitViewModel and OrderViewModel. A successful order load
 * fills the detail fields and the price list in bindData, then either starts the payment countdown
 * or switches to the review layout and queries the order status. Paying, cancelling and closing
 * each come back through their own observer, which toggles the global loading overlay and usually
 * pops back.
 */
package cn.net.evdavan.ui.component.order.wait

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import cn.net.evdavan.R
import cn.net.evdavan.databinding.OrderWaitFragmentBinding
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.library.utils.toMoney
import cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum
import cn.net.evdavan.repository.entity.DepositShowType
import cn.net.evdavan.repository.entity.RentModeType
import cn.net.evdavan.repository.entity.dto.RentCreateDTO
import cn.net.evdavan.repository.entity.dto.WaitPayInfoDTO
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.AliPaySdkResult
import cn.net.evdavan.ui.component.OrderViewModel
import cn.net.evdavan.ui.component.order.adapter.PrePayInfoAdapter
import cn.net.evdavan.ui.component.order.adapter.PrePayShowInfo
import cn.net.evdavan.util.buriedPoint
import cn.net.evdavan.util.hideGlobalLoading
import cn.net.evdavan.util.safePopBackStack
import cn.net.evdavan.util.showGlobalLoading
import cn.net.evdavan.util.toast
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import dagger.hilt.android.AndroidEntryPoint

/**
 * 待支付页面
 */
@AndroidEntryPoint(Fragment::class)
class OrderWaitFragment : Hilt_OrderWaitFragment() {

    /**
     * Parsed lazily on first use, which is in onCreateView; requireArguments throws if the
     * fragment was created without an argument bundle.
     */
    private val args: OrderWaitFragmentArgs by lazy {
        OrderWaitFragmentArgs.fromBundle(requireArguments())
    }

    /**
     * Both view models come from viewModels(), so each is scoped to this fragment; orderViewModel
     * carries the cancel and Alipay results, and viewModel carries the rest.
     */
    private val viewModel: OrderWaitViewModel by viewModels()
    private val orderViewModel: OrderViewModel by viewModels()

    /**
     * Set on the binding as clickProxy so the layout can call these handlers; each one reads the
     * order from the latest waitPayInfo value instead of holding its own copy.
     */
    inner class ClickProxy {
        fun reload() {
        }

        fun pay() {
            // Null whenever the order has not loaded or the last value carried no data; in that
            // case the user gets a toast and the page closes instead of paying.
            val rentNo = viewModel.waitPayInfo.value?.data?.rentNo
            val waitPayRmb = viewModel.waitPayInfo.value?.data?.waitPayRmb
            if (rentNo == null || waitPayRmb == null) {
                toast("订单信息有误，请重试")
                safePopBackStack()
                return
            }

            // The reply arrives in observeRentPay through rentPayLiveData; the loading overlay
            // appears there on Resource.Loading.
            viewModel.fetchRentPay(rentNo, waitPayRmb.toDouble())
        }

        fun close() {
            // Only rentNo is needed to cancel, so unlike pay this does not check the amount.
            val rentNo = viewModel.waitPayInfo.value?.data?.rentNo
            if (rentNo == null) {
                toast("订单信息有误，请重试")
                safePopBackStack()
                return
            }

            // Cancelling needs a confirmation; the dialog can be dismissed with no effect, and
            // only the positive button records the cancel event and asks orderViewModel to close
            // the order, whose result reaches observeCloseOrder.
            MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).show {
                title(text = "取消订单")
                message(text = "确认要取消订单吗？")
                positiveButton(text = "确定") {
                    // buriedPoint() can return null, in which case the tracking call is skipped
                    // but the cancel still goes ahead.
                    buriedPoint()?.cancelOrder()
                    orderViewModel.newCloseRenewOrder(rentNo, false)
                    it.dismiss()
                }
                cancelable(true)
                negativeButton(text = "取消") {
                    it.dismiss()
                }
            }
        }
    }

    /**
     * Assigned in onCreateView; every observer writes to it, so they are registered only
     * afterwards, in onViewCreated.
     */
    lateinit var binding: OrderWaitFragmentBinding

    private val prePayInfoAdapter = PrePayInfoAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToParent is false because the fragment framework attaches the returned root
        // itself.
        binding = OrderWaitFragmentBinding.inflate(inflater, container, false)
        binding.clickProxy = ClickProxy()
        binding.vm = viewModel
        // Lets binding expressions that read vm follow LiveData updates.
        binding.lifecycleOwner = this
        // The toolbar close button and the system back button both just pop this page, with no
        // confirmation.
        binding.orderWaitToolbar.rlClose.setOnClickListener {
            safePopBackStack()
        }

        // Registered with this fragment as owner, so it is only active while the fragment is, and
        // it replaces the default back behaviour.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            safePopBackStack()
        }

        // Set up once here; bindData later replaces the rows through setList.
        binding.payInfoList.setHasFixedSize(true)
        binding.payInfoList.layoutManager = LinearLayoutManager(requireContext())
        binding.payInfoList.adapter = prePayInfoAdapter

        // Starts the load whose results observeWaitInfo handles.
        viewModel.fetchWaitPayInfo(args.rentNo)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each stream is tied to this fragment's lifecycle by the observe helper.
        observe(this, viewModel.waitPayInfo, ::observeWaitInfo)
        observe(this, viewModel.countDownNumLiveData, ::observeCountDownPay)
        observe(this, orderViewModel.closeOrderLiveData, ::observeCloseOrder)
        observe(this, viewModel.rentPayLiveData, ::observeRentPay)
        observe(this, orderViewModel.aliPaySdkResultLiveData, ::observeAliPaySdkResult)
        observe(this, viewModel.rentStatusClose, ::observeRentStatusClose)
    }

    /**
     * Only a true value matters; the dialog cannot be cancelled, so the user has to confirm, which
     * leaves the page.
     */
    private fun observeRentStatusClose(isClose: Boolean) {
        if (!isClose) {
            return
        }

        MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).show {
            title(text = "温馨提示")
            message(text = "租赁单已关闭")
            cancelable(false)
            positiveButton(text = "确定") {

                safePopBackStack()

                it.dismiss()
            }
        }
    }

    /**
     * The server chooses the payment path with jump: "balance" means the order is already paid
     * from balance; any other value hands payData to the Alipay SDK.
     */
    private fun observeRentPay(resource: Resource<RentCreateDTO.RentCreate>) {

        when (resource) {
            is Resource.Success -> {
                // In the Alipay branch the overlay stays up, and observeAliPaySdkResult hides it
                // once the SDK reports back; a missing payData or rentNo is passed as an empty
                // string.
                if (resource.data?.jump == "balance") {
                    // 余额支付
                    hideGlobalLoading()
                    toast("租赁成功")
                    safePopBackStack()
                } else {

                    // 阿里支付
                    orderViewModel.aliPay(
                        requireActivity(),
                        resource.data?.payData ?: "",
                        resource.data?.rentNo ?: ""
                    )
                }
            }
            is Resource.DataError -> {
                hideGlobalLoading()
                toast(resource.message ?: "支付失败，请重试")
            }
            is Resource.Loading -> {
                showGlobalLoading()
            }
            else -> Unit
        }
    }

    /**
     * Final step of an Alipay payment: success closes the page, an error keeps it open so the user
     * can try again.
     */
    private fun observeAliPaySdkResult(resource: Resource<AliPaySdkResult>) {
        when (resource) {
            is Resource.Success -> {
                hideGlobalLoading()
                toast(resource.safeSuccessMessage)
                safePopBackStack()
            }
            is Resource.DataError -> {
                hideGlobalLoading()
                toast(resource.safeErrorMessage)
            }
            is Resource.Loading -> {
                showGlobalLoading()
            }
            else -> Unit
        }
    }

    /**
     * Handles the result of the cancel confirmed in ClickProxy.close.
     */
    private fun observeCloseOrder(resource: Resource<Any>) {

        when (resource) {
            is Resource.Success -> {
                hideGlobalLoading()
                toast("取消订单成功")
                safePopBackStack()
            }
            is Resource.DataError -> {
                hideGlobalLoading()
                // "order_not_unpay" is a distinct status from the server, so that case gets its
                // own message about the order state instead of the server text.
                if (resource.status == "order_not_unpay") {
                    toast("订单状态已发生变化")
                } else {
                    toast(resource.message ?: "取消订单失败")
                }
            }
            is Resource.Loading -> {
                showGlobalLoading()
            }
            else -> Unit
        }
    }

    /**
     * Zero means the countdown has ended and the page closes; a negative value shows "-"; any
     * other value is read as milliseconds and shown as zero-padded hh:mm:ss.
     */
    private fun observeCountDownPay(time: Long) {

        if (time == 0L) {
            safePopBackStack()
            return
        }

        if (time < 0) {
            binding.remainValue.text = "-"
            return
        }
        // 计算小时、分钟、秒
        val second = time / 1000
        // Example: 3,725,000 ms gives second 3725, hours 1, minutes (3725 − 3600) / 60 = 2,
        // seconds 125 − 120 = 5, shown as "01:02:05"; more than 99 hours shows three or more hour
        // digits.
        val hours = second / 3600
        val minutes = (second - hours * 3600) / 60
        val seconds = (second - hours * 3600) - (minutes * 60)
        binding.remainValue.text = ""
            .plus(if (hours < 10) "0$hours" else "$hours")
            .plus(":")
            .plus(if (minutes < 10) "0$minutes" else "$minutes")
            .plus(":")
            .plus(if (seconds < 10) "0$seconds" else "$seconds")
    }

    /**
     * A successful load must contain a goods item of type "battery"; without it the page shows a
     * toast and the loading layout goes to RELOAD instead of binding.
     */
    private fun observeWaitInfo(state: Resource<WaitPayInfoDTO.WaitPayInfo>) {
        when (state) {
            is Resource.Success -> {
                viewModel.setLoadingState(LoadingLayoutStateEnum.SUCCESS)

                val data = state.data
                val battery = data?.goodsList?.find { it.goods == "battery" }
                if (data == null || battery == null) {
                    toast("订单异常，请重试")
                    viewModel.setLoadingState(LoadingLayoutStateEnum.RELOAD)
                    return
                }

                bindData(data)

                // Orders in "waitReview" cannot be paid yet: the pay and cancel buttons and the
                // countdown are hidden, and the status query is expected to report a close through
                // rentStatusClose.
                if (data.status == "waitReview") {
                    // 待审核，轮询订单状态

                    binding.stateTitle.text = "订单待审核"
                    binding.remainValue.visibility = View.GONE

                    viewModel.queryOrderStatus(data.rentNo)

                    binding.remainTitle.text = "等待网点工作人员签署租赁协议"
                    binding.paySure.visibility = View.GONE
                    binding.payCancel.visibility = View.GONE
                    binding.payCancelWaitReview.visibility = View.VISIBLE
                } else {
                    binding.stateTitle.text = "订单待支付"
                    binding.remainTitle.visibility = View.VISIBLE
                    binding.remainValue.visibility = View.VISIBLE
                    binding.paySure.isSelected = true
                    binding.remainTitle.text = "剩余时间"
                    binding.payButtonContent.visibility = View.VISIBLE
                    binding.paySure.visibility = View.VISIBLE
                    binding.payCancel.visibility = View.VISIBLE
                    binding.payCancelWaitReview.visibility = View.GONE

                    // Ticks from this countdown come back through countDownNumLiveData to
                    // observeCountDownPay.
                    viewModel.startCountDown(data.remainTime.toLong())
                }
            }
            is Resource.DataError -> {
                toast(state.safeErrorMessage)
                viewModel.setLoadingState(LoadingLayoutStateEnum.RELOAD)
            }
            is Resource.Loading -> {
                viewModel.setLoadingState(LoadingLayoutStateEnum.RELOAD)
            }
            else -> Unit
        }
    }

    /**
     * Fills the static order fields, rebuilds the price list and sets up the payment amounts.
     */
    private fun bindData(it: WaitPayInfoDTO.WaitPayInfo) {
        binding.shopTitle.text = it.shopName

        val battery = it.goodsList.find { it.goods == "battery" }
        binding.batteryValue.text = battery?.goodsTypeName

        // Used only below, to choose which free-deposit row (if any) is added to the list.
        val depositShowType = DepositShowType.typeToDepositShowTypeV2(
            it.depositMethod,
            it.depositMethodName, it.depositMethodName, "", it.depositRmb, ""
        )

        binding.depositTypeValue.text = it.depositMethodName
        binding.depositValue.text = "${it.depositRmb.toMoney()}元"
        binding.lossServiceValue.text = "${it.securityServices.toMoney()}元/年"

        // DAY and MONTH get fixed labels, OTHER uses the price name, and any other mode shows its
        // raw value.
        binding.rentTypeValue.text = when (it.rentMode) {
            RentModeType.DAY.value -> "日租"
            RentModeType.MONTH.value -> "月租"
            RentModeType.OTHER.value -> it.priceName
            else -> it.rentMode
        }
        // For OTHER the duration comes from unit, not unitCount, and is always labelled in months.
        binding.rentTimeValue.text = when (it.rentMode) {
            RentModeType.DAY.value -> "${it.unitCount}天"
            RentModeType.MONTH.value -> "${it.unitCount}个月"
            RentModeType.OTHER.value -> "${it.unit}个月"
            else -> it.rentMode
        }
        // Keeps the first ten characters of each timestamp; a value shorter than ten characters
        // makes substring throw.
        binding.rentDateValue.text =
            it.startTime.substring(0, 10) + "-" + it.endTime.substring(0, 10)

        binding.rentPayMethodValue.text = it.payMethodName

        binding.orderValue.text = it.rentNo

        binding.rentPersonValue.text = "${it.trueName}  ${it.phone}"

        // Deposit, rent and loss-service rows are always present; the rows added later are flagged
        // true as discounts.
        val rentList = mutableListOf<PrePayShowInfo>()
        rentList.add(PrePayShowInfo("押金", it.depositRmb))
        rentList.add(PrePayShowInfo("租金", it.rentTotalRmb))
        rentList.add(PrePayShowInfo("损失服务费", it.securityServices))

        // 是否有免押
        if (depositShowType is DepositShowType.UnifiedDeposit
            || depositShowType is DepositShowType.GuaranteeDeposit
        ) {
            // 有免押
            val freeDeposit = if (it.freeDepositRmb == it.depositRmb) {
                // 全部免押
                rentList.add(PrePayShowInfo("全部免押金", it.depositRmb, true))
                // When the free amount equals the whole deposit the row reads as full exemption
                // with depositRmb; otherwise it shows the partial freeDepositRmb.
                it.depositRmb
            } else {
                // 部分免押
                rentList.add(PrePayShowInfo("部分免押金", it.freeDepositRmb, true))
                it.freeDepositRmb
            }
        } else if (depositShowType is DepositShowType.PayScore
            || depositShowType is DepositShowType.Unknown && it.freeDepositRmb.toDouble() > 0
        ) {
            // 有信用免押
            rentList.add(PrePayShowInfo("全部免押金", it.freeDepositRmb, true))
            // Since && binds tighter than ||, PayScore always adds this row, while Unknown adds it
            // only when freeDepositRmb is above zero.
            it.freeDepositRmb.toDouble()
        }

        // Each action adds at most one row: a first-rent action is checked before a returning-user
        // action; other actions are shown only when actionType is set. giveDay is true when
        // actionType contains "give_day".
        it.actionList.forEach { actionItem ->

            val giveDay = actionItem.actionType?.contains("give_day")

            if (actionItem.firstRent) {

                rentList.add(
                    PrePayShowInfo(
                        "新人首租优惠",
                        actionItem.prize,
                        true,
                        isGiveDay = giveDay ?: false,
                        isFirstRent = true,
                        actionType = actionItem.actionType ?: "",
                        messageList = actionItem.messageList
                    )
                )
                if (giveDay == false) {
                    actionItem.prize
                } else {
                    null
                }
            } else if (actionItem.regressionRent) {
                // Uses the server's actionTitle when present, otherwise a fixed returning-user
                // label.
                rentList.add(
                    PrePayShowInfo(
                        actionItem.actionTitle ?: "老用户回归优惠",
                        actionItem.prize,
                        true,
                        isGiveDay = giveDay ?: false,
                        regressionRent = true,
                        actionType = actionItem.actionType ?: "",
                        messageList = actionItem.messageList
                    )
                )
                if (giveDay == false) {
                    actionItem.prize
                } else {
                    null
                }
            } else {
                // giveDay is null only when actionType is null, so such actions add no row.
                if (giveDay != null) {
                    rentList.add(PrePayShowInfo(actionItem.message, actionItem.prize, true, isGiveDay = giveDay))
                    if (giveDay == false) {
                        actionItem.prize.toDouble()
                    } else {
                        null
                    }
                }
            }
        }

        // Dealer self-pay orders get one extra fixed discount row with the value 10.
        if (it.companySelfPay) {
            rentList.add(PrePayShowInfo("经销商专享租金3折", 10, true, false))
        }

        // setList replaces all rows, and the full notify redraws them.
        prePayInfoAdapter.setList(rentList)
        prePayInfoAdapter.notifyDataSetChanged()

        // With nothing left to pay, the Alipay section is hidden.
        if (it.waitPayRmb.toDouble() == 0.0) {
            binding.payBalanceTips.visibility = View.GONE
            binding.payAliGroup.visibility = View.GONE

        } else {
            binding.payBalanceTips.visibility = View.VISIBLE
            binding.payAliGroup.visibility = View.VISIBLE
        }

        // Runs after the branch above, so the balance tip ends up visible whatever waitPayRmb is.
        binding.payBalanceTips.visibility = View.VISIBLE
        // A zero balance is shown plainly; a non-zero balance is shown with a minus sign in red,
        // as an amount deducted.
        if (it.balanceRmb.toDouble() == 0.0) {
            binding.payBalanceMoney.text = it.balanceRmb.toMoney() + "元"
            binding.payBalanceMoney.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.text_common
                )
            )
        } else {
            binding.payBalanceMoney.text = "-" + it.balanceRmb.toMoney() + "元"
            binding.payBalanceMoney.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.stroke_red
                )
            )
        }

        // Total is balance plus the amount still to pay, e.g. 20 + 80 gives "100" formatted by
        // toMoney, followed by "元".
        val total =
            (it.balanceRmb.toDouble() + it.waitPayRmb.toDouble()).toMoney() + "元"
        binding.totalMoney.text = total

        // The button shows only waitPayRmb, the part not covered by balance.
        binding.paySure.text =
            "确认支付 " + it.waitPayRmb.toMoney() + "元"
    }
}
