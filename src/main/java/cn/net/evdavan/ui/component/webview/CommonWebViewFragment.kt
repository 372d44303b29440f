/*
 * Shows a WebView page whose URL comes from the navigation arguments, adding the user token, a
 * timestamp and the status-bar height to the query string. The fragment also serves as the
 * JavaScript bridge object, so page scripts can open nested copies of this screen, start a login,
 * broadcast events and close the page. Back presses go to the login controller first, then to
 * WebView history, and only then pop the navigation stack. Closing passes eventType to the
 * previous back-stack entry, and a successful login pushes the new token into the page.
 */
package cn.net.evdavan.ui.component.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.Constants
import cn.net.evdavan.databinding.H5OfflineCommonLayoutBinding
import cn.net.evdavan.library.dsbridge.CompletionHandler
import cn.net.evdavan.library.dsbridge.DWebView
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.ui.component.H5OfflineBaseFragment
import cn.net.evdavan.ui.component.login.LoginController
import cn.net.evdavan.util.isOwnPage
import cn.net.evdavan.util.safeNavigate
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONException
import org.json.JSONObject
import javax.inject.Inject

@AndroidEntryPoint(H5OfflineBaseFragment::class)
class CommonWebViewFragment : Hilt_CommonWebViewFragment() {

    /**
     * Lazy because fragment arguments only exist once the fragment is attached; requireArguments
     * throws if none were set.
     */
    private val args: CommonWebViewFragmentArgs by lazy {
        CommonWebViewFragmentArgs.fromBundle(requireArguments())
    }

    @Inject
    lateinit var loginController: LoginController

    override val jsBridgeApiClass: CommonWebViewFragment
        get() = this

    override val webView: DWebView
        get() = binding.webview

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = H5OfflineCommonLayoutBinding.inflate(inflater, container, false)
        // Must be set before the back callback below, which asks the controller first.
        loginController.fragment = this
        // Registered with this fragment as lifecycle owner, so the callback is removed when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // 优先去处理登录回调
            if (loginController.backDispatcher()) {
                return@addCallback
            }
            // 关闭 WebView
            if (binding.webview.canGoBack()) {
                binding.webview.goBack()
            } else {
                closePage()
            }
        }
        binding.titleBar.rlClose.setOnClickListener {
            closePage()
        }
        // Runs only after binding is inflated, because it touches the title bar.
        setTitle()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(userViewModel.userExist, ::observeLoginState)
    }

    private fun observeLoginState(isLogin: Boolean?) {
        // A false or null value changes nothing, so the stored token and emitted events are left
        // as they are.
        if (isLogin == true) {
            if (emitAllEventMap.containsKey("USER_LOGIN_SUCCESS")) {
                emitEvent(emitAllEventMap["USER_LOGIN_SUCCESS"] as String, DataRepository.getUserToken())
            }
            // Every successful login refreshes the token kept under APP_USER_TOKEN.
            itemMap["APP_USER_TOKEN"] = DataRepository.getUserToken()
        }
    }

    private fun closePage() {
        val navController = findNavController()
        val previousBackStackEntry = navController.previousBackStackEntry
        // When there is no previous entry, nothing is written and the pop still happens.
        previousBackStackEntry?.savedStateHandle?.set("event_type", args.eventType)
        navController.popBackStack()
    }

    fun setTitle() {
        // A URL containing the marker _hidenavbar_ hides the native title bar.
        if (args.url.contains("_hidenavbar_")) {
            binding.titleBar.root.visibility = View.GONE
        } else {
            binding.titleBar.root.visibility = View.VISIBLE
        }
    }

    override fun setWebViewData() {
        val param = getParam()
        binding.webview.loadUrl(param)
    }

    private fun getParam(): String {
        val buffer = StringBuffer()
        buffer.append(args.url)
        if (args.url.contains("?")) {
            buffer.append("&")
        } else {
            buffer.append("?")
        }
        buffer.append("token=")
        // Pages that are not the app's own still get an empty token= parameter but never the real
        // token.
        if (args.url.isOwnPage()) buffer.append(DataRepository.getUserToken())
        buffer.append("&r=")
        buffer.append(System.currentTimeMillis())
        // The check covers the original URL too, so a heightStatus value already in it is kept and
        // not duplicated.
        if (!buffer.contains("heightStatus")) {
            buffer.append("&heightStatus=")
            buffer.append(Constants.statusHeight / resources.displayMetrics.density)
        }
        return buffer.toString()
    }

    @JavascriptInterface
    fun open(arg: Any?) {
        // Bridge calls arrive off the main thread, so navigation is moved to the UI thread.
        requireActivity().runOnUiThread {
            // Input that is not valid JSON, or that has no url key, is dropped silently.
            val url = try {
                JSONObject(arg.toString()).getString("url")
            } catch (e: JSONException) {
                return@runOnUiThread
            }
            // This call is already on the UI thread, so the inner block runs at once.
            requireActivity().runOnUiThread {
                findNavController().safeNavigate(
                    CommonWebViewFragmentDirections.actionCommonWebViewFragmentToCommonWebViewFragment(
                        url
                    )
                )
            }
        }
    }

    @JavascriptInterface
    fun appLogin(arg: Any?) {
        requireActivity().runOnUiThread {
            // The login result comes back through the userExist observer, not through this call.
            loginController.doLogin(userViewModel)
        }
    }

    @JavascriptInterface
    fun emit(arg: Any?) {
        requireActivity().runOnUiThread {
            var name = ""
            if (JSONObject(arg.toString()).has("name")) {
                name = (JSONObject(arg.toString())["name"]) as String
            }
            // Each registered fragment receives the mapped event; a name missing from the map
            // sends nothing.
            emitEventFragmentList.forEach { h5CommonFragment ->
                if (emitAllEventMap.containsKey(name)) {
                    h5CommonFragment.emitEvent(
                        emitAllEventMap[name] as String
                    )
                }
            }
        }
    }

    @JavascriptInterface
    override fun backPreviousPage(arg: Any?, handler: CompletionHandler<String>) {
        requireActivity().runOnUiThread {
            // When isWebViewCanGoBack returns true the screen stays open; otherwise it is popped.
            if (isWebViewCanGoBack(arg?.toString())) {
                return@runOnUiThread
            }
            closePage()
        }
    }
}
