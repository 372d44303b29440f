/*
 * Drives the order form for renting a battery without a cabinet code and hands the finished
 * request to payment. The device id and protocol number from the navigation arguments are seeded
 * into PlaceOrderViewModel. The model then either fetches shop data itself or is filled directly
 * from the battery goods and shop in the arguments. LiveData observers registered in onViewCreated
 * redraw the sections as the model changes, and picking a deposit type triggers a fresh price
 * pre-calculation. The inner ClickProxy handles deposit and service-mode switches and routes
 * payment to Alipay score, help-pay or plain rent creation, while the dialog helpers restore the
 * earlier deposit choice through selectDepositTypeIndex.
 */
package cn.net.evdavan.ui.component.order

import android.Manifest
import android.content.Intent
import android.net.Uri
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
import cn.net.evdavan.databinding.NoCodePlaceOrderFragmentBinding
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.library.utils.toMoney
import cn.net.evdavan.repository.entity.ApplyDepositStatus
import cn.net.evdavan.repository.entity.DepositShowType
import cn.net.evdavan.repository.entity.RentType
import cn.net.evdavan.repository.entity.domain.BatteryModelDO
import cn.net.evdavan.repository.entity.dto.BatteryGoods
import cn.net.evdavan.repository.entity.dto.CouponInfo
import cn.net.evdavan.repository.entity.dto.QrDetail
import cn.net.evdavan.ui.component.BuriedLogViewModel
import cn.net.evdavan.ui.component.EnterFaqType
import cn.net.evdavan.ui.component.FaqViewModel
import cn.net.evdavan.ui.component.OrderViewModel
import cn.net.evdavan.ui.component.home.HomeOrderListShowSourceViewModel
import cn.net.evdavan.ui.component.order.adapter.CheckData
import cn.net.evdavan.ui.component.scanner.startScanner
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import cn.net.evdavan.ui.dialog.OrderCancelDialog
import cn.net.evdavan.util.PermissionToastUtil
import cn.net.evdavan.util.safeNavigate
import cn.net.evdavan.util.safePopBackStack
import cn.net.evdavan.util.toast
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.permissionx.guolindev.PermissionX
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject

/**
 * The class extends the generated Hilt_NoCodePlaceOrderFragment, which performs the injection that
 * the view model delegates below depend on.
 */
@AndroidEntryPoint(Fragment::class)
class NoCodePlaceOrderFragment : Hilt_NoCodePlaceOrderFragment() {

    /**
     * Fragment-scoped, so the order state is dropped when this screen leaves the back stack.
     */
    val placeOrderViewModel: PlaceOrderViewModel by viewModels()
    val orderViewModel: OrderViewModel by viewModels()
    /**
     * Activity-scoped view models are shared with other fragments of the same activity.
     */
    val homeCardTypeViewModel: HomeOrderListShowSourceViewModel by activityViewModels()
    val buriedLogViewModel: BuriedLogViewModel by activityViewModels()
    internal val faqViewModel: FaqViewModel by activityViewModels()
    /**
     * Lazy, so requireArguments() runs only on first use, after the fragment has its arguments.
     */
    val args: NoCodePlaceOrderFragmentArgs by lazy { NoCodePlaceOrderFragmentArgs.fromBundle(requireArguments()) }
    /**
     * Read only in pay(), where it must be true together with isSelectedHelpPay for the help-pay
     * route.
     */
    var isShowHelpPayView = false
    /**
     * Holds the deposit row that was checked before the latest switch; -1 until switchDepositType
     * records one. resetDepositSelectType restores this row after a rejected or abandoned deposit
     * choice.
     */
    var selectDepositTypeIndex = -1
    /**
     * Nullable, so pay() compares it with == true and treats null like false.
     */
    var isSelectedHelpPay: Boolean? = false
    /**
     * Assigned in onCreateView; any use before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: NoCodePlaceOrderFragmentBinding
    val clickProxy = ClickProxy()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; the fragment manager adds the root view
        // itself.
        binding = NoCodePlaceOrderFragmentBinding.inflate(inflater,container,false)
        binding.clickProxy = clickProxy
        // Data-binding expressions follow the fragment's own lifecycle here, not
        // viewLifecycleOwner.
        binding.lifecycleOwner = this
        // The ids must be in the model before setBatteryInfo and the observers in onViewCreated
        // use them.
        placeOrderViewModel.run {
            devId.value = args.devId
            protocolNo.value = args.protocolNo
        }
        // The callback is tied to this fragment's lifecycle, so it stops intercepting once the
        // fragment is destroyed. A back press never pops directly; it goes through the
        // leave-confirmation dialog.
        requireActivity().onBackPressedDispatcher.addCallback(this){
            closePage()
        }
        binding.placeOrderToolbar.rlClose.setOnClickListener {
            closePage()
        }
        setListener()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered before setBatteryInfo starts any fetch, so the first results are delivered to
        // these handlers.
        observe(placeOrderViewModel.shopBatteryList, this::observeGoodsTypeList)
        observe(placeOrderViewModel.selectBatteryType, this::observeSelectGoodsType)
        observe(placeOrderViewModel.priceList, this::observePriceList)
        observe(placeOrderViewModel.shopDepositTypeList, this::observeDepositTypeList)
        observe(placeOrderViewModel.rentTypeList, this::observeRentTypeList)
        observe(placeOrderViewModel.selectRentType, this::observeSelectGoodsPriceType)
        observe(placeOrderViewModel.payInfo, this::observePayInfo)
        observe(placeOrderViewModel.applyShopDepositTypeList, this::observeApplyShopDepositTypeList)
        observe(placeOrderViewModel.applyResult, this::observeApplyResult)
        observe(placeOrderViewModel.rentCreate, this::observeRentCreate)
        observe(placeOrderViewModel.helpPayOrderCreate, this::observeHelpOrderCreate)
        observe(orderViewModel.aliPaySdkResultLiveData, this::observeAliPaySdkResult)

        observe(placeOrderViewModel.cityName){
            binding.cityInfo.setCityName(it)
        }
        // A null selection is ignored. Otherwise every new deposit type recomputes the order price
        // and logs the chosen type's title.
        observe(placeOrderViewModel.selectShopDepositType) {
            if (it != null) {
                placeOrderViewModel.fetchOrderPreCreate()
                buriedLogViewModel.sendBuriedLog(
                    type = "no_code_rental_battery",
                    event = "no_code_order_page_deposit_method_button",
                    accessParam = getBuriedLogAccessParam(depositType = it.title)
                )
            }
        }
        // Coupon results from the coupon screen arrive through the saved-state handle set up here.
        observeValue()
        setBatteryInfo()
        // Stores the scan-cabinet support flag as true every time this screen's view is created.
        orderViewModel.saveSupportScanCabinetConfig(true)
    }

    //region #initView
    private fun closePage() {
        // The dialog's cancel action means leaving: it logs and pops this screen. The confirm
        // action means staying: it only logs and leaves the form as it was.
        OrderCancelDialog(requireActivity()).apply {
            cancel = {
                buriedLogViewModel.sendBuriedLog(
                    type = "no_code_rental_battery",
                    event = "no_code_order_page_leave_button",
                    accessParam = getBuriedLogAccessParam()
                )
                safePopBackStack()
            }
        }
        .apply {
            confirm = {
                buriedLogViewModel.sendBuriedLog(
                    type = "no_code_rental_battery",
                    event = "no_code_order_page_continue_placing_order_button",
                    accessParam = getBuriedLogAccessParam()
                )
            }
        }
        .show()
    }

    /**
     * Without battery goods in the arguments, or with an empty protocol number, the shop is looked
     * up from the device id. Otherwise the one goods item is shown as a single model entry and the
     * model is seeded directly.
     */
    private fun setBatteryInfo() {
        if (args.batteryGoods == null || TextUtils.isEmpty(args.protocolNo)) {
            placeOrderViewModel.fetchShopInfo(args.devId)
            binding.batteryModel.setBatteryTitle(true)
        } else {
            binding.batteryModel.setBatteryTitle(false)
            val batteryList = ArrayList<BatteryGoods>()
            args.batteryGoods?.also {
                batteryList.add(it)
                val batteryModelDO = BatteryModelDO(
                    it.voltage, "", true, false, it.description,
                    batteryList
                )
                val batteryModelList = ArrayList<BatteryModelDO>()
                batteryModelList.add(batteryModelDO)
                binding.batteryModel.setBatteryData(batteryModelList)
                binding.batteryModel.setBatteryDesc(args.batteryGoods?.description)
            }
            // City, shop and goods type are set in this order from the arguments. A null
            // selectShop passes null to the first two setters.
            placeOrderViewModel.run {
                setCityName(args.selectShop?.cityName)
                setSelectShop(args.selectShop)
                setSelectGoodsType(args.batteryGoods)
            }
        }
    }

    private fun setListener() {
        // Each callback forwards to ClickProxy or the detail view, so the pay button and the
        // section views share one code path with the data-bound clicks.
        binding.confirmPayView.surePayListener = {
            clickProxy.pay()
        }
        binding.confirmPayView.orderAmountDetailListener = {
            showAmountDetailView()
            buriedLogViewModel.sendBuriedLog(
                type = "no_code_rental_battery",
                event = "no_code_order_page_pay_detail_show",
                accessParam = getBuriedLogAccessParam()
            )
        }
        binding.amountDetailView.closeListener = {
            binding.amountDetailView.visibility = View.GONE
        }
        binding.depositType.setDepositTypeListener {
            clickProxy.switchDepositType(it)
        }
        binding.serviceMode.setServiceModeListener { data, pos ->
            clickProxy.switchRentType(data, pos)
        }
        // Before navigating, each supported coupon is flagged as suggested when its code is
        // already in the selected codes. If no codes have been selected yet, the flags keep their
        // current values.
        binding.rentCoupon.showCouponList = {
            val couponList = placeOrderViewModel.selectRentType.value?.supportCouponList
            val selectedCouponCodes = placeOrderViewModel.selectedCouponCodes.value
            var array: Array<CouponInfo> = emptyArray()
            couponList?.forEach { coupon ->
                if (selectedCouponCodes != null) {
                    coupon.suggest = selectedCouponCodes.contains(coupon.code)
                }
                array += coupon
            }
            findNavController().safeNavigate(
                NoCodePlaceOrderFragmentDirections.actionNoCodePlaceOrderFragmentToH5CouponListFragment(
                    null, true, placeOrderViewModel.selectShop.value?.code.toString(),
                    null, null, placeOrderViewModel.selectRentType.value?.redeemNo,
                    placeOrderViewModel.selectRentType.value?.rentModeType?.value
                )
            )
            buriedLogViewModel.sendBuriedLog(
                type = "no_code_rental_battery",
                event = "no_code_order_page_coupon_button",
                accessParam = getBuriedLogAccessParam()
            )
        }
        // The agreement section is shown only when the protocol number is empty, and the pay
        // button's selected state then follows the consent checkbox. With a protocol number, the
        // button starts selected and pay() skips the consent check.
        if (TextUtils.isEmpty(args.protocolNo)) {
            binding.agreement.visibility = View.VISIBLE
            binding.agreement.viewAgreement = {
                placeOrderViewModel.selectBatteryType.value?.also {
                    gotoAgreementFragment(it)
                }
            }
            binding.agreement.changeAgreementListener = { isConsent ->
                binding.confirmPayView.setPayButtonSelected(isConsent)
            }
        } else {
            binding.confirmPayView.setPayButtonSelected(true)
        }
    }

    /**
     * Toggles the amount breakdown. The state before toggling is passed to the pay view: when it
     * was visible, setAmountDetailExpandState(true) is called and the panel is hidden. When
     * hidden, the panel is shown and refilled from the latest payInfo.
     */
    private fun showAmountDetailView() {
        val isShowDetailView = binding.amountDetailView.visibility == View.VISIBLE
        binding.confirmPayView.setAmountDetailExpandState(isShowDetailView)
        if (isShowDetailView) {
            binding.amountDetailView.visibility = View.GONE
        } else {
            binding.amountDetailView.visibility = View.VISIBLE
            val payDetailList = placeOrderViewModel.payInfo.value?.data?.payDetailList
            // Falls back to an empty string when payInfo or its total is missing.
            val totalPayRmb = placeOrderViewModel.payInfo.value?.data?.totalPayRmb?.toMoney() ?: ""
            binding.amountDetailView.setPayAmountDetailList(totalPayRmb, payDetailList)
        }
    }
    //endregion

    //region #fetchOrderPreCreate
    private fun observeValue() {
        // Listens on this screen's back stack entry for the "select_coupon_list" result. Each
        // delivered list of coupon codes replaces the selection and triggers a new pre-create so
        // the price includes the coupons. It is bound to viewLifecycleOwner, so it detaches with
        // the view.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<List<Int>>("select_coupon_list")
            ?.observe(viewLifecycleOwner) {
                placeOrderViewModel.selectedCouponCodes.value = it
                placeOrderViewModel.fetchOrderPreCreate()
            }
    }
    //endregion

    //region #orderConfirm
    inner class ClickProxy {
        /**
         * Records the currently checked row before anything changes; if several rows are checked,
         * the last one wins. A unified deposit fetches its apply types even when it is already
         * checked. A guarantee deposit that conflicts with a daily rent type returns before the
         * selection changes; otherwise the guarantee QR scan starts. Choosing any other type puts
         * the first guarantee entry's status back to WAIT.
         */
        fun switchDepositType(checkData: CheckData<DepositShowType>) {
            binding.depositType.getDepositList().forEachIndexed { index, item ->
                if (item.check) {
                    selectDepositTypeIndex = index
                }
            }
            if (checkData.data.isUnifiedDeposit) {
                placeOrderViewModel.fetchApplyDepositType()
            }
            if (checkData.data.isGuaranteeDeposit) {
                if (this@NoCodePlaceOrderFragment.checkDayDepositAndDayRentType(
                        depositShowType = checkData.data,
                        message = "按日服务期订单不支持担保免押"
                    )
                ) {
                    return
                }
                openScanGuaranteeQrCode()
            } else {
                placeOrderViewModel.shopDepositTypeList.value?.data?.firstOrNull { it.isGuaranteeDeposit }?.let { item ->
                    item.status = ApplyDepositStatus.WAIT
                }
            }
            // Re-tapping the checked row stops here, after the fetch or scan above has already
            // been triggered.
            if (checkData.check) {
                return
            }
            placeOrderViewModel.setSelectDepositType(checkData.data)
            // All rows are cleared first and every row whose type equals the chosen type is
            // checked, then the list is pushed back to the view.
            val depositList = binding.depositType.getDepositList()
            depositList.forEach { v ->
                v.check = false
            }
            depositList.forEach { v ->
                if (v.data.type == checkData.data.type) {
                    v.check = true
                }
            }
            binding.depositType.setDepositList(depositList)
        }

        /**
         * Only a BaseQr result with data, and with a selected shop code, starts the guarantee scan
         * request. If either value is null, nothing happens and the selection stays as it is.
         * Cancelling the scanner restores the earlier deposit row, and any other QR type shows an
         * error toast before restoring it.
         */
        private fun openScanGuaranteeQrCode() {
            startScanner(requireContext(), "请扫描担保二维码", showNoCode = false) { qrDetail ->
                if (qrDetail is QrDetail.BaseQr) {
                    val shopCode = placeOrderViewModel.selectShop.value?.code
                    val qrData = qrDetail.data
                    if (qrData != null && shopCode != null) {
                        placeOrderViewModel.fetchGuaranteeScan(
                            qrData, shopCode.toString(),
                            GuaranteeScanResultCallback(this@NoCodePlaceOrderFragment)
                        )
                    }
                } else if (qrDetail is QrDetail.NoScanner) {
                    resetDepositSelectType()
                } else {
                    toast("请扫描正确的担保二维码")
                    resetDepositSelectType()
                }
            }
        }

        /**
         * Ignores taps on the already checked mode and modes rejected by the daily-rent check.
         * Otherwise the row at position becomes the only checked row, so position must index the
         * same list the view returns.
         */
        fun switchRentType(checkData: CheckData<RentType>, position: Int) {
            if (checkData.check) {
                return
            }
            if (this@NoCodePlaceOrderFragment.checkDayDepositAndDayRentType(
                    selectRentType = checkData.data,
                    message = "担保免押不支持按日服务期订单"
                )
            ) {
                return
            }
            binding.serviceMode.getServiceModeList().forEach {
                it.check = false
            }
            binding.serviceMode.getServiceModeList()[position].check = true
            binding.serviceMode.notifyDataSetChanged()
            placeOrderViewModel.setSelectRentType(checkData.data)
        }

        /**
         * The checks run in order: agreement consent (only without a protocol number), then a
         * non-null request body. The Alipay score deposit takes priority and receives the help-pay
         * flag itself. Otherwise help-pay creates a help-pay order and everything else creates a
         * normal rent order.
         */
        fun pay() {
            if (TextUtils.isEmpty(args.protocolNo) && !binding.agreement.isConsentAgreement) {
                toast("请勾选协议")
                return
            }
            val payInfo = placeOrderViewModel.getNewBasePayInfoRequestBody()
            if (payInfo == null) {
                toast("请检查支付信息")
                return
            }
            val isInsurance = isSelectedHelpPay == true && isShowHelpPayView
            // True exactly when no protocol number was passed in, the same condition that shows
            // the agreement section.
            val isProtocolLease = TextUtils.isEmpty(args.protocolNo)
            if (placeOrderViewModel.selectShopDepositType.value?.isAliPayScore == true) {
                placeOrderViewModel.aliScore(requireActivity(), payInfo, isInsurance, isProtocolLease)
            } else if (isInsurance) {
                placeOrderViewModel.fetchHelpPayOrderCreate(payInfo, isProtocolLease)
            } else {
                placeOrderViewModel.fetchNewRentCreate(payInfo, isProtocolLease)
            }
        }

        /**
         * The rule page URL joins a fixed host, a path from a string resource, and companyId and
         * batteryTypeId query values. A missing shop or battery type is appended as the text
         * "null" by StringBuilder.append.
         */
        fun viewDamageRule() {
            val stringBuilder = StringBuilder().apply {
                val shop = placeOrderViewModel.selectShop.value
                append("https://h5.app-host.example/")
                append(requireContext().getString(R.string.order_damage_rule))
                append("companyId=")
                append(shop?.companyId)
                append("&batteryTypeId=")
                append(placeOrderViewModel.selectBatteryType.value?.code)
            }
            findNavController().safeNavigate(
                NoCodePlaceOrderFragmentDirections.actionNoCodePlaceOrderFragmentToCommonEasyH5Fragment(
                    url = stringBuilder.toString()
                )
            )
            buriedLogViewModel.sendBuriedLog(
                type = "no_code_rental_battery",
                event = "no_code_order_page_liquidated_damages_button",
                accessParam = getBuriedLogAccessParam()
            )
        }
    }

    /**
     * Because of noAutoDismiss, only the back button closes the sheet through a button; the
     * customer-service button fetches the hotline and leaves the sheet open. cancelable(true)
     * still lets a back press or an outside tap close it.
     */
    fun showErrorToFaqDialog(errorMessage: String) {
        MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).show {
            title(text = "提示")
            message(text = errorMessage)
            noAutoDismiss()
            cancelable(true)
            negativeButton(text = "返回") {
                dismiss()
            }
            positiveButton(text = "联系客服") {
                faqViewModel.fetchConsumerHotLine(enterFaqType = EnterFaqType.ORDER)
            }
        }
    }

    /**
     * Pops back to homeFragment and keeps it, dropping every screen above it.
     */
    fun showPayErrorDialog(message: String) {
        CommonTipsDialog(
            requireActivity(), title = "提示", describe = message, confirmText = "确定",
            tipsConfirm = {
                findNavController().popBackStack(R.id.homeFragment, false)
            },
            hideCancel = true
        ).show()
    }

    /**
     * Not cancelable, so the user must pick a button. Both buttons restore the previously recorded
     * deposit row, so the unified choice does not stay selected after the dialog.
     */
    fun showApplyDeposit() {
        MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).show {
            title(text = "提示")
            message(text = "申请免押资格，需等待网点审核")
            noAutoDismiss()
            cancelable(false)
            negativeButton(text = "返回") {
                dismiss()
                resetDepositSelectType()
            }
            positiveButton(text = "申请") {
                placeOrderViewModel.fetchUnifiedApply()
                dismiss()
                resetDepositSelectType()
            }
        }
    }

    /**
     * Both buttons restore the earlier deposit row; for the call button this happens in the
     * permission callback, after the request has finished.
     */
    fun showWaitDeposit(
        title: String = "免押申请审核中，请联系网点或使用其他押金方式"
    ) {
        MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).show {
            title(text = "提示")
            message(text = title)
            noAutoDismiss()
            cancelable(false)
            negativeButton(text = "返回") {
                dismiss()
                resetDepositSelectType()
            }
            positiveButton(text = "联系网点") {
                val phone = placeOrderViewModel.selectShop.value?.leadingPhone
                val message = requireContext().resources.getString(R.string.tips_permission_callPhone)
                val permissions = listOf(Manifest.permission.CALL_PHONE)
                // The explanation toast is shown before the system request, and the dialer opens
                // only when every requested permission is granted.
                PermissionToastUtil().show(
                    requireActivity(), permissions, "拨打电话", message
                )
                PermissionX.init(this@NoCodePlaceOrderFragment.requireActivity())
                    .permissions(permissions)
                    .onForwardToSettings { scope, deniedList ->
                        scope.showForwardToSettingsDialog(
                            deniedList, message, "前往设置", "取消"
                        )
                    }
                    .request { allGranted, _, _ ->
                        if (allGranted) {
                            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
                            requireActivity().startActivity(intent)
                        }
                        resetDepositSelectType()
                    }
                dismiss()
            }
        }
    }

    /**
     * Checks the row recorded in selectDepositTypeIndex in the view. The view hands back that
     * row's data, which becomes the model's deposit type again.
     */
    fun resetDepositSelectType() {
        binding.depositType.setDepositTypeSelected(selectDepositTypeIndex) {
            placeOrderViewModel.setSelectDepositType(it)
        }
    }
    //endregion

    //region #buriedLog
    val noCodeFlag = "noCode"
    /**
     * Builds the tracking payload as a JSON string. The companyId, channel and rentType keys are
     * always written. With org.json, a null value removes the key, so a null companyId or rentNo
     * leaves that key out. The three text fields are also skipped when empty. For example,
     * depositType = "A" with no shop gives channel, rentType and depositType only.
     */
    fun getBuriedLogAccessParam(
        modelTypeName: String? = null,
        serviceMethod: String? = null,
        depositType: String? = null,
        rentNo: String? = null,
        isHelpPay: Boolean? = null,
        result: Boolean? = null
    ): String {
        val data = JSONObject()
        data.put("companyId", placeOrderViewModel.selectShop.value?.companyId)
        data.put("channel", "android-official")
        data.put("rentType", "rent")
        if (isHelpPay != null) {
            data.put("helpPay", isHelpPay)
        }
        if (result != null) {
            data.put("result", result)
        }
        data.put("rentNo", rentNo)
        if (!modelTypeName.isNullOrEmpty()) {
            data.put("modelTypeName", modelTypeName)
        }
        if (!serviceMethod.isNullOrEmpty()) {
            data.put("serviceMethod", serviceMethod)
        }
        if (!depositType.isNullOrEmpty()) {
            data.put("depositType", depositType)
        }
        return data.toString()
    }
    //endregion
}
