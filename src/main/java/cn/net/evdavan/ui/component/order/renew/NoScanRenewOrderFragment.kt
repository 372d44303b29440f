/*
 * Shows the confirmation screen for renewing a no-scan rental and places the renewal order. On
 * view creation it copies the rent and protocol numbers from the navigation args into
 * NewRenewViewModel and requests renewal goods in "noCode" mode. onViewCreated then observes
 * goods, the selected rent type, deposit types, pre-create pricing and both order-create results.
 * User actions go through the inner ClickProxy: picking a rent type calls setRentType, and a
 * coupon selection returned through the back-stack savedStateHandle starts a new pre-create price
 * request. pay() checks consent, goods state and pricing, signs the agreement when needed, then
 * creates a normal or help-pay renewal order; failures are routed by status in createOrderError.
 */
package cn.net.evdavan.ui.component.order.renew

import android.content.Context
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
import cn.net.evdavan.Constants
import cn.net.evdavan.R
import cn.net.evdavan.databinding.NoscanRenewOrderFragmentBinding
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.library.utils.toMoney
import cn.net.evdavan.repository.entity.RentType
import cn.net.evdavan.repository.entity.body.SignAgreementBody
import cn.net.evdavan.repository.entity.dto.CouponInfo
import cn.net.evdavan.repository.remote.ErrorType
import cn.net.evdavan.ui.component.BuriedLogViewModel
import cn.net.evdavan.ui.component.EnterFaqType
import cn.net.evdavan.ui.component.FaqViewModel
import cn.net.evdavan.ui.component.OrderViewModel
import cn.net.evdavan.ui.component.order.adapter.CheckData
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import cn.net.evdavan.util.safeNavigate
import cn.net.evdavan.util.safePopBackStack
import cn.net.evdavan.util.showCustomDialog
import cn.net.evdavan.util.toast
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject

/**
 * 免扫码续租订单确认页
 */
@AndroidEntryPoint(Fragment::class)
class NoScanRenewOrderFragment : Hilt_NoScanRenewOrderFragment(){

    /**
     * Set in onCreateView, so every method that touches the views must run after that call.
     */
    lateinit var binding: NoscanRenewOrderFragmentBinding
    /**
     * Scoped to this fragment, so the selected rent type, coupon codes and pricing live only as
     * long as this screen does.
     */
    val newRenewViewModel:  NewRenewViewModel by viewModels()
    val orderViewModel:  OrderViewModel by viewModels()
    lateinit var clickProxy: ClickProxy
    /**
     * Scoped to the activity; here it is used only to fetch the customer hotline from the dialog
     * shown when goods are missing.
     */
    val faqViewModel: FaqViewModel by activityViewModels()
    // 埋点信息
    val buriedLogViewModel: BuriedLogViewModel by activityViewModels()
    // 是否显示找人付入口
    private var isShowHelpPayView:Boolean = false
    // 是否需要确认协议
    val isNeedAgreement: Boolean get() = args.needGenerate
    // 是否选中找人付，false-未选中 true-选中
    private var isSelectedHelpPay: Boolean? = false
    // 是否从订单详情进入
    var isFromOrderDetail: Boolean? = null


    /**
     * Lazy, so requireArguments() runs on first access only, once the fragment already has its
     * arguments; needGenerate backs isNeedAgreement.
     */
    val args by lazy { NoScanRenewOrderFragmentArgs.fromBundle(requireArguments()) }

    var renewIsBrowse: Boolean = false

    /**
     * 来源页面
     */
    var fromWhere: String? = "OrderDetail"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // ClickProxy must exist before it is handed to the binding, because the layout calls into
        // it.
        clickProxy = ClickProxy()
        binding = NoscanRenewOrderFragmentBinding.inflate(inflater, container, false)
        binding.clickProxy = clickProxy
        binding.title = "订单确认"
        binding.placeOrderToolbar.rlClose.setOnClickListener {
            findNavController().popBackStack()
        }
        // The callback is registered with the fragment as owner, so it stops intercepting back
        // presses once this fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().popBackStack()
        }

        newRenewViewModel.currentRentNo = args.rentNo
        newRenewViewModel.protocolNo = args.protocolNo

        fromWhere = args.fromWhere
        // Only an exact "OrderDetail" gives true; the args value replaces the field default, so a
        // null fromWhere gives false.
        isFromOrderDetail = (fromWhere == "OrderDetail")

        // The goods request starts here, and its result reaches observeRenewGoods, which is
        // registered in onViewCreated.
        newRenewViewModel.fetchRenewGoods(newRenewViewModel.currentRentNo, "noCode")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(newRenewViewModel.renewGoods, this::observeRenewGoods)
        observe(newRenewViewModel.selectRentType, this::observeSelectRentType)
        observe(newRenewViewModel.shopDepositTypeList, this::observeDepositTypeList) // 押金类型
        observe(orderViewModel.aliPaySdkResultLiveData, this::observeAliPaySdkResult) // 支付宝支付
        observe(newRenewViewModel.renewPreCreate, this::observeRenewPreCreate)
        observe(newRenewViewModel.renewCreate, this::observeRenewCreate)
        observe(newRenewViewModel.helpPayOrderCreate, this::observeHelpOrderCreate)

        // Wires listeners after the observers are in place; it needs binding, which is set in
        // onCreateView.
        observeListener()
    }

    /**
     * 监听回调
     */
    private fun observeListener() {
        // 处理优惠券回调
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<List<Int>>("select_coupon_list")
            ?.observe(viewLifecycleOwner) { value: List<Int> ->
                newRenewViewModel.selectedCouponCodes.value = value // 发送新的值
                // Runs when the coupon screen writes "select_coupon_list" into this entry's
                // savedStateHandle. Pricing is recalculated with the new codes, and selectRentType
                // must already hold a value because it is read with !!.
                newRenewViewModel.fetchRenewPreCreate(
                    newRenewViewModel.currentRentNo,
                    newRenewViewModel.protocolNo,
                    newRenewViewModel.selectRentType.value!!.goodsPriceId,
                        newRenewViewModel.selectedCouponCodes.value?.let { it.toIntArray() }
                )
            }

        /** ---------! 确认支付view按钮回调 !--------- **/
        binding.confirmPayView.surePayListener = { clickProxy.pay() }
        // The button is enabled from the start; pay() performs its own checks before any order is
        // placed.
        binding.confirmPayView.setPayButtonSelected(true)

        /** ---------! 选择租赁方式 !--------- **/
        binding.rentType.setServiceModeListener { data: CheckData<RentType>, position: Int ->
            clickProxy.switchRentType(data, position)
        }

        /** ---------! 押金区域 !--------- **/
        binding.depositType.setClicked(false)

        /** ---------! 优惠券部分 !--------- **/
        binding.rentCoupon.showCouponList = { gotoCouponListH5() }

        /** ---------! 确认支付view金额明细回调 !--------- **/
        binding.confirmPayView.orderAmountDetailListener = { showAmountDetailView() }
        // Closing only hides the detail view; showAmountDetailView reads this visibility on the
        // next toggle.
        binding.amountDetailView.closeListener = { binding.amountDetailView.setVisibility(View.GONE) }

        /** ---------! 找人代付部分回调 !--------- **/
        binding.helpPayView.selectedListener = { isSelected: Boolean? ->
            binding.confirmPayView.setPayButtonText(if (isSelected == true) "找人付" else "立即支付")
            isSelectedHelpPay = isSelected
            buriedLogViewModel.sendHelpPayBuriedLog("help_pay_order_confirm_page", if (isSelected ==
                true
            ) "check_button" else "cancel_check_button", isRenew = true)

        }
    }

    /**
     * 展示优惠券信息
     */
    fun showCouponList() {
        // TextUtils.isEmpty treats null as empty, so with no selected rent type or no redeemNo the
        // redeem package flag is false.
        val isUseRedeemPackage = !TextUtils.isEmpty(newRenewViewModel.selectRentType.value?.redeemNo)
        val couponType = newRenewViewModel.selectRentType.value?.redeemTips
        val couponName = newRenewViewModel.selectRentType.value?.redeemName
        // The coupon shown comes from the latest pre-create response, not from the rent type's
        // coupon list.
        val preCreateOrder = newRenewViewModel.renewPreCreate.value?.data?.coupon
        binding.rentCoupon.setCouponInfo(isUseRedeemPackage, couponType, couponName, preCreateOrder)
    }

    /**
     * 展示订单金额详情view
     */
    private fun showAmountDetailView() {
        // isExpand is the state before the toggle. For example, a visible view passes true to the
        // pay bar and is then hidden.
        val isExpand = binding.amountDetailView.getVisibility() == View.VISIBLE
        binding.confirmPayView.setAmountDetailExpandState(isExpand)
        if (isExpand) {
            binding.amountDetailView.setVisibility(View.GONE)
        } else {
            val payDetailList = newRenewViewModel.renewPreCreate.value?.data?.payDetailList
            // Falls back to an empty string when no pre-create result has arrived yet.
            val totalMoneyString = newRenewViewModel.renewPreCreate.value?.data?.totalMoney?.toMoney() ?: ""
            binding.amountDetailView.setVisibility(View.VISIBLE)
            binding.amountDetailView.setPayAmountDetailList(totalMoneyString, payDetailList)
        }
    }

    /**
     * 展示协议view
     */
    fun showAgreementView() {
        // Visibility follows the needGenerate navigation arg, the same flag pay() uses to require
        // consent.
        if (isNeedAgreement) {
            binding.agreement.setVisibility(View.VISIBLE)
        } else {
            binding.agreement.setVisibility(View.GONE)
        }
        binding.agreement.viewAgreement = { gotoAgreementFragment() }
    }

    /**
     * 展示是否找人代付view
     */
    fun showHelpPayView(totalMoney: Double) {
        // Help pay appears only when the view model allows it and the total is positive. A total
        // of 0.0 hides it and clears isSelectedHelpPay, so orderCreate takes the normal order
        // path.
        isShowHelpPayView = newRenewViewModel.isShowHelpPay && totalMoney > 0.0
        if (isShowHelpPayView){
            // When the view is shown again, the button text keeps the earlier help-pay choice.
            binding.confirmPayView.setPayButtonText( if (isSelectedHelpPay == true) "找人付" else "立即支付")
            binding.helpPayView.setVisibility(View.VISIBLE)
            buriedLogViewModel.sendHelpPayBuriedLog("help_pay_order_confirm_page", "order_confirm_page", isRenew = true)

        }else{
            binding.confirmPayView.setPayButtonText( "立即支付")
            binding.helpPayView.setVisibility(View.GONE)
            isSelectedHelpPay = false
        }
    }

    /**
     * 跳转至优惠券使用界面
     */
    private fun gotoCouponListH5() {
        val couponList: MutableList<CouponInfo> = mutableListOf()
        newRenewViewModel.selectRentType.value?.couponList?.let { itCouponList ->
            val list = newRenewViewModel.selectedCouponCodes.value
            itCouponList.forEach { item ->
                if (list != null) {
                    // Marks a coupon of the selected rent type as suggested when its code is among
                    // the selected codes. With no selection yet, each item keeps its existing
                    // suggest flag.
                    item.suggest = list.contains(item.code)
                }
                couponList += item
            }
        }

        // The coupon screen is told which redeem number and rent mode apply; its choice comes back
        // through the "select_coupon_list" key observed in observeListener.
        findNavController().safeNavigate(
            NoScanRenewOrderFragmentDirections.actionNoScanRenewOrderFragmentToH5CouponListFragment(
                isCanSelectCoupon = true,
                shopId = null,
                redeemNo = newRenewViewModel.selectRentType.value?.redeemNo,
                rentMode = newRenewViewModel.selectRentType.value?.rentMode
            )
        )
    }

    /**
     * 跳转至协议页面
     */
    private fun gotoAgreementFragment() {
        // Builds the agreement URL from the base host, the path resource and query fields,
        // including the current rent number. The millisecond timestamp makes each built URL
        // different.
        val agreementUrl: String =  buildString {
            append(Constants.baseHost)
            append(resources.getString(R.string.pay_rent_agreement_path_v2))
            append("?")
            append("hiddenSubmitBtn=true&")
            append("tp=rl&")
            append("rt=${newRenewViewModel.currentRentNo}&")
            append("r=${System.currentTimeMillis()}")
        }
        findNavController().safeNavigate(
            NoScanRenewOrderFragmentDirections.actionNoScanRenewOrderFragmentToAgreementFragment(
                url = agreementUrl,
                rentType = "noCodeRent",
                rentNo = newRenewViewModel.currentRentNo,
                protocolTimes = args.protocolTimes
            )
        )
    }

     /**
      * Inner, so its handlers can reach the fragment's binding, view models and args; the layout
      * calls it through binding.clickProxy.
      */
     inner class ClickProxy {

         /**
          * A second tap on the checked item does nothing. Otherwise every check is cleared and
          * only the tapped position is set. If no price entry matches the item's goodsId, only the
          * list's check marks change and the view model's selection stays the same.
          */
         fun switchRentType(checkData: CheckData<RentType>, position: Int) {
             // 已选中则不处理
             if (checkData.check) return
             // 切换选中的租赁方式
             val list = binding.rentType.getServiceModeList()
             list.forEach { item -> item.check = false; }
             list[position].check = true
             binding.rentType.notifyDataSetChanged()

             newRenewViewModel.renewGoods.value?.data?.priceList?.find { it.goodsPriceId == checkData.data.goodsId }
                 ?.let { newRenewViewModel.setRentType(it) }
         }

         /**
          * Checks run in a fixed order: agreement consent, goods presence, a pending-payment
          * status on goods, pre-create pricing, the selected rent type. Only then is the agreement
          * signed, if needed, and the order created.
          */
         fun pay() {
             if (isNeedAgreement && !binding.agreement.isConsentAgreement) {
                 //收银台开启协议弹窗时--未选择协议调起支付的提示语 客户端写死
                 toast("请勾选协议")
                 return
             }
             val errRes = newRenewViewModel.renewGoods.value
             if (errRes == null) {
                 showCustomDialog(
                     message = "续租单异常，请联系客服",
                     positive = "联系客服" to {
                         faqViewModel.fetchConsumerHotLine(enterFaqType = EnterFaqType.ORDER)
                     },
                     negative = "返回" to { }
                 )
                 return
             }
             // companyId defaults to 0 for the overdue log, and overdueSolve is true only when
             // renewFreeOverdueTips has non-blank text.
             val companyId = errRes.data?.companyId ?: 0
             val overdueSolve = errRes.data?.overdueSolve?.renewFreeOverdueTips.isNullOrBlank().not()
             buriedLogViewModel.buriedOverdueLog("renew_order_confirm_page", "confirm_pay_click", overdueSolve, companyId, args.rentNo)

             // The goods response can itself carry a pending-payment business status; the same
             // dialog as in createOrderError lets the user open the waiting order.
             if (errRes.errorType == ErrorType.BUSINESS && errRes.status == "Has_WaitPay_RenewOrder") {
                 showCustomDialog(
                     errRes.message ?: "您有一笔支付中的订单，请先处理",
                     positive = "前往订单" to {
                         findNavController().safeNavigate(
                             NoScanRenewOrderFragmentDirections.actionNoScanRenewOrderFragmentToOrderWaitPayFragment(
                                 newRenewViewModel.currentRentNo, fromType =  fromWhere
                             )
                         )
                     },
                     negative = "返回" to { },
                 )
                 return
             }

             if (newRenewViewModel.renewPreCreate.value?.data == null) {
                 toast("下单失败，价格有误")
                 return
             }
             if (newRenewViewModel.selectRentType.value == null) {
                 toast("下单失败，请选择正确的续租方式")
                 return
             }
             // When an agreement is needed, orderCreate is passed as the callback of
             // fetchNoCodeSignAgree instead of being called directly.
             if (isNeedAgreement) {
                 val companyId = newRenewViewModel.renewGoods.value?.data?.companyId?.toInt()
                 // Both ids are converted with toInt; a missing value stays null in
                 // SignAgreementBody.
                 val batteryType = newRenewViewModel.renewGoods.value?.data?.batteryType?.code?.toInt()
                 newRenewViewModel.fetchNoCodeSignAgree(SignAgreementBody(
                     companyId = companyId,
                     batteryTypeId = batteryType,
                     rentNo = newRenewViewModel.currentRentNo
                 )) {
                     orderCreate()
                 }
             } else {
                 orderCreate()
             }

         }
     }

    /**
     * 下单失败处理
     */
    fun createOrderError(isBusinessError: Boolean, status: String?, message: String?, safeErrorMessage: String) {
        // The order-create observers call this; branches are tried top to bottom, and every
        // non-business error falls to else.
        when {
            isBusinessError && status == "Has_WaitPay_RenewOrder" -> {
                // 存在待支付的租车或续租
                showCustomDialog(
                    message ?: "您有一笔支付中的订单，请先处理",
                    positive = "前往订单" to {
                            findNavController().safeNavigate(NoScanRenewOrderFragmentDirections.actionNoScanRenewOrderFragmentToOrderWaitPayFragment(
                                newRenewViewModel.currentRentNo, fromType =  fromWhere
                            ))
                        },
                    negative = "返回" to { },
                )
            }
            // Shows a long toast, then pops this screen 3500 ms later through the main-looper
            // Handler.
            isBusinessError && status == "price_diff_sign_agree" -> {
                Toast.makeText(
                    requireContext(),
                    safeErrorMessage,
                    Toast.LENGTH_LONG
                ).show()
                Handler(Looper.getMainLooper()).postDelayed({
                    safePopBackStack()
                }, 3500)
            }
            // For these two statuses the goods reload only after the user taps the dialog button.
            isBusinessError && (status == "coupon_change" || status == "helpPayConfigError")-> {
                showCustomDialog(
                    safeErrorMessage,
                    positive = "我知道了" to {
                        newRenewViewModel.fetchRenewGoods(newRenewViewModel.currentRentNo, "noCode")
                    }
                )
            }
            else -> {
                // Any other failure reloads goods right away so the screen shows fresh prices and
                // options.
                newRenewViewModel.fetchRenewGoods(newRenewViewModel.currentRentNo, "noCode")
                toast(safeErrorMessage)
            }
        }
    }

    /**
     * 支付失败提示，确认后返回首页
     */
    fun showPayErrorDialog(message: String) {
        // Tapping confirm pops back to homeFragment; inclusive is false, so home stays on the
        // stack.
        val context: Context = requireActivity()
        CommonTipsDialog(
            context,
            "提示",
            message,
            "确定",
            tipsConfirm = {
                this@NoScanRenewOrderFragment.findNavController().popBackStack(R.id.homeFragment, false)
            }
        ).show()
    }

    /**
     * 下单
     */
    fun orderCreate(){
        // Returns without doing anything if pricing, the rent type or protocolNo is missing; the
        // protocolNo check guards the !! reads below.
        val payInfo = newRenewViewModel.renewPreCreate.value?.data ?: return
        val rentType = newRenewViewModel.selectRentType.value ?: return
        newRenewViewModel.protocolNo?:return
        // Help pay needs both the user's selection and a visible help-pay view, so a stale
        // selection never creates a help-pay order.
        val isHelpPay = (isSelectedHelpPay == true && isShowHelpPayView)
        if (isHelpPay){
            // Both create calls send the same goodsPriceId, recharge and balance amounts and
            // payType; only the endpoint differs.
            newRenewViewModel.fetchRenewHelpPayOrderCreate(newRenewViewModel.currentRentNo, newRenewViewModel.protocolNo!!,rentType.goodsPriceId,payInfo.rechargeMoney.toString(), payInfo.balanceMoney.toString(),newRenewViewModel.payType)
        }else{
            newRenewViewModel.fetchRenewCreate(newRenewViewModel.currentRentNo, newRenewViewModel.protocolNo!!, rentType.goodsPriceId, payInfo.rechargeMoney.toString(), payInfo.balanceMoney.toString(),newRenewViewModel.payType)
        }
        // The log params mirror the request fields, but protocolNo comes from the navigation args
        // rather than the view model.
        val params = JSONObject()
        params.put("protocolNo",args.protocolNo)
        params.put("goodsPriceId", newRenewViewModel.selectRentType.value?.goodsPriceId)
        params.put("rechargeMoney",payInfo.rechargeMoney.toString())
        params.put("balanceMoney",payInfo.balanceMoney.toString())
        params.put("payType",newRenewViewModel.payType)
        if (isHelpPay){
            buriedLogViewModel.sendHelpPayBuriedLog("help_pay_order_confirm_page", "someone_pay_button_click",newRenewViewModel.currentRentNo,params.toString(), true)
        }else{
            // A normal payment is logged only when the help-pay option was shown; otherwise
            // nothing is logged here.
            if (isShowHelpPayView) buriedLogViewModel.sendHelpPayBuriedLog("help_pay_order_confirm_page", "confirm_and_pay_click",newRenewViewModel.currentRentNo,params.toString(), true)        }
    }
}
