package cn.net.evdavan.ui.component.agreement

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import cn.net.evdavan.R
import cn.net.evdavan.databinding.AgreementFragmentBinding
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.entity.dto.ChangeBatteryModalSourceTypeEnum
import cn.net.evdavan.ui.component.web.BusinessBridge
import cn.net.evdavan.util.ErrorWebViewClient
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The change-battery-model agreement page (H5). forceModalCountDown is the seconds left before
 * the forced change (-1 when none runs); queryConfig runs when the dialog closes, so the caller
 * fetches the unified config again, and onCompleteListener runs once the agreement is signed.
 */
class ChangeModelAgreementDialog(
    private val sourceType: ChangeBatteryModalSourceTypeEnum = ChangeBatteryModalSourceTypeEnum.HOME_PAGE,
    private val rentNo: String? = null,
    private val forceModalCountDown: Int = -1,
    private val queryConfig: (() -> Unit)? = null,
    private val onCompleteListener: (() -> Unit)? = null,
) : DialogFragment() {
    lateinit var binding: AgreementFragmentBinding
    private var onResult: ((Boolean?) -> Unit)? = null

    /**
     * Resumes with true when signed, false when the user closes the page, and null when the
     * dialog goes away otherwise.
     */
    suspend fun showSuspend(manager: FragmentManager): Boolean? =
        suspendCancellableCoroutine { cont ->
            onResult = { cont.resume(it) }
            show(manager, "ChangeModelAgreementDialog")
        }

    private fun finish(result: Boolean?) {
        onResult?.invoke(result)
        onResult = null
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system (after rotation or a restored process), it has lost what it was
        // shown with, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AgreementFragmentBinding.inflate(inflater, container, false)
        isCancelable = false
        binding.rlClose.setOnClickListener { finish(false) }
        binding.webview.settings.textZoom = 100
        binding.webview.addJavascriptObject(CallBackApi(), null)
        val url = getString(R.string.h5_base_host) + getString(R.string.change_model_agreement_path) +
            "?tp=${sourceType.type}&at=android-app-user&r=${System.currentTimeMillis()}" +
            "&token=${DataRepository.getUserToken()}&countDown=$forceModalCountDown" +
            (rentNo?.let { "&rt=$it" } ?: "")
        binding.webview.webViewClient = ErrorWebViewClient(this, url)
        binding.webview.loadUrl(url)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onResult?.invoke(null)
        onResult = null
        queryConfig?.invoke()
    }

    override fun getTheme() = R.style.AgreementDialog

    inner class CallBackApi : BusinessBridge(this@ChangeModelAgreementDialog) {
        init {
            setBackPreviousPage { finish(false) }
        }

        /** The page reports the agreement signed. */
        @JavascriptInterface
        fun agrRouter(data: Any?) {
            tryBlock {
                onCompleteListener?.invoke()
                finish(true)
            }
        }
    }
}
