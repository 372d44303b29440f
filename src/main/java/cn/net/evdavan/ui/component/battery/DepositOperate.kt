/*
 * Runs the battery deposit flow for a rental order. deposit() looks up the order and stops with a
 * toast, or after the block check, when the order cannot be deposited. It can ask the user to
 * confirm through a tips dialog, then takes a cabinet number from the scanner and hands off to
 * depositRequest. depositRequest sends the request and, from the response, opens a nearby-cabinet
 * list, a web polling page or the operate-result screen, or shows a dialog or toast. The
 * globalRepository loading indicator is turned on and off around the suspending steps and is
 * hidden before each dialog and on each early return.
 */
package cn.net.evdavan.ui.component.battery

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import cn.net.evdavan.R
import cn.net.evdavan.library.utils.dp
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.LocationRepository
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.OrderListDTO.OrderItem
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.dialog.WithCloseBtnCommonDialog
import cn.net.evdavan.ui.dialog.confirmDialogSuspend
import cn.net.evdavan.util.offline.H5BusinessType
import cn.net.evdavan.util.statistics.CosBuriedPoint

/**
 * Passes every dependency up to BatteryOperate, whose dataRepository and globalRepository the
 * methods here use.
 */
class DepositOperate(
    dataRepository: DataRepository,
    globalRepository: GlobalRepository,
    locationRepository: LocationRepository,
    cosBuriedPoint: CosBuriedPoint
) : BatteryOperate(dataRepository, globalRepository, locationRepository, cosBuriedPoint) {

    /**
     * Suspends until the whole flow ends. onQuitLease goes to both the block check and the overdue
     * dialog, while onRenew may be null, in which case that dialog's renew button does nothing.
     */
    suspend fun deposit(
        fragment: Fragment,
        rentNo: String,
        needDepositTips: Boolean = true,
        onQuitLease: (orderItem: OrderItem) -> Unit,
        onRenew: ((orderItem: OrderItem) -> Unit)?
    ) {
        // Loading stays visible through the order lookup and, when tips are needed, the
        // deposit-config fetch; each early return below hides it first.
        globalRepository.showLoading(true)
        val operate = CabinetOperate.Deposit()
        val orderItem = orderItem(rentNo, operate)
        if (orderItem == null) {
            globalRepository.showLoading(false)
            globalRepository.showToast("未查询到可暂存订单")
            return
        }
        // Only an explicit false stops here; a null hasDeposit lets the flow continue.
        if (orderItem.hasDeposit == false) {
            globalRepository.showLoading(false)
            globalRepository.showToast("功能优化中，如有疑问请联系客服")
            return
        }
        // Loading is hidden here, but any prompt for a blocked order is left to isBlockNo itself.
        if (isBlockNo(fragment, orderItem, onQuitLease)) {
            globalRepository.showLoading(false)
            return
        }
        // With needDepositTips false the dialog and config fetch are skipped and the flow
        // proceeds; a declined dialog ends the flow silently.
        if (!fragment.requireContext().depositTipsDialog(needDepositTips)) return
        // A null cabinet number ends the flow without sending any request.
        val cabinetNo = scanner(fragment) ?: return
        fragment.depositRequest(rentNo, cabinetNo, orderItem, onQuitLease, onRenew)
    }

    private suspend fun Context.depositTipsDialog(needDepositTips: Boolean): Boolean {
        if (!needDepositTips) return true
        // Falls back to 20 days when the config response has no data, so the tip text always shows
        // a number.
        val days = dataRepository.fetchDepositConfig().data?.days ?: 20
        val message = getString(R.string.deposit_tips, days.toString())
        globalRepository.showLoading(false)
        // Returns true only when the user confirms; the content height is 60 dp converted to
        // pixels.
        return confirmDialogSuspend(
            content = message,
            confirmTxt = "确定暂存",
            contentHeight = 60f.dp.toInt()
        )
    }

    /**
     * Maps the deposit response to exactly one next screen or message; the null default for
     * onRenew is unused here because deposit always passes its own value.
     */
    private suspend fun Fragment.depositRequest(
        rentNo: String,
        cabinetNo: String,
        orderItem: OrderItem,
        onQuitLease: (orderItem: OrderItem) -> Unit,
        onRenew: ((orderItem: OrderItem) -> Unit)? = null
    ) {
        globalRepository.showLoading(true)
        val result = dataRepository.fetchBatteryDeposit(rentNo, cabinetNo)
        // Hidden before branching so no dialog or new screen appears under the loading indicator.
        globalRepository.showLoading(false)
        when (result) {
            is Resource.DataError -> {
                // Two statuses send the user to a nearby-cabinet list for the same rent and
                // cabinet, the overdue status offers renew or quit lease, and any other status
                // shows the safe error message.
                when (result.status) {
                    "guide_to_recommend_nearby_cabinet",
                    "voltage_battery_no_match" -> {
                        findNavController().navigate(
                            R.id.recommendBikeCabinetListFragment, Bundle().apply {
                                putSerializable("type", CabinetOperate.Deposit())
                                putString("cabinetId", cabinetNo)
                                putString("rentNo", rentNo)
                            }
                        )
                    }
                    "rent_overdue_deposit_limit" -> {
                        val msg = resources.getString(R.string.deposit_overdue_tip)
                        // The server message is preferred; when it is null or blank, the local
                        // overdue tip string is shown instead.
                        WithCloseBtnCommonDialog(requireContext(),
                            describe = result.message.takeUnless { it.isNullOrBlank() } ?: msg,
                            functionTwoText = "续租", functionTwo = {
                                onRenew?.invoke(orderItem)
                            }, functionOneText = "退租还电", functionOne = {
                                onQuitLease.invoke(orderItem)
                            }).show()
                    }
                    else -> {
                        globalRepository.showToast(result.safeErrorMessage)
                    }
                }
            }
            else -> {
                // A non-error result without data is handled like an error and only produces a
                // toast.
                val data = result.data
                if (data == null) {
                    globalRepository.showToast(result.safeErrorMessage)
                    return
                }
                data.run {
                    // A non-blank node sends the user to the web polling page with the rent,
                    // cabinet, battery number and timeout; otherwise the result screen receives
                    // sendCommandCode.
                    if (!node.isNullOrBlank()) {
                        findNavController().navigate(
                            R.id.web_native_fragment,
                            H5BusinessType.Polling().get(
                                rentNo,
                                cabinetNo,
                                batteryNo,
                                operateTimeOut,
                                CabinetOperate.Deposit()
                            )
                        )
                    } else {
                        findNavController().navigate(
                            R.id.cabinetOperateResultFragment,
                            Bundle().apply {
                                putSerializable("type", CabinetOperate.Deposit())
                                putString("rentNo", rentNo)
                                putString("sendCommandCode", sendCommandCode)
                                putString("cabinetId", cabinetNo)
                            })
                    }
                }
            }
        }
    }
}
