/*
 * Runs the rent-ending flow for a rental order and the cancellation of that request, choosing
 * between a newer and an older flow from the server's return-step data. offLease fetches the
 * return step and hands the order to the inner NewOffLease or OldOffLease class. Both inner
 * classes share the outer repositories and the private helpers waitPay, hasBattery, page and
 * checkRentTermination. Each flow sends orders awaiting a pre-payment to an H5 page, shows a
 * termination notice and confirmation dialogs, then either navigates to a return page or submits
 * the return through ReturnOperate. Results are Booleans for whether a return or cancel request
 * went through, and several navigating branches return false.
 */
package cn.net.evdavan.ui.component.order

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.R
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.LocationRepository
import cn.net.evdavan.repository.entity.OrderState
import cn.net.evdavan.repository.entity.dto.OrderDetailDTO
import cn.net.evdavan.repository.entity.dto.OrderListDTO
import cn.net.evdavan.repository.entity.dto.ReturnStepDTO
import cn.net.evdavan.repository.entity.dto.combineStatus
import cn.net.evdavan.repository.entity.dto.isWaitPlatformReview
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.battery.ReturnOperate
import cn.net.evdavan.ui.component.home.HomeFragment
import cn.net.evdavan.ui.component.web.WebNativeFragment
import cn.net.evdavan.ui.dialog.bigIconCommonDialogSuspend
import cn.net.evdavan.ui.dialog.chooseReturnTypeSuspend
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import cn.net.evdavan.ui.dialog.commonTipsDialogSuspend
import cn.net.evdavan.util.OrderUtil
import cn.net.evdavan.util.offline.H5BusinessType
import cn.net.evdavan.util.statistics.CosBuriedPoint
import cn.net.evdavan.util.statistics.business.OffLeaseBP
import cn.net.evdavan.util.statistics.business.OffLeaseInterface
import cn.net.evdavan.util.statistics.page.Home
import cn.net.evdavan.util.statistics.page.OrderDetail
import dagger.Module
import javax.inject.Inject
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The injected repositories are passed to OrderOperate, and both inner classes reach them through
 * the outer instance.
 */
@Module
class OffLeaseOperate @Inject constructor(
    dataRepository: DataRepository,
    globalRepository: GlobalRepository,
    locationRepository: LocationRepository,
    cosBuriedPoint: CosBuriedPoint
) :
    OrderOperate(dataRepository, globalRepository, locationRepository, cosBuriedPoint) {

    /**
     * If the detail request yields null data, the overload below shows a toast and returns false.
     */
    suspend fun offLease(fragment: Fragment, rentNo: String): Boolean {
        val orderDetail = dataRepository.fetchOrderDetail(rentNo).data
        return offLease(fragment, orderDetail)
    }

    /**
     * @return 退租申请是否成功提交
     */
    suspend fun offLease(
        fragment: Fragment,
        orderDetail: OrderDetailDTO.OrderDetail? = null
    ): Boolean {
        // A null detail, including the default argument, ends the flow before any return-step
        // request is made.
        orderDetail ?: kotlin.run {
            globalRepository.showToast("订单异常")
            return false
        }
        val returnStepRes = dataRepository.fetchReturnStep(orderDetail.rentNo)
        val returnStep = returnStepRes.data

        // A null step or a newLeaseStep of 0 or less picks the old flow. For example, newLeaseStep
        // 1 goes to NewOffLease, while null or 0 goes to OldOffLease, so returnStep is non-null on
        // the new branch.
        return if ((returnStep?.newLeaseStep ?: 0) > 0) {
            //新退租界面
            NewOffLease().offLease(fragment, orderDetail, returnStep)
        } else {
            OldOffLease().offLease(fragment, orderDetail)
        }
    }

    /**
     * Uses the same newLeaseStep test as offLease. The new flow opens the OffLease H5 page and
     * records a home tracking event, and the old flow opens the OffLeasePay page, each built from
     * rentNo and passed as navigation arguments.
     */
    suspend fun offLeasePayForHomeBar(fragment: Fragment, rentNo: String) {
        val returnStepRes = dataRepository.fetchReturnStep(rentNo)
        val returnStep = returnStepRes.data
        val needNavigation = if ((returnStep?.newLeaseStep ?: 0) > 0) {
            cosBuriedPoint.send(Home().offLeasePay(rentNo))
            H5BusinessType.OffLease()[rentNo]
        } else {
            H5BusinessType.OffLeasePay()[rentNo]
        }
        fragment.findNavController().navigate(R.id.web_native_fragment, needNavigation)
    }

    /**
     * stayingCancel selects the cancel type sent to the server, the dialog text and the extra
     * tracking events. orderItem must be non-null with a rentNo by the time the request is sent,
     * or the !! throws.
     */
    suspend fun cancelOffLease(
        fragment: Fragment,
        orderItem: OrderListDTO.OrderItem? = null,
        stayingCancel: Boolean
    ): Boolean {
        val bp = OffLeaseBP(
            orderItem?.rentNo,
            orderItem?.status,
            orderItem?.batteryStatus,
            orderItem?.batteryNo,
            orderItem?.rentDetailNo
        )
        // These defaults apply to a manual cancel; the staying branch overrides both.
        var cancelType = "artificialCancel"
        var cancelTip = "取消退租后，您的订单服务期将继续，逾期部分将收取逾期费用。"
        if (stayingCancel) {
            cosBuriedPoint.send(page(fragment).offLeaseCancelClick(bp))
            cancelType = "stayingCancel"
            cancelTip = " 取消退租后你可以继续享租电服务！"
        }

        val isYes = commonTipsDialogSuspend(
            fragment.requireContext(),
            "是否取消退租？",
            cancelTip,
            "确定",
            "取消"
        )

        // A declined dialog is tracked in both modes and ends with false. The confirm event is
        // tracked only for a staying cancel.
        if (!isYes) {
            cosBuriedPoint.send(page(fragment).offLeaseCancelWaverClick(bp))
            return false
        } else if (stayingCancel) {
            cosBuriedPoint.send(page(fragment).offLeaseCancelConfirmClick(bp))
        }

        // Loading is hidden right after the request returns, before the result is checked, so both
        // outcomes clear it.
        globalRepository.showLoading(true)

        val res = dataRepository.fetchCancelReturnBattery(orderItem?.rentNo!!, cancelType)
        globalRepository.showLoading(false)

        return if (res is Resource.Success) {
            true
        } else {
            // On any non-Success resource, its error message is shown and false is returned.
            globalRepository.showToast(res.safeErrorMessage)
            false
        }
    }

    private fun waitPay(orderDetail: OrderDetailDTO.OrderDetail): Boolean {
        // returnPayStatus must be exactly false; a null status does not count as waiting to pay.
        return orderDetail.isWaitPlatformReview && orderDetail.returnPayStatus == false  //用户点击退租 预申请退租支付
    }

    private fun hasBattery(orderDetail: OrderDetailDTO.OrderDetail): Boolean {
        // An order counts as holding a battery in every combined state except these three.
        return orderDetail.combineStatus != OrderState.WAIT_TAKE_BATTERY && orderDetail.combineStatus != OrderState.DEPOSIT &&
                orderDetail.combineStatus != OrderState.RETURN_TIME_OUT
    }

    private fun page(fragment: Fragment): OffLeaseInterface<*> {
        // Events are attributed to the order-detail page when called from WebNativeFragment and to
        // Home from any other fragment.
        return if (fragment is WebNativeFragment) OrderDetail() else Home()
    }

    /**
     * 退租前检查租赁终止信息，仅 xfx 时弹出提示
     */
    private suspend fun checkRentTermination(rentNo: String, fragment: Fragment) {
        // Builds whose app_tid_h5_params resource is not "xfx" skip the network check entirely.
        if (fragment.resources.getString(R.string.app_tid_h5_params) != "xfx") {
            return
        }
        val res = dataRepository.fetchCheckRentTermination(rentNo)
        val message = res.data?.message
        // The notice appears only when dealerUser or userAllMchChange is true and the message is
        // non-blank. The caller then suspends until the notice is acknowledged.
        if (res.data?.dealerUser == true || res.data?.userAllMchChange == true) {
            if (message.isNullOrBlank()) {
                return
            }
            checkRentTerminationDialog(fragment, message)
        }
    }

    /**
     * The coroutine resumes only through tipsConfirm, since the cancel button is hidden. Otherwise
     * it stays suspended until its scope is cancelled.
     */
    private suspend fun checkRentTerminationDialog(
        fragment: Fragment,
        message: String
    ) = suspendCancellableCoroutine<Boolean> { continuation ->
        CommonTipsDialog(
            fragment.requireContext(),
            title = message,
            confirmText = "我知道了",
            tipsConfirm = {
                continuation.resume(true, null)
            },
            hideCancel = true
        ).show()
    }


    inner class NewOffLease {
        suspend fun offLease(
            fragment: Fragment,
            orderDetail: OrderDetailDTO.OrderDetail,
            returnStepInfo: ReturnStepDTO.ReturnStepInfo?
        ): Boolean {
            // The lazy lambda is created once and reused on each exit that opens the OffLease H5
            // page.
            val gotoOffLease: () -> Unit by lazy {
                { fragment.findNavController().navigate(R.id.web_native_fragment, H5BusinessType.OffLease()[orderDetail.rentNo]) }
            }
            // A pending pre-payment skips the termination check and all dialogs. Tracking happens
            // only when called from HomeFragment.
            if (waitPay(orderDetail)) {
                if (fragment is HomeFragment) {
                    cosBuriedPoint.send(Home().offLeasePay(orderDetail.rentNo))
                }
                gotoOffLease()
                return false
            }

            // The termination notice is awaited before the confirmation dialog, so the two never
            // overlap.
            checkRentTermination(orderDetail.rentNo, fragment)

            cosBuriedPoint.send(
                page(fragment).offLeaseClick(
                    orderDetail,
                    rentDetailNo = returnStepInfo?.rentDetailNo
                )
            )

            cosBuriedPoint.send(page(fragment).offLeaseDialogShow(orderDetail, returnStepInfo?.rentDetailNo))
            // A false result is tracked as offLeaseDialogThink and ends the flow without any
            // request.
            val navigationToOffLease =
                OrderUtil.navigationToOffLeaseSuspend(fragment.requireContext(), returnStepInfo)
            if (!navigationToOffLease) {
                cosBuriedPoint.send(page(fragment).offLeaseDialogThink(orderDetail, returnStepInfo?.rentDetailNo))
                return false
            }
            cosBuriedPoint.send(page(fragment).offLeaseDialogAway(orderDetail, returnStepInfo?.rentDetailNo))
            // 仍有电池时直接跳转退租页
            if (hasBattery(orderDetail)) {
                // Nothing is submitted on this path, so false is returned even though the page
                // opens.
                gotoOffLease()
                return false
            }
            // With no battery held, the no-battery return is submitted first. Only a Success opens
            // the OffLease page and returns true.
            val operate = ReturnOperate(dataRepository, globalRepository, locationRepository, cosBuriedPoint)
            val allReturn = operate.returnBatteryNoBattery(orderDetail.rentNo)
            if (allReturn is Resource.Success) {
                gotoOffLease()
                return true
            } else {
                globalRepository.showToast(allReturn.safeErrorMessage)
                return false
            }
        }
    }

    inner class OldOffLease {
        /**
         * The HTML font tag highlights the time limit in the dialog body.
         */
        private val returnBatteryDialogDesc =
            "电池申请退租后请在<font color='#F0430C'>24小时</font>内将电池归还，超时后退租申请将自动取消，订单服务期将继续计算。"

        private val returnBatteryVerifyDialogDesc =
            "电池申请退租后请在<font color='#F0430C'>24小时</font>内联系网点审核，超时后退租申请将自动取消，订单服务期将继续计算。"

        suspend fun offLease(fragment: Fragment, orderDetail: OrderDetailDTO.OrderDetail): Boolean {
            // Unlike the new flow, a pending pre-payment opens the OffLeasePay page here.
            if (waitPay(orderDetail)) {
                fragment.findNavController().navigate(R.id.web_native_fragment, H5BusinessType.OffLeasePay()[orderDetail.rentNo])
                return false
            }

            checkRentTermination(orderDetail.rentNo, fragment)

            // A false result from the exit dialog ends the flow before any return type is chosen.
            val showExitLeaseDialog = OrderUtil.showExitLeaseDialog(fragment.requireContext(), orderDetail)
            if (!showExitLeaseDialog) {
                return false
            }

            //旧版退租逻辑
            val nextRes: Boolean = if (orderDetail.selfReturnBattery || orderDetail.overdue) {
                // The chooser runs only for self-return-capable or overdue orders, and a null
                // choice aborts with false. Every other order goes straight to the person-return
                // path.
                chooseReturnTypeSuspend(fragment.requireContext()) ?: return false
            } else {
                false
            }
            // A true choice means self return; false, including the default, means return through
            // a service point.
            return if (!nextRes) {
                personReturnBattery(fragment, orderDetail)
            } else {
                selfReturnBattery(fragment, orderDetail)
            }
        }


        /**
         * 本人自寄
         */
        suspend fun selfReturnBattery(fragment: Fragment, orderDetail: OrderDetailDTO.OrderDetail): Boolean {
            // While a battery is held, the return page opens with type selfReturnBattery and
            // nothing is submitted.
            if (hasBattery(orderDetail)) {
                fragment.findNavController().navigate(R.id.returnBatteryFragment, Bundle().apply {
                    putString("rentNo", orderDetail.rentNo)
                    putString("batteryModel", orderDetail.modelType)
                    putString("returnBatteryType", "selfReturnBattery")
                    putBoolean("checkMigrate", false)
                })
                return false
            }

            // A non-blank specialTip replaces the default text; the isNullOrBlank check guarantees
            // the !! sees a value.
            val returnDialogDesc = if (orderDetail.specialTip.isNullOrBlank()) {
                returnBatteryDialogDesc
            } else {
                orderDetail.specialTip!!
            }
            //点击申请退租
            val isYes = bigIconCommonDialogSuspend(
                fragment.requireContext(), returnBatteryDialogTitle(orderDetail), "申请退租", "再想想", returnDialogDesc
            )
            if (!isYes) {
                return false
            }
            val operate = ReturnOperate(dataRepository, globalRepository, locationRepository, cosBuriedPoint)
            val allReturn = operate.returnBatteryNoBattery(orderDetail.rentNo)
            // The message is shown for both outcomes, and only Success returns true.
            globalRepository.showToast(allReturn.safeErrorMessage)
            return allReturn is Resource.Success
        }

        /**
         * 联系网点审核归还
         */
        suspend fun personReturnBattery(fragment: Fragment, orderDetail: OrderDetailDTO.OrderDetail): Boolean {
            // No battery check is made here; the verify text is the default body.
            val returnDialogDesc = if (orderDetail.specialTip.isNullOrBlank()) {
                returnBatteryVerifyDialogDesc
            } else {
                orderDetail.specialTip!!
            }
            //点击申请退租
            val isYes = bigIconCommonDialogSuspend(
                fragment.requireContext(), returnBatteryDialogTitle(orderDetail), "申请退租", "再想想", returnDialogDesc
            )
            if (!isYes) {
                return false
            }
            val operate = ReturnOperate(dataRepository, globalRepository, locationRepository, cosBuriedPoint)
            val byManual = operate.returnBatteryByManual(orderDetail.rentNo)

            globalRepository.showToast(byManual.safeErrorMessage)
            // Only a successful manual return opens the return page with type personReturnBattery.
            if (byManual is Resource.Success) {
                fragment.findNavController().navigate(R.id.returnBatteryFragment, Bundle().apply {
                    putString("rentNo", orderDetail.rentNo)
                    putString("batteryModel", orderDetail.modelType)
                    putString("returnBatteryType", "personReturnBattery")
                    putBoolean("checkMigrate", false)
                })
                return true
            }
            return false
        }

        private fun returnBatteryDialogTitle(orderDetail: OrderDetailDTO.OrderDetail): String {
            // Both deposit withhold types get the first title; any other value, including null,
            // gets the deposit-refund title.
            return when (orderDetail.withholdType) {
                "unified-deposit", "guarantee-deposit" -> "电池申请退租后，无法使用换电服务。"
                else -> "归还电池后，可返还押金"
            }
        }
    }
}
