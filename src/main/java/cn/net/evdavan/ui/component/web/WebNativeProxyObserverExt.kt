/*
 * Extension handlers on WebNativeProxy that react to observed values by driving the hosted web
 * page and the native app. Each handler first drops null, false or blank input. It then does one
 * of three things: loads a URL into provider.webView(), pushes events to the page through
 * emitterBridge or localStorageBridge, or calls the order, battery and user view models with
 * provider.fragment() as host. Several handlers read the cached status in
 * userViewModel.userCertificationStatusLiveData and show a toast instead of acting when it has not
 * loaded yet.
 */
package cn.net.evdavan.ui.component.web

import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.navigation.fragment.findNavController

import cn.net.evdavan.R
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.CertificationReferer
import cn.net.evdavan.repository.entity.dto.OrderDetailDTO
import cn.net.evdavan.repository.entity.dto.TakeBatteryArgsDTO
import cn.net.evdavan.repository.entity.dto.UserCertificationStatusDTO
import cn.net.evdavan.repository.entity.dto.hasCertification
import cn.net.evdavan.repository.entity.dto.notCertification
import cn.net.evdavan.repository.entity.dto.waitPlatformCertification
import cn.net.evdavan.repository.entity.dto.waitShopCertification
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.order.NoCodeEnterType
import cn.net.evdavan.util.toast

import com.qiyukf.unicorn.api.Unicorn

import org.json.JSONObject

fun WebNativeProxy.observeLoadUrl(url: String?) {
    if (url == null) return
    // loadStart is told about the URL before the web view starts loading it.
    webNativeViewModel.loadStart(url)
    // The marker may appear anywhere in the URL, and visibility is set on every load, so a later
    // URL without it shows the bar again.
    if (url.contains("_hidenavbar_")) {
        provider.titleBar().visibility = View.GONE
    } else {
        provider.titleBar().visibility = View.VISIBLE
    }
    Log.d("----->", "WebNativeProxy loadUrl：$url")
    provider.webView().loadUrl(url)
}

fun WebNativeProxy.observeLoginState(isLogin: Boolean?) {
    // This event is emitted on every call, even when isLogin is false or null, and carries
    // whatever token DataRepository holds at that moment.
    emitterBridge.emitNative("USER_LOGIN_SUCCESS", DataRepository.userToken)
    if (isLogin == true) {
        localStorageBridge.save("APP_USER_TOKEN", DataRepository.userToken)
        // The bind event is sent only when login info is present; a missing bindData falls back to
        // "0" for discountMoney and an empty string for standardReward.
        GlobalRepository.loginInfo.value?.let { loginData ->
            emitterBridge.emitNative(
                "BIND_LOGIN_SUCCESS", JSONObject()
                    .put("token", DataRepository.userToken)
                    .put("bindStatus", loginData.bindStatus)
                    .put("bindMessage", loginData.bindMessage)
                    .put("discountMoney", loginData.bindData?.discountMoney ?: "0")
                    .put("standardReward", loginData.bindData?.standardReward ?: "")
                    .toString()
            )
        }
    }
}

fun WebNativeProxy.observeRenew(orderDetail: OrderDetailDTO.OrderDetail?) {
    if (orderDetail == null) return
    orderViewModel.renewContainAbort(provider.fragment(), orderDetail)
}

fun WebNativeProxy.observeOffLease(orderDetail: OrderDetailDTO.OrderDetail?) {
    if (orderDetail == null) return
    orderViewModel.offLease(provider.fragment(), orderDetail)
}

fun WebNativeProxy.observeDeposit(orderDetail: OrderDetailDTO.OrderDetail?) {
    if (orderDetail == null) return
    // Both callbacks act on the same order: the first leads to offLease and the second to
    // renewContainAbort.
    batteryViewModel.deposit(provider.fragment(), orderDetail.rentNo, false,
        { orderViewModel.offLease(provider.fragment(), orderDetail) },
        { orderViewModel.renewContainAbort(provider.fragment(), orderDetail) })
}

fun WebNativeProxy.observeTake(result: TakeBatteryArgsDTO.TakeBatteryArgs?) {
    // A null rentNo skips the block, and a blank one returns from the whole function.
    result?.rentNo?.let { rentNo ->
        if (rentNo.isNullOrBlank()) return
        val blockOrderDialogConfirm = result.blockOrderDialogConfirm
        // onQuitLease stays null unless blockOrderDialogConfirm equals
        // TakeOperateValueEnum.OFF_LEASE.value.
        batteryViewModel.take(
            provider.fragment(), rentNo, result.operateSuccessBack,
            // Only offer the off-lease action when the block-order dialog asks for it
            onQuitLease = if (blockOrderDialogConfirm == TakeOperateValueEnum.OFF_LEASE.value) {
                { _ -> orderViewModel.offLease(provider.fragment(), rentNo) }
            } else null
        )
    }
}

fun WebNativeProxy.observeReturnBattery(rentNo: String?) {
    if (rentNo.isNullOrBlank()) return
    batteryViewModel.returnBatteryHaveBattery(provider.fragment(), rentNo)
}

fun WebNativeProxy.observeUseActivityCard(use: Boolean?) {
    if (use != true) return
    val status = (userViewModel.userCertificationStatusLiveData.value)?.data
    if (status == null) {
        provider.fragment().toast("当前未获取到实名状态，请稍后重试")
        return
    }
    // An uncertified user is sent to the certification screen tagged with the DOUYIN_CARD referer,
    // and renting resumes only when that referer is reported back.
    if (status.notCertification()) {
        provider.fragment().findNavController().run {
            navigate(R.id.certificationFragment, Bundle().apply {
                putSerializable("referer", CertificationReferer.DOUYIN_CARD)
            })
        }
        userViewModel.certificationReferer.observe(provider.fragment()) { referer ->
            if (referer == CertificationReferer.DOUYIN_CARD) {
                // The referer is reset before renting, so the rent runs only for the first
                // DOUYIN_CARD value that arrives after this reset.
                userViewModel.setCertificationReferer()
                orderViewModel.rent(provider.fragment(), NoCodeEnterType.Coupon)
            }
        }
    } else {
        // Here rent is hosted by the parent fragment, whereas the post-certification path above
        // uses provider.fragment().
        orderViewModel.rent(provider.fragment().requireParentFragment(), NoCodeEnterType.Coupon)
    }
}

fun WebNativeProxy.observeFastRentPromotionBind(fastRent: Boolean?) {
    if (fastRent != true) return
    val status = (userViewModel.userCertificationStatusLiveData.value)?.data
    if (status == null) {
        provider.fragment().toast("当前未获取到实名状态，请稍后重试")
        return
    }
    // Unlike the activity-card flow, this path only shows a toast and does not open the
    // certification screen.
    if (status.notCertification()) {
        provider.fragment().toast("请先实名注册")
    } else {
        orderViewModel.rent(provider.fragment().requireParentFragment())
    }
}

fun WebNativeProxy.observeLogout(logout: Boolean?) {
    if (logout == true) {
        userViewModel.clearToken()
        // userPOLiveData must hold a value here, or the !! throws before Unicorn logout and
        // navigation run.
        userViewModel.delete(userViewModel.userPOLiveData.value!!)
        Unicorn.logout()//退出七鱼
        // popBackStack with inclusive false keeps homeFragment on the stack and removes everything
        // above it.
        provider.fragment().findNavController().popBackStack(R.id.homeFragment, false)
    }
}

fun WebNativeProxy.observeChangeBattery(changeBattery: Boolean?) {
    if (changeBattery == true) {
        // The exchange request, paired with an empty string, is stored in GlobalRepository before
        // the stack is popped back to homeFragment.
        GlobalRepository.needLaunchBusiness.value = CabinetOperate.Exchange() to ""
        provider.fragment().findNavController().popBackStack(R.id.homeFragment, false)
    }
}

fun WebNativeProxy.observeToCert(toCert: Boolean?) {
    // The login check runs before toCert is tested, so a logged-out user sees this toast even when
    // toCert is false or null.
    if (!userViewModel.isUserExist()) {
        provider.fragment().toast("请先登录后再实名")
        return
    }
    if (toCert == true) {
        val status = (userViewModel.userCertificationStatusLiveData.value)?.data
        if (status == null) {
            provider.fragment().toast("未获取到实名状态，请返回首页刷新再试")
            return
        }
        // Certified users and users awaiting shop or platform review go to the result screen, and
        // all other statuses go to the certification form.
        if (status.hasCertification()||status.waitShopCertification()||status.waitPlatformCertification())
            provider.fragment().findNavController().navigate(R.id.certificationResultFragment)
        else
            provider.fragment().findNavController().navigate(R.id.certificationFragment)
    }
}

fun WebNativeProxy.observeCertStatus(resource: Resource<UserCertificationStatusDTO.UserCertificationStatus>?) {
    // Only a Success whose data is certified emits CERTIFICATION_SUCCESS with an empty payload;
    // every other state, including a null resource, does nothing.
    when(resource){
        is Resource.Success->{
            resource.data?.let {
                if (it.hasCertification()) { //实名认证成功
                    emitterBridge.emitNative("CERTIFICATION_SUCCESS", "")
                }
            }
        }
        else->{}
    }
}
