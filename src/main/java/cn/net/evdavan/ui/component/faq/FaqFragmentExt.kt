/*
 * Extension functions on FaqFragment that turn requests from the FAQ web page into native
 * navigation. handleUrl and handleEvent run through tryBlock, so they execute on the UI thread and
 * swallow exceptions. Every navigation goes through eventNavigateTo, which first brings
 * MainActivity to the front and then navigates after a short delay. Some event types are allowed
 * only after the real-name certification check passes, and formJson turns a JSONObject or String
 * argument into a DTO with Gson.
 */
package cn.net.evdavan.ui.component.faq

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.Constants
import cn.net.evdavan.R
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.dto.FaqDTO
import cn.net.evdavan.repository.entity.dto.notCertification
import cn.net.evdavan.ui.MainActivity
import cn.net.evdavan.util.combinedUrlParams
import cn.net.evdavan.util.offline.H5BusinessType
import cn.net.evdavan.util.toast
import com.google.gson.Gson
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Event type values that handleEvent matches against eventType; an unmatched type does nothing.
 */
internal const val WITHDRAWAL = "withdrawal"

internal const val EXTEND = "extend"

internal const val MODIFY_PHONE = "modifyPhone"

internal const val TO_ORDER_DETAIL = "toOrderDetail"

internal const val NEAR_CABINET = "nearCabinet"

/**
 * 处理H5页面请求的app原生H5页面
 * @param url HTML页面请求的app原生H5页面的URL
 */
fun FaqFragment.handleUrl(url: String?) = tryBlock {
    Log.d("----->", "handleUrl is $url")
    if (url.isNullOrEmpty()) {
        toast("未找到合规地址")
        return@tryBlock
    }
    sdkNavigate = true
    eventNavigateTo(R.id.web_native_fragment, bundleOf("url" to url))
}

/**
 * 处理H5页面出发的事件
 * @param eventJson H5页面出发的事件业务Json
 */
fun FaqFragment.handleEvent(eventJson: FaqDTO.EventDTO?) = tryBlock {
    Log.d("----->", "eventJson is $eventJson")
    if (eventJson == null) {
        toast("操作失败")
        return@tryBlock
    }
    sdkNavigate = true
    // This runs for every non-null event, including types that match no branch.
    GlobalRepository.resetSearchAddress()
    when (eventJson.eventType) {
        WITHDRAWAL -> {
            if (navigateBeforeCertified()) {
                eventNavigateTo(R.id.walletFragment)
            }
        }

        EXTEND -> handleExtend()

        MODIFY_PHONE -> {
            if (navigateBeforeCertified()) {
                eventNavigateTo(R.id.identityAuthenticationFragment)
            }
        }

        TO_ORDER_DETAIL -> handleOrderDetail()

        NEAR_CABINET -> eventNavigateTo(R.id.homeSearchFragment)
    }
}

private fun FaqFragment.handleOrderDetail() {
    // Only the first order in the current list value is used; a missing list, order or rentNo
    // gives the "no order" toast instead.
    val rentNo = orderViewModel.orderListLiveData.value?.data?.firstOrNull()?.rentNo
    if (rentNo.isNullOrEmpty()) {
        toast("暂无订单")
    } else {
        eventNavigateTo(R.id.web_native_fragment, H5BusinessType.LeaseDetail().get(rentNo))
    }
}

private fun FaqFragment.handleExtend() {
    val extendInfo = userViewModel.extendInfoLiveData.value
    // Comparing with true makes a null extendInfo count the same as a hidden extend icon.
    if (extendInfo?.showExtendIcon() != true) {
        toast("暂未开通")
        return
    }
    val extendUrl = Constants.promoteEarnMoneyPath.combinedUrlParams(mapOf("extendFrom" to "slowcoach"), true)
    eventNavigateTo(R.id.web_native_fragment, bundleOf("url" to extendUrl))
}

/**
 * 将MainActivity重新置于前台
 * @param delayMillis 延迟执行的毫秒数
 * @param onDelayed 延迟执行的回调函数，不传则不执行
 */
inline fun FaqFragment.resetFrontMainActivityWithDelay(
    delayMillis: Long = 200,
    noinline onDelayed: (() -> Unit)? = null
) {
    // requireContext would throw on a detached fragment, so nothing is started in that case.
    if (!isAdded) return  // 安全校验

    val intent = Intent(requireContext(), MainActivity::class.java).apply {
        addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
    }
    startActivity(intent)

    // The activity reorder happens at once, but the callback runs after delayMillis (200 ms by
    // default) in the view lifecycle scope. It is cancelled if the view is destroyed and skipped
    // if the fragment is detached by then.
    onDelayed?.let {
        viewLifecycleOwner.lifecycleScope.launch {
            delay(delayMillis)
            if (this@resetFrontMainActivityWithDelay.isAdded)
                it()
        }
    }
}

/**
 * Navigating inside the MainActivity-reorder callback means the graph change happens only once
 * MainActivity is back in front and the fragment is still added.
 */
fun FaqFragment.eventNavigateTo(@IdRes resId: Int, args: Bundle? = null) {
    resetFrontMainActivityWithDelay {
        findNavController().navigate(resId, args)
    }
}

/**
 * 业务前置验证：是否已经实名认证
 * 除去特殊业务
 */
fun FaqFragment.navigateBeforeCertified(): Boolean {
    // When the face-verify dialog applies, this returns false without a toast; a null status shows
    // a retry toast and an uncertified status asks for registration.
    if (GlobalRepository.isShowFaceVerifyDialog()) return false

    val status = userViewModel.userCertificationStatusLiveData.value?.data
    if (status == null) {
        toast("当前未获取到实名状态，请稍后重试")
        return false
    }
    if (status.notCertification()) {
        toast("请先实名注册")
        return false
    }
    return true
}

fun FaqFragment.handleWebViewBackOrClose() {
    // Web history is walked back first, and the fragment is popped only when the WebView has no
    // earlier page.
    if (binding.faqWebview.canGoBack())
        binding.faqWebview.goBack()
    else
        findNavController().popBackStack()
}

/**
 * Any Gson exception yields null, so a null result does not tell bad JSON apart from an
 * unsupported argument type.
 */
inline fun <reified T> FaqFragment.formJson(arg: Any?): T? {
    return try {
        when (arg) {
            is JSONObject -> {
                Gson().fromJson(arg.toString(), T::class.java)
            }

            is String -> {
                Gson().fromJson(arg, T::class.java)
            }

            else -> null
        }
    } catch (e: Exception) {
        null
    }
}

/**
 * With runUi true, the action is posted through the activity, so it never runs if the fragment has
 * no activity. Exceptions are only printed, never rethrown.
 */
fun FaqFragment.tryBlock(runUi: Boolean = true, action: () -> Unit) {
    if (runUi) {
        activity?.runOnUiThread {
            try {
                action.invoke()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    } else {
        try {
            action.invoke()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
