/*
 * Extension functions on OrderDetailFragment that take loaded order detail, invoice results and
 * lease-termination step info and write them into the fragment's binding. observeOrderDetail
 * drives most of the screen: visibility by finish state, battery icon and progress, the usage
 * list, the overdue block via overdueInfoShow, a one-time battery timer and the shop-return
 * countdown. The invoice observers work in sequence: observeShowInvoiceDate lists mergeable
 * service dates in a dialog whose confirm calls fetchStartInvoice, and observeDoInvoice then
 * refetches the detail and opens the invoice page. All functions share the fragment's binding,
 * view models, isFirstRequestBatteryElectricity flag and countDownTimerUtil.
 */
package cn.net.evdavan.ui.component.order

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.R
import cn.net.evdavan.repository.entity.dto.OrderDetailDTO
import cn.net.evdavan.repository.entity.dto.ReturnStepDTO
import cn.net.evdavan.repository.entity.dto.isFinish
import cn.net.evdavan.repository.entity.dto.isShowSelfReturn
import cn.net.evdavan.repository.entity.dto.isWaitPlatformReview
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import cn.net.evdavan.util.CountDownTimerUtil
import cn.net.evdavan.util.safeNavigate
import cn.net.evdavan.util.toast

/**
 * Several branches below only set a view when their condition holds (loss service, shop return
 * text, return button), so they leave that view as it was when the condition is false.
 */
fun OrderDetailFragment.observeOrderDetail(orderDetail: OrderDetailDTO.OrderDetail) {
    // 行程是否结束
    val isFinish = orderDetail.isFinish()
    // Total Money
    binding.clTotalMoney.visibility = if (isFinish) View.VISIBLE else View.GONE
    // 电池剩余电量
    binding.batteryPercentageLayout.visibility =
        if (isFinish) View.GONE else View.VISIBLE
    binding.payButtonContent.visibility = if (isFinish) View.GONE else View.VISIBLE

    // 几种特殊的电量模式
    // 状态异常：电量图标灰色
    if (orderDetail.isAbnormalState) {
        binding.batteryPercentageLayout.setIconRes(R.drawable.lightning_grey)
        binding.batteryPercentageLayout.setOuterStrokeColor(
            ContextCompat.getColor(requireContext(), R.color.text_common_grey)
        )
    } else if (orderDetail.isLowPower) {
        binding.batteryPercentageLayout.setIconRes(R.drawable.lightning_red)
        binding.batteryPercentageLayout.setOuterStrokeColor(
            ContextCompat.getColor(requireContext(), R.color.electricity_bg_color)
        )
    } else {
        binding.batteryPercentageLayout.setIconRes(R.drawable.lightning_blue)
        binding.batteryPercentageLayout.setOuterStrokeColor(
            ContextCompat.getColor(requireContext(), R.color.electricity_bg_color)
        )
    }
    binding.batteryPercentageLayout.setIconShowState(false)
    binding.batteryPercentageLayout.setText(orderDetail.showRemainCapacity())
    binding.batteryPercentageLayout.setProgress(orderDetail.remainCapacity)


    with(binding.batteryUsageList) {
        isNestedScrollingEnabled = false
        // The list's adapter must already be an OrderDetailViewAdapter, or this cast throws.
        val batteryDetailAdapter = adapter as OrderDetailFragment.OrderDetailViewAdapter
        batteryDetailAdapter.batteryUsageDetailList = orderDetail.batteryUsageList
        // The whole list is replaced, so the entire adapter is redrawn.
        batteryDetailAdapter.notifyDataSetChanged()
    }

    // 逾期信息
    overdueInfoShow(orderDetail)

    // 首次进入界面，连接电池信息接口，获取一次当前的电池剩余电量
    if (isFirstRequestBatteryElectricity) {
        // The flag is cleared before starting, so later detail updates do not restart the timer;
        // the battery number is read from the view model's current value, and the interval is 5 *
        // 60 * 1000 = 300000 ms.
        isFirstRequestBatteryElectricity = false
        orderViewModel.startBatteryInfoTimer(
            orderDetailViewModel.orderDetail.value?.batteryNo,
            5 * 60 * 1000L
        )
    }
    // 保险服务费
    if (orderDetail.securityServicesTotal > 0.0f) {
        binding.lossServiceTxt.visibility = View.VISIBLE
        binding.lossService.visibility = View.VISIBLE
        binding.lossService.text = orderDetail.securityServicesTotalStr
    }

    // 网点还电
    if (orderDetail.isWaitShopReview) {
        val remainTime = orderDetail.returnRemainTime
        // A null or non-positive remaining time shows the plain label with no countdown.
        if (remainTime != null && remainTime > 0) {
            val time = CountDownTimerUtil.getCountDownTime(remainTime)
            binding.shopReturnBattery.text = "网点还电 $time"
            // The countdown ticks every 60000 ms; when it finishes, the label drops its time and
            // the order detail is fetched again by rentNo.
            countDownTimerUtil.delayStartCountDown(
                remainTime,
                60 * 1000L
            ) { finished, remainTimeText, _ ->
                if (finished) {
                    binding.shopReturnBattery.text = "网点还电"
                    orderDetailViewModel.fetchOrderDetail(args.rentNo)
                } else {
                    binding.shopReturnBattery.text = "网点还电 $remainTimeText"
                }
            }
        } else {
            binding.shopReturnBattery.text = "网点还电"
        }
    }

    // Called on every detail update, independent of the states checked above.
    orderDetailViewModel.fetchUserReadAndRemove(orderDetail)
    // 自助还电
    if (orderDetail.isShowSelfReturn) {
        binding.selfReturnBattery.visibility = View.VISIBLE
    } else {
        binding.selfReturnBattery.visibility = View.GONE
    }
    // 等待押金退款
    if (orderDetail.isWaitPlatformReview && orderDetail.returnPayStatus == false) {
        val drawable =
            AppCompatResources.getDrawable(requireContext(), R.drawable.button_scan_theme_able)
        // Background and text color change only if the drawable resolves; the button is made
        // visible either way.
        if (drawable != null) {
            binding.buttonReturn.background = drawable
            binding.buttonReturn.setTextColor(Color.WHITE)
        }
        binding.buttonReturn.visibility = View.VISIBLE
    }
    // 取消归还
    if (orderDetail.isWaitPlatformReview && orderDetail.returnPayStatus == true) {
        binding.buttonReturn.visibility = View.GONE
    }
    //订单结束： 显示协议
    if (orderDetail.showLastProtocol == true) {
        binding.tvProtocols.visibility = View.VISIBLE
    } else {
        binding.tvProtocols.visibility = View.GONE
    }
    // 发票
    if (args.history) {
        binding.invoice.visibility = View.VISIBLE
        if (orderDetail.isShowLookInvoice) {
            binding.invoice.text = "查看发票"
        } else if (orderDetail.isShowDoInvoice) {
            binding.invoice.text = "开发票"
        } else {
            binding.invoice.visibility = View.GONE
        }
    }
}

/**
 * Each of title, content and rule is shown with its text when non-empty and hidden otherwise; the
 * container is shown if any one is shown. For example, empty title, content "x" and empty rule
 * leave only the content and the container visible.
 */
fun OrderDetailFragment.overdueInfoShow(orderDetail: OrderDetailDTO.OrderDetail) {
    var isShow = false
    if (!TextUtils.isEmpty(orderDetail.overdueDeductionTitle)) {
        binding.overdueTitle.text = orderDetail.overdueDeductionTitle
        binding.overdueTitle.visibility = View.VISIBLE
        isShow = true
    } else {
        binding.overdueTitle.visibility = View.GONE
    }
    if (!TextUtils.isEmpty(orderDetail.overdueDeductionContent) ) {
        binding.overdueContent.text = orderDetail.overdueDeductionContent
        binding.overdueContent.visibility = View.VISIBLE
        isShow = true
    } else {
        binding.overdueContent.visibility = View.GONE
    }
    if (!TextUtils.isEmpty(orderDetail.overdueDeductionCompute)) {
        binding.overdueRule.text = orderDetail.overdueDeductionCompute
        binding.overdueRule.visibility = View.VISIBLE
        isShow = true
    } else {
        binding.overdueRule.visibility = View.GONE
    }
    if (isShow) {
        binding.overdueInfo.visibility = View.VISIBLE
    } else {
        binding.overdueInfo.visibility = View.GONE
    }
}

// 发票
fun OrderDetailFragment.observeShowInvoiceDate(resource: Resource<List<String>>) {
    when (resource) {
        is Resource.Success -> {
            val dates = resource.data
            // A null or empty date list returns without showing a dialog.
            if (dates.isNullOrEmpty()) return
            val sb = StringBuffer()
            // Dates are joined by newlines with none after the last; ["a", "b"] becomes "a\nb".
            dates.forEachIndexed { index, date ->
                sb.append(date)
                if (index != dates.size - 1) {
                    sb.append("\n")
                }
            }
            CommonTipsDialog(
                requireActivity(), "支持为以下服务期的订单合并开票", sb.toString(), "确定开票",
                tipsConfirm = {
                    orderDetailViewModel.fetchStartInvoice(
                        orderDetailViewModel.orderDetail.value?.rentNo
                            ?: ""
                    )
                },
                lineSpacingMultiplier = 1.3f
            ).show()

        }

        is Resource.DataError -> {
            // The status "not_allow_invoice" shows the dedicated dialog with the server message;
            // any other error is toasted.
            if (resource.status == "not_allow_invoice"){
                showErrorInvoiceDialog(resource.message)
            }else{
                toast(resource.getSafeErrorMessage())
            }
        }

        else -> {}
    }
}

fun OrderDetailFragment.observeDoInvoice(resource: Resource<Any>) {
    when (resource) {
        is Resource.Success -> {
            val rentNo = orderDetailViewModel.orderDetail.value?.rentNo
            // Without a rentNo nothing is refetched and no navigation happens.
            if (rentNo.isNullOrEmpty()) return
            // The detail is refetched before moving to the invoice detail page for the same
            // rentNo.
            orderDetailViewModel.fetchOrderDetail(rentNo)
            findNavController().safeNavigate(
                OrderDetailFragmentDirections.actionOrderDetailFragmentToInvoiceDetailFragment(rentNo)
            )
        }
        is Resource.DataError -> {
            // Error handling matches the invoice-date observer above.
            if (resource.status == "not_allow_invoice"){
                showErrorInvoiceDialog(resource.message)
            }else{
                toast(resource.getSafeErrorMessage())
            }
        }

        else -> {}
    }
}

// 退租
fun OrderDetailFragment.observeNewOffLease(newLeaseInfo: ReturnStepDTO.ReturnStepInfo?) {
    // Missing info counts as step 0; only steps above 1 show the return entry.
    val newLeaseStep = newLeaseInfo?.newLeaseStep ?: 0
    if (newLeaseStep > 1) {
        // Falls back to "退租进行中" when the step text is null.
        binding.returnStep.text = newLeaseInfo?.newLeaseStepStr ?: "退租进行中"
        // Step 3 uses green colors; any other step above 1 (for example 2 or 4) uses a red
        // background with orange text.
        if (newLeaseStep == 3) {
            binding.navigationToNewReturn.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.bg_common_green2
                )
            )
            binding.tvCurrentStateText.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.bg_common_green
                )
            )
            binding.returnStep.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.bg_common_green
                )
            )
        } else {
            binding.navigationToNewReturn.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.stroke_red30
                )
            )
            binding.tvCurrentStateText.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.orange3
                )
            )
            binding.returnStep.setTextColor(ContextCompat.getColor(requireContext(), R.color.orange3))
        }
        binding.navigationToNewReturn.visibility = View.VISIBLE
    } else {
        binding.navigationToNewReturn.visibility = View.GONE
    }
}
