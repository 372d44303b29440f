/*
 * Runs the order screen where the user picks an outlet, battery model, deposit method, rent plan,
 * term and payment, then submits the rent order. onCreateView wires the three lists to their
 * adapters, routes their taps through one ClickProxy, hides the order content and logs an entry
 * event chosen from the navigation arguments. onViewCreated then subscribes handlers to the
 * view-model's LiveData. User choices go into PlaceOrderViewModel through its setters, while the
 * adapters' check flags mirror the chosen deposit and rent type, and selectDepositTypeIndex keeps
 * the previous deposit so dialogs can roll back to it. pay() fills the request body from the
 * view-model and the current pay info and submits it.
 */
package cn.net.evdavan.ui.component.order

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import cn.net.evdavan.R
import cn.net.evdavan.databinding.PlaceOrderFragmentBinding
import cn.net.evdavan.library.repository.entity.dto.ShopOutlet
import cn.net.evdavan.library.utils.SelectDialog
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.library.view.LinearSpacingItemDecoration
import cn.net.evdavan.repository.entity.ApplyDepositStatus
import cn.net.evdavan.repository.entity.DepositShowType
import cn.net.evdavan.repository.entity.RentModeType
import cn.net.evdavan.repository.entity.RentType
import cn.net.evdavan.repository.entity.dto.BatteryGoods
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.EnterFaqType
import cn.net.evdavan.ui.component.FaqViewModel
import cn.net.evdavan.ui.component.OrderViewModel
import cn.net.evdavan.ui.component.home.HomeOrderListShowSourceViewModel
import cn.net.evdavan.ui.component.order.adapter.CheckData
import cn.net.evdavan.ui.component.order.adapter.DepositAdapter
import cn.net.evdavan.ui.component.order.adapter.PrePayInfoAdapter
import cn.net.evdavan.ui.component.order.adapter.RentTypeAdapter
import cn.net.evdavan.ui.component.scanner.startScanner
import cn.net.evdavan.util.buriedPoint
import cn.net.evdavan.util.toast
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class PlaceOrderFragment : Hilt_PlaceOrderFragment() {

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: PlaceOrderFragmentBinding
    /**
     * Scoped to this fragment, unlike the two activity-scoped view-models below, which other
     * screens in the same activity share.
     */
    val placeOrderViewModel: PlaceOrderViewModel by viewModels()
    val orderViewModel: OrderViewModel by viewModels()
    val homeCardTypeViewModel: HomeOrderListShowSourceViewModel by activityViewModels()
    internal val faqViewModel: FaqViewModel by activityViewModels()

    /**
     * Lazy, so requireArguments() runs only on first use, once the fragment is attached with its
     * navigation arguments.
     */
    val args: PlaceOrderFragmentArgs by lazy {
        PlaceOrderFragmentArgs.fromBundle(requireArguments())
    }
    /**
     * These adapters are fields of the fragment, not of the view, so their lists and check flags
     * outlive a recreated view.
     */
    val depositTypeAdapter = DepositAdapter()
    val goodsPricesTypeTypeAdapter = RentTypeAdapter()
    val prePayInfoAdapter = PrePayInfoAdapter()
    /**
     * Holds -1 until switchDepositType finds a checked item. resetDepositSelectType indexes the
     * list with it directly, so it must hold a valid position by the time a deposit dialog rolls
     * back.
     */
    var selectDepositTypeIndex = -1 // 手动选择的押金方式

    //用户主动点击切换网点
    var userClickNearShop = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = PlaceOrderFragmentBinding.inflate(inflater, container, false)
        // The same proxy serves the layout's click bindings and the adapters' listeners, so every
        // tap goes through one set of handlers.
        val proxy = ClickProxy()
        binding.clickProxy = proxy
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding.lifecycleOwner = this

        // devId is null when the screen is not opened from a cabinet. noBatteryTips and the
        // battery fetch read this value.
        placeOrderViewModel.devId.value = args.devId

        //押金方式
        binding.depositList.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            // The adapter calls switchDepositType with the tapped item's CheckData.
            depositTypeAdapter.clickListener = proxy::switchDepositType
            adapter = depositTypeAdapter
            addItemDecoration(LinearSpacingItemDecoration())
        }
        //租金方式
        binding.rentList.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(LinearSpacingItemDecoration())
            goodsPricesTypeTypeAdapter.clickListener = proxy::switchRentType
            adapter = goodsPricesTypeTypeAdapter
        }
        //租金信息
        binding.prePayInfoList.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = prePayInfoAdapter
        }
        // Both arguments are ignored; every toggle re-evaluates the pay button state.
        binding.agreement.setOnCheckedChangeListener { _, _ ->
            setPaySureState()
        }

        // changeContentWithoutShopShow(false) makes selectBatteryLayout visible, so the next line
        // hides it again. Until an outlet is chosen, neither the order content nor the battery
        // prompt shows.
        changeContentWithoutShopShow(isShow = false)
        binding.selectBatteryLayout.visibility = View.GONE

        // Registering with this fragment as owner removes the callback when the fragment is
        // destroyed. Back and the toolbar close both pop the back stack.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().popBackStack()
        }
        binding.placeOrderToolbar.rlClose.setOnClickListener {
            findNavController().popBackStack()
        }

        when {
            // The branches are checked in order: if both devId and selectShop are set, only the
            // cabinet event is logged.
            args.devId != null -> {
                buriedPoint()?.gotoRent4CabinetCard()
            }

            args.selectShop != null -> {
                buriedPoint()?.gotoRent4ShopCard()
            }

            else -> {
                buriedPoint()?.gotoRent4Home()
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The argument outlet is pushed before the observers below attach; it reaches
        // observeSelectShop if the LiveData delivers its latest value on observe.
        args.selectShop?.let { placeOrderViewModel.setSelectShop(it) }

        // Disables the outlet picker's look and click; switchShop checks the same flag again.
        if (!args.supportChangeShop) {
            binding.shop.isClickable = false
            binding.shopIcon.visibility = View.GONE
        }
        observe(placeOrderViewModel.shopOutletArray, this::observeShopArray)
        observe(placeOrderViewModel.selectShop, this::observeSelectShop)
        observe(placeOrderViewModel.shopBatteryList, this::observeGoodsTypeList)
        observe(placeOrderViewModel.selectBatteryType, this::observeSelectGoodsType)
        observe(placeOrderViewModel.shopDepositTypeList, this::observeDepositTypeList)
        observe(placeOrderViewModel.selectShopDepositType, this::observeDepositType)
        observe(placeOrderViewModel.rentTypeList, this::observeRentTypeList)
        observe(placeOrderViewModel.selectRentType, this::observeSelectGoodsPriceType)
        observe(placeOrderViewModel.selectRentDate, this::observeSelectRentDate)
        observe(placeOrderViewModel.selectRentMethod, this::observeSelectRentMethod)
        observe(placeOrderViewModel.payInfo, this::observePayInfo)
        observe(placeOrderViewModel.applyShopDepositTypeList, this::observeApplyShopDepositTypeList)
        observe(placeOrderViewModel.applyResult, this::observeApplyResult)
        observe(placeOrderViewModel.rentCreate, this::observeRentCreate)
        observe(orderViewModel.aliPaySdkResultLiveData, this::observeAliPaySdkResult)
        observe(placeOrderViewModel.couponList, this::observeCouponMessage)

        // 通过设备号查找网点
        observe(placeOrderViewModel.cabinetFindShopInfoForDevId, this::observeCabinetFindShop)

        // Saved here only when true; pay() saves the flag whatever its value.
        if (args.isConfigScanCabinet) {
            orderViewModel.saveSupportScanCabinetConfig(args.isConfigScanCabinet)
        }
    }

    /**
     * Clears the flag set by switchShop once the picker opens. The preselected row is the last
     * outlet whose name matches the current one, or -1 if none does.
     */
    fun showShopSelectDialog(list: List<ShopOutlet>) {
        userClickNearShop = false
        SelectDialog().show(
            requireContext(),
            "请选择网点",
            list.map { it.name.toString() },
            list.indexOfLast { it.name == placeOrderViewModel.selectShop.value?.name },
            cancel = {
                placeOrderViewModel.setSelectShop(placeOrderViewModel.selectShop.value)
            }
        ) { _, _, index ->
            placeOrderViewModel.devId.value = null
            // Picking an outlet clears devId, so the order is no longer tied to a cabinet. Passing
            // false stops args.selectShop from overriding the user's pick; cancel hands the
            // current outlet back to setSelectShop.
            setShopOutletForProhibited(list[index], false)
        }
    }

    /**
     * 请求网点用户可用性
     * needArgsSelectShop: 是否需要优先选择网点
     */
    fun setShopOutletForProhibited(shopOutlet: ShopOutlet, needArgsSelectShop: Boolean = true) {
        // Every dependent choice is cleared before the outlet changes. A rent date of -1 stands
        // for none selected.
        placeOrderViewModel.setSelectDepositType(null)
        placeOrderViewModel.setSelectRentMethod(null)
        placeOrderViewModel.setSelectGoodsType(null)
        placeOrderViewModel.setSelectRentType(null)
        placeOrderViewModel.setSelectRentDate(-1)

        //从外部指定门店 则直接设置门店生效
        if (args.selectShop != null && needArgsSelectShop) {
            // With the default needArgsSelectShop = true, the argument outlet wins over the
            // shopOutlet parameter.
            placeOrderViewModel.setSelectShop(args.selectShop)
            return
        }

        // An outlet without companyId skips the prohibition check and is selected directly.
        val companyId = shopOutlet.companyId
        if (companyId != null) {
            binding.shop.text = shopOutlet.name
            // The callback's true selects the outlet. False hides the order content and the
            // battery prompt but leaves the pay button area visible.
            orderViewModel.fetchOrderProhibited(requireContext(), companyId) {
                if (it) {
                    placeOrderViewModel.setSelectShop(shopOutlet)
                } else {
                    changeContentWithoutShopShow(isShow = false)
                    binding.selectBatteryLayout.visibility = View.GONE
                    binding.payButtonContent.visibility = View.VISIBLE
                }
            }
        } else {
            placeOrderViewModel.setSelectShop(shopOutlet)
        }
    }

    /**
     * noAutoDismiss keeps the sheet open after "联系客服" while the hotline is fetched; "返回" dismisses
     * it explicitly.
     */
    fun showErrorToFaqDialog(errorMessage: String) {
        MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).show {
            title(text = "提示")
            message(text = errorMessage)
            noAutoDismiss()
            cancelable(true)
            negativeButton(text = "返回", click = { dismiss() })
            positiveButton(text = "联系客服", click = {
                faqViewModel.fetchConsumerHotLine(enterFaqType = EnterFaqType.ORDER)
            })
        }
    }

    /**
     * Not cancelable, so the user must pick. "返回" rolls the deposit back to the previous choice,
     * and "申请" submits the unified deposit application.
     */
    fun showApplyDeposit() {
        MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).show {
            title(text = "提示")
            message(text = "申请免押资格，需等待网点审核")
            noAutoDismiss()
            cancelable(false)
            negativeButton(text = "返回", click = {
                dismiss()
                resetDepositSelectType()
            })
            positiveButton(text = "申请", click = {
                dismiss()
                placeOrderViewModel.fetchUnifiedApply()
            })
        }
    }

    /**
     * Both buttons dismiss the sheet and roll the deposit selection back to
     * selectDepositTypeIndex.
     */
    fun showWaitDeposit(title: String = "免押申请审核中，请联系网点或使用其他押金方式") {
        MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).show {
            title(text = "提示")
            message(text = title)
            noAutoDismiss()
            cancelable(false)
            negativeButton(text = "返回", click = {
                dismiss()
                resetDepositSelectType()
            })
            positiveButton(text = "联系网点", click = {
                dismiss()
                resetDepositSelectType()
            })
        }
    }

    /**
     * 重置押金选择类型
     */
    fun resetDepositSelectType() {
        // Rebuilds the check flags from selectDepositTypeIndex. With index 1 in three items, only
        // item 1 ends up checked, so firstOrNull finds it and the !! holds, and its data goes back
        // to the view-model.
        val list = depositTypeAdapter.list
        list.forEach { it.check = false }
        list[this@PlaceOrderFragment.selectDepositTypeIndex].check = true
        depositTypeAdapter.list = list
        depositTypeAdapter.notifyDataSetChanged()
        placeOrderViewModel.setSelectDepositType(list.firstOrNull { it.check }?.data!!)
    }

    /**
     * The two states swap: true shows the fee, payment and agreement views and hides
     * selectBatteryLayout; false does the reverse and blanks both total amounts.
     */
    fun changeContentWithoutShopShow(isShow: Boolean) {
        val visibility = if (isShow) View.VISIBLE else View.GONE
        binding.batteryLayout.visibility = visibility
        binding.selectBatteryLayout.visibility = if (isShow) View.GONE else View.VISIBLE
        binding.depositTitle.visibility = visibility // 标题
        binding.depositValue.visibility = visibility  // 人民币值
        binding.lossServiceTitle.visibility = visibility // 服务费用标题
        binding.lossServiceValue.visibility = visibility // 服务费用值
        //支付方式
        binding.paySelectContent.visibility = visibility
        binding.payInfoContent.visibility = visibility
        binding.agreementView.visibility = visibility
        binding.paySureSaleMoney.visibility = visibility
        binding.paySureTips.visibility = visibility
        binding.payTypeContent.visibility = visibility
        if (!isShow) {
            binding.paySureTotalMoney.text = ""
            binding.totalMoney.text = ""
        }
    }


    /**
     * Preselects the last model whose name matches the current battery type, or -1 if none does.
     */
    private fun showGoodsTypeSelectDialog(list: List<BatteryGoods>) {
        SelectDialog().show(
            requireContext(),
            "请选择电池",
            list.map { it.modelTypeName },
            list.indexOfLast { it.modelTypeName == placeOrderViewModel.selectBatteryType.value?.modelTypeName }
        ) { _, _, index ->
            placeOrderViewModel.setSelectGoodsType(list[index])
        }
    }

    /**
     * Inner class, so the handlers read the fragment's args, adapters and view-models. fragment
     * exposes the outer instance to data binding.
     */
    inner class ClickProxy {
        val fragment: PlaceOrderFragment
            get() = this@PlaceOrderFragment

        fun switchShop() {
            if (!args.supportChangeShop) {
                return
            }
            // Set before the fetch so later handling can tell a user-triggered nearby-outlet
            // request apart; showShopSelectDialog clears it.
            userClickNearShop = true
            placeOrderViewModel.fetchNearShop()
        }

        /**
         * Loading shows a wait toast. Success with a null battery list shows noBatteryTips and
         * blanks the label. Any other state, such as an error or no value yet, refetches with the
         * current devId.
         */
        fun switchBatteryType() {
            val value = placeOrderViewModel.shopBatteryList.value
            if (value is Resource.Loading) {
                toast("加载中，请稍后再试")
                return
            }
            if (value is Resource.Success) {
                value.data?.battery?.let {
                    showGoodsTypeSelectDialog(it)
                } ?: run {
                    toast(noBatteryTips)
                    binding.batteryType.text = ""
                    return
                }
            } else {
                placeOrderViewModel.fetchBatteryTypes(placeOrderViewModel.devId.value)
            }
        }

        /**
         * 选择押金事件
         */
        fun switchDepositType(checkData: CheckData<DepositShowType>) {
            // Runs before any change, so the index recorded is the deposit that was checked before
            // this tap, which rollback dialogs restore.
            depositTypeAdapter.list.forEachIndexed { index, depositClickModel ->
                // 当前选择的押金方式, 记录选择的模块
                if (depositClickModel.check) {
                    selectDepositTypeIndex = index
                }
            }

            //站点同意用户资质模型
            if (checkData.data is DepositShowType.UnifiedDeposit) {
                // Runs even when the tapped item is already checked, since the return for that
                // case comes later.
                placeOrderViewModel.fetchApplyDepositType()
            }
            if (checkData.data is DepositShowType.GuaranteeDeposit) {
                // When the check returns true, the tap is dropped and no selection or check flag
                // changes.
                if (checkDayDepositAndDayRentType(checkData.data, message = "日租不支持担保免押")) {
                    return
                }
                openScanGuaranteeQrCode()
            } else {
                // Any non-guarantee tap sets the "guarantee-deposit" entry's status to WAIT in
                // place on the list data; no new value is posted to the LiveData.
                placeOrderViewModel.shopDepositTypeList.value?.data?.firstOrNull { it.type == "guarantee-deposit" }?.status =
                    ApplyDepositStatus.WAIT
            }

            // 是否是相同模型押金, 重新选择押金类别
            if (checkData.check) {
                // Re-tapping the checked item stops after the side effects above; it does not
                // reselect.
                return
            }
            // 设置选择的押金类型
            placeOrderViewModel.setSelectDepositType(checkData.data)
            // 修改选择的押金方式
            val list = depositTypeAdapter.list
            // Items are matched by type, so every item sharing the tapped type becomes checked.
            list.forEach { it.check = false }
            list.forEach {
                if (it.data.type == checkData.data.type) {
                    it.check = true
                }
            }
            depositTypeAdapter.list = list
            depositTypeAdapter.notifyDataSetChanged()
        }

        /**
         * 选择租金事件
         */
        fun switchRentType(checkData: CheckData<RentType>, position: Int) {
            // Re-tapping the checked plan does nothing. A plan that the conflict check rejects is
            // dropped before any state changes.
            if (checkData.check) {
                return
            }
            if (checkDayDepositAndDayRentType(selectRentType = checkData.data, message = "担保免押不支持日租")) {
                return
            }
            placeOrderViewModel.setSelectRentType(checkData.data)
            val list = goodsPricesTypeTypeAdapter.list
            list.forEach { it.check = false }
            // Unlike the deposit list, the position is checked directly, so exactly one plan is
            // checked.
            list[position].check = true
            goodsPricesTypeTypeAdapter.list = list
            goodsPricesTypeTypeAdapter.notifyDataSetChanged()
        }

        /**
         * Builds term labels from the mode's range: DAY uses the view-model's min and max days,
         * MONTH runs from minRentMonth to 12. Modes other than DAY, MONTH and OTHER get 1..1, but
         * the loop skips them, so their list is empty.
         */
        fun switchRentNumber() {
            val currentRentType = placeOrderViewModel.selectRentType.value ?: return
            if (currentRentType.rentModeType == RentModeType.OTHER) {
                return
            }
            val start: Int
            val end: Int
            when (currentRentType.rentModeType) {
                RentModeType.DAY -> {
                    start = placeOrderViewModel.minRentDay
                    end = placeOrderViewModel.maxRentDay
                }

                RentModeType.MONTH -> {
                    start = placeOrderViewModel.minRentMonth
                    end = 12
                }

                else -> {
                    start = 1
                    end = 1
                }
            }
            val rentNumberList = arrayListOf<String>()
            // Example: MONTH with minRentMonth 3 gives "3个月" to "12个月", ten entries.
            for (number in start..end) {
                when (currentRentType.rentModeType) {
                    RentModeType.DAY -> {
                        rentNumberList.add("${number}天")
                    }

                    RentModeType.MONTH -> {
                        rentNumberList.add("${number}个月")
                    }

                    else -> {
                        continue
                    }
                }
            }
            // The list index is the term minus start. A stored term of 6 with start 3 preselects
            // index 3. Picking index 0 stores 3, and a null term preselects -start.
            SelectDialog().show(
                requireContext(),
                "选择租期",
                rentNumberList,
                (placeOrderViewModel.selectRentDate.value ?: 0) - start
            ) { _, _, index ->
                placeOrderViewModel.setSelectRentDate(index + start)
            }
        }

        /**
         * Preselects the last method whose title matches the current one; choosing stores the
         * method from the same plan's list.
         */
        fun switchRentMethod() {
            val currentRentType = placeOrderViewModel.selectRentType.value ?: return
            if (currentRentType.rentModeType == RentModeType.OTHER) {
                return
            }
            SelectDialog().show(
                requireContext(),
                "选择租金支付方式",
                currentRentType.rentMethodList.map { it.title },
                currentRentType.rentMethodList.indexOfLast { it.title == placeOrderViewModel.selectRentMethod.value?.title }
            ) { _, _, index ->
                placeOrderViewModel.setSelectRentMethod(currentRentType.rentMethodList[index])
            }
        }

        /**
         * Checks run in order: order limit, battery chosen, body built, pay info present,
         * agreement ticked. If payInfo has no data, nothing happens and no message is shown.
         */
        fun pay() {
            val body = placeOrderViewModel.getNewBasePayInfoRequestBody()
            Log.i("----->", "押金方式：${body?.depositMethod}")

            // While the order limit is active, only the limit message is shown and nothing is
            // submitted.
            if (orderViewModel.orderLimitLiveData.value == true) {
                MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).show {
                    title(text = "提示")
                    message(text = orderViewModel.orderLimitMsgLiveData.value)
                    noAutoDismiss()
                    cancelable(true)
                    positiveButton(text = "确定", click = { dismiss() })
                }
                return
            }
            if (placeOrderViewModel.selectBatteryType.value == null) {
                toast("请选择电池型号")
                return
            }
            if (body == null) {
                toast("请检查支付信息")
                return
            }
            placeOrderViewModel.payInfo.value?.data?.let {
                // The body from the view-model is filled in place with the balance and third-party
                // split from the current pay info. payType is fixed to "aliApp" and devId comes
                // from the arguments.
                body.balance = it.balancePayRmb
                body.thirdRmb = it.thirdPayRmb
                body.payType = "aliApp"
                body.actionCodeList = it.joinActionList.map { item -> item.actionCode }
                body.devId = args.devId
                // Scrolls to the bottom where the agreement box sits before prompting, and stops
                // before any config is saved.
                if (!binding.agreement.isChecked) {
                    binding.scrollContent.fullScroll(View.FOCUS_DOWN)
                    toast("请勾选阅读并同意《${resources.getString(R.string.pay_rent_agreement_title)}》")
                    return
                }
                orderViewModel.saveSupportScanCabinetConfig(args.isConfigScanCabinet)
                val depositType = placeOrderViewModel.selectShopDepositType.value
                // A PayScore deposit is submitted through aliScore, which needs the activity;
                // every other deposit method goes through fetchNewRentCreate.
                if (depositType is DepositShowType.PayScore) {
                    placeOrderViewModel.aliScore(requireActivity(), body)
                    return
                }
                placeOrderViewModel.fetchNewRentCreate(body)
            }
        }

        fun openScan() {
            // The scanned cabinet's id is set before the lookup so the battery fetch and
            // noBatteryTips use it.
            startScanner(requireContext(), "请扫描换电柜二维码", qrScannerListener = OpenScanListener(this))
        }

        /**
         * Guarantee codes are scanned with hidePhoto = true, which the cabinet scan does not pass;
         * its listener gets this proxy.
         */
        private fun openScanGuaranteeQrCode() {
            startScanner(
                requireContext(),
                "请扫描担保二维码",
                hidePhoto = true,
                qrScannerListener = OpenScanGuaranteeListener(this)
            )
        }
    }

    /**
     * 设置支付按钮是否是可提交状态
     * selected: 设置可提交状态
     * unSelected: 设置不可提交
     */
    fun setPaySureState() {
        // The pay button looks ready only when pay info loaded successfully with data, a rent plan
        // is chosen and the agreement is ticked. pay() rechecks its own conditions and does not
        // read this state.
        val rentType = placeOrderViewModel.selectRentType.value
        val payInfo = placeOrderViewModel.payInfo.value
        binding.payButton.isSelected = payInfo is Resource.Success && payInfo.data != null && rentType != null && binding.agreement.isChecked
    }

    /**
     * 设置押金类别可视化
     */
    fun showDepositType(isShow: Boolean) {
        // Toggles the deposit-method title, list, icon, tips and description together.
        val visibility = if (isShow) View.VISIBLE else View.GONE
        binding.depositTypeTitle.visibility = visibility
        binding.depositList.visibility = visibility
        binding.depositIcon.visibility = visibility
        binding.depositTips.visibility = visibility
        binding.depositDesc.visibility = visibility
    }

    /**
     * An empty devId counts as no cabinet, the same as null, so the message points to changing the
     * outlet instead of the cabinet.
     */
    val noBatteryTips: String
        get() = if (placeOrderViewModel.devId.value.isNullOrEmpty()) {
            "暂无电池，请更换网点"
        } else {
            "暂无电池，请更换换电柜"
        }
}
