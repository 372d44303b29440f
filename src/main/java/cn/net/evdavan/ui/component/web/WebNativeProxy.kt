/*
 * Connects a fragment-hosted WebView to native code. onCreateView configures the view, registers
 * bridge objects as JavaScript namespaces and routes back presses and the close button.
 * onViewCreated subscribes to LiveData from view models and bridges, and the lifecycle methods
 * forward focus and blur events to the page. `provider` must be assigned before any of these
 * calls, because every lazy view model and bridge reaches its fragment or WebView through it on
 * first access. The inner web client records page completion and sends weixin links to the system,
 * while the chrome client handles titles, file choosers and full-screen custom views.
 */
package cn.net.evdavan.ui.component.web

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.URLUtil
import android.widget.FrameLayout
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.Constants
import cn.net.evdavan.R
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.LocationRepository
import cn.net.evdavan.ui.component.OrderViewModel
import cn.net.evdavan.ui.component.UserViewModel
import cn.net.evdavan.ui.component.battery.BatteryViewModel
import cn.net.evdavan.ui.component.faceVerification.AuthenticationManager
import cn.net.evdavan.ui.component.login.LoginController
import cn.net.evdavan.util.UploadFile
import cn.net.evdavan.util.offline.H5BusinessType
import cn.net.evdavan.util.statistics.CosBuriedPoint
import cn.net.evdavan.util.uaid.UAIDToken
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import java.io.File
import javax.inject.Inject

/**
 * Constructor-injected dependencies are handed on to BusinessBridge and LoginController;
 * uploadFile, authenticationManager and uaid are field-injected and must be set before
 * businessBridge is first read, since its lazy initializer passes all three.
 */
class WebNativeProxy @Inject constructor(
    val loginController: LoginController,
    val cosBuriedPoint: CosBuriedPoint,
    val globalRepository: GlobalRepository,
    val locationRepository: LocationRepository
) {
    @Inject lateinit var uploadFile: UploadFile
    @Inject lateinit var authenticationManager: AuthenticationManager
    /**
     * Scoped to the hosting activity, so other fragments of that activity share the same instance;
     * requireActivity throws if the fragment is not attached when this is first read.
     */
    val userViewModel : UserViewModel by lazy {
        ViewModelProvider(provider.fragment().requireActivity()).get(UserViewModel::class.java)
    }
    val orderViewModel : OrderViewModel by lazy {
        ViewModelProvider(provider.fragment().requireActivity()).get(OrderViewModel::class.java)
    }
    val batteryViewModel: BatteryViewModel by lazy {
        ViewModelProvider(provider.fragment().requireActivity()).get(BatteryViewModel::class.java)
    }
    /**
     * Scoped to the fragment itself, unlike the activity-scoped view models above, so it lives
     * only as long as this fragment.
     */
    val webNativeViewModel : WebNativeViewModel by lazy {
        ViewModelProvider(provider.fragment()).get(WebNativeViewModel::class.java)
    }
    /**
     * Must be assigned before any lazy property below or any lifecycle method is used; every one
     * of them resolves through it.
     */
    lateinit var provider : IWebNativeProvider
    val emitterBridge : EmitterBridge by lazy {
        EmitterBridge(provider.fragment())
    }
    val windowBridge : WindowBridge by lazy {
        WindowBridge(provider.fragment())
    }
    val localStorageBridge : LocalStorageBridge by lazy {
        LocalStorageBridge(provider.fragment())
    }
    val businessBridge: BusinessBridge by lazy {
        // The WebView is captured once, at first access, so this bridge keeps whatever view the
        // provider returned at that moment.
        BusinessBridge(provider.fragment(),globalRepository,locationRepository,loginController,cosBuriedPoint,provider.webView(),authenticationManager = authenticationManager,uploadFile = uploadFile,uaid = uaid)
    }
    @Inject
    lateinit var uaid: UAIDToken
    /**
     * Set in onPageFinished and never reset here; it keeps onStart from sending a focus event
     * before the first page has loaded.
     */
    private var urlLoadFinished = false
    /**
     * Pending chooser callback from the page; the chrome client stores it and clears it only on
     * cancel or when no supported type is requested.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Set by onDestroy so that a later unhide does not send a focus event.
     */
    private var hasDestroy = false

    /**
     * initWebView runs first so settings and clients are in place before the bridges are attached
     * and before onViewCreated starts observing loadUrl.
     */
    fun onCreateView(closeView: View) {
        initWebView()
        loginController.fragment = provider.fragment()
        var url = provider.fragment().arguments?.get("url") as String?
        webNativeViewModel.pickUrl(provider.fragment().arguments?.get("path") as H5BusinessType?,provider.fragment().arguments?.getBundle("params"),url)
        emitterBridge.webView = provider.webView()
        businessBridge.setBackPreviousPage(::backToPrevious)
        businessBridge.setCurrentUrl(url)
        provider.webView().requestFocus()
        // businessBridge is registered with a null namespace, while the others get the names
        // given, so page scripts reach each one as a separate object.
        provider.webView().addJavascriptObject(businessBridge, null)
        provider.webView().addJavascriptObject(emitterBridge,"emitter")

        provider.webView().addJavascriptObject(windowBridge,"window")
        provider.webView().addJavascriptObject(SessionStorageBridge.get(),"sessionStorage")
        provider.webView().addJavascriptObject(localStorageBridge,"localStorage")
        // Tied to the fragment's lifecycle. Priority: the login controller may consume the press
        // first, then a goBack handler registered by the page, and only then backToPrevious.
        provider.fragment().requireActivity().onBackPressedDispatcher.addCallback(provider.fragment()) {
            if (loginController.backDispatcher()) {
                return@addCallback
            } else if(windowBridge.goBackFunc != null) {
                provider.webView().callHandler(windowBridge.goBackFunc, arrayOf())
                return@addCallback
            }
            backToPrevious()
        }
        // Unlike the system back callback, the close button never consults the login controller.
        closeView.setOnClickListener {
            if(windowBridge.goBackFunc != null) {
                provider.webView().callHandler(windowBridge.goBackFunc, arrayOf())
                return@setOnClickListener
            }
            backToPrevious()
        }
        WebView.setWebContentsDebuggingEnabled(false)
    }

    lateinit var fileChooserLauncher: ActivityResultLauncher<Intent>

    private fun initWebView() {
        provider.webView().apply {
            val webSetting = settings
            // status-height is divided by screen density, so 72 at density 3.0 gives 24.0.
            webSetting.setUserAgent("host=gyyx-mobile,app-name=${provider.fragment().resources.getString(R.string.app_tid_h5_params)},app-ver=${Constants.appVersionName},os-type=Android,os-version=${Constants.osVersion},status-height=${Constants.statusHeight / provider.fragment().resources.displayMetrics.density}")
            // 100 percent keeps page text at its own size whatever the system font scale is.
            webSetting.textZoom = 100
            // 是否允许访问文件
            webSetting.allowFileAccess = true
            // H5打开localStorage开关
            webSetting.domStorageEnabled = true
            webSetting.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            /****** Video settings ******/
            // Videos should be playable by default.
            webSetting.mediaPlaybackRequiresUserGesture = false

            webChromeClient = WebNativeChromeClient()
            webViewClient = WebNativeWebClient()

            handleFileChooser()
        }
    }

    /**
     * Page completion feeds the urlLoadFinished flag; load errors are reported to the view model
     * with the current path type.
     */
    private inner class WebNativeWebClient : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            urlLoadFinished = true
        }

        override fun shouldOverrideUrlLoading(
            webview: WebView?,
            url: String?
        ): Boolean {
            // weixin links are handed to an external activity, and true stops the WebView from
            // loading them; any other or null URL returns false so the WebView loads it itself. If
            // the context is null, nothing starts but true is still returned.
            return if (url?.let { Uri.parse(it) }?.scheme == "weixin") {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                provider.fragment().context?.startActivity(intent)
                true
            }else{
                false
            }
        }

        override fun shouldOverrideUrlLoading(
            webview: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            val url: Uri? = request?.url
            // Same rule as the String overload, reading the scheme from the request's Uri.
            return if (url?.scheme == "weixin") {
                val intent = Intent(Intent.ACTION_VIEW, url)
                provider.fragment().context?.startActivity(intent)
                true
            }else{
                false
            }
        }

        override fun onReceivedError(
            view: WebView?,
            errorCode: Int,
            description: String?,
            failingUrl: String?
        ) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            // The safe cast yields null instead of throwing when the path argument is missing or
            // of another type.
            webNativeViewModel.loadError(provider.fragment().arguments?.get("path") as? H5BusinessType)
        }
    }

    private inner class WebNativeChromeClient : WebChromeClient() {


        override fun onReceivedTitle(webView: WebView?, title: String?) {
            super.onReceivedTitle(webView, title)
            // Title changes are posted to the main thread before touching the provider's title.
            val mHandler = Handler(Looper.getMainLooper())
            mHandler.post {
                // Matches host-like text such as "m.example.com/page?id=1", so that title is
                // suppressed, while "Order details" has a space, does not match and is shown. A
                // null title is also passed on.
                val urlPattern = Regex("^([\\w-]+\\.)+[\\w-]+(/.*)?(\\?.*)?(#.*)?\$")
                // 标题是网址时不显示
                if (title == null || !(URLUtil.isHttpUrl(title) || URLUtil.isHttpsUrl(title) || urlPattern.matches(title))) {
                    provider.setTitle(title)
                }
            }
        }

        override fun onShowFileChooser(
            webview: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: WebChromeClient.FileChooserParams?
        ): Boolean {
            // Stored on the outer class so the dialog handlers can reach it; any earlier pending
            // callback is overwritten.
            this@WebNativeProxy.filePathCallback = filePathCallback
            val acceptTypes = fileChooserParams?.acceptTypes ?: arrayOf()
            val type = when {
                acceptTypes.any { it.contains("image") } -> "image"
                acceptTypes.any { it.contains("video") } -> "video"
                else -> null
            }

            // Item 0 captures new media and item 1 picks from the gallery. Only cancelling sends
            // null; choosing an item leaves the callback pending.
            if (type != null) {
                AlertDialog.Builder(provider.fragment().requireContext())
                    .setItems(arrayOf("拍摄", "从相册选择")) { _, which ->
                        when (type) {
                            "image" -> {
                                if (which == 0) openCamera()
                                else openGallery()
                            }
                            "video" -> {
                                if (which == 0) openVideo()
                                else openGalleryVideo()
                            }
                        }
                    }
                    .setCancelable(true)
                    .setOnCancelListener {
                        this@WebNativeProxy.filePathCallback?.onReceiveValue(null)
                        this@WebNativeProxy.filePathCallback = null
                    }
                    .show()
            } else {
                filePathCallback?.onReceiveValue(null)
                this@WebNativeProxy.filePathCallback = null
            }
            // Returning true tells the WebView the request is taken over, so the callback must
            // eventually be invoked.
            return true
        }

        /**
         * A non-null mCustomView marks full-screen mode; the three fields are set together and
         * cleared together.
         */
        private var mCustomView: View? = null
        private var mFullScreenContainer: FrameLayout? = null
        private var mCustomViewCallback: IX5WebChromeClient.CustomViewCallback? = null

        override fun onShowCustomView(
            view: View?,
            customViewCallback: IX5WebChromeClient.CustomViewCallback?
        ) {
            val activity = provider.fragment().requireActivity()
            // If a custom view is already showing, the new one is refused by telling its callback
            // it was hidden.
            if (mCustomView != null) {
                customViewCallback?.onCustomViewHidden()
                return
            } else {
                // 把全屏的view添加到decorView
                val decorView = activity.window.decorView as FrameLayout
                mFullScreenContainer = FrameLayout(activity).apply {
                    layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )
                    addView(view)
                }
                decorView.addView(mFullScreenContainer)
                mCustomView = view
                mCustomViewCallback = customViewCallback

                // 隐藏当前视图
                 provider.webView().visibility = View.GONE

                // 进入全屏
                enterFullScreen(activity)
            }
        }

        override fun onHideCustomView() {
            val activity = provider.fragment().requireActivity()
            // Does nothing unless a custom view is showing, so repeated hide calls are harmless.
            if (mCustomView == null) {
                return
            } else {
                // Remove the custom view from the decor view and show the web view.
                (activity.window.decorView as FrameLayout).removeView(mFullScreenContainer)
                mFullScreenContainer = null
                mCustomView = null
                mCustomViewCallback?.onCustomViewHidden()
                provider.webView().visibility = View.VISIBLE

                // 退出全屏
                exitFullScreen(activity)
            }
        }
    }

    /**
     * Call after onCreateView, which sets emitterBridge's WebView. Each observer is bound to the
     * fragment's lifecycle; login state has two sources, and activity-card and coupon-card events
     * share one handler.
     */
    fun onViewCreated():Fragment{
        val fragment = provider.fragment()
        observe(fragment, webNativeViewModel.loadUrl,::observeLoadUrl)
        observe(fragment, userViewModel.userExist,::observeLoginState)
        observe(fragment, GlobalRepository.loginPageCloseNotify,::observeLoginState)
        observe(fragment, emitterBridge.renewDetail,::observeRenew)
        observe(fragment, emitterBridge.offLease,::observeOffLease)
        observe(fragment, emitterBridge.deposit,::observeDeposit)
        observe(fragment, emitterBridge.take,::observeTake)
        observe(fragment, emitterBridge.returnBattery,::observeReturnBattery)
        observe(fragment, emitterBridge.useActivityCard,::observeUseActivityCard)
        observe(fragment, emitterBridge.useCouponCard,::observeUseActivityCard)
        observe(fragment, emitterBridge.fastRentPromotionBind,::observeFastRentPromotionBind)
        observe(fragment, emitterBridge.logout,::observeLogout)
        observe(fragment, emitterBridge.changeBattery,::observeChangeBattery)
        observe(fragment, businessBridge.toCertification,::observeToCert)
        observe(fragment, userViewModel.userCertificationStatusLiveData,::observeCertStatus)
        return fragment
    }

    /**
     * Sends window.onfocus only once a page has finished loading; onPause below sends
     * window.onblur unconditionally.
     */
    fun onStart(){
        if (urlLoadFinished) {
            provider.webView().callHandler("window.onfocus", arrayOf())
        }
    }

    fun onPause(){
        provider.webView().callHandler("window.onblur", arrayOf())
    }

    fun onDestroy() {
        hasDestroy = true
        emitterBridge.onDestroy()
    }

    fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            // After onDestroy, unhiding sends no focus event, though hiding still sends blur.
            if (hasDestroy) return
            provider.webView().callHandler("window.onfocus", arrayOf())
        } else {
            provider.webView().callHandler("window.onblur", arrayOf())
        }
    }

    /**
     * Steps back in WebView history only when history exists and goback is true; false or null
     * pops the navigation back stack instead. businessBridge receives this method as its back
     * handler.
     */
    fun backToPrevious(goback : Boolean? = true) {
        if (provider.webView().canGoBack() && goback == true) {
            provider.webView().goBack()
        }else{
            provider.fragment().findNavController().popBackStack()
        }
    }

    var imageFileUri: Uri ?= null
    var requestCodeTemp= 0
    var videoFileUri: Uri ?= null

    /**
     * Passes the capture result and request code straight to businessBridge.
     */
    fun usePhoto(success:Boolean, file: File?, requestCode: Int){
        businessBridge.usePhoto(success,file,requestCode)
    }
}
