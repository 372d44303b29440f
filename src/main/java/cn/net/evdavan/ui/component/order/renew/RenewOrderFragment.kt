package cn.net.evdavan.ui.component.order.renew

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.net.evdavan.databinding.RenewOrderFragmentBinding
import cn.net.evdavan.library.utils.SelectDialog
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.library.utils.toMoney
import cn.net.evdavan.repository.entity.RentModeType
import cn.net.evdavan.repository.entity.RentType
import cn.net.evdavan.repository.entity.dto.RenewGoodsDTO
import cn.net.evdavan.repository.entity.dto.RenewOrderCreateDTO
import cn.net.evdavan.repository.remote.ErrorType
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.AliPaySdkResult
import cn.net.evdavan.ui.component.FaqViewModel
import cn.net.evdavan.ui.component.OrderViewModel
import cn.net.evdavan.ui.component.order.adapter.CheckData
import cn.net.evdavan.ui.component.order.adapter.RentTypeAdapter
import cn.net.evdavan.ui.component.order.conversion.conversionToRentTypeList
import cn.net.evdavan.util.hideGlobalLoading
import cn.net.evdavan.util.safeNavigate
import cn.net.evdavan.util.showCustomDialog
import cn.net.evdavan.util.showGlobalLoading
import cn.net.evdavan.util.toast
import com.afollestad.materialdialogs.MaterialDialog
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal

/**
 * 续租：选择续租方式和续租时长，生成续租单后在支付弹窗中支付，支付期限内可取消续租单
 */
@AndroidEntryPoint(Fragment::class)
class RenewOrderFragment : Hilt_RenewOrderFragment() {

    private val renewViewModel: RenewViewModel by viewModels()
    val orderViewModel: OrderViewModel by viewModels()
    val faqViewModel: FaqViewModel by activityViewModels()
    private val args by lazy { RenewOrderFragmentArgs.fromBundle(requireArguments()) }

    lateinit var binding: RenewOrderFragmentBinding
    private lateinit var clickProxy: ClickProxy
    private val rentTypeAdapter = RentTypeAdapter()

    /**
     * 当前续租的租赁单号
     */
    var currentRentNo = ""
    private var renewGoods: RenewGoodsDTO.RenewGoods? = null
    private var renewOrder: RenewOrderCreateDTO.RenewOrderCreate? = null
    private var payDialog: RenewPayDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        clickProxy = ClickProxy()
        binding = RenewOrderFragmentBinding.inflate(inflater, container, false)
        binding.clickProxy = clickProxy
        binding.placeOrderToolbar.rlClose.setOnClickListener { findNavController().popBackStack() }
        rentTypeAdapter.clickListener = OnCreateViewRentTypeSwitcher(clickProxy)
        binding.rentList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rentList.adapter = rentTypeAdapter
        currentRentNo = args.rentNo
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(renewViewModel.renewGoods, ::observeRenewGoods)
        observe(renewViewModel.selectRentType) { showPrice() }
        observe(renewViewModel.rentNumber) { showPrice() }
        observe(renewViewModel.countDownNumLiveData, ::observeCountDown)
        observe(renewViewModel.renewOrderCreate, ::observeRenewOrderCreate)
        observe(renewViewModel.renewOrderPay, ::observeRenewOrderPay)
        observe(orderViewModel.aliPaySdkResultLiveData, ::observeAliPaySdkResult)
        observe(orderViewModel.closeOrderLiveData, ::observeCloseRenewOrder)
        renewViewModel.fetchRenewGoods(currentRentNo)
    }

    override fun onDestroyView() {
        payDialog?.dismiss()
        super.onDestroyView()
    }

    private fun observeRenewGoods(resource: Resource<RenewGoodsDTO.RenewGoods>) {
        if (resource is Resource.Loading) return showGlobalLoading()
        hideGlobalLoading()
        val goods = resource.data
        if (resource !is Resource.Success || goods == null) {
            if (resource.errorType == ErrorType.BUSINESS && resource.status == "Has_WaitPay_RenewOrder") {
                showHasWaitPayDialog(currentRentNo)
            } else {
                toast(resource.safeErrorMessage)
            }
            return
        }
        renewGoods = goods
        binding.shop.text = goods.alias
        binding.batteryType.text = goods.batteryType.showBatteryType
        binding.depositValue.text = "${goods.deposit.toMoney()}元"
        binding.rentDate.text = "${goods.renewStartTime} 起"
        val rentList = goods.conversionToRentTypeList().map { CheckData(it, false) }
        rentList.firstOrNull()?.let { clickProxy.switchRentType(it, 0) }
        rentTypeAdapter.setList(rentList)
    }

    /** The price of the selected term, for the selected number of its units. */
    private fun showPrice() {
        val rentType = renewViewModel.selectRentType.value ?: return
        val number = renewViewModel.rentNumber.value ?: return
        binding.rentMethod.text = rentType.rentMethodList.firstOrNull()?.title
        binding.rentNumber.text = "$number${unitText(rentType)}"
        binding.rentTypeTips.text = rentType.descriptionList?.joinToString("，")
        binding.paySureTotalMoney.text = "合计：${totalMoney(rentType, number).toMoney()}元"
    }

    private fun unitText(rentType: RentType) = when (rentType.rentModeType) {
        RentModeType.MONTH -> "个月"
        RentModeType.DAY -> "天"
        else -> "份"
    }

    private fun totalMoney(rentType: RentType, number: Int) =
        BigDecimal(rentType.unitPrice.toString()).multiply(BigDecimal(number))

    /** The selected term's price entry, whose levels bound the number of units. */
    private fun selectedPrice(): RenewGoodsDTO.Price? =
        renewGoods?.priceList?.find { it.goodsPriceId == renewViewModel.selectRentType.value?.goodsId }

    private fun observeRenewOrderCreate(resource: Resource<RenewOrderCreateDTO.RenewOrderCreate?>) {
        if (resource is Resource.Loading) return showGlobalLoading()
        hideGlobalLoading()
        val order = resource.data
        if (resource !is Resource.Success || order?.detailInfo == null) {
            if (resource.errorType == ErrorType.BUSINESS && resource.status == "Has_WaitPay_RenewOrder") {
                // 待支付的续租单号在 message 中
                showHasWaitPayDialog(resource.message ?: currentRentNo)
            } else {
                toast(resource.safeErrorMessage)
            }
            return
        }
        renewOrder = order
        binding.waitContent.visibility = View.VISIBLE
        renewViewModel.cleanCountDown()
        renewViewModel.startCountDown(order.remainTime?.toLong() ?: 0)
        showPayDialog(order, order.detailInfo)
    }

    private fun showPayDialog(order: RenewOrderCreateDTO.RenewOrderCreate, detail: RenewOrderCreateDTO.DetailInfo) {
        payDialog?.dismiss()
        payDialog = RenewPayDialog(
            requireContext(), detail.reNewTime, "${detail.totalRmb.toMoney()}元",
            renewViewModel.countDownNumLiveData.value?.takeIf { it > 0 } ?: order.remainTime ?: 0,
            order.overdueSolveTip
        ).apply {
            pay = {
                // 余额足够时余额支付，否则支付宝支付
                val payType = if (detail.rechargeMoney.toDouble() == 0.0 && detail.balanceMoney.toDouble() > 0.0) "balance" else "aliApp"
                renewViewModel.fetchRenewOrderPay(
                    detail.rentDetailNo, payType, detail.totalRmb.toDouble(), detail.balanceMoney.toDouble(),
                    detail.giveBalanceMoney.toDouble(), detail.rechargeMoney.toDouble()
                )
            }
            cancel = { clickProxy.cancelPay() }
            show()
        }
    }

    private fun observeCountDown(millis: Long) {
        if (millis < 0) return
        if (millis == 0L) {
            binding.waitContent.visibility = View.GONE
            return
        }
        val seconds = millis / 1000
        binding.remainValue.text = String.format("%02d:%02d", seconds / 60, seconds % 60)
    }

    private fun observeRenewOrderPay(resource: Resource<String?>) {
        if (resource is Resource.Loading) return showGlobalLoading()
        hideGlobalLoading()
        if (resource !is Resource.Success) return toast(resource.safeErrorMessage)
        val payData = resource.data
        if (payData.isNullOrEmpty()) {
            // 余额支付已完成
            finishRenew("续租电池成功")
            return
        }
        val order = renewOrder ?: return
        orderViewModel.newRenewAliPay(
            requireActivity(), payData, order.rentNo ?: currentRentNo, order.detailInfo?.rentDetailNo ?: "", true
        )
    }

    private fun observeAliPaySdkResult(resource: Resource<AliPaySdkResult>) {
        when (resource) {
            is Resource.Loading -> showGlobalLoading()
            is Resource.Success -> finishRenew(resource.safeSuccessMessage)
            else -> {
                hideGlobalLoading()
                toast(resource.safeErrorMessage)
            }
        }
    }

    private fun finishRenew(message: String) {
        hideGlobalLoading()
        renewViewModel.cleanCountDown()
        payDialog?.dismiss()
        toast(message)
        findNavController().popBackStack()
    }

    private fun observeCloseRenewOrder(resource: Resource<Any>) {
        if (resource is Resource.Loading) return showGlobalLoading()
        hideGlobalLoading()
        if (resource !is Resource.Success) return toast(resource.safeErrorMessage)
        renewOrder = null
        renewViewModel.cleanCountDown()
        payDialog?.dismiss()
        binding.waitContent.visibility = View.GONE
        toast("续租单已取消")
    }

    /**
     * 有待支付的续租单时，引导前往订单
     */
    private fun showHasWaitPayDialog(rentNo: String) {
        showCustomDialog(
            "您有一笔支付中的订单，请先处理",
            "前往订单" to {
                findNavController().safeNavigate(
                    RenewOrderFragmentDirections.actionRenewOrderFragmentToOrderWaitFragment(rentNo)
                )
            },
            "返回" to {}
        )
    }

    inner class ClickProxy {
        /**
         * 切换续租方式，续租时长回到该方式的最小值
         */
        fun switchRentType(checkData: CheckData<RentType>, position: Int) {
            if (checkData.check) return
            rentTypeAdapter.list.forEach { it.check = false }
            checkData.check = true
            rentTypeAdapter.notifyDataSetChanged()
            renewViewModel.setRentType(checkData.data)
            renewViewModel.setRentNumber(selectedPrice()?.minLevel ?: 1)
        }

        /**
         * 选择续租时长
         */
        fun selectDate() {
            val rentType = renewViewModel.selectRentType.value ?: return
            val price = selectedPrice() ?: return
            val numbers = (price.minLevel..price.maxLevel).toList()
            SelectDialog().show(
                requireContext(), "选择续租时长", numbers.map { "$it${unitText(rentType)}" },
                currentIndex = numbers.indexOf(renewViewModel.rentNumber.value).coerceAtLeast(0)
            ) { _, _, index -> renewViewModel.setRentNumber(numbers[index ?: 0]) }
        }

        /**
         * 确认支付：生成续租单
         */
        fun surePay() {
            if (renewGoods == null) {
                showCustomDialog("续租单异常，请联系客服", "联系客服" to ConsumerHotLineAction(this@RenewOrderFragment), "返回" to {})
                return
            }
            if (!binding.agreement.isChecked) return toast("请勾选协议")
            val rentType = renewViewModel.selectRentType.value ?: return toast("请选择续租方式")
            val number = renewViewModel.rentNumber.value ?: return toast("请选择续租时长")
            renewViewModel.fetchRenewOrderCreate(
                currentRentNo, totalMoney(rentType, number), number, rentType.rentModeType.value
            )
        }

        /**
         * 取消支付：确认后关闭待支付的续租单
         */
        fun cancelPay() {
            MaterialDialog(requireContext()).show {
                message(text = "确定取消本次续租吗？")
                positiveButton(text = "确定", click = CancelPayDialogAction(this@RenewOrderFragment))
                negativeButton(text = "再想想", click = DismissDialogAction)
            }
        }
    }
}
