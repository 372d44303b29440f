/*
 * Handles dsbridge calls from H5 pages. Calls through @JavascriptInterface arrive on a WebView
 * background thread, so each UI action is posted with runOnUiThread on the fragment's activity.
 * The methods cover navigation, toasts, a global loading indicator, logging, a token-expiry signal
 * and the native QR scanner. webView is optional and is used only to call a page handler back from
 * the scanner's custom button. Subclasses can override the open methods.
 */
package cn.net.evdavan.ui.component.web.dsbridge

import android.util.Log
import android.webkit.JavascriptInterface
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.R
import cn.net.evdavan.library.dsbridge.CompletionHandler
import cn.net.evdavan.library.dsbridge.DWebView
import cn.net.evdavan.repository.entity.dto.QrDetail
import cn.net.evdavan.repository.remote.RemoteData
import cn.net.evdavan.ui.component.scanner.startScanner
import cn.net.evdavan.util.hideGlobalLoading
import cn.net.evdavan.util.showGlobalLoading
import cn.net.evdavan.util.toast
import org.json.JSONObject

open class BaseJsBridgeApi(
    val fragment: Fragment,
    val webView: DWebView? = null
) {

    /**
     * h5调用返回上一页，子类可重载
     * @param msg       Object
     * @param handler   CompletionHandler
     */
    @JavascriptInterface
    open fun backPreviousPage(msg: Any, handler: CompletionHandler<String>) {
        // requireActivity throws if the fragment is detached. The handler is not completed here.
        fragment.requireActivity().runOnUiThread {
            fragment.findNavController().popBackStack()
        }
    }

    /***
     * h5调用弹出底部信息
     * arg  String
     */
    @JavascriptInterface
    fun showMessage(arg: Any?) {
        // arg.toString() turns a null argument into the text "null".
        fragment.requireActivity().runOnUiThread { fragment.toast(arg.toString()) }
    }

    /**
     * 用户点击事件埋点
     * arg  String
     */
    @JavascriptInterface
    fun buriedPoint(arg: Any?) {
        // Only writes to the log.
        Log.d("----->", "埋点数据：$arg")
    }

    /***
     * H5 调用了token过期的方法
     */
    @JavascriptInterface
    fun tokenInvalid(arg: Any?) {
        Log.d("----->", "H5 调用token过期的方法")
        // Raises the signal through app-wide state on RemoteData instead of handling it here. The
        // triple is true, a message text and the "not_login" tag.
        RemoteData.loginInvalidTag.value = Triple(true, "其他设备已登录", "not_login")
    }

    /**
     * h5 页面 启动等待
     */
    @JavascriptInterface
    fun loadingshow(arg: Any?) {
        fragment.requireActivity().runOnUiThread {
            fragment.showGlobalLoading()
        }
    }

    /**
     * h5 页面 隐藏等待
     */
    @JavascriptInterface
    fun loadinghidden(arg: Any?) {
        fragment.requireActivity().runOnUiThread {
            fragment.hideGlobalLoading()
        }
    }

    /**
     * 返回首页
     */
    @JavascriptInterface
    open fun backToHome(arg: Any?) {
        fragment.requireActivity().runOnUiThread {
            // Pops every entry above homeFragment and keeps homeFragment itself. If homeFragment
            // is not on the stack, nothing is popped.
            fragment.findNavController().popBackStack(R.id.homeFragment, false)
        }
    }

    /**
     * h5调用弹出提示信息
     * arg  String
     */
    @JavascriptInterface
    open fun showToast(arg: Any?) {
        fragment.requireActivity().runOnUiThread { fragment.toast(arg.toString()) }
    }

    /**
     * h5 调用原生扫码功能
     */
    @JavascriptInterface
    fun scanCodeAsync(arg: Any?, handler: CompletionHandler<String>) {
        // A non-JSON argument throws here, before the scanner starts. A missing key gives "" from
        // optString and false from optBoolean. For example, {"tips":"x"} shows all buttons with an
        // empty title.
        val style = JSONObject(arg.toString())
        //tips: 扫码框下方提示文字
        val tips = style.optString("tips")
        //hideAlbum: 是否隐藏相册按钮
        val hideAlbum = style.optBoolean("hideAlbum")
        //hideFlashlight: 是否隐藏闪光灯按钮
        val hideFlashlight = style.optBoolean("hideFlashlight")
        //hideCustomButton: 是否隐藏自定义按钮
        val hideCustomButton = style.optBoolean("hideCustomButton")
        //customButtonTitle: 自定义按钮文字
        val customButtonTitle = style.optString("customButtonTitle")
        //customButtonAction: 自定义按钮行为
        val customButtonAction = style.optString("customButtonAction")

        // The scanner needs the UI thread and a live context. Its callback receives one QrDetail
        // result.
        fragment.requireActivity().runOnUiThread {
            startScanner(
                fragment.requireContext(),
                tips,
                hidePhoto = hideAlbum,
                hideFlashlight = hideFlashlight,
                hideCustomButton = hideCustomButton,
                customButtonTitle = customButtonTitle
            ) {
                when (it) {
                    is QrDetail.NoScanner -> fragment.toast("请扫描正确的二维码")

                    is QrDetail.OnCustomClick -> {
                        // 调用 h5 注册的自定义按钮方法
                        webView?.callHandler(customButtonAction, arrayOf(""))
                    }

                    is QrDetail.BaseQr -> {
                        // Null or blank data is treated like an unrecognized code. The page's
                        // handler completes only with non-blank data, and other result types are
                        // ignored.
                        if (it.data.isNullOrBlank()) {
                            fragment.toast("请扫描正确的二维码")
                        } else {
                            handler.complete(it.data)
                        }
                    }

                    else -> {}
                }
            }
        }
    }
}
