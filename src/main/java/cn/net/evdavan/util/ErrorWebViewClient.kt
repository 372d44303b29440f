/*
 * Handles load failures in a WebView hosted by a fragment. When the main URL returns a non-200
 * status, or a connection-level error occurs, it blanks the view and pops the fragment off the
 * navigation back stack. Returning false from both URL overrides lets the WebView load every link
 * itself.
 */
package cn.net.evdavan.util

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

class ErrorWebViewClient(private val fragment: Fragment,private val url:String):WebViewClient(){

    override fun onReceivedHttpError(
        view: WebView,
        request: WebResourceRequest,
        errorResponse: WebResourceResponse
    ) {
        super.onReceivedHttpError(view, request, errorResponse)
        val errorUrl = request.url.toString()
        // Only responses whose request URL contains the constructor url and whose status is not
        // 200 are handled. Failing requests whose URL does not contain it are ignored.
        if (errorUrl.contains(url)&&errorResponse.statusCode!=200){
            view.loadUrl("about:blank");
            Log.d("----->","onReceivedHttpError---H5状态码："+errorResponse.statusCode+"-=-=-=-=-url"+request.url)
            // The back-stack pop runs on the activity's UI thread after the view is blanked, and a
            // toast then asks the user to retry.
            fragment.requireActivity().runOnUiThread {
                fragment.findNavController().popBackStack()
            }
            fragment.toast("网络请求错误，请稍后再试")
        }
    }

    override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        // Only connection, host lookup and timeout errors close the page. Other codes get only the
        // superclass handling, and this path shows no toast.
        when (errorCode) {
            WebViewClient.ERROR_CONNECT, WebViewClient.ERROR_HOST_LOOKUP, WebViewClient.ERROR_TIMEOUT -> {
                view.loadUrl("about:blank");
                Log.d("----->", "onReceivedError---H5状态码：$errorCode")
                fragment.requireActivity().runOnUiThread {
                    fragment.findNavController().popBackStack()
                }
            }
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        return false
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        return false
    }
}
