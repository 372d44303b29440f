/*
 * Extension functions on HomeFragment that gate home-screen actions behind login, pending face
 * verification and real-name status, size and open the two bottom sheets, and act on SMS-link
 * entries and QR scans. They share the fragment's view models, its two BottomSheetBehaviors,
 * clickProxy and loginController, plus the process-wide GlobalRepository. GlobalRepository holds
 * the SMS-link entry info that three handlers read and reset once they act on it.
 * showOrderListFragment and showBottomView each hide the other's sheet before opening their own,
 * and both size the half-expanded state through setHalfExpandedRatio.
 */
package cn.net.evdavan.ui.component.home

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import cn.net.evdavan.Constants
import cn.net.evdavan.R
import cn.net.evdavan.library.utils.getDp
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.OrderState
import cn.net.evdavan.repository.entity.dto.CertificationReferer
import cn.net.evdavan.repository.entity.dto.DayPoolOrderListDTO
import cn.net.evdavan.repository.entity.dto.OrderListDTO
import cn.net.evdavan.repository.entity.dto.QrDetail
import cn.net.evdavan.repository.entity.dto.getCombineStatus
import cn.net.evdavan.repository.entity.dto.hasCertification
import cn.net.evdavan.repository.entity.dto.hasFailCertification
import cn.net.evdavan.repository.entity.dto.notCertification
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.battery.ExchangeType
import cn.net.evdavan.ui.component.home.cabinet.HomeBikeCabinetListFragment
import cn.net.evdavan.ui.component.home.dayPool.DayPoolOrderListFragment
import cn.net.evdavan.ui.component.home.dayPool.DayPoolType
import cn.net.evdavan.ui.component.home.shop.HomeShopListFragment
import cn.net.evdavan.ui.component.order.NoCodeEnterType
import cn.net.evdavan.ui.component.scanner.startScanner
import cn.net.evdavan.ui.dialog.BigIconCommonDialog
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import cn.net.evdavan.util.PermissionUtil
import cn.net.evdavan.util.offline.H5BusinessType
import cn.net.evdavan.util.statistics.page.Home
import cn.net.evdavan.util.statistics.page.PushSwitch
import cn.net.evdavan.util.toast

import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Passes the exchange to batteryViewModel with three callbacks: quitting and renewing route the
 * callback's rentNo to orderViewModel, and a new lease starts a plain rent; rentNo is null unless
 * the caller passes one.
 */
internal fun HomeFragment.scanExchangeBattery(rentNo: String? = null) {
    batteryViewModel.exchange(this, ExchangeType.HOME_NORMAL,
        rentNo,
        onQuitLease = {
            orderViewModel.offLease(this@scanExchangeBattery, it.rentNo)
        }, onRenew = {
            orderViewModel.renewContainAbort(this@scanExchangeBattery, it.rentNo)
        }, onLease = {
            orderViewModel.rent(this@scanExchangeBattery)
        })
    // The scan-button tracking event is sent on every call, whichever callback the exchange later
    // fires, if any.
    cosBuriedPoint.send(Home().onClickScanCodeBtn())
}

/**
 * Returns true only when the user may go on. Checks run in this order: logged in, no pending face
 * verification, then certification unless needCertification is false. Example: with
 * needJudgeMoreThanFail true, a failed certification whose isMoreThanFail is false passes, while
 * null or true does not. With autoNavigationCert true, an uncertified user is sent straight to
 * verification instead of seeing the dialog.
 */
internal fun HomeFragment.userValidation(
    needCertification: Boolean = true,
    needJudgeMoreThanFail: Boolean = false,
    autoNavigationCert: Boolean = false,
    certificationReferer: CertificationReferer = CertificationReferer.DEFAULT
): Boolean {
    if (!userViewModel.isUserExist()) {
        MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).show {
            title(text = "提示")
            message(text = "请登录后使用平台服务")
            positiveButton(text = "立即登录") {
                loginController.doLogin(userViewModel)
            }
            negativeButton(text = "关闭")
        }
        return false
    }
    // This runs before the needCertification check, so a pending face verification blocks even
    // callers that skip certification; a null value counts as not needed.
    if (GlobalRepository.isNeedFaceVerify().value == true) {
        // 提示用户人脸识别
        GlobalRepository.isShowFaceVerifyDialog()

        return false
    }
    if (needCertification.not()) {
        return true
    }
    val userCertificationStatusLD = userViewModel.userCertificationStatusLiveData.value
    // Loading, error or a not-yet-set value all end here, so the caller cannot proceed until the
    // status has loaded successfully.
    if (userCertificationStatusLD !is Resource.Success) {
        toast("当前未获取到实名状态，请稍后重试")
        return false
    }
    val userCertificationStatusLDData = userCertificationStatusLD.data
    if (userCertificationStatusLDData == null) {
        toast("获取实名状态失败，请稍后重试")
        return false
    }
    if (userCertificationStatusLDData.hasCertification()) {
        return true
    }
    // The comparison with false means a null isMoreThanFail does not pass this branch.
    if (userCertificationStatusLDData.hasFailCertification()
        && needJudgeMoreThanFail
        && userCertificationStatusLDData.isMoreThanFail == false
    ) {
        return true
    }
    if (autoNavigationCert) {
        clickProxy.openVerified(certificationReferer)
        return false
    }
    MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).show {
        title(text = "提示")
        message(text = "请完成实名注册后租赁电池")
        positiveButton(text = "立即实名") {
            clickProxy.openVerified(certificationReferer)
        }
        negativeButton(text = "关闭")
    }
    return false
}

internal fun HomeFragment.showOrderListFragment(view: Fragment) {
    // The other sheet is hidden first, so on the early return below neither sheet is shown.
    bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    // 需要人脸识别时不展示订单列表
    if (GlobalRepository.isNeedFaceVerify().value == true) {
        return
    }
    // commitNowAllowingStateLoss commits synchronously, so the new fragment is in place before the
    // sheet is sized and opened below, and it does not throw when the state is already saved.
    childFragmentManager.beginTransaction()
        .replace(R.id.orderListFragment, view)
        .commitNowAllowingStateLoss()

    if (view is HomeOrderListFragment || view is DayPoolOrderListFragment) {
        val referenceList = orderViewModel.orderListLiveData.value
        val orderList = referenceList?.data
        val firstOrder = orderList?.firstOrNull()
        // The taller 285 height applies only when the first order shows the freeze view; an empty
        // or missing list uses 252.
        val isExchange =
            referenceList != null && orderList != null && firstOrder != null && firstOrder.isShowFreezeView
        val itemHeight = if (isExchange) 285 else 252
        setHalfExpandedRatio(itemHeight, orderListSheetBehavior)
        orderListSheetBehavior.peekHeight = getDp(itemHeight).toInt()
        val afterRequestCount = referenceList?.data?.size ?: 0
        // Zero to two orders open fully expanded and three or more open half expanded; a missing
        // list counts as 0. Example: 5 orders give STATE_HALF_EXPANDED.
        orderListSheetBehavior.state = if (afterRequestCount < 3 && afterRequestCount >= 0) {
            BottomSheetBehavior.STATE_EXPANDED
        } else {
            BottomSheetBehavior.STATE_HALF_EXPANDED
        }
        binding.map.resetCurrentClickMarker()
    } else {
        // Other fragment types open fully expanded, and the ratio and peek height are left as they
        // were.
        orderListSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}


/**
 * Mirrors showOrderListFragment for the fc_bottom sheet, but it has no face-verification check.
 * The half-expanded ratio and the peek height use different heights: 210 and 250 for cabinets, 172
 * and 178 for shops.
 */
internal fun HomeFragment.showBottomView(view: Fragment) {
    orderListSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    childFragmentManager.beginTransaction()
        .replace(R.id.fc_bottom, view)
        .commitNowAllowingStateLoss()
    if (view is HomeBikeCabinetListFragment) {
        setHalfExpandedRatio(210)
        bottomSheetBehavior.peekHeight = getDp(250).toInt()
        val afterRequestCount = homeViewModel.bikeCabinetDetail.value?.size
        // A null list size is not in 0..2, so before the data loads this sheet opens half
        // expanded, whereas a null order list opens its sheet fully expanded.
        bottomSheetBehavior.state = if (afterRequestCount in 0..2) {
            BottomSheetBehavior.STATE_EXPANDED
        } else {
            BottomSheetBehavior.STATE_HALF_EXPANDED
        }
    } else if (view is HomeShopListFragment) {
        setHalfExpandedRatio(172)
        bottomSheetBehavior.peekHeight = getDp(178).toInt()
        val afterRequestCount = homeViewModel.shopOutletArray.value?.size
        bottomSheetBehavior.state = if (afterRequestCount in 0..2) {
            BottomSheetBehavior.STATE_EXPANDED
        } else {
            BottomSheetBehavior.STATE_HALF_EXPANDED
        }
    } else {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}

/**
 * Sizes the half-expanded state to about 2.4 items of itemHeight against the usable height, which
 * is device height minus status bar minus getDp(50). Example: if content is 2000 and getDp(252)
 * returns 756, the ratio is 756 * 2.4 / 2000 = 0.907.
 */
internal fun HomeFragment.setHalfExpandedRatio(itemHeight: Int, behavior: BottomSheetBehavior<View> = bottomSheetBehavior) {
    val content = (Constants.deviceHeight - Constants.statusHeight - getDp(50)).toDouble()
    val ratio = getDp(itemHeight) * 2.4 / content
    // BottomSheetBehavior only accepts a half-expanded ratio strictly between 0 and 1, so any
    // other result keeps the previous ratio.
    if (ratio < 1 && ratio > 0) {
        behavior.halfExpandedRatio = ratio.toFloat()
    }
}

/**
 * Reports whether notifications are enabled on every call. It then shows the prompt only when they
 * are disabled and homeViewModel still allows the prompt.
 */
internal fun HomeFragment.checkNotificationPermission(context: Context) {
    val notification = NotificationManagerCompat.from(context)
    val isEnablePush = notification.areNotificationsEnabled()
    cosBuriedPoint.send(PushSwitch(context).notificationEnable(isEnablePush))
    if (isEnablePush) return

    if (homeViewModel.isOpenPushDialog().not()) return

    val dialog: MaterialDialog? = MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT))
    dialog?.apply {
        title(text = "提示")
        message(text = "请尽快开启通知权限，避免错过电量过低提醒！")
        // Without auto-dismiss and cancelling, the dialog closes only through its buttons, and
        // each button saves the flag before it dismisses.
        noAutoDismiss()
        cancelable(false)

        positiveButton(text = "去设置") {
            // Tries this app's details settings first; if starting it throws, it falls back to the
            // general application list, and a second failure is only printed.
            try {
                val intent = Intent().apply {
                    action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                    data = Uri.parse("package:${context.packageName}")
                }
                context.startActivity(intent)
            } catch (ignored: Exception) {
                try {
                    Intent().apply {
                        action = "android.settings.MANAGE_APPLICATIONS_SETTINGS"
                        context.startActivity(this)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            homeViewModel.saveOpenPushDialogFlag()
            dismiss()
        }

        negativeButton(text = "取消") {
            homeViewModel.saveOpenPushDialogFlag()
            dismiss()
        }
        show()
    }
}

internal fun HomeFragment.locationPermission() {
    // A denial stores the current timestamp through userViewModel; when permission is granted,
    // nothing happens.
    PermissionUtil().location(this) { allowed ->
        if (!allowed) {
            userViewModel.saveCurrentTimeStamp()
        }
    }
}

/**
 * Runs both SMS handlers for one order; each acts only on its own businessType value.
 */
internal fun HomeFragment.smsLinkByOrder(orderItemData: OrderListDTO.OrderItem) {
    smsLinkToOffLease(orderItemData)
    smsLinkToRenew(orderItemData)
}

/**
 * Acts only when entry info exists, its flag is true and businessType is "offLeaseWaitPay".
 */
internal fun HomeFragment.smsLinkToOffLease(orderItem: OrderListDTO.OrderItem) {
    val smsLinkEnterAppInfo = GlobalRepository.smsLinkEnterAppInfo ?: return
    if (smsLinkEnterAppInfo.first) {
        if (smsLinkEnterAppInfo.second?.get("businessType") == "offLeaseWaitPay") {

            // The link is reset before the order checks, so it is used up even when this order
            // does not qualify.
            GlobalRepository.resetSmsLinkEnterApp()
            // Navigation happens only for newLeaseStep 4 on an order whose status is not "finish".
            // The page receives the rentNo, the modelType (empty when null) and "msg".
            if (orderItem.newLeaseStep != 4 || orderItem.status == "finish") {
                return
            }

            findNavController().navigate(
                R.id.web_native_fragment,
                H5BusinessType.OffLease().get(orderItem.rentNo, orderItem.modelType.orEmpty(), "msg")
            )
        }
    }
}

internal fun HomeFragment.smsLinkToRenew(orderItem: OrderListDTO.OrderItem) {
    val smsLinkEnterAppInfo = GlobalRepository.smsLinkEnterAppInfo ?: return
    if (smsLinkEnterAppInfo.first) {
        if (smsLinkEnterAppInfo.second?.get("businessType") == "renew") {
            // The link is used up here as well, before the freeze check, so a frozen order gets
            // the toast and the renew link does not fire again.
            GlobalRepository.resetSmsLinkEnterApp()
            // 冻结状态不能续租
            if (orderItem.getCombineStatus() == OrderState.FREEZING) {
                Toast.makeText(
                    this.context,
                    "冻结中的电池不支持续租操作，请解冻后使用",
                    Toast.LENGTH_SHORT
                ).show()
                return
            }
            clickProxy.cardOrderRenew(orderItem)
        }
    }
}

/**
 * Unlike the two order handlers, a logged-out user is sent to login without a reset, so the link
 * stays pending until a later call finds the user logged in; the reset comes only after rent
 * starts.
 */
internal fun HomeFragment.smsLinkToNoCodeLease() {
    val smsLinkEnterAppInfo = GlobalRepository.smsLinkEnterAppInfo ?: return
    if (smsLinkEnterAppInfo.first) {
        if (smsLinkEnterAppInfo.second?.get("businessType") == "noCodeLease") {
            if (userViewModel.isUserExist().not()) {
                loginController.doLogin(userViewModel)
                return
            }
            orderViewModel.rent(this@smsLinkToNoCodeLease, NoCodeEnterType.Home)
            GlobalRepository.resetSmsLinkEnterApp()
        }
    }
}

/**
 * The result is the reverse of userValidation: true means the action is blocked and a dialog was
 * shown. The certification dialog appears only when status data is loaded and reports not
 * certified, so missing status lets the user through.
 */
internal fun HomeFragment.checkUserState(needVerifyCert: Boolean = true): Boolean {
    if (userViewModel.isUserExist().not()) {
        CommonTipsDialog(requireContext(),
            "提示",
            "请登录后使用平台服务",
            "去登录",
            "取消",
            { clickProxy.login() }).show()
        return true
    }
    if (needVerifyCert) {
        val userCertificationStatusLiveData = userViewModel.userCertificationStatusLiveData.value
        val userCertificationStatusLDData = userCertificationStatusLiveData?.data
        if (userCertificationStatusLiveData != null && userCertificationStatusLDData != null && userCertificationStatusLDData.notCertification()
        ) {
            CommonTipsDialog(requireContext(),
                "提示",
                "请实名后使用平台服务",
                "去实名",
                "取消",
                { clickProxy.gotoCertification() }).show()
            return true
        }
    }
    return false
}

internal fun HomeFragment.showFreezeToast(message: String) {
    // Inflates the freeze layout, sets the message text, and shows it as a centered custom-view
    // toast.
    val inflate =
        LayoutInflater.from(requireActivity()).inflate(R.layout.freeze_success_dialog, null)
    inflate.findViewById<TextView>(R.id.freeze_success_text).text = message
    Toast(requireActivity()).apply {
        setGravity(Gravity.CENTER, 0, 0)
        view = inflate
        show()
    }
}

internal fun HomeFragment.exitLeaseClick(dayPoolOrder: DayPoolOrderListDTO.DayPoolOrderInfo?) {
    val sellOrderNo = dayPoolOrder?.sellOrderNo
    val channelType = dayPoolOrder?.channelType
    // Both sellOrderNo and channelType must be non-blank; the return request is sent only after
    // the user confirms.
    if (dayPoolOrder == null || sellOrderNo.isNullOrBlank() || channelType.isNullOrBlank()) {
        toast("订单信息错误")
        return
    }
    BigIconCommonDialog(
        context = requireContext(),
        title = "确定要退租吗？",
        confirmText = "确定",
        cancelText = "取消",
        confirm = { orderViewModel.fetchReturnDayPoolOrder(sellOrderNo, channelType) }
    ).show()
}

internal fun HomeFragment.navbarScan() {
    // The scan is skipped whenever isShowFaceVerifyDialog returns true.
    if (GlobalRepository.isShowFaceVerifyDialog()) return
    startScanner(requireContext(), "请扫描平台推广码") { result ->
        if (result is QrDetail.NoScanner) return@startScanner
        when (result) {
            is QrDetail.Extend -> {
                navigateWebPage(
                    H5BusinessType.PromotionBind().get(
                        result.validTime.orEmpty(),
                        result.data.orEmpty(),
                        result.concessionNo.orEmpty()
                    )
                )
            }
            is QrDetail.BaseQr -> {
                // A BaseQr result must hold a parsable URI with a non-blank appUrl query
                // parameter. apply runs on that possibly-null string, so a parse failure, missing
                // parameter or blank value all lead to the format toast.
                kotlin.runCatching { Uri.parse(result.data) }.getOrNull()
                    ?.getQueryParameter("appUrl")
                    .apply {
                        if (isNullOrBlank()) {
                            toast("二维码格式错误")
                        } else {
                            navigateWebPage(bundleOf("url" to this))
                        }
                    }
            }
            is QrDetail.Recommend -> {
                navigateWebPage(H5BusinessType.InviteActivityBind().get(result.data.orEmpty()))
            }
            else -> {
                toast("二维码格式错误")
            }
        }
    }
}

/**
 * Every scan result that opens a web page goes through this single navigation to
 * web_native_fragment.
 */
private fun Fragment.navigateWebPage(args: Bundle?) {
    findNavController().navigate(R.id.web_native_fragment, args)
}

internal fun HomeFragment.activateTakeClick(dayPoolOrderListDTO: DayPoolOrderListDTO.DayPoolOrderInfo?) {
    // A failed certification that is not over the limit is accepted here, and an uncertified user
    // is taken straight to verification.
    if (userValidation(
            needJudgeMoreThanFail = true,
            autoNavigationCert = true
        ).not()
    ) {
        return
    }
    val sellOrderNo = dayPoolOrderListDTO?.sellOrderNo
    if (dayPoolOrderListDTO == null || sellOrderNo.isNullOrBlank()) {
        toast("订单信息错误")
        return
    }
    startScanner(requireContext(), "请扫描换电柜二维码") { result ->
        if (result is QrDetail.Cabinet) {
            // A cabinet code with no data is dropped silently; the order's channelType falls back
            // to the ZHIXIN_DAY_POOL channel.
            val cabinetNo = result.data ?: return@startScanner
            orderViewModel.checkOrderBeforeActive(
                sellOrderNo,
                cabinetNo,
                dayPoolOrderListDTO.channelType ?: DayPoolType.ZHIXIN_DAY_POOL.channelType
            )
        } else if (result !is QrDetail.NoScanner) {
            toast("请扫描正确的换电柜二维码")
        }
    }
}

internal fun HomeFragment.passiveActivationDayPoolOrder() {
    // Skipped once GlobalRepository reports the day-pool dialog as shown; otherwise the activation
    // request goes to orderViewModel with false.
    if (GlobalRepository.isDayPoolDialogShowed()) return
    orderViewModel.activationDayPoolOrder(this, false)
}
