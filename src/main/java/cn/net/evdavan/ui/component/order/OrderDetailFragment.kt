/*
 * Shows one rental order's detail screen and turns its button taps into requests and navigation
 * for depositing, returning, renewing, invoicing and viewing agreements. The order is loaded by
 * rentNo from the navigation arguments into OrderDetailViewModel. Layout bindings read that model
 * and call EventProxy for each tap. EventProxy checks the current order, shows dialogs, calls
 * OrderDetailViewModel or OrderViewModel, and passes callback objects that call back into the
 * fragment or proxy. Observers set up in onViewCreated react to the results. Before going to other
 * screens the fragment sets isRefreshDetailInfo, and the order is fetched again once the fragment
 * is shown after being hidden.
 */
package cn.net.evdavan.ui.component.order

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.net.evdavan.Constants
import cn.net.evdavan.R
import cn.net.evdavan.databinding.OrderDetailBatteryUsageItemBinding
import cn.net.evdavan.databinding.OrderDetailFragmentBinding
import cn.net.evdavan.library.utils.getDp
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.OrderState
import cn.net.evdavan.repository.entity.dto.AgreementConfigDTO
import cn.net.evdavan.repository.entity.dto.BatteryGoods
import cn.net.evdavan.repository.entity.dto.CompanyCrossVoltageConfigDTO
import cn.net.evdavan.repository.entity.dto.OrderDetailDTO
import cn.net.evdavan.repository.entity.dto.QrDetail
import cn.net.evdavan.repository.entity.dto.TakeBatteryDTO
import cn.net.evdavan.repository.entity.dto.combineStatus
import cn.net.evdavan.repository.entity.dto.isWaitPlatformReview
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.BuriedLogViewModel
import cn.net.evdavan.ui.component.EnterFaqType
import cn.net.evdavan.ui.component.FaqViewModel
import cn.net.evdavan.ui.component.LocationViewModel
import cn.net.evdavan.ui.component.OrderViewModel
import cn.net.evdavan.ui.component.map.MapActivity
import cn.net.evdavan.ui.component.order.renew.PreRenewAdapter
import cn.net.evdavan.ui.component.scanner.startScanner
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import cn.net.evdavan.ui.dialog.ConfirmDialog
import cn.net.evdavan.ui.dialog.FaqDialog
import cn.net.evdavan.ui.dialog.NoticeInfoConfirmDialog
import cn.net.evdavan.util.CountDownTimerUtil
import cn.net.evdavan.util.OrderUtil
import cn.net.evdavan.util.buriedPoint
import cn.net.evdavan.util.hideGlobalLoading
import cn.net.evdavan.util.safeNavigate
import cn.net.evdavan.util.showGlobalLoading
import cn.net.evdavan.util.offline.H5BusinessType
import cn.net.evdavan.util.toast
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injects through the generated Hilt_OrderDetailFragment base class, which supplies the
 * factories behind the viewModels() and activityViewModels() delegates below.
 */
@AndroidEntryPoint(Fragment::class)
class OrderDetailFragment : Hilt_OrderDetailFragment() {
    /**
     * Assigned in onCreateView, so any access before the view is inflated throws.
     */
    lateinit var binding: OrderDetailFragmentBinding
    /**
     * Set just before leaving for a screen that can change the order, and read and cleared in
     * onHiddenChanged to trigger a single reload.
     */
    internal var isRefreshDetailInfo = false
    /**
     * Shared with the host activity, so the last known location is reused and is not fetched by
     * this screen.
     */
    private val locationViewModel: LocationViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so its deposit, return and battery-info state ends when the
     * fragment does.
     */
    val orderViewModel: OrderViewModel by viewModels()
    private val faqViewModel: FaqViewModel by activityViewModels()
    val orderDetailViewModel: OrderDetailViewModel by viewModels()
    /**
     * Bound into the layout as eventProxy, so layout click expressions call its methods.
     */
    private val eventProxy = EventProxy()

    /**
     * Parsed on first use, which needs the arguments bundle to be present; its rentNo keys every
     * detail fetch and refresh.
     */
    val args by lazy { OrderDetailFragmentArgs.fromBundle(requireArguments()) }
    internal val buriedLogViewModel: BuriedLogViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = OrderDetailFragmentBinding.inflate(inflater, container, false)
        // Without a lifecycle owner, LiveData-backed binding expressions on vm would not update
        // when the order changes.
        binding.lifecycleOwner = this
        binding.vm = orderDetailViewModel
        binding.eventProxy = eventProxy
        binding.context = requireActivity()

        // The callback is tied to this fragment's lifecycle, so it pops the navigation stack only
        // while the fragment is active.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().popBackStack()
        }
        binding.orderToolbar.rlClose.setOnClickListener {
            findNavController().popBackStack()
        }
        //电池使用情况
        binding.batteryUsageList.layoutManager = LinearLayoutManager(requireContext())
        binding.batteryUsageList.isNestedScrollingEnabled = true;
        // The adapter starts with an empty list, so the battery usage list is blank until
        // batteryUsageDetailList is given data.
        binding.batteryUsageList.adapter = OrderDetailViewAdapter(requireContext())
        binding.buttonCustom.isEnabled = true
        initUI()
        return binding.root
    }

    private fun initUI() {
        binding.orderNumber.apply {
            // A long press copies the trimmed order number with the clip label "rentNo". Returning
            // true consumes the press, so no click follows it.
            setOnLongClickListener {
                val cmb =
                    requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                cmb.setPrimaryClip(ClipData.newPlainText("rentNo", text.trim()))
                toast("复制成功")
                return@setOnLongClickListener true
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //发送请求
        orderDetailViewModel.fetchOrderDetail(args.rentNo, true)
        orderViewModel.fetchDepositConfig()
        //观察者 订单详情
        observe(this, orderDetailViewModel.orderDetail, OrderDetailObserver(this))
        //还电结果
        observe(this, orderViewModel.returnBatteryLiveData) {
            // The loading indicator is hidden for every emission, including errors. Only a success
            // reloads the order.
            hideGlobalLoading()
            if (it is Resource.Success) {
                orderDetailViewModel.fetchOrderDetail(args.rentNo)
            }
        }
        //暂存电池结果
        observe(this, orderViewModel.depositBatteryLiveData, DepositBatteryObserver(this))
        //电池地址
        observe(this, orderDetailViewModel.batteryDetail) {
            // Both coordinates must be non-zero to open the map. If either one is exactly 0.0, it
            // counts as no location. The coordinates are passed as strings, along with the shared
            // current location.
            if (it.latitude != 0.0 && it.longitude != 0.0) {
                val intent = Intent(requireContext(), MapActivity::class.java)
                intent.putExtra("latitude", "${it.latitude}").putExtra("longitude", "${it.longitude}")
                intent.putExtra("currentLocation", locationViewModel.locationLiveData.value)
                startActivity(intent)
            } else {
                toast("电池暂无定位")
            }
        }
        //电池信息
        observe(this, orderViewModel.batteryInfoLiveData) {
            // Only the first battery info entry is used. Its soc and online status are written
            // into the current order object, which is then published again so the bound views
            // redraw.
            if (it.isNotEmpty()) {
                orderDetailViewModel.orderDetail.value?.also { od ->
                    od.remainCapacity = it[0].soc
                    od.onlineStatus = it[0].onlineStatus
                    orderDetailViewModel.updateOrderDetailLiveData(od)
                }
            }
        }
        //拒绝退租申请
        observe(this, orderDetailViewModel.refuseUserReturnApply) {
            // Only the first refusal entry's msg is shown. An empty list or an empty msg shows
            // nothing.
            if (it.isNotEmpty()) {
                (it[0].msg).also { msg ->
                    if (msg.isNotEmpty()) {
                        Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
        //开票
        observe(this, orderDetailViewModel.invoiceDateLiveData, ShowInvoiceDateObserver(this))
        observe(this, orderDetailViewModel.doInvoiceLiveData, DoInvoiceObserver(this))
        //新版退租申请
        observe(this, orderDetailViewModel.newOffLease, NewOffLeaseObserver(this))
        // Must come after the view exists, because the back stack observer is tied to
        // viewLifecycleOwner.
        observeBackStackEntryValue()
    }

    /**
     * Loading shows the global indicator. A Success whose data is null is handled like an error:
     * it shows a toast and records a failed deposit. Real data opens the cabinet result screen
     * with the deposit operation, the order model type (or an empty string) and the cabinet id
     * from OrderViewModel.
     */
    internal fun observeDepositBattery(result: Resource<TakeBatteryDTO.TakeBattery>) {
        when (result) {
            is Resource.Loading -> {
                showGlobalLoading()
            }

            is Resource.Success -> {
                hideGlobalLoading()
                val takeBattery = result.data
                if (takeBattery == null) {
                    toast(result.safeErrorMessage)
                    buriedPoint()?.depositBatteryResult(false)
                    return
                }
                findNavController().safeNavigate(
                    OrderDetailFragmentDirections.actionOrderDetailFragmentToCabinetOperateResultFragment(
                        CabinetOperate.Deposit(),
                        takeBattery.rentNo,
                        takeBattery.sendCommandCode,
                        orderDetailViewModel.orderDetail.value?.modelType ?: "",
                        orderViewModel.takeCabinetId,
                        takeBattery.batteryNo
                    )
                )
                // Makes the order reload when this screen is shown again. The take-battery state
                // in OrderViewModel is then reset.
                this.isRefreshDetailInfo = true
                orderViewModel.resetUserTakeBattery()
            }

            is Resource.DataError -> {
                hideGlobalLoading()
                toast(result.safeErrorMessage)
                buriedPoint()?.depositBatteryResult(false)
            }

            else -> Unit
        }
    }

    //返回本页时若需暂存电池，重新开始暂存流程
    private fun observeBackStackEntryValue() {
        // Watches this back stack entry's saved state under "open_scan_operation_battery". When a
        // Deposit value is placed there, the scan-and-deposit flow starts again for the current
        // order.
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<CabinetOperate>("open_scan_operation_battery")
            ?.observe(viewLifecycleOwner) {
                if (it is CabinetOperate.Deposit) {
                    eventProxy.startDeposit(orderDetailViewModel.orderDetail.value)
                }
            }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Runs only when the fragment becomes visible with the flag set. For example, after
        // startReturnBatteryFragment sets it, showing this screen again clears the flag first and
        // then fetches once.
        if (!hidden && isRefreshDetailInfo) {
            isRefreshDetailInfo = false
            pullDownRefresh()
        }
    }

    var isFirstRequestBatteryElectricity = true
    override fun onResume() {
        super.onResume()
        // The battery info timer is restarted on resume only when isFirstRequestBatteryElectricity
        // is false. onPause always clears it, so it never keeps polling while the screen is
        // paused.
        if (!isFirstRequestBatteryElectricity) {
            orderViewModel.startBatteryInfoTimer(orderDetailViewModel.orderDetail.value?.batteryNo)
        }
    }

    override fun onPause() {
        super.onPause()
        orderViewModel.clearBatteryInfoTimer()
    }

    /**
     * Created lazily. Accessing it in onDestroyView creates one if none exists yet, then cancels
     * it.
     */
    val countDownTimerUtil: CountDownTimerUtil by lazy {
        CountDownTimerUtil()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        countDownTimerUtil.cancelCountDown()
    }

    /**
     * Opens the return screen with the argument rentNo, the model type (or an empty string) and
     * the given return type. It flags a reload, logs the chosen type, and, if the order is loaded,
     * asks OrderViewModel for return steps with waitPay false and a custom logging callback.
     */
    fun startReturnBatteryFragment(returnBatteryType: String) {
        val detail = orderDetailViewModel.orderDetail.value
        findNavController().also {
            it.safeNavigate(
                OrderDetailFragmentDirections.actionOrderDetailFragmentToReturnBatteryFragment(
                    args.rentNo,
                    detail?.modelType ?: "",
                    returnBatteryType
                )
            )
        }.also {
            isRefreshDetailInfo = true
        }
        //埋点 当前还电方式
        buriedPoint()?.gotoReturnBattery(returnBatteryType)
        detail?.apply {
            orderViewModel.fetchReturnStep(
                requireContext(),
                rentNo,
                combineStatus,
                false,
                customCall = {
                    buriedLogViewModel.buriedNewReturnLog(
                        type = "page_order_detail_rent_return",
                        event = "self_return_battery_button",
                        bizId = rentNo,
                        orderStatus = status,
                        leaseStatus = batteryStatus,
                        machineNo = batteryNo
                    )
                }
            )
        }
    }

    private fun cancelReturnBatteryDialog(rentNo: String) {
        // The confirm action cancels the pending return and reloads the order once the cancel
        // request calls back.
        CommonTipsDialog(
            requireActivity(),
            "是否取消退租？",
            "取消退租后，您的订单服务期将继续，逾期部分将收取逾期费用。",
            "确定",
            "取消",
            {
                orderViewModel.fetchCancelReturnBattery(rentNo) {
                    pullDownRefresh()
                }
            }
        ).show()
    }

    /**
     * Looks up the order's rentNo in the global block list. On a match it shows that entry's
     * notice with a button leading into the off-lease flow and returns true, so callers stop. With
     * no match, or no block list, it returns false.
     */
    fun isShowBlockOrderDialog(orderDetail: OrderDetailDTO.OrderDetail?): Boolean {
        return GlobalRepository.blockOrderList.value?.find { it.rentNo == orderDetail?.rentNo }?.let {
            CommonTipsDialog(
                requireActivity(),
                "提示",
                it.notice,
                "退租还电",
                "确定",
                {
                    eventProxy.judgeNewOrOldOffLease(orderDetail)
                }).show()
            return true
        } ?: false
    }


    fun showErrorInvoiceDialog(message: String?) {
        // A null or empty message falls back to the default text. The dialog has a single button
        // because cancel is hidden.
        CommonTipsDialog(
            requireActivity(),
            "开票失败",
            if (message.isNullOrEmpty()) "订单暂不支持开票，如有需要请联系客服" else message,
            "我知道了",
            hideCancel = true
        ).show()
    }

    /**
     * Renders each battery usage record with a label, a badge text and a badge colour chosen by
     * type 1 to 4, followed by its time and amount text.
     */
    class OrderDetailViewAdapter(val context: Context) :
        RecyclerView.Adapter<OrderDetailViewHolder>() {

        var batteryUsageDetailList: List<OrderDetailDTO.BatteryUsageDetail> = emptyList()

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): OrderDetailViewHolder {
            val itemBinding = OrderDetailBatteryUsageItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return OrderDetailViewHolder(itemBinding)
        }

        override fun onBindViewHolder(
            holder: OrderDetailViewHolder,
            position: Int
        ) {
            val batteryUsageDetail = batteryUsageDetailList[position]
            when (batteryUsageDetail.type) {
                1 -> {
                    holder.binding.name.text = "签约"
                    holder.binding.stateTxt.text = "签"
                    holder.binding.state.setCardBackgroundColor(
                        ContextCompat.getColor(
                            context, R.color.theme_blue_dark
                        )
                    )
                    // Holders are recycled, so every branch that hides the overdue tip also clears
                    // its text, leaving nothing from an earlier row.
                    holder.binding.overdueTips.visibility = View.GONE
                    holder.binding.overdueTips.text = ""
                }

                2 -> {
                    holder.binding.name.text = "续租"
                    holder.binding.stateTxt.text = "续"
                    holder.binding.state.setCardBackgroundColor(
                        ContextCompat.getColor(
                            context, R.color.stroke_red
                        )
                    )
                    // Only type 2 rows can show the overdue tip, and only when overdueSolveTip is
                    // non-null.
                    if (batteryUsageDetail.overdueSolveTip != null) {
                        holder.binding.overdueTips.text = batteryUsageDetail.overdueSolveTip
                        holder.binding.overdueTips.visibility = View.VISIBLE
                    } else {
                        holder.binding.overdueTips.visibility = View.GONE
                        holder.binding.overdueTips.text = ""
                    }
                }

                3 -> {
                    holder.binding.name.text = "暂存"
                    holder.binding.stateTxt.text = "存"
                    holder.binding.state.setCardBackgroundColor(
                        ContextCompat.getColor(
                            context, R.color.bg_common_green
                        )
                    )
                    holder.binding.overdueTips.visibility = View.GONE
                    holder.binding.overdueTips.text = ""
                }

                4 -> {
                    holder.binding.name.text = "冻结"
                    holder.binding.stateTxt.text = "冻"
                    holder.binding.state.setCardBackgroundColor(
                        ContextCompat.getColor(
                            context, R.color.bg_common_green
                        )
                    )
                    holder.binding.overdueTips.visibility = View.GONE
                    holder.binding.overdueTips.text = ""
                }
            }

            holder.binding.time.text = batteryUsageDetail.showTime
            holder.binding.amount.text = batteryUsageDetail.rentTxt
        }

        override fun getItemCount(): Int {
            return batteryUsageDetailList.size
        }
    }


    class OrderDetailViewHolder(
        val binding: OrderDetailBatteryUsageItemBinding
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * An inner class, so it reaches the fragment's view models, navigation and dialogs. Its public
     * methods are the click targets used by the layout.
     */
    inner class EventProxy {
        fun refresh() {
            pullDownRefresh()
        }

        fun depositBattery() {
            val orderDetail = orderDetailViewModel.orderDetail.value
            if (isShowBlockOrderDialog(orderDetail)) return
            // A null rentRemainDay counts as 0. Any value below 1 skips the confirmation and goes
            // straight to scanning; for example, 0 scans at once, while 5 shows the deposit
            // dialog.
            if ((orderDetail?.rentRemainDay ?: 0) < 1) {
                startDeposit(orderDetail)
                return
            }
            (if (orderViewModel.depositConfigLiveData.value == null || orderViewModel.depositConfigLiveData.value?.days == null) {
                //请求获取暂存配置
                orderViewModel.fetchDepositConfig(DepositBatteryAction(this, this@OrderDetailFragment))
                return
            } else {
                orderViewModel.depositConfigLiveData.value?.days ?: 20
            }).let {
                requireContext().getString(R.string.deposit_tips, it.toString())
            }.apply {
                showDepositDialog(this)
            }
        }

        internal fun showDepositDialog(message: String) {
            // Confirming calls DepositConfirmListener.onConfirmClick, which receives this proxy
            // and the fragment.
            ConfirmDialog().show(
                requireActivity(),
                null,
                message,
                null,
                "确定暂存",
                contentHeight = getDp(60f).toInt(),
                confirm = DepositConfirmListener(this, this@OrderDetailFragment)::onConfirmClick
            )
        }

        fun startDeposit(order: OrderDetailDTO.OrderDetail?) {
            // A null or empty rentNo stops before the scanner opens.
            if (order?.rentNo.isNullOrEmpty()) {
                toast("订单异常")
                return
            }
            // Only a cabinet QR code starts the deposit request, with null scan data sent as an
            // empty string. The result is published on depositBatteryLiveData, which onViewCreated
            // observes.
            startScanner(requireContext(), "请扫描换电柜二维码") {
                when (it) {
                    is QrDetail.Cabinet -> {
                        order?.also { detail ->
                            orderViewModel.fetchDepositBattery(detail.rentNo, it.data ?: "")
                        }
                        buriedPoint()?.gotoDepositBattery()
                    }

                    else -> {
                        toast("请扫描正确的换电柜二维码")
                    }
                }
            }
        }

        fun selfReturnBattery() {
            startReturnBatteryFragment("selfReturnBattery")
        }

        fun returnBattery() {
            val orderDetail = orderDetailViewModel.orderDetail.value
            // Stops when freezingTips returns false. The branches that follow are checked in
            // order, and a null order reaches none of them.
            if (!OrderUtil.freezingTips(
                    requireActivity(),
                    orderDetail?.combineStatus,
                    "还电"
                )
            ) return
            if (orderDetail?.isWaitPlatformReview() == true) {
                // Only an explicit false returnPayStatus enters the off-lease flow with waitPay
                // true. Both true and null show the waiting toast.
                if (orderDetail.returnPayStatus == false) {
                    judgeNewOrOldOffLease(orderDetail, false, true)
                } else {
                    toast("等待还电审核")
                }
            } else if (orderDetail?.isWaitShopReview == true) {
                cancelReturnBatteryDialog(orderDetail.rentNo)
            } else if (orderDetail?.isUnBind() == true) {
                showUnBindDialog()
            } else {
                // Falls through only when combineStatus is non-null. This path is the only one
                // that enters the off-lease flow with oldPop true.
                orderDetail?.combineStatus?.also {
                    buriedPoint()?.tryReturnBattery()
                    judgeNewOrOldOffLease(orderDetail, true)
                    return
                }
            }
        }

        private fun showUnBindDialog() {
            ConfirmDialog().show(
                requireActivity(),
                null,
                "电池已解绑，请联系网点或客服处理",
                null,
                "确定",
                cancelShow = false
            )
        }

        /**
         * Does nothing for a null order. A DEPOSIT order switches the log page and button names to
         * their deposit variants, and the names, order and rentNo are passed to the step-fetch
         * callbacks.
         */
        fun judgeNewOrOldOffLease(
            order: OrderDetailDTO.OrderDetail?,
            oldPop: Boolean = false,
            waitPay: Boolean = false
        ) {
            if (order == null) return
            val rentNo = order.rentNo
            val combineStatus = order.combineStatus
            val modelType = order.modelType
            var callerPage = "page_order_detail_rent_return_dialog"
            var clickElementButtonName = "rent_return_apply_button"
            if (combineStatus == OrderState.DEPOSIT) {
                callerPage = "page_order_detail_rent_return_deposit_dialog"
                clickElementButtonName = "rent_return_apply_keep_button"
            }

            orderViewModel.fetchReturnStep(
                requireContext(),
                rentNo,
                combineStatus,
                waitPay,
                ThinkAgainBuriedLogAction(this@OrderDetailFragment, callerPage, order, rentNo),
                ReturnBuriedLogAction(this@OrderDetailFragment, order, rentNo, callerPage),
                NewReturnNavigationAction(this@OrderDetailFragment, callerPage, clickElementButtonName, order, rentNo, modelType),
                // oldPop chooses the old quit-lease dialog over quitting at once. Only returnBattery
                // passes true.
                OldLeaseExitAction(oldPop, this@OrderDetailFragment, order, this),
                OldWaitPayNavigationAction(this, rentNo)
            )
        }

        internal fun navigationToOldWaitPay(rentNo: String) {
            findNavController().safeNavigate(
                OrderDetailFragmentDirections.actionOrderDetailFragmentToExitLeaseWaitPayFragment(
                    rentNo
                )
            )
        }

        /**
         * Hands the order's return options to OrderUtil.quitLease, with null withholdType and
         * specialTip sent as empty strings. The user's choice comes back through
         * QuitLeaseStateHandler.
         */
        internal fun quitLease(order: OrderDetailDTO.OrderDetail?) {
            if (order == null) return
            OrderUtil.quitLease(
                requireContext(),
                order.selfReturnBattery,
                order.combineStatus,
                order.withholdType ?: "",
                order.specialTip ?: "",
                QuitLeaseStateHandler(order, this@OrderDetailFragment, this)
            )
        }

        internal fun overdueOrderQuitLease(isSelectedSelfReturnBattery: Boolean) {
            // A self-return choice opens the return screen. Otherwise the return is requested
            // directly and the order reloads in the callback.
            if (isSelectedSelfReturnBattery) {
                startReturnBatteryFragment("selfReturnBattery")
            } else {
                fetchReturnBattery {
                    pullDownRefresh()
                }
            }
        }

        internal fun fetchReturnBattery(callback: (() -> Unit)? = null) {
            // The loading indicator is hidden by the returnBatteryLiveData observer. A missing
            // location turns into the string "null" for each coordinate, because toString on a
            // null value returns "null".
            showGlobalLoading()
            val currentLatitude = locationViewModel.locationLiveData.value?.latitude
            val currentLongitude = locationViewModel.locationLiveData.value?.longitudu
            orderViewModel.fetchReturnBattery(
                args.rentNo, currentLatitude.toString(), currentLongitude.toString(), callback
            )
        }

        fun batteryLocation() {
            val orderDetailModel = orderDetailViewModel.orderDetail.value
            val batteryNo = orderDetailModel?.batteryNo
            // A null or empty battery number does nothing. Otherwise the result arrives on
            // batteryDetail, whose observer opens the map.
            if (batteryNo.isNullOrEmpty()) {
                return
            }
            orderDetailViewModel.fetchBatteryDetail(batteryNo)
        }

        fun leaseRenewal() {
            val orderDetailModel = orderDetailViewModel.orderDetail.value
            if (!OrderUtil.freezingTips(
                    requireActivity(),
                    orderDetailModel?.combineStatus,
                    "续租"
                )
            ) return

            // Only an explicit false blocks renewal. A null canRenew continues. The dialog shows
            // renewMsg, or a fallback text when it is null.
            if (orderDetailModel?.canRenew == false) {
                NoticeInfoConfirmDialog(
                    requireContext(),
                    "提示",
                    (orderDetailModel.renewMsg
                        ?: "订单页面异常，请刷新后重试"),
                    "确定"
                ).show()
                return
            }
            //请求续租前检查订单状态
            val rentNo = orderDetailModel?.rentNo ?: run {
                toast("订单页面异常，请刷新后重试")
                return
            }
            //请求是否有欠费逾期逻辑
            orderViewModel.renewCheckForceCross(requireActivity(),
                rentNo,
                orderDetailModel.overdue,
                RenewVerifyCallback(this, rentNo),
                FetchDetailCallback(this@OrderDetailFragment, rentNo),
                JudgeOffLeaseCallback(this, orderDetailModel),
                JumpPageCallback(this, rentNo),
                RenewMapCallback(this@OrderDetailFragment, rentNo),
                ContactServiceCallback(this),
                AgreementCallback(this, rentNo)
            )
        }

        internal fun jumpPage(
            devId: String,
            rentNo: String,
            voltageConfig: CompanyCrossVoltageConfigDTO.CompanyCrossVoltageConfig
        ) {
            // Switches the battery type to the config's originalTypeId. JumpPageHandler then
            // continues with the config, rentNo and devId.
            orderViewModel.changeBatteryType(
                batteryTypeId = voltageConfig.originalTypeId,
                callback = JumpPageHandler(voltageConfig, this@OrderDetailFragment, rentNo, devId)
            )
        }

        internal fun goAgreementPage(
            rentNo: String,
            nBTId: String?,
            protocolTimes: Int,
            batteryGoods: BatteryGoods? = null,
            isChangeType: Boolean = false
        ) {
            // Joins the base host, the agreement path resource and a query. For rentNo R1 this
            // gives path?rt=R1&tp=rl&r= followed by the current time in milliseconds, so each call
            // produces a different URL.
            val url =
                Constants.baseHost + resources.getString(R.string.pay_rent_agreement_path_v2) + "?rt=$rentNo&tp=rl&r=${System.currentTimeMillis()}"
            findNavController().safeNavigate(
                OrderDetailFragmentDirections.actionOrderDetailFragmentToAgreementFragment(
                    url,
                    "renew",
                    rentNo,
                    nBTId = nBTId,
                    batteryGoods = batteryGoods,
                    fbctid = isChangeType,
                    protocolTimes = protocolTimes
                )
            )
        }

        fun shopReturnBattery() {
            startReturnBatteryFragment("personReturnBattery")
        }

        internal fun gotoRenewPage(rentNo: String) {
            // The agreement config is fetched first. RenewConfigLoadedAction takes over once it
            // has loaded.
            orderViewModel.fetchAgreementConfig(rentNo, callBack = RenewConfigLoadedAction(this@OrderDetailFragment, this, rentNo))
        }

        internal fun checkAgreementConfig(rentNo: String, config: AgreementConfigDTO.AgreementConfig?) {
            // The checks run in order. No-code signing wins first. Next, a new agreement that must
            // be generated asks for confirmation and then opens the agreement page. After that, a new
            // agreement with a protocolNo opens the renewal page. Anything else, including a null
            // config, only shows an error toast.
            if (config?.openNoCode == true) {
                //免验证码签约
                findNavController().safeNavigate(
                    OrderDetailFragmentDirections.actionOrderDetailFragmentToH5LeaseOrderFragment(
                        H5BusinessType.NoCodeRenewal(),
                        protocolNo = config.protocolNo,
                        rentNo = rentNo
                    )
                )
            } else if (config?.newAgree == true && config.needGenerate == true) {
                //需签订正式协议
                CommonTipsDialog(requireActivity(),
                    "提示",
                    "${config.toastMsg ?: "本次续租需签订正式协议"}\n",
                    "确定",
                    tipsConfirm = CheckAgreementConfigDialogAction(this, rentNo, config)).show()
            } else if (config?.newAgree == true && config.protocolNo != null) {
                //新协议protocolNo
                findNavController().safeNavigate(
                    OrderDetailFragmentDirections.actionOrderDetailFragmentToH5LeaseOrderFragment(
                        H5BusinessType.Renewal(),
                        protocolNo = config.protocolNo,
                        rentNo = rentNo
                    )
                )
            } else {
                toast("签署协议异常，请稍后再试")
            }
        }

        internal fun renewVerify(rentNo: String) {
            showGlobalLoading()
            // The loading indicator is shown here. PreRenewAdapter combines the verify result
            // provider with a detail refresh.
            orderViewModel.renewVerify(
                rentNo, PreRenewAdapter(RenewVerifyProvider(this@OrderDetailFragment, this), RequestDetailRefresh(this))
            )
        }

        internal fun requestOrderDetail(isSuccess: Boolean) {
            // A failed result leaves the displayed order unchanged.
            if (isSuccess) {
                refresh()
            }
        }

        fun contactCustomerService() {
            faqViewModel.fetchConsumerHotLine(enterFaqType = EnterFaqType.ORDER)
        }

        fun contactCustomerShop(phoneNumber: String?) {
            if (phoneNumber.isNullOrEmpty()) {
                toast("该网点暂无客服电话，请选择在线客服")
                return
            } else {
                FaqDialog().showConsumerHotLine(
                    this@OrderDetailFragment,
                    "客服热线",
                    phoneNumber
                )
            }
        }

        fun viewProtocol(pdfUrl: String?) {
            // Uses the pdfUrl argument first, then the loaded order's protocolImgList. If neither
            // is present, including before the order has loaded, it shows a toast asking the user
            // to try again.
            when {
                !pdfUrl.isNullOrEmpty() -> {
                    findNavController().safeNavigate(
                        OrderDetailFragmentDirections.actionOrderDetailFragmentToProtocolsFragment(
                            pdfUrl
                        )
                    )
                    return
                }

                !orderDetailViewModel.orderDetail.value?.protocolImgList.isNullOrEmpty() -> {
                    findNavController().safeNavigate(
                        OrderDetailFragmentDirections.actionOrderDetailFragmentToProtocolsWebViewFragment(
                            orderDetailViewModel.orderDetail.value?.protocolImgList ?: ""
                        )
                    )
                    return
                }

                else -> {
                    Toast.makeText(requireContext(), "加载中，请稍后再试", Toast.LENGTH_LONG).show()
                }
            }

        }

        fun gotoInvoiceDetail() {
            val rentNo = orderDetailViewModel.orderDetail.value?.rentNo
            // Does nothing until the order with a rentNo has loaded. isShowLookInvoice true opens
            // the invoice detail. Otherwise the invoice date is fetched, and its observer handles
            // the result.
            if (rentNo.isNullOrEmpty()) return
            if (orderDetailViewModel.orderDetail.value?.isShowLookInvoice == true) {
                findNavController().safeNavigate(
                    OrderDetailFragmentDirections.actionOrderDetailFragmentToInvoiceDetailFragment(
                        rentNo

                    )
                )
            } else {
                orderDetailViewModel.fetchInvoiceDate(rentNo)
            }
        }

        //新退租申请
        fun gotoNewReturn() {
            val orderModel = orderDetailViewModel.orderDetail.value
            if (orderModel == null) {
                toast("订单信息异常，请稍后再试")
                return
            }
            // Logs the click with the order's status, lease status and battery number before
            // opening the off-lease screen.
            buriedLogViewModel.buriedNewReturnLog(
                type = "myself_order_detail_page",
                event = "look_rent_return_step_button",
                bizId = orderModel.rentNo,
                orderStatus = orderModel.status,
                leaseStatus = orderModel.batteryStatus,
                machineNo = orderModel.batteryNo,
            )
            navigationToNewReturn(orderModel.rentNo, orderModel.modelType)
        }
    }

    /**
     * Flags a reload before leaving, so the order is fetched again once this screen is shown after
     * the off-lease flow.
     */
    fun navigationToNewReturn(rentNo: String, modelType: String) {
        isRefreshDetailInfo = true
        findNavController().safeNavigate(
            OrderDetailFragmentDirections.actionOrderDetailFragmentToOffLeaseFragment(
                rentNo = rentNo,
                batteryModel = modelType
            )
        )
    }

    //刷新订单详情
    fun pullDownRefresh() {
        // Always uses the rentNo from the navigation arguments, not the loaded order's, so a
        // refresh works even before any detail has arrived.
        orderDetailViewModel.fetchOrderDetail(args.rentNo, true)
    }
}
