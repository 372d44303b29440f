/*
 * Shows a help page in a web view, connects it to native screens, scanning and photo picking, and
 * opens one of two online customer-service SDKs. After the view is created, the fragment asks for
 * a city id. When it arrives, the page URL is built from that id and the status-bar height, plus
 * the token and a real-name flag for a logged-in user. The page's "csOnline" request fetches a
 * service config, and its observer either fetches a session and opens gyyxOnlineCS, or goes to the
 * Unicorn flow. Photo picks go through takeAlbumPhoto, which answers whatever callback
 * uploadPhotoCallback holds at that moment.
 */
package cn.net.evdavan.ui.component.faq

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import cn.mividor.android.onlinecslibrary.GyyxOnlineCS
import cn.net.evdavan.Constants
import cn.net.evdavan.R
import cn.net.evdavan.databinding.FaqFragmentBinding
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.LocationRepository
import cn.net.evdavan.repository.entity.dto.FaqDTO
import cn.net.evdavan.repository.entity.dto.OnlineFaqConfigDTO
import cn.net.evdavan.repository.entity.dto.QrDetail
import cn.net.evdavan.repository.entity.dto.SlowcoachSessionDTO
import cn.net.evdavan.repository.entity.dto.hasCertification
import cn.net.evdavan.repository.entity.dto.waitPlatformCertification
import cn.net.evdavan.repository.entity.dto.waitShopCertification
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.FaqViewModel
import cn.net.evdavan.ui.component.OrderViewModel
import cn.net.evdavan.ui.component.UserViewModel
import cn.net.evdavan.ui.component.login.LoginController
import cn.net.evdavan.ui.component.photo.CoilEngine
import cn.net.evdavan.ui.component.scanner.startScanner
import cn.net.evdavan.ui.component.web.dsbridge.BaseJsBridgeApi
import cn.net.evdavan.util.CommonUtil
import cn.net.evdavan.util.ErrorWebViewClient
import cn.net.evdavan.util.KfUtil
import cn.net.evdavan.util.PermissionUtil
import cn.net.evdavan.util.safeNavigate
import cn.net.evdavan.util.toast
import com.google.gson.Gson
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.qiyukf.nimlib.sdk.RequestCallback
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.Unicorn
import com.qiyukf.unicorn.api.YSFUserInfo
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONObject

@AndroidEntryPoint(Fragment::class)
class FaqFragment : Hilt_FaqFragment() {
    /**
     * Scoped to this fragment. Its cityId, slowcoachInfo and onlineFaqConfig LiveData drive the
     * observers registered in onViewCreated.
     */
    private val faqViewModel by viewModels<FaqViewModel>()

    //客服sdk是否需要重新连接
    var needRestartOnlineCS: Boolean = false

    //客服sdk是否跳转过页面，返回后需要重新连接
    var sdkNavigate: Boolean = false
    lateinit var binding: FaqFragmentBinding

    val gyyxOnlineCS by lazy { GyyxOnlineCS.getInstance() }

    /**
     * Scoped to the activity, so login and certification state are shared with other fragments.
     */
    val userViewModel: UserViewModel by activityViewModels()
    val orderViewModel: OrderViewModel by activityViewModels()

    @Inject
    lateinit var locationRepository: LocationRepository

    @Inject
    lateinit var loginController: LoginController

    /**
     * Copies the page title into the binding and sends file inputs from the page to the album
     * picker.
     */
    inner class FaqWebViewChromeClient : WebChromeClient() {
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            binding.title = title
        }

        /**
         * Returning true means the chooser is handled here. The stored callback must then be
         * answered with URIs on a pick, or with null on cancel or denied permission, so the page
         * is not left waiting.
         */
        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            uploadPhotoCallback = filePathCallback
            tryBlock { takeAlbumPhoto() }
            return true
        }

    }

    inner class FaqJsBridgeApi : BaseJsBridgeApi(this@FaqFragment) {

        @JavascriptInterface
        fun startModule(arg: Any?) {
            // Matches on the argument's string form. A null or unknown module name does nothing.
            when (arg?.toString()) {
                "realName" -> tryBlock {
                    // Certification needs a logged-in user; a guest only gets a toast.
                    if (!userViewModel.isUserExist()) {
                        toast("请先登录")
                        return@tryBlock
                    }
                    findNavController().safeNavigate(FaqFragmentDirections.actionFaqFragmentToCertificationFragment())
                }
                "modifyPhone" -> tryBlock {
                    findNavController().safeNavigate(FaqFragmentDirections.actionFaqFragmentToIdentityAuthenticationFragment())
                }
                "login" -> tryBlock {
                    // A non-null user value counts as logged in, so login starts only when it is
                    // null. After a successful login, loginSuccessCallback pops this fragment.
                    if (userViewModel.userPOLiveData.value != null) {
                        toast("已有登陆，请先退出")
                    } else {
                        loginController.doLogin(userViewModel)
                    }
                }
                "csOnline" -> {
                    // 拿到在线客服配置
                    faqViewModel.fetchOnlineFaqConfig()
                }
                else -> Unit
            }
        }

        @JavascriptInterface
        fun scanCode(type: Any?) {
            // type c: 换电柜二维码, qr: 电池二维码
            val qrType = type?.toString()
            // The error text is chosen before scanning so the scanner callback can reuse it. For
            // type "c", a battery code yields success false and sends the cabinet error text.
            val typeError = when {
                qrType == "c" -> "请扫描正确的换电柜二维码"
                qrType == "qr" -> "请扫描正确的电池二维码"
                else -> "二维码类型错误"
            }
            startScanner(this@FaqFragment.requireContext(), "请扫描二维码") {
                // Success needs both the requested type and the matching QrDetail subtype. A null
                // scan result fails, and its code falls back to an empty string.
                val success = (qrType == "c" && it is QrDetail.Cabinet) || (qrType == "qr" && it is QrDetail.Battery)
                val code = it?.data ?: ""
                // The result goes back to the page through a named handler. The second element is
                // the current cityId value, which may be null.
                binding.faqWebview.callHandler(
                    if (success) "scanCodeSuccess" else "scanCodeError",
                    arrayOf(
                        if (success) code else typeError,
                        this@FaqFragment.faqViewModel.cityId.value
                    )
                )
            }
        }

        @JavascriptInterface
        fun navigateTo(arg: Any?) {
            tryBlock {
                // The argument is parsed from its string form. The "redirect" option pops up to
                // and including web_native_fragment, so the new screen replaces it.
                val navInfo = Gson().fromJson("${arg}", FaqDTO.NavigateTo::class.java)
                val navOptions =
                    if ("redirect" == navInfo?.option) NavOptions.Builder()
                        .setPopUpTo(R.id.web_native_fragment, true).build() else null

                val nativeUri = navInfo?.url?.let { Uri.parse(it) }
                // A missing url ends the call without navigating.
                nativeUri ?: return@tryBlock
                val ctrl = fragment.findNavController()
                // A URL that matches a deep link in the nav graph opens a native screen. Any other
                // URL opens web_native_fragment with the URL passed under "url".
                if (ctrl.graph.hasDeepLink(nativeUri)) {
                    ctrl.navigate(nativeUri, navOptions)
                } else {
                    val args = Bundle().apply {
                        putString("url", navInfo?.url)
                    }
                    ctrl.navigate(R.id.web_native_fragment, args, navOptions)
                }
            }
        }

        @JavascriptInterface
        fun uploadPhoto(arg: Any?) {
            tryBlock {
                // No file chooser waits on this pick: the last one's callback was answered already.
                uploadPhotoCallback = null
                takeAlbumPhoto()
            }
        }

        @JavascriptInterface
        fun callPhone(arg: Any?) {
            tryBlock {
                val activity = requireActivity()
                // Only a non-empty String is dialled. Any other type, or an empty string, shows a
                // toast.
                if (arg is String && arg.isNotEmpty()) {
                    CommonUtil.callPhone(activity, arg)
                } else {
                    toast("未获取到电话，请稍后再试")
                }
            }
        }
    }

    /**
     * Requests photo permission, then opens the album for up to 9 still images with GIF, video,
     * puzzle and clean menus off. The file provider authority is the package name plus
     * ".fileProvider", which must match a provider the app declares.
     */
    private fun takeAlbumPhoto() {
        PermissionUtil().photo(this) { granted ->
            if (!granted) {
                toast("请您先开启权限")
                // Answering null on denial releases the pending file input, so the page can ask
                // again.
                uploadPhotoCallback?.onReceiveValue(null)
                return@photo
            }
            val applicationId = context?.applicationInfo?.packageName
            EasyPhotos.createAlbum(
                this, true, 
                false, CoilEngine
            )
                .setGif(false)
                .setVideo(false)
                .setCount(9)
                .setPuzzleMenu(false)
                .setCleanMenu(false)
                .setFileProviderAuthority("$applicationId.fileProvider")
                .start(object : SelectCallback() {
                    override fun onResult(photos: ArrayList<Photo>?, isOriginal: Boolean) {
                        // Selected photos are passed on as a URI array. A null list is passed on
                        // as null.
                        uploadPhotoCallback?.onReceiveValue(photos?.map { it.uri }?.toTypedArray())
                    }

                    override fun onCancel() {
                        uploadPhotoCallback?.onReceiveValue(null)
                    }

                });
        }
    }

    /**
     * Holds the callback from onShowFileChooser until the album answers. The uploadPhoto bridge
     * call sets it to null before picking.
     */
    private var uploadPhotoCallback: ValueCallback<Array<Uri>>? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FaqFragmentBinding.inflate(inflater, container, false)
        // Tied to the fragment's lifecycle. The login controller may consume the back press first;
        // otherwise the web view goes back or closes.
        this.requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (loginController.backDispatcher()) {
                return@addCallback
            }
            handleWebViewBackOrClose()
        }
        binding.faqWebToolbar.rlClose.setOnClickListener { handleWebViewBackOrClose() }
        // The login controller uses this fragment as its host.
        loginController.fragment = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setup webview
        binding.faqWebview.apply {
            // 设置文字大小不受系统缩放影响
            settings.textZoom = 100
            // The user agent is a comma-separated key=value list. status-height is divided by
            // density, so 72 px at density 3.0 gives 24.0.
            settings.setUserAgent(
                "host=gyyx-mobile" +
                        ",app-name=${resources.getString(R.string.app_tid_h5_params)}" +
                        ",app-ver=${Constants.appVersionName}" +
                        ",os-type=Android" +
                        ",os-version=${Constants.osVersion}" +
                        ",status-height=${ Constants.statusHeight / resources.displayMetrics.density}"
            )
            webChromeClient = FaqWebViewChromeClient()
            // Exposes the bridge methods to page JavaScript with a null namespace.
            addJavascriptObject(FaqJsBridgeApi(), null)
        }

        // After login, the fragment is popped 100 ms later by a post to the main looper.
        loginController.loginSuccessCallback = {
            val mainHandler = Handler(Looper.getMainLooper())
            mainHandler.postDelayed(
                {
                    findNavController().popBackStack()
                }, 100
            )
        }
        //1.获取客服的参数
        faqViewModel.fetchCityId()

        // 2. 观察 cityId 返回在线客服的url
        observe(owner = this, liveData = faqViewModel.cityId) { cityId ->
            openFaqPage(cityId)
        }
        //3. 观察慢节奏返回的信息并拉起请求
        observe(owner = this, liveData = faqViewModel.slowcoachInfo) { sessionInfo ->
            openSlowcoach(sessionInfo)
        }
        //4. 观察是否启动慢节奏还是七鱼后的分支选择
        observe(owner = this, liveData = faqViewModel.onlineFaqConfig) { configInfo ->
            observeOnlineFaqConfig(configInfo)
        }


    }
    
    override fun onResume() {
        super.onResume()
        // Any exception from the restart is printed, so resuming still completes.
        try {
            if (needRestartOnlineCS) {
                gyyxOnlineCS.restartCustomView(requireContext())
                needRestartOnlineCS = false
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Acts only when the fragment becomes visible again.
        if (hidden) {
            return
        }
        try {
            if (sdkNavigate && GlobalRepository.searchAddress.value == null) {
                // The flag is cleared before the restart, so a restart that throws is not retried
                // the next time the fragment is shown.
                sdkNavigate = false
                gyyxOnlineCS.restartCustomView(requireContext())
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     *加载url地址带上一些必要参数
     */
    private fun openFaqPage(cityId: String?) {
        // A null city id loads no page.
        if (cityId == null) {
            return
        }
        // The flag is "1" when the user is certified or waiting for shop or platform review. It is
        // "0" otherwise, including when no status has loaded.
        val realNameStatus = Unit
            .let { userViewModel.userCertificationStatusLiveData.value?.data }
            ?.takeIf { it.hasCertification() || it.waitShopCertification() || it.waitPlatformCertification() }
            ?.let { "1" }
            ?: "0"
        
        val url = StringBuilder().apply {
            append("https://csms-mobile.service.example/#/csms?platform=kst&appType=2&cityId=${faqViewModel.cityId.value}")
            append("&status-height=${Constants.statusHeight / resources.displayMetrics.density}")
            // The token and realName flag are added only for an existing user; guests get the page
            // without them.
            if (userViewModel.isUserExist()) {
                append("&token=${DataRepository.userToken}&realName=$realNameStatus")
            }
        }.toString()
        // 日志中不输出 token
        Log.d("----->", "csms url is ${url.substringBefore("&token=")}")
        binding.faqWebview.apply {
            // Each load gets a new ErrorWebViewClient built with the same URL.
            webViewClient = ErrorWebViewClient(this@FaqFragment, url)
            this.loadUrl(url)
        }
    }


    private fun observeOnlineFaqConfig(configLiveData: Resource<OnlineFaqConfigDTO.OnlineFaqConfig>) {
        val config = configLiveData.data
        // The match ignores case, so "SlowCoach" also fetches a session. Any other value, or
        // missing config data, goes to qiyuFaq.
        if (config?.agentPlatform?.equals("slowcoach",true) == true) {
            faqViewModel.fetchSlowcoachInfo()
        } else {
            qiyuFaq()
        }
    }


    /**
     *启动客服页面
     */
    private fun openSlowcoach(sessionInfoLiveData: Resource<SlowcoachSessionDTO.SlowcoachSession>) {
        tryBlock {
            val sessionInfo = sessionInfoLiveData.data
            val url = sessionInfo?.indexUrl
            val token = sessionInfo?.token
            // `isEmpty() != false` is true for both null and empty, so a URL and a token are both
            // required.
            if (url?.isEmpty() != false || token?.isEmpty() != false) {
                toast("接通客服失败，请稍后再试")
                return@tryBlock
            }
            // The listeners are registered on the same gyyxOnlineCS instance right after the URL
            // load starts.
            gyyxOnlineCS.apply {
                // 加载客服网页地址
                loadOnlineCSUrl(url, token, requireContext())
                // 是否需要重启连接
                restartCustomViewListener { b -> needRestartOnlineCS = b }
                // 聊天过程中遇到链接信息
                receiveOnlineCSLinkMessage {
                    // Links sent in the chat are passed to handleUrl by their "href" string.
                    handleUrl(it.getString("href"))
                }
                // 网页前端发送的自定义事件
                receiveCustomEvent { bundle ->
                    val eventStr = bundle.getString("customEvent")
                    // Malformed or missing JSON turns into null, and that null is still passed to
                    // handleEvent.
                    val eventDTO = try {
                        Gson().fromJson(eventStr, FaqDTO.EventDTO::class.java)
                    } catch (e: Exception) {
                        null
                    }
                    handleEvent(eventDTO)
                }
                // 退出时候的回调
                backListener {
                    // Runs when the user leaves the service screen.
                    resetFrontMainActivityWithDelay()
                }
                // 权限管理
                setPermissionDelegate { activity, permissions, callback ->
                    tryBlock {
                        val permissionReason =
                            "为了保证您在线客服功能正常使用，需要使用您的" +
                                    KfUtil().transToPermissionStr(permissions.toList()) +
                                    "权限"
                        // One granted flag answers the whole request. For three permissions with
                        // granted true, the result array is [true, true, true]; a denial reports
                        // all false.
                        PermissionUtil().request(
                            activity,
                            permissions.toList(),
                            permissionReason,
                            "在线客服功能使用"
                        ) { granted ->
                            val permissionResults = BooleanArray(permissions.size)
                            for (i in permissionResults.indices) {
                                permissionResults[i] = granted
                            }
                            callback.onResult(permissions, permissionResults)
                        }
                    }
                }

            }
        }
    }

    private fun qiyuFaq() {
        tryBlock {
            // 1. 准备参数
            val activity = requireActivity()
            // The source uses the host string, the app name as its title, and an empty third
            // value.
            val serviceSource = ConsultSource(
                activity.getString(R.string.base_host),
                activity.getString(R.string.app_name),
                ""
            )
            // Uses the user's phoneRemark if there is one, otherwise the device id, as the
            // mobile_phone value.
            val userPhone = userViewModel.userPOLiveData.value?.phoneRemark ?: Constants.deviceId
            // Falls back from the mask data to getPhoneEncrypt and then to the literal "error".
            // The result is used both as the userId and inside the real name, for example
            // "APP-<app name>-<phoneEncrypt>".
            val phoneEncrypt =
                userViewModel.userMaskLiveData.value?.phoneEncrypt ?: userViewModel.getPhoneEncrypt()
                    ?: "error"
            // 2. 设置用户信息
            val realName = "APP-${activity.getString(R.string.app_name)}-${phoneEncrypt}"
            // The user data is a JSON array of key/value objects, holding real_name and then
            // mobile_phone.
            val array = JSONArray()
            val realNameItem = JSONObject()
            realNameItem.put("key", "real_name")
            realNameItem.put("value", realName)
            array.put(realNameItem)
            val mobilePhoneItem = JSONObject()
            mobilePhoneItem.put("key", "mobile_phone")
            mobilePhoneItem.put("value", userPhone)
            array.put(mobilePhoneItem)
            val data = array.toString()
            val userInfo = YSFUserInfo()
            userInfo.userId = phoneEncrypt
            userInfo.data = data
            // The service screen opens only after the user info is accepted; on failure or
            // exception it is logged and the user is shown a toast.
            Unicorn.setUserInfo(userInfo, object : RequestCallback<Void?> {
                override fun onSuccess(param: Void?) {
                    // 3. 启动七鱼
                    Unicorn.openServiceActivity(activity, "在线客服", serviceSource)
                }

                // Failure codes and exceptions only log and show a toast; the service screen is
                // not opened.
                override fun onFailed(code: Int) {
                    Log.w("OnlineService", "设置用户信息失败：$code")
                    toast("接通客服失败，请稍后再试")
                }

                override fun onException(exception: Throwable?) {
                    Log.e("OnlineService", "设置用户信息异常", exception)
                    toast("接通客服失败，请稍后再试")
                }
            })
        }
    }
}
