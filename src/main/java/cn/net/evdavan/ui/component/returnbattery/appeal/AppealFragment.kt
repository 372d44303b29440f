/*
 * Hosts an appeal web page in a WebView and connects it to the native photo picker. onViewCreated
 * builds the page URL from the user token, status-bar height and device id, and installs a client
 * that shows and hides the global loading overlay and leaves the screen when the page fails to
 * load. It also exposes FaqJsBridgeApi to the page. A page call to uploadPhoto opens an EasyPhotos
 * album, and usePhoto hands the chosen file to AppealViewModel. Each non-empty accessUrl the view
 * model emits is sent back to the page through the imgurlFn handler.
 */
package cn.net.evdavan.ui.component.returnbattery.appeal

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import androidx.activity.addCallback
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.Constants
import cn.net.evdavan.R
import cn.net.evdavan.databinding.AppealFragmentBinding
import cn.net.evdavan.library.utils.Uri2File
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.ui.component.web.dsbridge.BaseJsBridgeApi
import cn.net.evdavan.ui.component.photo.CoilEngine
import cn.net.evdavan.ui.component.photo.PhotoActivity
import cn.net.evdavan.ui.component.photo.PhotoCallback
import cn.net.evdavan.util.hideGlobalLoading
import cn.net.evdavan.util.showGlobalLoading
import cn.net.evdavan.util.toast
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint(Fragment::class)
class AppealFragment : Hilt_AppealFragment() ,PhotoCallback{

    private val appealViewModel: AppealViewModel by viewModels()
 lateinit var  binding :AppealFragmentBinding;
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =  AppealFragmentBinding.inflate(inflater, container, false)
        // The fragment is installed as PhotoActivity's shared callback here and removed again in
        // onDestroy, so the two calls must stay paired.
        PhotoActivity.setPhotoCallback(this)
        // Bound to this fragment's lifecycle: back first steps through the page's own history and
        // only pops the fragment once the WebView has nothing to go back to.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if(binding.appealWebview.canGoBack()){
                binding.appealWebview.goBack()
            }else{
                findNavController().popBackStack()
            }

        }
        // Pins page text at 100% so the system font-size setting does not rescale the H5 layout.
        binding.appealWebview.settings.textZoom=100
        return binding.root
    }

    /**
     * Called when the fragment is shown or hidden by a fragment transaction; reloading on show
     * refreshes the page state.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if(!hidden){
            binding.appealWebview.reload()
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers the bridge with no namespace, so the page calls uploadPhoto and printLog by
        // their bare names.
        binding.appealWebview.addJavascriptObject(FaqJsBridgeApi(), null)
        val density = requireContext().resources.displayMetrics.density
        // Converts the status-bar height from pixels to dp for the page, e.g. 72 px at density 3.0
        // gives 24.0.
        val windowHeight = Constants.statusHeight / density
        // The r timestamp makes each built URL differ from the previous one.
        val url = "${Constants.baseHost}${getStringText(R.string.appeal_path)}?token=${DataRepository.userToken}&heightStatus=${windowHeight}&deviceId=${Constants.deviceId}&appType=android-app-user&r=${System.currentTimeMillis()}"
        // The same URL is passed to the client so it can tell errors on the main page from errors
        // on subresources.
        binding.appealWebview.setWebViewClient(FaqWebViewClient( this,url))
        binding.appealWebview.loadUrl(url)
        observe(appealViewModel.accessUrl, ::observerAccessUrl)


    }



    private fun getStringText(@StringRes stringID: Int): CharSequence = requireContext().getText(stringID)
    //监听图片
    private fun observerAccessUrl(accessUrl: String?){
        if (!accessUrl.isNullOrEmpty()) {
            // Passes the uploaded image's address to the page's imgurlFn handler as its single
            // argument.
            binding.appealWebview.callHandler("imgurlFn",arrayOf(accessUrl))
        }
    }

    inner class FaqWebViewClient(
        private val fragment: Fragment,
        private val  url:String
    ) :WebViewClient(){
        /**
         * Returning false keeps every navigation inside this WebView rather than handing it to
         * another app.
         */
        override fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Boolean {
            return false
        }
        override fun onPageStarted(webView: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(webView, url, favicon)
            this@AppealFragment.showGlobalLoading()
        }
        override fun onPageFinished(webView: WebView?, url: String?) {
            super.onPageFinished(webView, url)
            this@AppealFragment.hideGlobalLoading()
        }

        /**
         * 处理加载H5页面错误
         */
        override fun onReceivedHttpError(webView: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
            super.onReceivedHttpError(webView, request, errorResponse)
            // Only errors on a request whose URL contains the main page URL count; failing images
            // or scripts leave the page in place.
            if(request.url.toString().contains(url) && errorResponse.statusCode!= 200){
                // Blanking the WebView before popping keeps the error page from showing while the
                // fragment leaves.
                webView.loadUrl("about:blank")
                Log.d("----->","onReceivedHttpError---H5状态码："+errorResponse.statusCode+"-=-=-=-=-url"+request.url)
                fragment.requireActivity().runOnUiThread {
                    fragment.findNavController().popBackStack()
                }
                fragment.toast("网络请求错误，请稍后再试")
            }
        }
        /**
         * 处理加载H5页面错误
         */
        override fun onReceivedError(webView: WebView, errorCode: Int, description: String, failingUrl: String) {
            super.onReceivedError(webView, errorCode, description, failingUrl)
            // Only these three error codes blank the page and pop the fragment; other codes are
            // ignored. Unlike the HTTP-error path, no toast is shown.
            when(errorCode){
                -8,-6,-2->{
                    webView.loadUrl("about:blank")
                    Log.d("----->","onReceivedError---H5状态码："+errorCode)
                    fragment.requireActivity().runOnUiThread {
                        fragment.findNavController().popBackStack()
                    }
                }
            }
        }

    }
    //H5可调用的方法
    inner class FaqJsBridgeApi: BaseJsBridgeApi(this@AppealFragment) {
        @JavascriptInterface
        fun uploadPhoto(filePath: Any?){ //H5传递  图片上传 调取相册拍照上传
            // JavascriptInterface methods are called off the main thread, so opening the album is
            // moved onto the UI thread.
            requireActivity().runOnUiThread {
                takeAlbumPhoto(this@AppealFragment)
            }
        }

        @JavascriptInterface
        fun printLog(logData: Any?){ //H5传递  输出log 打印交互信息
            Log.d("AppealFragment", "H5 Log 输出内容为：$logData")
        }
    }
    /*拍照上传*/
    private fun takeAlbumPhoto( callback:  PhotoCallback){
        EasyPhotos.createAlbum(
            this,
            false,
            false,
            CoilEngine)
            .setGif(false)
            .setVideo(false)
            .setPuzzleMenu(false)
            .setCleanMenu(false)
            .start(object : SelectCallback() {
                override fun onResult(photos: ArrayList<Photo>?, isOriginal: Boolean) {
                    // A null or empty result is reported with code -1, which makes usePhoto show
                    // the failure toast.
                    if(photos==null || photos.size == 0){
                        callback.usePhoto(false,null,-1)
                    }else{
                        // Only the first selected photo is used; its content URI is turned into a
                        // File for upload.
                        val file = Uri2File().convert(requireContext(), photos.first().uri)
                        if(file==null){
                            callback.usePhoto(false,null,-1)
                        }else{
                            callback.usePhoto(true,file,1)
                        }
                    }

                }
                override fun onCancel() {
                    // Cancelling reports code 0, which usePhoto treats as silent, with no toast.
                    callback.usePhoto(false,null,0)
                }

            })
    }
    override fun onDestroy() {
        super.onDestroy()
        PhotoActivity.setPhotoCallback(null)
    }

    /**
     * Code 1 with a file starts the upload, -1 shows a retry toast, and 0 does nothing further.
     * The loading overlay is hidden in every case.
     */
    override fun usePhoto(success: Boolean, file: File?,code:Int) {
        //uri转file成功
        hideGlobalLoading()
        if(success&& file!= null){
            appealViewModel.uploadPhoto(file, requireContext())
        }else{
            if(code == -1){ //上传失败
                this@AppealFragment.toast("上传失败，请重试")
            }
        }
    }
}
