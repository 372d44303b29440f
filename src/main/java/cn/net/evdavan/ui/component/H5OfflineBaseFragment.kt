package cn.net.evdavan.ui.component

import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.databinding.H5OfflineCommonLayoutBinding
import cn.net.evdavan.library.dsbridge.CompletionHandler
import cn.net.evdavan.library.dsbridge.DWebView
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import cn.net.evdavan.util.statistics.CosBuriedPoint
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import javax.inject.Inject

/**
 * Pages load from APK assets. Paths are appended directly, so this must end with "/".
 */
const val OFFLINE_H5_BASE_URL = "file:///android_asset/Resource/H5/"
const val RENEWAL_ORDER_PATH =  OFFLINE_H5_BASE_URL + "lease/renewal.html"
const val LEASE_ORDER_PATH =  OFFLINE_H5_BASE_URL + "lease/lease.html"
const val RENEWAL_ORDER_WAIT_PAY_PATH =  OFFLINE_H5_BASE_URL + "lease/renewalPay.html"
const val LEASE_ORDER_WAIT_PAY_PATH =  OFFLINE_H5_BASE_URL + "lease/leasePay.html"

/**
 * These paths already hold a query, so any further parameters need "&".
 */
const val NO_CODE_RENEWAL_ORDER_PATH =  OFFLINE_H5_BASE_URL + "lease/renewalConfirm.html?_hidenavbar_=0"
const val NO_CODE_LEASE_ORDER_PATH =  OFFLINE_H5_BASE_URL + "lease/leaseConfirm.html?_hidenavbar_=0"
const val COUPON_PATH =  OFFLINE_H5_BASE_URL + "coupon/coupon.html"

/**
 * Base of the pages loaded from the offline H5 package: registers the subclass's bridge object on
 * its web view, then has it load its page.
 */
@AndroidEntryPoint(Fragment::class)
abstract class H5OfflineBaseFragment : Hilt_H5OfflineBaseFragment() {
    @Inject
    lateinit var cosBuriedPoint: CosBuriedPoint

    lateinit var binding: H5OfflineCommonLayoutBinding

    abstract val webView: DWebView

    abstract val jsBridgeApiClass: H5OfflineBaseFragment

    abstract fun setWebViewData()

    val userViewModel by activityViewModels<UserViewModel>()

    /** Values the page reads with getItem. */
    val itemMap = mutableMapOf<String, String>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        webView.addJavascriptObject(jsBridgeApiClass, null)
        emitEventFragmentList.add(this)
        setWebViewData()
    }

    override fun onDestroyView() {
        emitEventFragmentList.remove(this)
        super.onDestroyView()
    }

    /** Calls the page's handler [listener] with [value]. */
    fun emitEvent(listener: String, value: String? = null) {
        webView.callHandler(listener, arrayOf(value))
    }

    /** Goes back in the web view's history unless the page said "false"; false when it has none. */
    fun isWebViewCanGoBack(goBack: String?): Boolean {
        if (goBack == "false" || !webView.canGoBack()) return false
        webView.goBack()
        return true
    }

    /** arg: {"name": event, "listener": the page's handler for it}. */
    @JavascriptInterface
    fun on(arg: Any?) {
        val json = JSONObject(arg.toString())
        emitAllEventMap[json.getString("name")] = json.getString("listener")
    }

    @JavascriptInterface
    fun getItem(arg: Any?): Any = itemMap[arg?.toString()] ?: ""

    @JavascriptInterface
    open fun showModal(any: Any?, handler: CompletionHandler<String?>) {
        requireActivity().runOnUiThread {
            val json = JSONObject(any.toString())
            CommonTipsDialog(
                requireActivity(),
                json.optString("title"),
                json.optString("content"),
                json.optString("confirmText"),
                tipsConfirm = { handler.complete() }
            ).show()
        }
    }

    @JavascriptInterface
    open fun backPreviousPage(arg: Any?, handler: CompletionHandler<String>) {
        requireActivity().runOnUiThread { findNavController().popBackStack() }
    }

    companion object {
        /** Event name → the handler a page registered for it with on(). */
        val emitAllEventMap = mutableMapOf<String, Any>()

        /** The offline pages whose views are alive. */
        val emitEventFragmentList = mutableListOf<H5OfflineBaseFragment>()
    }
}
