/*
 * Shows an agreement web page in a full-screen dialog and passes the page's result back to native
 * code. The page URL is built from the constructor arguments, the user token and, in one case,
 * campaign values from GlobalRepository. The page calls back through CallBackApi: a signed
 * agreement number goes to onSignProtocol and onSigned, an active-signing result goes to
 * activeSignProtocol, and leaving the page calls onCancel. showSuspend turns onSigned and onCancel
 * into a suspended result. The back key, the close button and the dialog's own back handling all
 * step back through web history first and cancel only when there is no history left.
 */
package cn.net.evdavan.ui.component.agreement

import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import androidx.activity.addCallback
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import cn.net.evdavan.Constants
import cn.net.evdavan.R
import cn.net.evdavan.databinding.AgreementFragmentBinding
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.ui.component.web.BusinessBridge
import cn.net.evdavan.util.ErrorWebViewClient
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject

class AgreementDialog(
    private val tp: String = "",//协议类型
    private val devId: String? = null,//设备id
    private val companyId: Int? = null,
    private val shopId: Int? = null,
    private val shopName: String? = null,
    private val typeCode: String? = null,
    private val nBTId: String? = null,
    private val rentNo: String? = null,
    private val fbctid: Boolean = false,//是否托管签约
    private val sellOrderNo: String? = null, //长期合同协议签约使用
    private val channelType: String? = null, //二维码投放渠道
    private val depositByUser: Boolean? = null,
    private val activeSignProtocol: ((rentNo: String?,message: String?) ->Unit)? = null,
    private val onSignProtocol: ((String) ->Unit)? = null
) : DialogFragment() {
    /**
     * Assigned in onCreateView. The back and close handlers read it, so they depend on the view
     * having been created.
     */
    lateinit var binding: AgreementFragmentBinding
    var onCancel: (() -> Unit)? = null
    var onSigned: ((agrNo: String) -> Unit)? = null

    /**
     * Replaces any onCancel and onSigned set earlier. It resumes with the agreement number when
     * signing finishes, or with null when the user cancels. The activeSignProtocol path dismisses
     * the dialog without calling either callback.
     */
    suspend fun showSuspend(manager: FragmentManager): String? =
        suspendCancellableCoroutine { cont ->
            onCancel = { cont.resume(null) }
            onSigned = { agrNo ->
                cont.resume(agrNo) }
            show(manager, "AgreementDialog")
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system (after rotation or a restored process), it has lost what it was
        // shown with, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AgreementFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // Registered with the fragment as lifecycle owner, so the callback is removed when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (binding.webview.canGoBack()) {
                binding.webview.goBack()
            } else {
                onCancel?.invoke()
                dismiss()
            }
        }
        binding.rlClose.setOnClickListener {
            if (binding.webview.canGoBack()) {
                binding.webview.goBack()
            } else {
                onCancel?.invoke()
                dismiss()
            }
        }
        binding.webview.settings.let {
            it.textZoom = 100
            // The status bar height is converted from pixels to dp by dividing by the screen
            // density. For example, 72 px at density 3.0 is sent as 24.0.
            it.userAgentString = "host=gyyx-mobile,app-name=${requireContext().resources.getString(R.string.app_tid_h5_params)},app-ver=${Constants.appVersionName},os-type=Android,os-version=${Constants.osVersion},status-height=${Constants.statusHeight/ resources.displayMetrics.density}"
            it.textZoom = 100
        }
        binding.webview.addJavascriptObject(CallBackApi(), null)
        val url1 = url()
        binding.webview.webViewClient = ErrorWebViewClient(this, url1)
        binding.webview.loadUrl(url1)
        return binding.root
    }

    /**
     * Builds the query in a fixed order, for example
     * base?tp=ls&at=android-app-user&r=<millis>&token=<token>&...&fbctid=false. String values are
     * percent-encoded with Uri.encode, while numbers and booleans are appended as they are.
     * Optional null arguments are left out, but fbctid is always present. The timestamp in r gives
     * each load a different URL.
     */
    private fun url(): String {
        //获取协议

        val urlH5Base = getString(R.string.h5_base_host) + getString(R.string.lease_agreement_path) + "?"

        var url = urlH5Base + "tp=$tp"
        url += "&at=android-app-user"
        url += "&r=${System.currentTimeMillis()}"
        url += "&token=${DataRepository.getUserToken()}"
        shopName?.let { url += "&shopAlias=${Uri.encode(it)}" }
        typeCode?.let { url += "&bTId=${Uri.encode(it)}" }
        devId?.let { url += "&cn=${Uri.encode(it)}" }
        companyId?.let { url += "&cid=$it" }
        shopId?.let { url += "&sid=$it" }
        nBTId?.let { url += "&nBTId=${Uri.encode(it)}" }
        rentNo?.let { url += "&rt=${Uri.encode(it)}" }
        sellOrderNo?.let { url += "&sellOrderNo=${Uri.encode(it)}" }
        channelType?.let { url += "&channelType=${Uri.encode(it)}" }
        depositByUser?.let { url += "&depositByUser=$it" }

        url += "&fbctid=$fbctid"

        val param = activityParam()
        if (param.isNotBlank()) {
            url += param
        }

        return url
    }

    /**
     * 补全 H5 链接尾添加的活动参数
     */
    private fun activityParam(): String {
        // The second part of the SMS entry info is read as a key-value lookup. When it is absent,
        // every value below becomes null.
        val params =    GlobalRepository.smsLinkEnterAppInfo?.second
        val activityId = params?.get("activityId") ?: null
        val activityType =   params?.get("activityType") ?: null
        var param = ""

        // The campaign parameters are added only when all three hold: the type is "ls",
        // businessType is "noCodeLease", and activityId is not blank. Otherwise the result is
        // empty, and url() adds nothing.
        if(tp == "ls" && params?.get("businessType") == "noCodeLease" &&
            !activityId.isNullOrBlank()) {
            param = "&activityId=$activityId" +
                    "&activityType=$activityType" +
                    "&roadType=1"
        }
        return param
    }

    override fun getTheme() = R.style.AgreementDialog

    /**
     * Builds a dialog with the same theme that handles back like the close button, so the dialog
     * behaves the same whichever component receives the back event.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        object : Dialog(requireContext(), getTheme()) {
            @Deprecated("Deprecated in Java")
            override fun onBackPressed() {
                if (binding.webview.canGoBack()) {
                    binding.webview.goBack()
                } else {
                    onCancel?.invoke()
                    dismiss()
                }
            }
        }

    private data class AgrRouter(val protocolNo: String)
    private data class ActiveSignProtocol(val rentNo: String, val message: String)

    /**
     * Registered on the WebView with a null namespace. The back-to-previous-page handler set on
     * the bridge cancels and closes the dialog.
     */
    inner class CallBackApi: BusinessBridge(this@AgreementDialog) {
        init {
            setBackPreviousPage {
                onCancel?.invoke()
                dismiss()
            }
        }

        @JavascriptInterface
        fun agrRouter(data: Any?) {
            tryBlock {
                // The page may send either a JSON object or a JSON string. Any other type, or a
                // parse failure, gives null.
                val result = try {
                    when (data) {
                        is JSONObject -> gson.fromJson(data.toString(), AgrRouter::class.java)
                        is String -> gson.fromJson(data, AgrRouter::class.java)
                        else -> null
                    }
                } catch (e: Exception) {
                    null
                }
                // With no parsed result the number becomes an empty string, so both callbacks
                // still run and the dialog still closes.
                val protocolNo = result?.protocolNo ?: ""
                onSignProtocol?.invoke(protocolNo)
                onSigned?.invoke(protocolNo)
                dismiss()
            }
        }

        @JavascriptInterface
        fun activeSignProtocol(data: Any?) {
            tryBlock {
                val result = try {
                    when (data) {
                        is JSONObject -> gson.fromJson(data.toString(), ActiveSignProtocol::class.java)
                        is String -> gson.fromJson(data, ActiveSignProtocol::class.java)
                        else -> null
                    }
                } catch (e: Exception) {
                    null
                }
                // rentNo and message are passed on even when they are null, because a failed parse
                // is not treated as an error here.
                activeSignProtocol?.invoke(result?.rentNo,result?.message)
                dismiss()
            }
        }
    }

}
