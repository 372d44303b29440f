/*
 * Drives the battery renewal confirmation screen. It loads the agreement config and the renewal
 * goods for args.rentNo, then renders rent packages, deposit types, overdue fines and coupons.
 * Data moves through view-model streams in one direction: the goods result selects the first
 * price, the rent-type stream triggers a pre-create price request, and the price result sets
 * payType, the totals shown and whether help-pay is offered. Coupon choices come back from the
 * coupon list page through back-stack saved state and re-run pricing. pay() reads the latest price
 * result and the checked rent row, then creates either a normal renewal order, settled by balance
 * or by the app payment SDK, or a help-pay order.
 */
package cn.net.evdavan.ui.component.order.renew

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.R
import cn.net.evdavan.databinding.NewRenewOrderFragmentBinding
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.library.utils.toMoney
import cn.net.evdavan.repository.entity.dto.CouponInfo
import cn.net.evdavan.repository.entity.dto.HelpPayDTO
import cn.net.evdavan.repository.entity.dto.RenewGoodsDTO
import cn.net.evdavan.repository.entity.dto.RenewPreCreateDTO
import cn.net.evdavan.repository.entity.dto.RentCreateDTO
import cn.net.evdavan.repository.remote.ErrorType
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.AliPaySdkResult
import cn.net.evdavan.ui.component.BuriedLogViewModel
import cn.net.evdavan.ui.component.EnterFaqType
import cn.net.evdavan.ui.component.FaqViewModel
import cn.net.evdavan.ui.component.OrderViewModel
import cn.net.evdavan.ui.component.order.adapter.CheckData
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import cn.net.evdavan.ui.dialog.HelpPayDialog
import cn.net.evdavan.util.DateUtil
import cn.net.evdavan.util.hideGlobalLoading
import cn.net.evdavan.util.safeNavigate
import cn.net.evdavan.util.safePopBackStack
import cn.net.evdavan.util.showCustomDialog
import cn.net.evdavan.util.showGlobalLoading
import cn.net.evdavan.util.toast
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject

@AndroidEntryPoint(Fragment::class)
class NewRenewOrderFragment : Hilt_NewRenewOrderFragment() {

    /**
     * Scoped to this fragment, so goods, selected price, coupon codes and price results live only
     * as long as this screen; the FAQ and log view models below are shared with the activity.
     */
    private val newRenewViewModel: NewRenewViewModel by viewModels()
    /**
     * Also fragment-scoped; supplies the agreement config and carries the payment SDK result
     * observed in onViewCreated.
     */
    val orderViewModel: OrderViewModel by viewModels()
    val faqViewModel by activityViewModels<FaqViewModel>()

    val buriedLogViewModel by activityViewModels<BuriedLogViewModel>()

    /**
     * Parsed on first access; requireArguments throws if the fragment has no arguments, and the
     * first access happens in onCreateView.
     */
    val args: NewRenewOrderFragmentArgs by lazy {
        NewRenewOrderFragmentArgs.fromBundle(
            requireArguments()
        )
    }

    /**
     * Both are assigned in onCreateView; reading either one earlier throws.
     */
    lateinit var binding: NewRenewOrderFragmentBinding
    lateinit var clickProxy: ClickProxy

    /**
     * 当前续租的租赁单号
     */
    var currentRentNo = ""

    /**
     * 是否是从订单详情跳转过来的
     */
    private var isFromOrderDetail = false

    /**
     * 是否从续签协议页跳转过来的
     */
    private var isFromAgreement = false


    /**
     * 用户是否浏览埋点用标记
     */
    private var renewIsBrowse = false

    private var companyId: String? = null

    /**
     * Payment channel sent with every order creation. It starts as "aliApp" and each price result
     * rewrites it, to "balance" only when balance alone covers the cost.
     */
    private var payType = "aliApp"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // One ClickProxy instance serves both the layout binding and the confirm button listener.
        clickProxy = ClickProxy()
        binding = NewRenewOrderFragmentBinding.inflate(inflater, container, false)
        binding.clickProxy = clickProxy
        // 标题栏关闭按钮
        binding.placeOrderToolbar.rlClose.setOnClickListener {
            findNavController().popBackStack()
        }

        // 系统返回直接回到上一页
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // The callback is tied to this fragment's lifecycle, so system back pops this
            // destination through the NavController for as long as the fragment exists.
            findNavController().popBackStack()
        }

        // 请求数据
        fetchRenewGoods()
        // fromWhere decides where a successful payment returns to ("OrderDetail") and which title
        // is shown ("AgreementFragment"). It is also forwarded to the wait-pay page.
        isFromOrderDetail = args.fromWhere == "OrderDetail"
        isFromAgreement = args.fromWhere == "AgreementFragment"
        // The confirm button is enabled at once; pay() runs its own checks before any order is
        // created.
        binding.confirmPayView.surePayListener = clickProxy::pay
        binding.confirmPayView.setPayButtonSelected(true)
        binding.batteryInfoView.setSelectBatteryLayoutShowState(true)
        binding.batteryInfoView.setRenewHiddenElement()
        binding.renewDepositType.setDepositDescVisibility(View.GONE)
        // The coupon tap handler is installed before any goods arrive; it reads the selected price
        // only when tapped.
        setCouponViewState()

        // 设置标题
        if(isFromAgreement){
            // Coming from the agreement page shows the order confirmation title; every other
            // source shows the renewal agreement title.
            binding.setTitle("订单确认页面")
        }else{
            binding.setTitle("续签协议页面")
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // currentRentNo is only filled here, after the goods request has already started, which is
        // why that request uses args.rentNo directly. Error dialogs, refetches and pay() read
        // currentRentNo, and all of them run after this point.
        super.onViewCreated(view, savedInstanceState)
        // 租电选择类型观察
        observe(newRenewViewModel.selectRentType, ::observeSelectRentType)
        // 支付结果观察
        observe(orderViewModel.aliPaySdkResultLiveData, ::observeAliPaySdkResult)
        // 创建续租商品数据观察
        observe(newRenewViewModel.renewGoods, ::observeRenewGoods)
        // 续租预创建观察
        observe(newRenewViewModel.renewPreCreate, ::observeRenewPreCreate)
        // 续租创建观察
        observe(newRenewViewModel.renewCreate, ::observeRenewCreate)
        // 代付下单观察
        observe(newRenewViewModel.helpPayOrderCreate, ::observeHelpOrderCreate)
        // 赋值
        currentRentNo = args.rentNo
        // 观察其他
        observeValue()
    }

    /**
     * 订单数据获取
     */
    private fun fetchRenewGoods() {
        // The config callback writes views through runOnUiThread. It then requests the goods, so
        // goods loading always waits for the config call to return, even when config is null.
        orderViewModel.fetchAgreementConfig(args.rentNo, protocolNo = args.protocolNo) {config ->
            requireActivity().runOnUiThread{
                companyId = config?.companyId
                binding.protocolTimes.text = config?.agreeTitle ?: ""
                binding.agreement.text = config?.agreeContent ?: ""
            }
            newRenewViewModel.fetchRenewGoods(args.rentNo)
        }
    }

    /**
     * 优惠券初始化
     **/
    private fun setCouponViewState() {
        // A tap marks the current price's coupons, then opens the coupon list page with this
        // rentNo and the selected price's redeemNo and rentMode. Both are null when no price has
        // been selected yet.
        binding.rentCoupon.showCouponList = {
            // 标记已选中的券
            val couponList = newRenewViewModel.selectRentType.value?.couponList?.let { couponList ->
                val selectedCouponList = newRenewViewModel.selectedCouponCodes.value
                // Each coupon's suggest flag is set to whether its code is in selectedCouponCodes;
                // for example, codes [3, 7] and coupons 3 and 5 give true and false. When no codes
                // have been selected, the flags keep their previous values.
                couponList.fold(emptyArray<CouponInfo>()) { p, c ->
                    selectedCouponList?.apply {
                        c.suggest = selectedCouponList.contains(c.code)
                    }
                    p + c
                }
            }

            findNavController().safeNavigate(
                NewRenewOrderFragmentDirections.actionNewRenewOrderFragmentToH5CouponListFragment(
                    isCanSelectCoupon =  true,
                    rentNo =  args.rentNo,
                    redeemNo =  newRenewViewModel.selectRentType.value?.redeemNo,
                    rentMode =  newRenewViewModel.selectRentType.value?.rentMode,
                )
            )
        }
    }


    /**
     *  订阅选择券的回调
     */
    private fun observeValue() {
        // observeValue is called from onViewCreated, where the current entry is this fragment's
        // own, so the coupon page's result stored in this entry's saved state under
        // "select_coupon_list" is delivered here.
        val entry = findNavController().currentBackStackEntry
        val savedStateHandle = entry?.savedStateHandle
        savedStateHandle?.getLiveData<List<Int>?>("select_coupon_list")
            ?.observe(viewLifecycleOwner) {
                // Each result replaces the coupon codes as a whole, null or empty included, and
                // reprices the current package. With no package selected, renewPreCreate sends
                // nothing.
                newRenewViewModel.selectedCouponCodes.value = it
                renewPreCreate(newRenewViewModel.selectRentType.value?.goodsPriceId)
            }
    }



    /**
     * 观察商品数据的返回结果
     */
    fun observeRenewGoods(it: Resource<RenewGoodsDTO.RenewGoods>) {
        // Only the pending-payment business error gets handling here; any other error just hides
        // the loading indicator and leaves the screen unchanged.
        if (it is Resource.DataError) {
            hideGlobalLoading()
            if (it.errorType == ErrorType.BUSINESS && it.status == "Has_WaitPay_RenewOrder") {
                showCustomDialog(
                    it.message ?: "您有一笔支付中的订单，请先处理",
                    "前往订单" to {
                        // The wait-pay page opens for currentRentNo with the same fromWhere, so it
                        // can route back to the right place.
                        findNavController().safeNavigate(
                            NewRenewOrderFragmentDirections.actionNewRenewOrderFragmentToOrderWaitPayFragment(
                                currentRentNo,
                                fromType = args.fromWhere
                            )
                        )
                    },
                    "返回" to {}
                )
                return
            }
        } else if (it is Resource.Success) {
            val renewGoods = it.data
            // A success with no data shows a toast and stops, leaving the rent list empty.
            if (renewGoods == null) {
                toast(it.safeErrorMessage)
                return
            }
            // 页面首次加载时发起浏览埋点
            if (!renewIsBrowse) {
                // isIncentive is true when renewFreeOverdueTips has non-blank text. renewIsBrowse
                // makes this event fire once per fragment instance, even though goods are fetched
                // again after coupon and order errors.
                val isIncentive = !renewGoods.overdueSolve?.renewFreeOverdueTips.isNullOrBlank()
                buriedLogViewModel.buriedOverdueLog(
                    "renew_order_confirm_page",
                    "browse", isIncentive,
                    renewGoods.companyId, args.rentNo
                )
                renewIsBrowse = true
            }

            //设置旧的协议框内容
            agreementCompatible(renewGoods.deviceCompanyName)

            // 容错处理--数据打底
            binding.confirmPayView.setPayButtonContentVisibility(View.VISIBLE)
            // The pay summary shows "-" until the price result for the first package replaces it.
            binding.confirmPayView.setConfirmPayInfo("-")

            binding.batteryInfoView.setShopOutletName(renewGoods.alias)
            binding.batteryInfoView.setBatteryType(renewGoods.batteryType.showBatteryType)
            binding.batteryInfoView.setBatteryDepositRmb("${renewGoods.deposit.toMoney()}元")
            // The first price, if any, becomes rentType below.
            val rentList = renewGoods.priceList.map { price ->
                CheckData(price, false)
            }
            // Every row starts unchecked; observeSelectRentType sets the check mark by matching
            // the package name.
            binding.rentList.setRentList(rentList)
            binding.rentList.setRentTypeListener(clickProxy::switchRentType)
            val securityServices = renewGoods.securityServices
            // The battery loss service fee row is shown only for a positive amount, labelled per
            // year.
            if (securityServices.toDouble() > 0) {
                binding.batteryInfoView.setBatteryLossServiceRmbValue(
                    "${securityServices.toMoney()}元/年",
                    true
                )
            }
            // 设置逾期信息
            setOverdueSolveInfo(renewGoods)
            // 设置第一个为可选中状态
            rentList.firstOrNull()?.let { newRenewViewModel.setRentType(it.data) }
            // 设置优惠券展示
            if (renewGoods.isShowCouponArea) {
                // isShowCouponArea alone decides whether the coupon area is visible, independent
                // of whether the selected price has coupons.
                binding.rentCoupon.visibility = View.VISIBLE
            } else {
                binding.rentCoupon.visibility = View.GONE
            }
        }
    }

    /**
     * 设置服务协议
     */
    private fun agreementCompatible(deviceCompanyName: String?) {
        // With a new agreement that needs no generation, the pay method text is joined to the tips
        // text by a blank-line separator. The old wording is used when deviceCompanyName is null
        // or empty; otherwise the wording is formatted with that name. Every other case shows the
        // tips alone.
        if (args.newAgree && !args.needGenerate) {
            if (deviceCompanyName.isNullOrEmpty()) {
                binding.payMethodView.setPayMethodDesc(
                    resources.getString(R.string.order_pay_method_old) + "\n\r\n" + resources.getString(R.string.order_pay_method_tips)
                )
            } else {
                binding.payMethodView.setPayMethodDesc(
                    resources.getString(
                        R.string.order_pay_method,
                        deviceCompanyName
                    ) + "\n\r\n" + resources.getString(R.string.order_pay_method_tips)
                )
            }
        } else {
            binding.payMethodView.setPayMethodDesc(resources.getString(R.string.order_pay_method_tips))
        }
    }

    /**
     * 观察用户选择的租金类型变化的结果
     */
    fun observeSelectRentType(it: RenewGoodsDTO.Price) {
        // 1.设置租金列表选中状态
        val rents = binding.rentList.getRentList()
        // 2.设置押金方式的类型列表
        val depositTypeList =
            it.depositTypeList.sortedByDescending { depositType -> depositType.userUsing }
                .map { depositType ->
                    // 设置使用中的押金方式的提示信息
                    if (depositType.userUsing) {
                        // sortedByDescending on userUsing puts in-use types first, so [A unused, B
                        // in use] becomes [B checked, A unchecked]. The deposit line reads "paid"
                        // for "user-all" and "deposit-free" otherwise; if several types are in
                        // use, the last one mapped sets the line and the tips.
                        binding.payInfo.setPayInfoOfDeposit(if (depositType.type == "user-all") "已支付" else "免押")
                        resetDepositTypeTips(depositType)
                        CheckData(depositType, true)
                    } else {
                        CheckData(depositType, false)
                    }
                }
        // 3.定位所选的租期套餐
        rents.forEach { item ->
            item.check = false
            // Rows are matched by name, so every row with that name is checked; pay() uses the
            // first checked row.
            if (item.data.name == it.name) {
                item.check = true
            }
        }
        // 4.更新租期套餐
        binding.rentList.setRentList(rents)
        // Tips are refreshed after the rows, based on how many rows there are.
        binding.rentList.setRentTypeTips(size = rents.size)

        // 5.设置押金的选中信息
        binding.renewDepositType.setDepositList(depositTypeList.toMutableList())

        // 6.发起费用计算
        renewPreCreate(it.goodsPriceId)
    }

    /**
     * 计算接口返回时--最终费用查看
     */
    fun observeRenewPreCreate(it: Resource<RenewPreCreateDTO.RenewPreCreate>) {
        if (it is Resource.Success) {
            // A success without data is ignored, leaving the previous figures on screen.
            val renewPreCreateInfo = it.data ?: return
            // 1.设置起租时间和金额信息
            DateUtil().apply {
                val startTime = getDateFormat(renewPreCreateInfo.startTime)
                val endTime = getDateFormat(renewPreCreateInfo.endTime)
                // When today is true, an inline HTML font marker is appended to the start date, so
                // the text reads start + marker + " - " + end; otherwise it reads start + " - " +
                // end.
                val time = startTime.plus(if(renewPreCreateInfo.today) "<font color='#F1521F'>(今日)</font>" else "").plus(" - ").plus(endTime)
                binding.rentTerm.setRentDate(time)
            }
            binding.payInfo.setPayInfoOfRent("${renewPreCreateInfo.rentRmb?.toMoney()}元")
            var tips = ""
            renewPreCreateInfo.apply {
                val totalMoney = renewPreCreateInfo.totalMoney
                val balanceMoney = renewPreCreateInfo.balanceMoney
                val rechargeMoney = renewPreCreateInfo.rechargeMoney
                // For example, balance 30 and recharge 70 give "aliApp" plus a tip showing 30 paid
                // from balance and 70 still due. Balance 100 with recharge 0 gives "balance" and a
                // tip showing only the balance. Zero balance gives "aliApp" and an empty tip.
                tips = when {
                    rechargeMoney.toDouble() == 0.0 && balanceMoney.toDouble() > 0.0 -> {
                        payType = "balance"
                        "含余额支付${balanceMoney.toMoney()}元"
                    }

                    balanceMoney.toDouble() > 0.0 && rechargeMoney.toDouble() > 0.0 -> {
                        payType = "aliApp"
                        "含余额支付${balanceMoney.toMoney()}元，仍需支付${rechargeMoney.toMoney()}元"
                    }

                    else -> {
                        payType = "aliApp"
                        ""
                    }
                }
                // The total appears both in the pay info block and on the confirm button, with the
                // tip from above next to the button.
                binding.payInfo.setPayInfoOfTotalMoney("${totalMoney.toMoney()}元")
                binding.confirmPayView.setConfirmPayInfo("${totalMoney.toMoney()}元", tips)

                binding.rentList.setDiscountTips(renewPreCreateInfo.rentRmbDescribe)
                // The coupon row combines whether the selected price has a redeemNo, that price's
                // redeem texts, and the coupon figure from this price result.
                binding.rentCoupon.setCouponInfo(
                    !TextUtils.isEmpty(newRenewViewModel.selectRentType.value?.redeemNo),
                    newRenewViewModel.selectRentType.value?.redeemTips,
                    newRenewViewModel.selectRentType.value?.redeemName,
                    renewPreCreateInfo.coupon
                )
            }

            // 设置代付的业务状态
            setHelpPayShowState(renewPreCreateInfo)
        } else if (it is Resource.DataError) {
            // After the loader is hidden, "coupon_change" shows a dialog whose acknowledgement
            // refetches the goods, which also resets the selection to the first package. Any other
            // error only shows a toast.
            hideGlobalLoading()
            val msg = it.safeErrorMessage
            when {
                it.status == "coupon_change" -> {
                    showCustomDialog(
                        msg,
                        "我知道了" to {
                            newRenewViewModel.fetchRenewGoods(currentRentNo)
                        })
                }
                else -> {
                   toast(it.safeErrorMessage)
                }
            }
        }
    }

    /**
     * 续租单创建回调
     */
    fun observeRenewCreate(it: @JvmSuppressWildcards Resource<RentCreateDTO.RentCreate>) {
        if (it is Resource.DataError) {
            hideGlobalLoading()
            // Order creation errors share createOrderError with the help-pay flow, so both react
            // the same way to each status.
            createOrderError(
                it.errorType == ErrorType.BUSINESS,
                it.status,
                it.message,
                it.safeErrorMessage
            )
        } else if (it is Resource.Success) {
            hideGlobalLoading()
            val httpRentCreateModel = it.data
            if (httpRentCreateModel == null) {
                toast(it.safeErrorMessage)
                return
            }
            // 余额支付完成时直接关闭页面，否则发起支付宝支付
            if (httpRentCreateModel.jump == "balance") {
                toast("续租电池成功")
                safePopBackStack()
                return
            }
            // For any other jump value, the pay data (empty if null), rentNo and rentDetailNo go
            // to newRenewAliPay, and the outcome is expected on aliPaySdkResultLiveData.
            orderViewModel.newRenewAliPay(
                requireActivity(), httpRentCreateModel.payData ?: "",
                httpRentCreateModel.rentNo, httpRentCreateModel.rentDetailNo ?: "", true
            )
        }
    }


    /**
     * 代付续租单创建结果
     */
    fun observeHelpOrderCreate(it: Resource<HelpPayDTO.HelpPay>) {
        if (it is Resource.DataError) {
            hideGlobalLoading()
            createOrderError(
                it.errorType == ErrorType.BUSINESS,
                it.status,
                it.message,
                it.safeErrorMessage
            )
        } else if (it is Resource.Loading) {
            // Unlike the normal order flow, this handler also shows the loading indicator while
            // the help-pay order is being created.
            showGlobalLoading()
        } else if (it is Resource.Success) {
            hideGlobalLoading()
            val httpHelpModel = it.data
            if (httpHelpModel == null) {
                toast("订单异常")
                return
            }
            // The dialog shares the help-pay url, title and content. Closing it opens the wait-pay
            // page for the new order's rentNo; saving the QR code only sends a log event.
            HelpPayDialog(
                requireActivity(),
                httpHelpModel.url ?: "",
                httpHelpModel.title ?: "",
                httpHelpModel.content ?: "",
            ).apply {
                setDialogClose {
                    findNavController().safeNavigate(
                        NewRenewOrderFragmentDirections.actionNewRenewOrderFragmentToOrderWaitPayFragment(
                            httpHelpModel.rentNo,
                            fromType = args.fromWhere
                        )
                    )
                }
                setShare {
                }
                setSaveQrCode {
                    buriedLogViewModel.sendHelpPayBuriedLog(
                        "help_pay_order_confirm_page",
                        "save_qrcode_to_album",
                        args.rentNo,
                        isRenew = true
                    )
                }
            }.show()
        }
    }

    /**
     * 创建订单出现错误时的提示和状态处理
     */
    private fun createOrderError(
        isBusinessError: Boolean,
        status: String?,
        message: String?,
        safeErrorMessage: String
    ) {
        when {
            // A pending renewal order offers a jump to the wait-pay page for currentRentNo;
            // dismissing does nothing.
            isBusinessError && status == "Has_WaitPay_RenewOrder" -> {
                showCustomDialog(
                    message ?: "您有一笔支付中的订单，请先处理",
                    "前往订单" to {
                        findNavController().safeNavigate(
                            NewRenewOrderFragmentDirections.actionNewRenewOrderFragmentToOrderWaitPayFragment(
                                currentRentNo,
                                fromType = args.fromWhere
                            )
                        )
                    },
                    "返回" to {}
                )
            }

            isBusinessError && status == "price_diff_sign_agree" -> {
                Toast.makeText(requireContext(), safeErrorMessage, Toast.LENGTH_LONG).show()
                // A price difference that requires re-signing shows a long toast, and the screen
                // closes 3500 ms later so the message can be read first.
                Handler(Looper.getMainLooper()).postDelayed({
                    safePopBackStack()
                }, 3500L)
            }

            // Coupon or help-pay config changes wait for the user to acknowledge, then reload the
            // goods and the first package's price.
            isBusinessError && (status == "coupon_change"
                    || status == "helpPayConfigError") -> {
                showCustomDialog(safeErrorMessage, "我知道了" to {
                    newRenewViewModel.fetchRenewGoods(currentRentNo)
                })
            }

            else -> {
                // Any other failure reloads the goods right away and shows the message.
                newRenewViewModel.fetchRenewGoods(currentRentNo)
                toast(safeErrorMessage)
            }
        }
    }

    /**
     * 重置流程提示字符串
     */
    private fun resetDepositTypeTips(depositType: RenewGoodsDTO.DepositType) {
        // Picks the icon that goes with each deposit type string; unknown types fall back to the
        // same icon as "user-all", and the remark is shown unchanged in every case.
        when (depositType.type) {
            "aliPayScore" -> {
                binding.renewDepositType.setDepositTypeTips(
                    R.drawable.deposit_score,
                    depositType.remark
                )
            }

            "guarantee-deposit" -> {
                binding.renewDepositType.setDepositTypeTips(
                    R.drawable.deposit_guarantee,
                    depositType.remark
                )
            }

            "user-all" -> {
                binding.renewDepositType.setDepositTypeTips(
                    R.drawable.deposit_person,
                    depositType.remark
                )
            }

            "unified-deposit" -> {
                binding.renewDepositType.setDepositTypeTips(
                    R.drawable.deposit_free_battery,
                    depositType.remark
                )
            }

            "wxPayScore" -> {
                binding.renewDepositType.setDepositTypeTips(
                    R.drawable.deposit_wx_pay_score,
                    depositType.remark
                )
            }

            else -> {
                binding.renewDepositType.setDepositTypeTips(
                    R.drawable.deposit_person,
                    depositType.remark
                )
            }
        }
    }

    private fun setOverdueSolveInfo(renewGoods: RenewGoodsDTO.RenewGoods) {
        // Without overdue data, the method returns before touching any overdue views, so the
        // overdue block keeps whatever visibility it already has.
        val overdueSolveInfo = renewGoods.overdueSolve ?: return
        binding.overdueInfo.visibility = View.VISIBLE
        // Each of the three text rows is shown only when its text is non-empty.
        if (!TextUtils.isEmpty(overdueSolveInfo.overdueDeductionTitle)) {
            binding.overdueTitle.text = overdueSolveInfo.overdueDeductionTitle
            binding.overdueTitle.visibility = View.VISIBLE
        } else {
            binding.overdueTitle.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(overdueSolveInfo.overdueDeductionContent)) {
            binding.overdueContent.text = overdueSolveInfo.overdueDeductionContent
            binding.overdueContent.visibility = View.VISIBLE
        } else {
            binding.overdueContent.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(overdueSolveInfo.overdueDeductionCompute)) {
            binding.overdueRule.text = overdueSolveInfo.overdueDeductionCompute
            binding.overdueRule.visibility = View.VISIBLE
        } else {
            binding.overdueRule.visibility = View.GONE
        }
        // The fine row needs both a positive fine and needSolve == true; a null needSolve hides
        // it. The row text is the formatted fine followed by renewFreeOverdueTips, or by nothing
        // when that is null.
        if (overdueSolveInfo.overdueFine.toDouble() > 0 && overdueSolveInfo.needSolve == true) {
            binding.payInfo.setForfeitVisibility(View.VISIBLE)
            binding.payInfo.setPayInfoOfForfeit(
                "${overdueSolveInfo.overdueFine.toMoney()}元" + (overdueSolveInfo.renewFreeOverdueTips
                    ?: "")
            )
        } else {
            binding.payInfo.setForfeitVisibility(View.GONE)
        }
    }

    /**
     * 续租价格计算费用
     */
    private fun renewPreCreate(goodsPriceId: Int?) {
        // A null goodsPriceId, such as a coupon result arriving before any package is selected,
        // sends no request.
        if (goodsPriceId != null) {
            // The selected coupon codes are sent as an IntArray, or as null when no selection has
            // been made.
            newRenewViewModel.fetchRenewPreCreate(
                currentRentNo,
                args.protocolNo,
                goodsPriceId,
                newRenewViewModel.selectedCouponCodes.value?.toIntArray()
            )
        }
    }

    /**
     * 支付结果回调
     */
    fun observeAliPaySdkResult(it: Resource<@JvmSuppressWildcards AliPaySdkResult>) {
        if (it is Resource.DataError) {
            hideGlobalLoading()
            // On a network error the payment outcome is unknown, so when a rentNo is available the
            // wait-pay page opens to resolve it.
            if (it.errorType == ErrorType.NET) {
                // After the toast, the wait-pay page is opened with isRenew = true, but only if
                // the error carries a rentNo.
                toast(it.safeErrorMessage)
                // 网络问题时自动弹出订单处理结果
                it.data?.apply {
                    if (rentNo != null) {
                        findNavController().safeNavigate(
                            NewRenewOrderFragmentDirections.actionNewRenewOrderFragmentToOrderWaitPayFragment(
                                rentNo,
                                isRenew = true,
                                fromType = args.fromWhere
                            )
                        )
                    }
                }
            } else if (it.status == "order_has_closed") {
                // A closed order shows a dialog that returns to the home screen instead of a
                // toast.
                showPayErrorDialog(it.safeErrorMessage)
            } else {
                toast(it.safeErrorMessage)
            }
        } else if (it is Resource.Loading) {
            showGlobalLoading()
        } else if (it is Resource.Success) {
            hideGlobalLoading()
            toast(it.safeSuccessMessage)
            // 自动跳转到详情页面
            if (isFromOrderDetail) {
                // From order detail, the inclusive pop removes both this screen and the order
                // detail screen beneath it; otherwise only this screen is popped.
                findNavController().popBackStack(R.id.orderDetailFragment, true)
            } else {
                findNavController().popBackStack()
            }
            // 代付埋点
            val renewGoods = newRenewViewModel.renewGoods.value
            // This log is sent after navigating away. It reads goods and price values still held
            // by the view model, and fires only when help-pay was offered and the total was
            // positive.
            if (renewGoods?.data?.isShowHelpPay == true) {
                val totalMoney = newRenewViewModel.renewPreCreate.value?.data?.totalMoney
                if ((totalMoney?.toDouble() ?: 0.0) > 0.0) {
                    val jsonObject = JSONObject()
                    jsonObject.put("payType", "aliApp")
                    buriedLogViewModel.sendHelpPayBuriedLog(
                        "help_pay_order_confirm_page",
                        "success_pay",
                        param = jsonObject.toString(),
                        isRenew = true
                    )
                }
            }
        }
    }

    /**
     * Set by the help-pay view's listener; every check compares with true, so null counts as not
     * selected.
     */
    private var isSelectedHelpPay: Boolean? = false
    /**
     * Rewritten by each price result and read by pay() to choose between help-pay and a normal
     * order.
     */
    var isShowHelpPayView = false

    /**
     * 代付数据显示状态
     */
    private fun setHelpPayShowState(renewPreCreateInfo: RenewPreCreateDTO.RenewPreCreate) {
        val renewGoods = newRenewViewModel.renewGoods.value
        // Help-pay needs the goods flag and a positive total; a total of 0, for example, hides it
        // even when the goods allow help-pay.
        isShowHelpPayView =
            renewGoods?.data?.isShowHelpPay == true && renewPreCreateInfo.totalMoney.toDouble() > 0.0

        if (isShowHelpPayView) {
            binding.helpPayView.visibility = View.VISIBLE

            // The button label follows the previous choice, so a repricing keeps the "find someone
            // to pay" text if help-pay was checked.
            if (isSelectedHelpPay == true) {
                binding.confirmPayView.setPayButtonText("找人付")
            } else {
                binding.confirmPayView.setPayButtonText("确认并支付订单")
            }

            // The listener is replaced on every repricing; it only updates the label, the stored
            // choice and a log event.
            binding.helpPayView.selectedListener = { isSelected ->
                if (isSelected == true) {
                    binding.confirmPayView.setPayButtonText("找人付")
                    buriedLogViewModel.sendHelpPayBuriedLog(
                        "help_pay_order_confirm_page",
                        "check_button",
                        isRenew = true
                    )
                } else {
                    binding.confirmPayView.setPayButtonText("确认并支付订单")
                    buriedLogViewModel.sendHelpPayBuriedLog(
                        "help_pay_order_confirm_page",
                        "cancel_check_button",
                        isRenew = true
                    )
                }
                isSelectedHelpPay = isSelected
            }

            // This view event is logged each time a price result shows the help-pay section, so
            // once per repricing.
            buriedLogViewModel.sendHelpPayBuriedLog(
                "help_pay_order_confirm_page",
                "order_confirm_page",
                isRenew = true
            )
        } else {
            binding.confirmPayView.setPayButtonText("确认并支付订单")
            // Hiding the section does not clear isSelectedHelpPay, but pay() also requires
            // isShowHelpPayView, so a normal order is created.
            binding.helpPayView.visibility = View.GONE
        }
    }

    /**
     * 订单已关闭时的提示，确认后回到首页
     */
    private fun showPayErrorDialog(message: String) {
        // Pops back to homeFragment without removing it, so the home screen stays as the top
        // destination.
        val confirmAction: Dialog.() -> Unit = {
            findNavController().popBackStack(R.id.homeFragment, false)
        }
        CommonTipsDialog(
            requireActivity(),
            "提示",
            message,
            "确定",
            tipsConfirm = confirmAction,
            hideCancel = true
        ).show()
    }

    /**
     * Inner class, so its handlers read this fragment's view models, binding and help-pay flags
     * directly.
     */
    inner class ClickProxy {
        /**
         * 用户切换租期套餐类型
         */
        fun switchRentType(rentCheckData: CheckData<RenewGoodsDTO.Price>, position: Int) {
            // The chosen price goes to the view model; the selectRentType observer then updates
            // the check marks, the deposit list and the pricing.
            newRenewViewModel.setRentType(rentCheckData.data)
        }

        /**
         * 支付
         */
        fun pay() {
            // Guards run in order: missing goods, a pending renewal order, a missing price result,
            // no checked package, and no unit price. Each one stops with a dialog or toast before
            // any request is sent.
            val renewGoods = newRenewViewModel.renewGoods.value
            if (renewGoods == null) {
                showCustomDialog(
                    "续租单异常，请联系客服",
                    "联系客服" to {
                        faqViewModel.fetchConsumerHotLine(enterFaqType = EnterFaqType.ORDER)
                    },
                    "返回" to {}
                )
                return
            }
            //缴电池分不抵费埋点
            val companyId = renewGoods.data?.companyId ?: 0
            val isIncentive = !renewGoods.data?.overdueSolve?.renewFreeOverdueTips.isNullOrBlank()
            buriedLogViewModel.buriedOverdueLog(
                "renew_order_confirm_page",
                "confirm_pay_click",
                isIncentive,
                companyId,
                args.rentNo
            )
            // renewGoods is the stored resource, so a pending-order error from the goods request
            // still blocks payment here.
            if (renewGoods.errorType == ErrorType.BUSINESS && renewGoods.status == "Has_WaitPay_RenewOrder") {
                showCustomDialog(
                    renewGoods.message ?: "您有一笔支付中的订单，请先处理",
                    "前往订单" to {
                        findNavController().safeNavigate(
                            NewRenewOrderFragmentDirections.actionNewRenewOrderFragmentToOrderWaitPayFragment(
                                currentRentNo,
                                fromType = args.fromWhere
                            )
                        )
                    },
                    "返回" to {}
                )
                return
            }
            // overdueInfo holds the latest price result; the recharge and balance amounts sent
            // with the order come from it.
            val overdueInfo = newRenewViewModel.renewPreCreate.value?.data
            if (overdueInfo == null) {
                toast("下单失败，价格有误")
                return
            }
            // 从页面上选中的租期
            val selectRent = binding.rentList.getRentList().firstOrNull { it.check }
            if (selectRent == null) {
                toast("下单失败，请选择正确的续租方式")
                return
            }

            // 未获取到价格时提示联系客服
            if (selectRent.data.unitPrice == null) {
                showCustomDialog(
                    "获取价格失败，请联系客服",
                    "联系客服" to {
                        faqViewModel.fetchConsumerHotLine(enterFaqType = EnterFaqType.ORDER)
                    },
                    "返回" to {}
                )
                return
            }

            // 根据状态是代付还是主动支付
            val isHelpPayAction = isSelectedHelpPay == true && isShowHelpPayView
            if (isHelpPayAction) { // 要调取代付
                newRenewViewModel.fetchRenewHelpPayOrderCreate(
                    currentRentNo,
                    args.protocolNo,
                    selectRent.data.goodsPriceId,
                    overdueInfo.rechargeMoney.toString(),
                    overdueInfo.balanceMoney.toString(), payType
                )
            } else {
                // 调用下单接口
                newRenewViewModel.fetchRenewCreate(
                    currentRentNo, args.protocolNo, selectRent.data.goodsPriceId,
                    overdueInfo.rechargeMoney.toString(), overdueInfo.balanceMoney.toString(), payType
                )
            }

            // 埋点
            val jsonObject = JSONObject()
            // The log payload repeats the order request fields.
            jsonObject.put("protocolNo", args.protocolNo)
            jsonObject.put("goodsPriceId", selectRent.data.goodsPriceId)
            jsonObject.put("rechargeMoney", overdueInfo.rechargeMoney.toString())
            jsonObject.put("balanceMoney", overdueInfo.balanceMoney.toString())
            jsonObject.put("payType", payType)
            if (isHelpPayAction) {
                // A help-pay click and a normal click with help-pay offered are logged under
                // different events; nothing is logged when the help-pay section is hidden.
                buriedLogViewModel.sendHelpPayBuriedLog(
                    "help_pay_order_confirm_page",
                    "someone_pay_button_click",
                    currentRentNo,
                    jsonObject.toString(),
                    true
                )
            } else if (isShowHelpPayView) {
                buriedLogViewModel.sendHelpPayBuriedLog(
                    "help_pay_order_confirm_page",
                    "confirm_and_pay_click",
                    currentRentNo,
                    jsonObject.toString(),
                    true
                )
            }
        }
    }
}
