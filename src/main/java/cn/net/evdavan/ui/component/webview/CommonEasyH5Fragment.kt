/*
 * Shows a web page in a Tencent X5 WebView whose address comes from the navigation arguments.
 * onCreateView registers back handling and inflates the binding, and onViewCreated then attaches
 * the chrome client, JS bridge object and web client before loading the page. The address gets the
 * user token and a timestamp appended. Both system back and the toolbar close button step back
 * through web history first and leave the fragment only when there is nothing to go back to.
 * Titles reported by the page update the toolbar binding.
 */
package cn.net.evdavan.ui.component.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import cn.net.evdavan.databinding.CommonEasyH5FragmentBinding
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.ui.component.web.dsbridge.BaseJsBridgeApi
import cn.net.evdavan.util.ErrorPopWebViewClient
import cn.net.evdavan.util.safePopBackStack
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class CommonEasyH5Fragment : Hilt_CommonEasyH5Fragment() {
    lateinit var binding: CommonEasyH5FragmentBinding

    private val args: CommonEasyH5FragmentArgs by lazy {
        requireArguments().run { CommonEasyH5FragmentArgs.fromBundle(this) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (binding.webview.canGoBack()) {
                binding.webview.goBack()
            } else {
                safePopBackStack()
            }
        }

        binding = CommonEasyH5FragmentBinding.inflate(inflater, container, false)
        binding.webToolbar.rlClose.setOnClickListener {
            if (binding.webview.canGoBack()) {
                binding.webview.goBack()
            } else {
                safePopBackStack()
            }
        }
        // Fixing text zoom at 100 percent keeps page text at its designed size whatever the system
        // font scale is.
        binding.webview.settings.textZoom = 100
        return binding.root
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // When the fragment is shown again after being hidden, the current page is reloaded so
            // its content is fresh.
            binding.webview.reload()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 设置WebChromeClient
        binding.webview.webChromeClient = CommonWebChromeClient()

        // 注册JS API
        binding.webview.addJavascriptObject(BaseJsBridgeApi(this), null)


        // 增加Token参数
        val tempUrl = args.url.run {
            if (contains("?")) {
                "$this&"
            } else {
                "$this?"
            }
        }.run {
            this + "token=" + DataRepository.userToken + "&"
        }.run {
            // The current time in milliseconds makes each load's address different.
            this + "r=" + System.currentTimeMillis()
        }

        binding.webview.webViewClient = ErrorPopWebViewClient(this, tempUrl)
        binding.webview.loadUrl(tempUrl)
    }

    inner class CommonWebChromeClient : WebChromeClient() {
        override fun onReceivedTitle(webView: WebView?, title: String?) {
            super.onReceivedTitle(webView, title)
            // Posts the update to the main thread, since the binding changes the UI.
            requireActivity().runOnUiThread {
                // Titles that are themselves http or https addresses are ignored, so the toolbar
                // keeps its previous title.
                if (!URLUtil.isHttpUrl(title) && !URLUtil.isHttpsUrl(title)) {
                    binding.title = title
                }
            }
        }
    }
}
