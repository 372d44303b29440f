/*
 * Shows the user's agreement history as a web page in a web view, opened with the optional
 * imageList argument. The page URL is built from the base host, an agreement path resource,
 * imageList, the user token and a timestamp. The back button and the close button first step back
 * through web history and pop the screen only when there is none. The page reloads whenever the
 * fragment is shown again after being hidden.
 */
package cn.net.evdavan.ui.component.order.protocols

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.Constants
import cn.net.evdavan.R
import cn.net.evdavan.databinding.ProtocolsWebviewFragmentBinding
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.ui.component.web.dsbridge.BaseJsBridgeApi
import cn.net.evdavan.util.ErrorPopWebViewClient
import dagger.hilt.android.AndroidEntryPoint

// webview 协议
@AndroidEntryPoint(Fragment::class)
class ProtocolsWebViewFragment : Hilt_ProtocolsWebViewFragment() {

    lateinit var binding: ProtocolsWebviewFragmentBinding

    private val args: ProtocolsWebViewFragmentArgs by lazy {
        ProtocolsWebViewFragmentArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The callback only runs after onCreateView has returned, by which time binding is
        // assigned.
        requireActivity().onBackPressedDispatcher.addCallback(this){
            if (binding.webview.canGoBack()){
                binding.webview.goBack()
            }else{
                findNavController().popBackStack()
            }
        }
        binding = ProtocolsWebviewFragmentBinding.inflate(inflater, container, false)
        binding.toolbar.title = getString(R.string.pay_rent_agreement_title_v2)
        binding.toolbar.rlClose.setOnClickListener {
            if (binding.webview.canGoBack()){
                binding.webview.goBack()
            }else{
                findNavController().popBackStack()
            }
        }
        return binding.root
    }

    /**
     * Only the transition to visible triggers a reload, so the page is fetched fresh each time the
     * fragment is re-shown.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden){
            binding.webview.reload()
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Exposes the bridge API to page scripts under a null namespace, before any page is
        // loaded.
        binding.webview.addJavascriptObject(
            BaseJsBridgeApi(this),
            null
        )
        // Pinch zoom is enabled while the on-screen zoom buttons stay hidden.
        binding.webview.settings.setSupportZoom(true);
        binding.webview.settings.builtInZoomControls = true;
        binding.webview.settings.displayZoomControls = false;
        // With a null or empty imageList the settings are applied but no URL is loaded, so the web
        // view stays blank.
        if (args.imageList.isNullOrEmpty()){
            return
        }
        // The r parameter is the current time in milliseconds, so each load requests a URL that
        // differs from the last one.
        val openPageUrl: String = "${Constants.baseHost}${resources.getString(R.string.user_history_agreement_path)}?"+
                "imageList=${args.imageList}&"+
                "at=android-app-user&"+
                "token=${DataRepository.userToken}&"+
                "r=${System.currentTimeMillis()}"
        binding.webview.apply {
            // The client receives the same URL that is loaded on the next line.
            this.webViewClient = ErrorPopWebViewClient(this@ProtocolsWebViewFragment,
                openPageUrl)
            this.loadUrl(openPageUrl)
        }
    }
}
