/*
 * Hosts a complaint web page in a WebView and links it to the native photo album. When the view
 * model posts a city id through its LiveData, the page URL is built from the base host, the user
 * token and that id. A client holding that exact URL is installed before the page loads. The page
 * can ask for photos through the bridge's uploadPhoto or through a file input, and both open the
 * album picker. The picked URIs go back through the callback that onShowFileChooser stored, and
 * load failures on the page itself blank the WebView and pop this fragment.
 */
package cn.net.evdavan.ui.component.usercenter.complaint

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.Constants
import cn.net.evdavan.databinding.ComplaintFragmentBinding
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.ui.component.web.dsbridge.BaseJsBridgeApi
import cn.net.evdavan.ui.component.photo.CoilEngine
import cn.net.evdavan.util.hideGlobalLoading
import cn.net.evdavan.util.showGlobalLoading
import cn.net.evdavan.util.toast
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class ComplaintFragment : Hilt_ComplaintFragment() {
    private val complaintViewModel: ComplaintViewModel by viewModels()
    lateinit var binding: ComplaintFragmentBinding
    /**
     * Only onShowFileChooser sets this, and the album result handlers read it; while it is null,
     * picked photos reach no one.
     */
    var uploadPhotoCallback: ValueCallback<Array<Uri>>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ComplaintFragmentBinding.inflate(inflater, container, false)

        // Registered with this fragment as lifecycle owner, so it only intercepts back while the
        // fragment is started. It steps back through the WebView history first and leaves the
        // screen only when that history is empty.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (binding.complaintWebview.canGoBack()) {
                binding.complaintWebview.goBack()
            } else {
                findNavController().popBackStack()
            }
        }

        // Follows the same rule as the system back button, so the close icon pops the fragment
        // only once no page history is left.
        binding.webToolbar.rlClose.setOnClickListener {
            if (binding.complaintWebview.canGoBack()) {
                binding.complaintWebview.goBack()
            } else {
                findNavController().popBackStack()
            }
        }
        binding.complaintWebview.settings.apply {
            // Keeps page text at its designed size instead of following a scaled font setting.
            textZoom = 100
        }
        //获取cityId，结果通过cityIdLiveData回传
        complaintViewModel.getCityId()
        return binding.root
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Reloads each time the fragment becomes visible again, so the page content is fetched
            // afresh.
            binding.complaintWebview.reload()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The bridge and chrome client are set before the observer can fire, so the first load
        // already has uploadPhoto and title handling in place.
        binding.complaintWebview.addJavascriptObject(ComplaintJsBridgeApi(), null)
        binding.complaintWebview.setWebChromeClient(ComplaintWebChromeClient())

        observe(complaintViewModel.cityIdLiveData) { cityId: String ->
            //加载页面url传cityId
            val loadUrl: String = "${Constants.baseHost}mobile/#/complaint?token=${DataRepository.userToken}&cityId=$cityId"
            // Each city id emission installs a new client holding that URL, because the HTTP error
            // check compares request URLs against it.
            binding.complaintWebview.setWebViewClient(ComplaintWebViewClient(this, loadUrl))
            binding.complaintWebview.loadUrl(loadUrl)
        }
    }

    inner class ComplaintJsBridgeApi : BaseJsBridgeApi(this@ComplaintFragment) {
        @JavascriptInterface
        fun uploadPhoto(args: Any?) {
            // Bridge calls from JavaScript arrive off the main thread, while the album picker is
            // started from the UI thread.
            requireActivity().runOnUiThread {
                takeAlbumPhoto()
            }
        }

        @JavascriptInterface
        fun printLog(args: Any?) {
            //直接在js里调用相关的方法
            Log.d("ComplaintFragment", "H5 Log 输出内容为：$args")
        }
    }

    inner class ComplaintWebChromeClient : WebChromeClient() {
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            binding.title = title
        }

        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            Log.i("ComplaintFragment", "in onShowFileChooser")
            fileChooserParams?.acceptTypes?.let { array ->
                for (string in array) {
                    Log.i("----->", string)
                }
            }
            // Replaces any earlier callback, and the next album result feeds this one.
            uploadPhotoCallback = filePathCallback
            requireActivity().runOnUiThread {
                takeAlbumPhoto()
            }
            // Returning true tells the WebView that the chooser is handled here and that the
            // callback will be answered later.
            return true
        }
    }

    inner class ComplaintWebViewClient(private val fragment: Fragment, private val url: String) :
        WebViewClient() {

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            showGlobalLoading()
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            hideGlobalLoading()
        }

        override fun onReceivedHttpError(
            webView: WebView,
            request: WebResourceRequest,
            errorResponse: WebResourceResponse
        ) {
            super.onReceivedHttpError(webView, request, errorResponse)
            val str = request.url.toString()
            //只处理当前页面的请求
            if (str.contains(url) && errorResponse.statusCode != 200) {
                webView.loadUrl("about:blank")
                Log.d("----->", "onReceivedHttpError---H5状态码：${errorResponse.statusCode}-=-=-=-=-url${request.url.path}")
                fragment.requireActivity().runOnUiThread {
                    fragment.findNavController().popBackStack()
                }
                fragment.toast("网络请求错误，请稍后再试")
            }
        }

        override fun onReceivedError(
            webView: WebView,
            errorCode: Int,
            description: String,
            failingUrl: String
        ) {
            super.onReceivedError(webView, errorCode, description, failingUrl)
            //超时、连接失败、域名解析失败
            if (errorCode == -8 || errorCode == -6 || errorCode == -2) {
                // Any other error code leaves the WebView as it is. These three blank it and pop
                // the fragment without a toast.
                webView.loadUrl("about:blank")
                Log.d("----->", "onReceivedError---H5状态码：${errorCode}")
                fragment.requireActivity().runOnUiThread {
                    fragment.findNavController().popBackStack()
                }
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // Returning false lets the WebView load every link itself.
            return false
        }
    }

    /**
     * Opens the picker for up to nine still images, with GIF, video, puzzle and clean menus off.
     * The FileProvider authority comes from the package name, so a package a.b gives
     * a.b.fileProvider.
     */
    private fun takeAlbumPhoto() {
        //拍照的逻辑
        EasyPhotos.createAlbum(this, true, false, CoilEngine)
            .setGif(false)
            .setVideo(false)
            .setCount(9)
            .setPuzzleMenu(false)
            .setCleanMenu(false)
            .setFileProviderAuthority("${context?.applicationInfo?.packageName}.fileProvider")
            .start(object : SelectCallback() {
                override fun onResult(photos: ArrayList<Photo>?, isOriginal: Boolean) {
                    // A null or empty selection reports null, so the page's pending file request
                    // ends instead of waiting.
                    if(photos.isNullOrEmpty()){
                        uploadPhotoCallback?.onReceiveValue(null)
                    }else{
                        // Each picked Photo adds its URI in the list's order, so three picks give
                        // a three-element array.
                        val uriArray = photos.map {
                            it.uri
                        }.toTypedArray<Uri>()
                        uploadPhotoCallback?.onReceiveValue(uriArray)
                    }
                }

                override fun onCancel() {
                    // Cancelling also reports null, which ends the pending file request.
                    uploadPhotoCallback?.onReceiveValue(null)
                }
            })

    }
}
