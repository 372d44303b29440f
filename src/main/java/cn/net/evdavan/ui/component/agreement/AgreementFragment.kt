/*
 * Shows an agreement web page in a WebView and routes the user onward when the page calls back
 * through a JavaScript bridge. onViewCreated resolves the company and shop ids, registers the
 * bridge, and loads the URL with the token and ids appended as query parameters. When the page
 * calls agrRouter, the rent type from the arguments picks the next screen, reusing those ids. Back
 * presses and the close button step back through web history before leaving the fragment.
 */
package cn.net.evdavan.ui.component.agreement

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.R
import cn.net.evdavan.databinding.AgreementFragmentBinding
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.ui.component.web.dsbridge.BaseJsBridgeApi
import cn.net.evdavan.util.ErrorPopWebViewClient
import cn.net.evdavan.util.offline.H5BusinessType
import cn.net.evdavan.util.safeNavigate
import cn.net.evdavan.util.safePopBackStack
import cn.net.evdavan.util.statistics.ChannelBuriedPoint
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.json.JSONObject

@AndroidEntryPoint(Fragment::class)
class AgreementFragment : Hilt_AgreementFragment() {
    /**
     * Parsed once on first use; requireArguments throws if the fragment has no arguments.
     */
    private val args: AgreementFragmentArgs by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        AgreementFragmentArgs.fromBundle(requireArguments())
    }
    @Inject
    lateinit var channelBuriedPoint: ChannelBuriedPoint

    /**
     * Both ids start at -1, meaning unset; onViewCreated fills them before the page loads, and
     * agrRouter reads them later.
     */
    var companyId = -1
    lateinit var binding: AgreementFragmentBinding
    var shopId = -1

    inner class CallBackApi : BaseJsBridgeApi(this@AgreementFragment) {
        /**
         * Pops any existing web_native_fragment entry, inclusive, so the rent flows replace that
         * page instead of stacking another copy.
         */
        val nav = NavOptions.Builder()
            .setPopUpTo(R.id.web_native_fragment, true)
            .build()

        @JavascriptInterface
        fun agrRouter(arg: Any?) {
            // The argument must be JSON object text or the constructor throws; absent keys become
            // empty strings, while a non-string value makes the cast throw.
            val route = JSONObject(arg.toString())
            val protocolNo = if (route.has("protocolNo")) route["protocolNo"] as String else ""
            val shopName = if (route.has("shopName")) route["shopName"] as String else ""
            val shopAlias = if (route.has("shopAlias")) route["shopAlias"] as String else ""
            // Any rent type other than these four does nothing.
            when (args.rentType) {
                "rent" -> {
                    // Bridge methods are called off the main thread, so navigation is posted to
                    // the UI thread.
                    requireActivity().runOnUiThread {
                        // Nullable values are stringified directly: with no batteryGoods the code
                        // argument becomes the text "null", and an unset shopId becomes "-1".
                        findNavController().navigate(
                            R.id.web_native_fragment, H5BusinessType.Lease().get(
                                args.devId.toString(), shopId.toString(),
                                shopName, shopAlias, protocolNo,
                                companyId.toString(), args.batteryGoods?.code.toString(),
                                args.batteryGoods?.showRentBatteryType.toString()
                            ), nav
                        )
                    }
                }

                "renew" -> {
                    requireActivity().runOnUiThread {
                        findNavController().safeNavigate(
                            AgreementFragmentDirections.actionAgreementFragmentToH5LeaseOrderFragment(
                                path = H5BusinessType.Renewal(),
                                protocolNo = protocolNo,
                                batteryTypeCode = args.batteryGoods?.code,
                                companyId = companyId,
                                rentNo = args.rentNo ?: "",
                                isSignAgreement = true,
                                sourceType = args.sourceType,
                            )
                        )
                    }
                }

                "noCodeRent" -> {
                    requireActivity().runOnUiThread {
                        // This rent type only returns to the previous screen.
                        this@AgreementFragment.safePopBackStack()
                    }
                }

                "newRent" -> {//租借协议
                    requireActivity().runOnUiThread {
                        findNavController().navigate(
                            R.id.web_native_fragment, H5BusinessType.NoCodeLease().get(
                                args.devId.toString(), shopId.toString(), protocolNo,
                                args.batteryGoods?.code
                            ), nav
                        )
                    }
                }
            }
        }

        @JavascriptInterface
        fun rentAgreementTracking(arg: Any?) {
            // The argument is ignored; the call only records a tracking event.
            channelBuriedPoint.rentalAgreement()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The page is reloaded each time the fragment is shown again after being hidden.
        if (hidden) return
        binding.webview.reload()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Tied to the fragment's lifecycle; binding is read only when Back is pressed, after
        // onCreateView has assigned it.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (binding.webview.canGoBack()) binding.webview.goBack()
            else findNavController().popBackStack()
        }
        binding = AgreementFragmentBinding.inflate(inflater, container, false).apply {
            rlClose.setOnClickListener {
                if (binding.webview.canGoBack())
                    binding.webview.goBack()
                else findNavController().popBackStack()
            }
            // Pins text zoom at 100 percent so the system font-size setting does not rescale the
            // page.
            webview.settings.textZoom = 100
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered with no namespace before loadUrl, so the page can reach agrRouter as soon as
        // it runs.
        binding.webview.addJavascriptObject(CallBackApi(), null)
        companyId = args.companyId
        shopId = args.shopId
        args.shopOutlet?.let {
            companyId = it.companyId ?: -1
            shopId = it.code ?: -1
        }

        // Every parameter is joined with an ampersand, so the URL is well formed only if args.url
        // already holds a query string; companyId 5 and shopId 7 add &cid=5&sid=7.
        var atUrl = "${args.url}&at=android-app-user"
        atUrl += "&token=${DataRepository.userToken}"
        if (args.batteryGoods != null)
            atUrl += "&bTId=${args.batteryGoods?.code}"
        if (args.devId != null)
            atUrl += "&cn=${args.devId}"
        // This tests and sends the values possibly overridden by shopOutlet.
        if (companyId != -1)
            // sid is sent only together with cid, so a shop id without a company id is left out.
            atUrl += "&cid=${companyId}&sid=${shopId}"
        if (args.nBTId != null)
            atUrl += "&nBTId=${args.nBTId}"
        args.fbctid
        // fbctid is appended unconditionally, unlike the optional parameters above.
        atUrl += "&fbctid=${args.fbctid}"
        binding.webview.webViewClient = ErrorPopWebViewClient(this, atUrl)
        // 日志中隐藏用户 token
        Log.i("----->", atUrl.replace(Regex("token=[^&]*"), "token=***"))
        binding.webview.loadUrl(atUrl)
    }
}
