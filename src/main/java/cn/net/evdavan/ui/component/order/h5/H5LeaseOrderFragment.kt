/*
 * Shows the lease and renewal pages of the offline H5 package in the shared H5 layout, with a
 * close button that pops the back stack. Before loading, every navigation argument except path is
 * copied into itemMap as a string, where the page reads it through getItem. The view model turns
 * path into a URL, and each URL it posts is loaded into the web view.
 */
package cn.net.evdavan.ui.component.order.h5

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.databinding.H5OfflineCommonLayoutBinding
import cn.net.evdavan.library.dsbridge.DWebView
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.ui.component.H5OfflineBaseFragment
import cn.net.evdavan.ui.component.login.LoginController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The lease and renewal pages of the offline H5 package: loads the page that the path names and
 * hands the page the order's arguments through getItem.
 */
@AndroidEntryPoint(H5OfflineBaseFragment::class)
class H5LeaseOrderFragment : Hilt_H5LeaseOrderFragment() {

    @Inject
    lateinit var loginController: LoginController

    /**
     * The arguments are read lazily, since requireArguments only works once the fragment has them.
     */
    private val args by lazy { H5LeaseOrderFragmentArgs.fromBundle(requireArguments()) }

    private val viewModel: H5LeaseOrderViewModel by viewModels()

    override val webView: DWebView get() = binding.webview

    /**
     * The fragment itself is the object whose methods the page's JavaScript bridge calls.
     */
    override val jsBridgeApiClass: H5OfflineBaseFragment get() = this

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = H5OfflineCommonLayoutBinding.inflate(inflater, container, false)
        binding.titleBar.rlClose.setOnClickListener { findNavController().popBackStack() }
        return binding.root
    }

    override fun setWebViewData() {
        val arguments = args.toBundle()
        for (key in arguments.keySet()) {
            // Null arguments are skipped. The rest are stored via toString, so a Boolean true
            // becomes "true".
            if (key != "path") arguments.get(key)?.let { itemMap[key] = it.toString() }
        }
        // The observer is registered before the request, so the URL posted for path is loaded as
        // soon as it arrives.
        observe(this, viewModel.loadPageInfo) { webView.loadUrl(it) }
        viewModel.getLoadPageInfo(args.path)
    }
}
