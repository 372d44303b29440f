/*
 * Exposes the app's native features to H5 pages through methods marked @JavascriptInterface. The
 * page calls these on a bridge thread. Most methods hand their work to tryBlock, often as a small
 * action object that gets this bridge and the page's CompletionHandler. Answers go back as JSON
 * strings built by completeMsg or logoffFaceVerifyMsg. The host supplies the back callback through
 * setBackPreviousPage. A choosePhoto call stores its handler in photoHandler, so usePhoto only
 * answers after the page has called choosePhoto. httpRequest runs on the calling thread, and
 * getUaidToken runs in the fragment's lifecycleScope.
 */
package cn.net.evdavan.ui.component.web

import android.graphics.BitmapFactory
import android.util.Base64
import android.webkit.JavascriptInterface
import android.webkit.URLUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import cn.net.evdavan.library.dsbridge.CompletionHandler
import cn.net.evdavan.library.dsbridge.DWebView
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.LocationRepository
import cn.net.evdavan.repository.remote.okhttp.OkHttpServiceGenerator
import cn.net.evdavan.repository.remote.retrofit.ServiceGenerator
import cn.net.evdavan.ui.component.faceVerification.AuthenticationManager
import cn.net.evdavan.ui.component.faceVerification.FaceBusinessInfo
import cn.net.evdavan.ui.component.login.LoginController
import cn.net.evdavan.ui.component.share.ShareDialog
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import cn.net.evdavan.util.PermissionUtil
import cn.net.evdavan.util.UploadFile
import cn.net.evdavan.util.statistics.CosBuriedPoint
import cn.net.evdavan.util.statistics.page.WebNative
import cn.net.evdavan.util.uaid.UAIDToken
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.io.File

/**
 * The business API of the H5 pages, registered without a namespace. Every dependency is optional
 * so that dialogs can subclass it with the fragment alone.
 */
open class BusinessBridge(
    fragment: Fragment,
    val globalRepository: GlobalRepository? = null,
    val locationRepository: LocationRepository? = null,
    val loginController: LoginController? = null,
    val cosBuriedPoint: CosBuriedPoint? = null,
    val webView: DWebView? = null,
    val authenticationManager: AuthenticationManager? = null,
    val uploadFile: UploadFile? = null,
    val uaid: UAIDToken? = null
) : BaseBridge(fragment) {

    /** Event the page asks to record: type and name, extra values under "accessParam"/"resultParam". */
    data class TrackEvent(val type: String, val name: String, val params: Map<String, String>?)

    /**
     * Built on first access rather than when the bridge is constructed, so a bridge that never
     * uses it never creates a ServiceGenerator.
     */
    val okHttpServiceGenerator: OkHttpServiceGenerator by lazy { OkHttpServiceGenerator(ServiceGenerator()) }

    /** Set to true when the page asks to go to real-name certification. */
    val toCertification = MutableLiveData<Boolean>()

    /**
     * Stays null until the host calls setBackPreviousPage; until then, page calls to
     * backPreviousPage do nothing.
     */
    private var backPreviousPage: ((Boolean?) -> Unit)? = null
    private var currentUrl: String? = null
    /**
     * Holds the handler of the latest choosePhoto call, so a second choosePhoto replaces the first
     * before usePhoto answers.
     */
    private var photoHandler: CompletionHandler<String>? = null

    fun setBackPreviousPage(back: (Boolean?) -> Unit) {
        backPreviousPage = back
    }

    fun setCurrentUrl(url: String?) {
        currentUrl = url
    }

    /** Answer sent to the page: {"success":..,"message":..}. */
    fun completeMsg(success: Boolean, message: String = ""): String =
        JSONObject().put("success", success).put("message", message).toString()

    /** Answer to logoffFaceVerify: {"result":..,"message":..}. */
    fun logoffFaceVerifyMsg(result: Boolean, message: String?): String =
        JSONObject().put("result", result).put("message", message ?: "").toString()

    // arg: the page's goback flag; false pops the page even when the WebView has history.
    @JavascriptInterface
    fun backPreviousPage(arg: Any?) {
        // Only a real Boolean is passed through. A null arg, or any other type such as the string
        // "false", becomes true.
        tryBlock { backPreviousPage?.invoke(arg as? Boolean ?: true) }
    }

    @JavascriptInterface
    fun toCertification(arg: Any?) {
        // LiveData.setValue must run on the main thread, which is why this goes through tryBlock
        // and not straight from the bridge thread.
        tryBlock { toCertification.value = true }
    }

    @JavascriptInterface
    fun scanCode(arg: Any?, handler: CompletionHandler<String>) {
        // The action is built on the bridge thread and run later on the UI thread. The handler is
        // answered from inside the action.
        val action = ScanCodeAction(arg, this, handler)
        tryBlock { action() }
    }

    @JavascriptInterface
    fun saveImage(arg: Any?, handler: CompletionHandler<String>) {
        val action = SaveImageAction(arg, this, handler)
        tryBlock { action() }
    }

    // arg: {"title","desc","link","imgUrl"}; opens the share dialog (friends, moments, close).
    @JavascriptInterface
    fun appShare(arg: Any?) {
        tryBlock {
            // A malformed or null arg makes JSONObject throw. tryBlock only prints the exception,
            // so no dialog appears.
            val json = JSONObject(arg.toString())
            val link = json.optString("link")
            val isUrl = URLUtil.isNetworkUrl(link)
            val title = json.optString("title")
            val desc = json.optString("desc")
            val imgUrl = json.optString("imgUrl")
            ShareDialog(
                fragment.requireContext(),
                ShareSessionAction(isUrl, link, this, title, desc, imgUrl),
                ShareTimelineAction(isUrl, link, this, title, desc, imgUrl),
                DialogDismissAction
            ).show()
        }
    }

    // arg: {"title","content","confirmText","cancelText"}; answers "confirm" or "cancel".
    @JavascriptInterface
    fun showModal(arg: Any?, handler: CompletionHandler<String>) {
        tryBlock {
            // The Chinese confirm and cancel labels are used only when the page leaves those keys
            // out.
            val json = JSONObject(arg.toString())
            CommonTipsDialog(
                fragment.requireContext(),
                json.optString("title"),
                json.optString("content"),
                json.optString("confirmText", "确认"),
                json.optString("cancelText", "取消"),
                ModalConfirmCallback(handler),
                ModalCancelCallback(handler)
            ).show()
        }
    }

    // arg: the QR code image as a base64 data url; saved once storage access is granted.
    @JavascriptInterface
    fun downQr(arg: Any?) {
        tryBlock {
            // substringAfter drops the "data:...;base64," prefix. Without a comma, the whole
            // string is decoded. Bad base64 throws IllegalArgumentException, which tryBlock
            // catches.
            val bytes = Base64.decode(arg.toString().substringAfter(","), Base64.DEFAULT)
            // decodeByteArray returns null when the bytes are not an image. Nothing is saved then,
            // and the page is not told.
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return@tryBlock
            val activity = fragment.requireActivity()
            // Saving is left to SaveQrAction, which is handed to PermissionUtil with the activity
            // and the decoded bitmap.
            PermissionUtil().readWrite(activity, SaveQrAction(this, activity, bitmap))
        }
    }

    @JavascriptInterface
    fun copyText(arg: Any?) {
        val action = CopyTextAction(arg, this)
        tryBlock { action() }
    }

    @JavascriptInterface
    fun phoneCall(arg: Any?) {
        val action = PhoneCallAction(arg, this)
        tryBlock { action() }
    }

    @JavascriptInterface
    fun httpRequest(arg: Any?, handler: CompletionHandler<String>) {
        // The request blocks, so it runs on the bridge thread.
        HttpRequestAction(handler, this, arg)()
    }

    @JavascriptInterface
    fun getUaidToken(arg: Any?, handler: CompletionHandler<String>) {
        // lifecycleScope runs on the main dispatcher and is cancelled with the fragment's
        // lifecycle. A null arg reaches UaidCompletion as the text "null".
        fragment.lifecycleScope.launch { UaidCompletion(this@BusinessBridge, arg.toString(), handler).run() }
    }

    @JavascriptInterface
    fun logoffFaceVerify(arg: Any?, handler: CompletionHandler<String>) {
        tryBlock {
            // With no authenticationManager nothing starts, and the page's handler is never
            // completed.
            authenticationManager?.startFaceVerification(
                fragment.requireActivity(), FaceBusinessInfo.Logoff(), LogoffFaceVerifyAction(handler, this)
            )
        }
    }

    // arg: {"type","name","params"}
    @JavascriptInterface
    fun trackEvent(arg: Any?) {
        tryBlock {
            // Gson throws on malformed JSON, and tryBlock catches it. When cosBuriedPoint is null
            // the event is parsed but not sent.
            val event = gson.fromJson(arg.toString(), TrackEvent::class.java)
            cosBuriedPoint?.send(WebNative().trackEvent(event))
        }
    }

    // Picks a photo; the result comes back through usePhoto.
    @JavascriptInterface
    fun choosePhoto(arg: Any?, handler: CompletionHandler<String>) {
        // The page's call stays open until usePhoto completes this stored handler.
        photoHandler = handler
    }

    /** Uploads the photo chosen for the page and answers with its url. */
    fun usePhoto(success: Boolean, file: File?, requestCode: Int) {
        // Without a pending choosePhoto there is no one to answer, so nothing happens.
        val handler = photoHandler ?: return
        if (!success || file == null) {
            // requestCode 0 gives an empty message; any other code gives the upload-failed
            // message. For example, success false with requestCode 0 answers
            // {"success":false,"message":""}.
            handler.complete(completeMsg(false, if (requestCode == 0) "" else "上传失败，请重试"))
            return
        }
        // Success is judged only by a non-empty url, which is also added to the answer. For
        // example, url "" with msg "x" gives {"success":false,"message":"x","url":""}. Without
        // uploadFile the page gets no answer.
        uploadFile?.upload(file, fragment.requireContext(), false) { url, msg ->
            handler.complete(JSONObject(completeMsg(url.isNotEmpty(), msg)).put("url", url).toString())
        }
    }
}
