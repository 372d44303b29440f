/*
 * Shows an event page in a WebView and lets that page call back into the app through the
 * EventDetailApi bridge object. The URL comes from the navigation arguments, with the session
 * token, status-bar height, event code and device id added as query parameters. Bridge calls
 * arrive off the main thread, so each one that touches UI or navigation hops to it with
 * runOnUiThread. Back presses step back through the WebView history first and only then close the
 * page. Image saving first requests storage permission, then reports a JSON result from
 * h5CallBackMessage through the page's CompletionHandler.
 */
package cn.net.evdavan.ui.component.event

import android.Manifest
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.Constants
import cn.net.evdavan.R
import cn.net.evdavan.databinding.EventFragmentDialogBinding
import cn.net.evdavan.library.dsbridge.CompletionHandler
import cn.net.evdavan.library.utils.SaveImageUtils
import cn.net.evdavan.library.utils.installDir
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.ui.component.share.ShareChannel
import cn.net.evdavan.ui.component.share.ShareDialog
import cn.net.evdavan.ui.component.share.ShareType
import cn.net.evdavan.ui.component.share.WeChatHelper
import cn.net.evdavan.ui.component.web.dsbridge.BaseJsBridgeApi
import cn.net.evdavan.util.ErrorPopWebViewClient
import cn.net.evdavan.util.PermissionToastUtil
import cn.net.evdavan.util.toast
import com.huantansheng.easyphotos.utils.bitmap.BitmapUtils
import com.huantansheng.easyphotos.utils.bitmap.SaveBitmapCallBack
import com.permissionx.guolindev.PermissionX
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.IOException
import javax.inject.Inject
import org.json.JSONObject

@AndroidEntryPoint(Fragment::class)
class EventDetailFragment : Hilt_EventDetailFragment() {
    /**
     * Assigned in onCreateView; the back callback reads it only when back is pressed, so
     * registering that callback before inflation is harmless.
     */
    lateinit var binding: EventFragmentDialogBinding

    @Inject
    lateinit var dataRepository: DataRepository

    /**
     * Parsed on first access, so requireArguments() runs only once the fragment is attached with
     * arguments, and throws if none were given.
     */
    private val args: EventDetailFragmentArgs by lazy {
        EventDetailFragmentArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Registered with the fragment as lifecycle owner, so it applies only while this fragment
        // is started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (binding.eventWebview.canGoBack()) {
                binding.eventWebview.goBack()
            } else {
                closePage()
            }
        }
        binding = EventFragmentDialogBinding.inflate(inflater, container, false)
        // Keeps page text at 100% regardless of the system font scale, so the page layout is not
        // enlarged.
        binding.eventWebview.settings.textZoom = 100
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Used to turn the status-bar height from pixels into density-independent units, e.g. 72
        // px at density 3.0 gives 24.0.
        val density = requireContext().resources.displayMetrics.density
        binding.eventWebview.webViewClient = ErrorPopWebViewClient(this, args.url)
        binding.eventWebview.addJavascriptObject(EventDetailApi(), null)
        // Picks "&" when the argument URL already has a query and "?" otherwise, so "a/b" becomes
        // "a/b?token=…" and "a/b?x=1" becomes "a/b?x=1&token=…"; the timestamp in r makes every
        // load URL distinct.
        val url = (if (args.url.contains("?")) args.url + "&" else args.url + "?") +
                "token=${DataRepository.userToken}&heightStatus=${Constants.statusHeight / density}" +
                "&id=${args.code}&deviceId=${Constants.deviceId}&appType=android-app-user&r=${System.currentTimeMillis()}"
        // the user token is masked before logging
        Log.d("----->", "detail_url-------------::${url.replace(Regex("token=[^&]*"), "token=***")}")
        binding.eventWebview.loadUrl(url)
    }

    /**
     * With isClosePage the whole activity finishes; otherwise only this destination is popped from
     * the navigation stack.
     */
    private fun closePage() {
        if (args.isClosePage) {
            requireActivity().finish()
        } else {
            findNavController().popBackStack()
        }
    }

    /**
     * Runs the permission request on the UI thread, because the bridge calls this from a
     * background thread. Each branch below reports the outcome to the page through handler as
     * JSON.
     */
    private fun saveImage(imageData: String, handler: CompletionHandler<String>) {
        requireActivity().runOnUiThread {
            val tips = requireContext().resources.getString(R.string.tips_permission_analysis)
            val deniedList  = listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            PermissionToastUtil().show(requireActivity(), deniedList, "读写设备上的照片及文件", tips)
            PermissionX.init(requireActivity())
                .permissions(deniedList)
                .onForwardToSettings { scope, deniedList ->
                    scope.showForwardToSettingsDialog(deniedList, tips,
                        "前往设置", "取消")
                }
                .request { allGranted, _, _ ->
                    if (!allGranted) {
                        handler.complete(h5CallBackMessage(false,"未获取权限，无法保存"))
                        return@request
                    }
                    val byteArray =
                        Base64.decode(imageData.substringAfter(","), Base64.DEFAULT)
                    if (byteArray == null) {
                        handler.complete(h5CallBackMessage(false, "base64数据解析错误"))
                        return@request
                    }
                    val bitmap = BitmapFactory.decodeByteArray(
                        byteArray,
                        0,
                        byteArray.size
                    )
                    if (bitmap == null) {
                        handler.complete(h5CallBackMessage(false, "base64转Image对象失败"))
                        return@request
                    }
                    // Assigned only on the pre-29 path, where saving is synchronous.
                    var b: Boolean
                    // On API 29 and above the bitmap is written under installDir in "extend", and
                    // the result arrives asynchronously through the callback; below that,
                    // SaveImageUtils returns success directly.
                    if (Build.VERSION.SDK_INT >= 29) {
                        BitmapUtils.saveBitmapToDir(
                            requireActivity(),
                            requireActivity().installDir.absolutePath,
                            "extend",
                            bitmap,
                            true,
                            object : SaveBitmapCallBack {
                                override fun onSuccess(file: File) {
                                    toast("保存图片成功")
                                    handler.complete(h5CallBackMessage(true))
                                }

                                override fun onIOFailed(e: IOException) {
                                    handler.complete(h5CallBackMessage(false, "图片写入失败"))
                                }

                                override fun onCreateDirFailed() {
                                    handler.complete(h5CallBackMessage(false, "保存图片失败"))
                                }
                            })
                    } else {
                        b = SaveImageUtils().saveBitmap2Gallery(
                            requireContext(),
                            bitmap
                        )
                        if (b) {
                            handler.complete(h5CallBackMessage(true))
                            toast("保存图片成功")
                        } else handler.complete(h5CallBackMessage(false, "保存图片失败"))
                    }
                }
        }
    }

    /**
     * Success gives {"success":true,"message":""} because message defaults to empty; failures
     * carry the reason, e.g. {"success":false,"message":"保存图片失败"}.
     */
    fun h5CallBackMessage(success: Boolean, message: String = ""): String {
        val jsonObject = JSONObject()
        jsonObject.put("success", success)
        jsonObject.put("message", message)
        return jsonObject.toString()
    }

    /**
     * Inner class so bridge methods can reach args, closePage and the fragment's activity.
     */
    inner class EventDetailApi : BaseJsBridgeApi(this@EventDetailFragment) {

        @JavascriptInterface
        fun appShare(arg: Any?) {
            // A null argument also returns here, since arg?.toString() is then null.
            if (arg?.toString().isNullOrEmpty()) return

            val jsonObj = JSONObject(arg.toString())
            val title = jsonObj["title"] as String
            val desc = jsonObj["desc"] as String
            var link = jsonObj["link"] as String
            // Absolute http(s) links end with an open "shareType=" so a channel suffix can
            // complete it; other links are appended to the page's own URL unchanged.
            val isUrl = link.lowercase().startsWith("http")
            link = if (isUrl) {
                if (link.contains("?")) "$link&shareType=" else "$link?shareType="
            } else {
                args.url + jsonObj["link"] as String
            }
            val imgUrl = jsonObj["imgUrl"] as String
            Log.d("----->", "title：$title---desc：$desc---link：$link---imgUrl：$imgUrl")
            if (title.isEmpty()) {
                toast("分享标题不可为空")
                return
            }
            // The link is captured by both share blocks, and each appends its channel, e.g.
            // "a/b?x=1&shareType=" becomes "a/b?x=1&shareType=android_share_friends"; each block
            // dismisses the dialog, so one dialog adds one suffix.
            requireActivity().runOnUiThread { ShareDialog(requireContext(),
                shareFriendBlock = { it ->
                    if (isUrl) link += "android_share_friends"
                    WeChatHelper(requireContext()).share(
                        shareType = ShareType.WEB_PAGE,
                        shareChannel = ShareChannel.SESSION,
                        title,
                        desc,
                        link,
                        imgUrl
                    )
                    it.dismiss()
                },
                shareCircleFriendBlock = { it ->
                    if (isUrl) link += "android_share_circle_friends"
                    WeChatHelper(requireContext()).share(
                        shareType = ShareType.WEB_PAGE,
                        shareChannel = ShareChannel.TIME_LINE,
                        title,
                        desc,
                        link,
                        imgUrl
                    )
                    it.dismiss()
                },
                cancelBlock = { it ->
                    it.dismiss()
                }).show() }
        }

        @JavascriptInterface
        fun saveImage(arg: Any? , handler: CompletionHandler<String>) {
            // Null and empty arguments only show a toast and leave handler uncompleted; only
            // non-empty data reaches the permission and save flow.
            when {
                arg == null -> {
                    toast("二维码保存失败")
                }
                TextUtils.isEmpty(arg.toString()) -> {
                    toast("二维码保存失败，请截图")
                }
                else -> {
                    this@EventDetailFragment.saveImage(arg.toString(), handler)
                }
            }
        }

        @JavascriptInterface
        fun appLogin(arg: Any?) {
            val messages = JSONObject(arg.toString())
            val url = messages.get("url") as String
            // promotionNo, shareType and cityId are copied from this fragment's own argument URL,
            // not from the page's message.
            val uri = Uri.parse(args.url)
            val promotionNo = uri.getQueryParameter("promotionNo")
            val shareType = uri.getQueryParameter("shareType")
            val cityId = uri.getQueryParameter("cityId")
            var newUrl = if (url.contains("?")) {
                "$url&"
            } else {
                "$url?"
            }
            // A parameter absent from the argument URL yields null, which the template renders as
            // the text "null", e.g. "a/login?promotionNo=7&shareType=null&cityId=null".
            newUrl += "promotionNo=$promotionNo&shareType=${shareType}&cityId=${cityId}"
            Log.i("DeventDetailFragment", "=======newUrl=$newUrl")
            requireActivity().runOnUiThread {
                // Hands newUrl to the previous destination under "extend_url" before popping; with
                // no previous entry nothing is stored, but the pop still runs.
                val backStateEntry = findNavController().previousBackStackEntry
                backStateEntry?.savedStateHandle?.set("extend_url", newUrl)
                findNavController().popBackStack()
            }
        }

        /**
         * Ignores msg and never completes handler; it only closes the page.
         */
        @JavascriptInterface
        override fun backPreviousPage(msg: Any, handler: CompletionHandler<String>) {
            requireActivity().runOnUiThread {
                closePage()
            }
        }

        /**
         * Closes the page the same way as backPreviousPage, via closePage.
         */
        @JavascriptInterface
        override fun backToHome(arg: Any?) {
            requireActivity().runOnUiThread {
                closePage()
            }
        }
    }
}
