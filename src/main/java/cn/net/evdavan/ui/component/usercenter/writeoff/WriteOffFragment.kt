/*
 * Shows a web page in a WebView, loading the navigation argument's URL with the user token, device
 * id, app type and a timestamp appended. onCreateView inflates the binding and wires back
 * navigation; onViewCreated then registers the JS bridge, builds the URL, installs both clients
 * and loads it, so binding must be set before onViewCreated runs. The back key and the toolbar
 * close button both step back through WebView history, and leave the screen only when no history
 * remains.
 */
package cn.net.evdavan.ui.component.usercenter.writeoff

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.Constants
import cn.net.evdavan.databinding.WriteoffFragmentBinding
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.ui.component.web.dsbridge.BaseJsBridgeApi
import cn.net.evdavan.util.ErrorPopWebViewClient
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import dagger.hilt.android.AndroidEntryPoint

/**
 *用户注销

 */
@AndroidEntryPoint(Fragment::class)
class WriteOffFragment : Hilt_WriteOffFragment() {
    lateinit var binding: WriteoffFragmentBinding
    private val args by lazy {
        WriteOffFragmentArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WriteoffFragmentBinding.inflate(inflater, container, false)
        // Tied to this fragment's lifecycle, so it stops intercepting back presses once the
        // fragment is gone.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (binding.webview.canGoBack()) binding.webview.goBack()
            else findNavController().popBackStack()
        }
        binding.webToolbar.rlClose.setOnClickListener {
            if (binding.webview.canGoBack()) binding.webview.goBack()
            else findNavController().popBackStack()
        }
        binding.webview.settings.textZoom = 100
        return binding.root
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden){
            // Reloads the page whenever the fragment is shown again after being hidden.
            binding.webview.reload()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.webview.addJavascriptObject(BaseJsBridgeApi(this), null)
        val url = kotlin.run {
            var url = args.url
            // Picks the separator from whether a query already exists: /page becomes
            // /page?token=…, while /page?a=1 becomes /page?a=1&token=…; the r timestamp makes
            // every built URL differ.
            url += if (url.contains("?")) "&" else "?"
            url + "token=${DataRepository.getUserToken()}" +
                    "&deviceId=${Constants.deviceId}&appType=android-app-user&r=${System.currentTimeMillis()}"
        }
        binding.webview.webChromeClient = WriteOffWebChromeClient()
        binding.webview.webViewClient = ErrorPopWebViewClient(this,url)
        binding.webview.loadUrl(url)
    }

    inner class WriteOffWebChromeClient : WebChromeClient() {
        override fun onReceivedTitle(webView: WebView?, title: String?) {
            super.onReceivedTitle(webView, title)
            if (!TextUtils.isEmpty(title))
                binding.title = title
        }
    }
}
