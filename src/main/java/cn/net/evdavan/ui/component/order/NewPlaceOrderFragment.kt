/*
 * Drives the screen for placing a rental order: the user picks a battery type, a deposit method, a
 * rent type and a rent term, then pays. onCreateView binds the layout, seeds PlaceOrderViewModel
 * with the navigation arguments and wires the widget listeners. onViewCreated registers one
 * observer object per LiveData, each built with a reference to this fragment. Widget events go
 * through setListener and ClickProxy back into the view model, which re-requests the preorder
 * price. selectDepositTypeIndex is the shared state that lets dialogs and failed guarantee scans
 * restore the deposit selection, and pay() always runs getPayInfo validation before choosing
 * Alipay credit, help-pay or a normal order.
 */
package cn.net.evdavan.ui.component.order

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.R
import cn.net.evdavan.databinding.NewPlaceOrderFragmentBinding
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.library.repository.entity.dto.ShopOutlet
import cn.net.evdavan.repository.entity.ApplyDepositStatus
import cn.net.evdavan.repository.entity.DepositShowType
import cn.net.evdavan.repository.entity.RentType
import cn.net.evdavan.repository.entity.body.PayInfoBody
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
import cn.net.evdavan.util.buriedPoint
import cn.net.evdavan.util.PermissionToastUtil
import cn.net.evdavan.util.safeNavigate
import cn.net.evdavan.util.toast
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.google.gson.Gson
import com.permissionx.guolindev.PermissionX
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt_NewPlaceOrderFragment is the Hilt-generated base class, extended explicitly because the
 * annotation names Fragment as the base type; it gives the view model delegates below their Hilt
 * factory.
 */
@AndroidEntryPoint(Fragment::class)
class NewPlaceOrderFragment : Hilt_NewPlaceOrderFragment() {

    /**
     * Assigned in onCreateView; ClickProxy methods and the dialog helpers all read it, so calling
     * them before the view exists throws UninitializedPropertyAccessException.
     */
    lateinit var binding: NewPlaceOrderFragmentBinding

    //扫码网点与所选网点是否属于同一公司
    var isSameCompany = false

    /**
     * pay() only creates a help-pay order when this flag and isSelectedHelpPay are both true, and
     * it also decides whether the self-pay click is logged; isSelectedHelpPay is compared with ==
     * true, so null counts as not selected.
     */
    var isShowHelpPayView = false

    /**
     * Fragment-scoped, so the order state is discarded when this fragment is destroyed, while the
     * three activity-scoped models below are shared with other screens of the same activity.
     */
    val placeOrderViewModel by viewModels<PlaceOrderViewModel>()

    val orderViewModel by viewModels<OrderViewModel>()


    val homeCardTypeViewModel by activityViewModels<HomeOrderListShowSourceViewModel>()

    val buriedLogViewModel by activityViewModels<BuriedLogViewModel>()

    internal val faqViewModel by activityViewModels<FaqViewModel>()

    /**
     * Parsed on first access; requireArguments throws if the fragment was created without an
     * argument bundle.
     */
    val args: NewPlaceOrderFragmentArgs by lazy {
        NewPlaceOrderFragmentArgs.fromBundle(requireArguments())
    }

    //当前选中的押金方式下标
    var selectDepositTypeIndex = -1

    /**
     * Handed to the data binding in onCreateView and also called directly from the widget
     * listeners in setListener.
     */
    val clickProxy = ClickProxy()

    /**
     * 是否选择代付
     */
    var isSelectedHelpPay: Boolean? = false

    inner class ClickProxy {

        /**
         * Records the index of whichever entry is checked when this method starts, before it
         * changes any flags, so resetDepositSelectType can restore it if a later dialog or scan is
         * cancelled.
         */
        fun switchDepositType(checkData: CheckData<DepositShowType>) {
            binding.depositType.getDepositList().forEachIndexed { index, depositShowType ->
                if (depositShowType.check) {
                    selectDepositTypeIndex = index
                }
            }

            // Runs even when the tapped entry is already checked, because the early return comes
            // later.
            if (checkData.data.isUnifiedDeposit) {
                //切换成统一免押，拉取申请信息
                placeOrderViewModel.fetchApplyDepositType()
            }

            // For the guarantee type, a conflict with a per-day rent type ends the method before
            // the scanner opens or any selection changes.
            if (checkData.data.isGuaranteeDeposit) {

                //按日服务期订单不支持担保免押
                if (this@NewPlaceOrderFragment.checkDayDepositAndDayRentType(
                        checkData.data,
                        message = "按日服务期订单不支持担保免押"
                    )
                ) {
                    return
                }

                openScanGuaranteeQrCode()
            }else{
                // Tapping any non-guarantee type resets the guarantee entry's status in the
                // fetched list to WAIT, mutating the item inside the LiveData value without
                // posting a new value.
                placeOrderViewModel.shopDepositTypeList.value?.data?.firstOrNull{
                    it.isGuaranteeDeposit
                }?.status = ApplyDepositStatus.WAIT
            }


            // A tap on the already-checked entry stops here, after the fetch or scan steps above
            // have run.
            if (checkData.check) return

            placeOrderViewModel.setSelectDepositType(checkData.data)


            // Clears every flag, then checks each entry whose type equals the tapped one, and
            // pushes the list back so the widget redraws.
            val depositList = binding.depositType.getDepositList()
            depositList.forEach {
                it.check = false
            }
            depositList.forEach {
                if (it.data.type == checkData.data.type) {
                    it.check = true
                }
            }
            binding.depositType.setDepositList(depositList)
        }

        /**
         * A tap on the already-selected rent type does nothing.
         */
        fun switchRentType(checkData: CheckData<RentType>, position: Int) {
            if (checkData.check) return

            if (this@NewPlaceOrderFragment.checkDayDepositAndDayRentType(
                    selectRentType = checkData.data,
                    message = "担保免押不支持按日服务期订单"
                )
            ) {
                return
            }


            // The price entry is taken by the same position as the rent row, so position must be a
            // valid index into priceList; a null priceList yields a null price.
            val selectPrice = placeOrderViewModel.priceList.value?.priceList?.get(position)

            binding.rentType.getRentList().forEach {
                it.check = false
            }
            binding.rentType.getRentList()[position].check = true
            binding.rentType.notifyDataSetChanged()
            // generateDayLevel must run first, because setRentNumber reads minRentDay and
            // maxRentDay from the view model right after.
            placeOrderViewModel.generateDayLevel(selectPrice)

            binding.rentTerm.setRentNumber(
                placeOrderViewModel.minRentDay,
                placeOrderViewModel.maxRentDay
            )


            // The selected rent type is published last, after the widgets already show the new
            // range.
            placeOrderViewModel.setSelectRentType(checkData.data)
        }

        fun pay() {

            // Validation failures have already shown a toast or dialog inside getPayInfo, so the
            // method just stops.
            val basePayInfoBody = getPayInfo() ?: return

            val needHelpPay = (isSelectedHelpPay == true) && isShowHelpPayView

            // Alipay credit deposit takes precedence over both order paths and returns early, so
            // no click log is sent for it.
            if (placeOrderViewModel.selectShopDepositType.value?.isAliPayScore == true) {//支付宝信用
                placeOrderViewModel.aliScore(
                    requireActivity(),
                    basePayInfoBody,
                    needHelpPay
                )
                return
            }
            if (needHelpPay) {
                placeOrderViewModel.fetchHelpPayOrderCreate(basePayInfoBody)
            } else {
                //下单
                placeOrderViewModel.fetchNewRentCreate(basePayInfoBody)
            }

            // Logging follows order creation: help-pay logs someone_pay_button_click with the
            // request as JSON, while self-pay logs confirm_and_pay_click only when the help-pay
            // option was shown.
            if (needHelpPay) {
                buriedLogViewModel.sendHelpPayBuriedLog(
                    "help_pay_order_confirm_page",
                    "someone_pay_button_click",
                    null,
                    Gson().toJson(basePayInfoBody),
                    false
                )
            } else {
                //自用
                if (isShowHelpPayView) {
                    buriedLogViewModel.sendHelpPayBuriedLog(
                        "help_pay_order_confirm_page",
                        "confirm_and_pay_click",
                        null,
                        Gson().toJson(basePayInfoBody),
                        false
                    )
                }

            }


        }

        //担保扫码
        private fun openScanGuaranteeQrCode() {
            // Opens the scanner without QR analysis and handles its result by type.
            startScanner(
                requireContext(),
                tips = "请扫描担保二维码",
                isAnalyzeQrCode = false
            ) { qrDetail ->
                when (qrDetail) {

                    is QrDetail.BaseQr -> {//二维码有效且已选择网点时提交担保
                        // The guarantee is submitted only when a shop is selected and the code
                        // carries data; if either is null nothing happens and the current
                        // selection stays as it is.
                        placeOrderViewModel.selectShop.value?.code?.let { shopCode ->
                            qrDetail.data?.let {
                                placeOrderViewModel.fetchGuaranteeScan(
                                    it,
                                    shopCode.toString(),
                                    // Selects the guarantee deposit once the code is accepted, or
                                    // restores the previously recorded deposit selection.
                                    ScanGuaranteeQrCodeCallback(this@NewPlaceOrderFragment)
                                )
                            }
                        }


                    }

                    is QrDetail.NoScanner -> {
                        // Closing the scanner without a result restores the previously checked
                        // deposit type.
                        resetDepositSelectType()
                    }

                    else -> {
                        // Any other result type is rejected with a toast and the same restore.
                        this@NewPlaceOrderFragment.toast("请扫描正确的担保二维码")
                        resetDepositSelectType()
                    }
                }
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = NewPlaceOrderFragmentBinding.inflate(inflater, container, false)
        binding.clickProxy = clickProxy
        // Needed so LiveData expressions in the layout update with this fragment's lifecycle.
        binding.lifecycleOwner = this
        // Cabinet id and protocol number are seeded before any observer is registered in
        // onViewCreated.
        placeOrderViewModel.devId.value = args.devId
        placeOrderViewModel.protocolNo.value = args.protocolNo

        // Order content starts hidden and the totals start cleared.
        changeContentWithoutShopShow(false)

        //添加返回键监听
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().popBackStack()
        }

        binding.placeOrderToolbar.rlClose.setOnClickListener {
            findNavController().popBackStack()
        }

        when {
            // devId is checked first, so when both a cabinet id and a shop are passed the
            // cabinet-card entry is recorded.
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

        setListener()

        binding.payMethod.setPayMethodDesc(resources.getString(R.string.order_pay_method_tips))

        return binding.root
    }

    @Suppress("NAME_SHADOWING")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The shop is set before the goods type so that view model state already knows the shop
        // when the goods type arrives.
        args.selectShop?.let { placeOrderViewModel.setSelectShop(it) }
        placeOrderViewModel.setSelectGoodsType(args.batteryGoods)

        // Falls back to an empty name when no shop was passed.
        binding.batteryInfo.setShopOutletName(args.selectShop?.alias ?: "")


        observe(placeOrderViewModel.shopBatteryList, GoodsTypeListObserver(this))
        observe(placeOrderViewModel.selectBatteryType, SelectGoodsTypeObserver(this))
        observe(placeOrderViewModel.shopDepositTypeList, DepositTypeListObserver(this))
        observe(placeOrderViewModel.selectShopDepositType, DepositTypeObserver(this))
        observe(placeOrderViewModel.rentTypeList, RentTypeListObserver(this))
        observe(placeOrderViewModel.selectRentType, SelectGoodsPriceTypeObserver(this))
        observe(placeOrderViewModel.selectRentDate, SelectRentDateObserver(this))
        observe(placeOrderViewModel.payInfo, PayInfoObserver(this))
        observe(placeOrderViewModel.applyShopDepositTypeList, ApplyShopDepositTypeListObserver(this))
        observe(placeOrderViewModel.applyResult, ApplyResultObserver(this))
        observe(placeOrderViewModel.rentCreate, RentCreateObserver(this))
        //创建代付订单
        observe(placeOrderViewModel.helpPayOrderCreate, HelpOrderCreateObserver(this))
        //支付宝SDK回调
        observe(orderViewModel.aliPaySdkResultLiveData, AliPaySdkResultObserver(this))
        observe(placeOrderViewModel.cabinetFindShopInfoForDevId, CabinetFindShopObserver(this))
        observe(placeOrderViewModel.priceList, PriceListObserver(this))

        // Only a true flag is saved here; getPayInfo saves the argument value again on every
        // successful validation.
        if (args.isConfigScanCabinet) {
            orderViewModel.saveSupportScanCabinetConfig(true)
        }

        observeValue()

    }

    private fun setListener() {
        // A new battery type goes straight to the view model; its observer handles the follow-up.
        binding.batteryInfo.selectedBatteryTypeListener = {
            placeOrderViewModel.setSelectGoodsType(it)
        }
        // A scanned cabinet id replaces devId before the shop lookup, so later battery-type
        // fetches in setShopOutletForProhibited use the new cabinet.
        binding.batteryInfo.scanCabinetListener = {
            placeOrderViewModel.devId.value = it
            placeOrderViewModel.fetchShopInfoForCabinetCard(it)
        }
        // Every change of rent term re-requests the preorder price.
        binding.rentTerm.selectedDayIndexListener = { day ->
            placeOrderViewModel.setSelectRentDate(day)
            placeOrderViewModel.fetchOrderPreCreate()
        }
        //确认支付
        binding.confirmPayView.surePayListener = {

            clickProxy.pay()
        }
        //押金方式切换
        binding.depositType.setDepositTypeListener {
            clickProxy.switchDepositType(it)
        }
        binding.rentType.setRentTypeListener { checkData, position ->
            clickProxy.switchRentType(checkData, position)
        }


        //优惠券列表
        binding.rentCoupon.showCouponList = {
            val supportCouponList = placeOrderViewModel.selectRentType.value?.supportCouponList
            val selectedCouponCodes = placeOrderViewModel.selectedCouponCodes.value
            var couponArray = arrayOf<CouponInfo>()
            supportCouponList?.forEach { coupon ->
                if (selectedCouponCodes != null) {
                    // Marks coupons already chosen as suggested; when no codes have been chosen
                    // yet, each coupon's existing suggest flag is left as it is.
                    coupon.suggest = selectedCouponCodes.contains(coupon.code)
                }
                couponArray += coupon
            }
            findNavController().safeNavigate(
                NewPlaceOrderFragmentDirections.actionNewPlaceOrderFragmentToH5CouponListFragment(
                    shopId = placeOrderViewModel.selectShop.value?.code.toString(),
                    isCanSelectCoupon = true,
                    redeemNo = placeOrderViewModel.selectRentType.value?.redeemNo,
                    rentMode = placeOrderViewModel.selectRentType.value?.rentModeType?.value
                )
            )
        }
    }


    private fun observeValue() {
        // A coupon code list posted under select_coupon_list to this back stack entry's saved
        // state replaces the selection and re-requests the preorder price; observing with
        // viewLifecycleOwner stops delivery once the view is destroyed.
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<List<Int>>("select_coupon_list")
            ?.observe(viewLifecycleOwner){
                placeOrderViewModel.selectedCouponCodes.value = it
                placeOrderViewModel.fetchOrderPreCreate()
            }
    }


    //设置扫电柜时的网点信息
    fun setShopOutletForProhibited(shopOutlet: ShopOutlet) {
        // Stores the scanned outlet and compares company ids; for example 7 against a selected
        // shop of company 7 gives true, and when both ids are null the comparison is also true.
        placeOrderViewModel.currentScanQrShopOutlet.value = shopOutlet
        isSameCompany = shopOutlet.companyId == placeOrderViewModel.selectShop.value?.companyId
        val companyId = shopOutlet.companyId
        if (companyId != null) {
            // When the outlet has a company, battery types for the cabinet are fetched only if the
            // check reports true; on false the order-limit LiveData is initialised instead.
            orderViewModel.fetchOrderProhibited(requireContext(), companyId) {
                if (it) {
                    placeOrderViewModel.fetchBatteryTypes(placeOrderViewModel.devId.value)
                } else {
                    orderViewModel.initOrderLimitLiveData()
                }
            }
        } else {
            // Without a company id, the check is skipped and battery types are fetched directly.
            placeOrderViewModel.fetchBatteryTypes(placeOrderViewModel.devId.value)
        }
    }


    //跳转客服
    fun showErrorToFaqDialog(errorMessage: String) {
        MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).show {
            title(text = "提示")
            message(text = errorMessage)
            // With auto-dismiss off, only the back button closes the dialog; contacting support
            // leaves it open.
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

    //支付失败
    fun showPayErrorDialog(message: String) {
        CommonTipsDialog(
            context = requireActivity(),
            title = "提示",
            describe = message,
            confirmText = "确定",
            tipsConfirm = { dialog ->
                findNavController().popBackStack(R.id.homeFragment, false)
            },
            hideCancel = true
        ).show()
    }

    fun showApplyDeposit() {
        MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).show {
            title(text = "提示")
            message(text = "申请免押资格，需等待网点审核")
            noAutoDismiss()
            // Not cancelable, so the user must tap a button, and either button restores the
            // previously checked deposit type.
            cancelable(false)
            negativeButton(text = "返回") {
                dismiss()
                resetDepositSelectType()
            }
            positiveButton(text = "申请") {
                // The apply request is sent before the dialog closes and the deposit selection is
                // reset.
                placeOrderViewModel.fetchUnifiedApply()
                dismiss()
                resetDepositSelectType()
            }
        }
    }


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
                val phoneNumber =
                    placeOrderViewModel.selectShop.value?.leadingPhone
                val tips = requireContext().resources.getString(R.string.tips_permission_callPhone)
                val permissions = listOf("android.permission.CALL_PHONE")

                val permissionToastUtil = PermissionToastUtil()
                // Shows an explanation of the phone permission, then requests it through
                // PermissionX; denied-forever cases get a dialog offering the settings page.
                permissionToastUtil.show(
                    requireActivity(),
                    permissions,
                    "拨打电话",
                    tips
                )
                PermissionX.init(requireActivity())
                    .permissions(permissions)
                    .onForwardToSettings { scope, deniedList ->
                        scope.showForwardToSettingsDialog(
                            deniedList,
                            tips,
                            "前往设置",
                            "取消"
                        )
                    }

                    .request { allGranted, grantedList, deniedList ->
                        if (allGranted) {
                            // The dialer opens only when every requested permission is granted.
                            Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")).also {
                                requireActivity().startActivity(it)
                            }
                        }
                        // The deposit selection is restored whatever the permission result is.
                        resetDepositSelectType()
                    }

                // Runs immediately, before the permission result arrives, because the request
                // completes asynchronously.
                dismiss()
            }
        }
    }

    //重置押金方式选择
    fun resetDepositSelectType(){
        // Re-checks the entry at the recorded index and passes its type back to the view model so
        // both stay in step.
        binding.depositType.setDepositTypeSelected(selectDepositTypeIndex) {
            placeOrderViewModel.setSelectDepositType(it)
        }
    }

    //切换订单询价页面显示
    fun changeContentWithoutShopShow(isShow: Boolean) {
        val status = when (isShow) {
            true -> View.VISIBLE
            else -> View.GONE
        }
        binding.batteryInfo.setSelectBatteryLayoutShowState(isShow)
        binding.depositType.visibility = status
        binding.rentType.visibility = status
        binding.rentTerm.visibility = status
        binding.payInfo.visibility = status
        binding.payMethod.visibility = status
        if (!isShow) {

            // Hiding also clears the displayed total and confirm-bar amounts, so stale prices are
            // never shown while content is hidden.
            binding.payInfo.setPayInfoOfTotalMoney("")
            binding.confirmPayView.setConfirmPayInfo("", "")
        }
    }

    //提交前的支付参数校验
    fun getPayInfo(): PayInfoBody? {

        //获取整合好的参数信息
        val payInfo = placeOrderViewModel.getNewBasePayInfoRequestBody()

        if (orderViewModel.orderLimitLiveData.value == true) {
            // Shows the stored limit message; pay() receives null and sends nothing.
            MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).show {
                title(text = "提示")
                message(text = orderViewModel.orderLimitMsgLiveData.value)
                noAutoDismiss()
                cancelable(true)
                positiveButton(text = "确定") {
                    dismiss()
                }
            }
            return null
        }

        if (placeOrderViewModel.selectBatteryType.value == null) {
            toast("请选择电池型号")
            return null
        }

        if (payInfo == null) {
            toast("请检查支付信息")
            return null
        }

        // The scan-cabinet setting is saved only after every check has passed.
        orderViewModel.saveSupportScanCabinetConfig(args.isConfigScanCabinet)

        return payInfo

    }
}
