/*
 * Watches a Tencent X5 WebView for failed loads and, when a failure counts, replaces the page with
 * about:blank and pops the host fragment off its navigation back stack. HTTP errors count only for
 * requests whose URL contains the given url, and network errors count only for timeout, connect
 * and host-lookup codes.
 */
package cn.net.evdavan.util

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

class ErrorPopWebViewClient(
    private val fragment: Fragment,
    private val url: String
) : WebViewClient() {


    override fun onReceivedHttpError(
        webView: WebView,
        request: WebResourceRequest,
        errorResponse: WebResourceResponse
    ) {
        super.onReceivedHttpError(webView, request, errorResponse)
        // This is a substring test, so a url of a.com/h5 also matches a.com/h5/img.png or
        // a.com/h5?x=1, and a failed subresource request closes the page too.
        if (request.url.toString().contains(url)) {
            if (errorResponse.statusCode != 200) {
                webView.loadUrl("about:blank");
                Log.d(
                    "----->",
                    "onReceivedHttpError---H5状态码：" + errorResponse.statusCode + "-=-=-=-=-url" + request.url
                )
                // requireActivity throws if the fragment is no longer attached, and the pop is
                // posted to the UI thread.
                fragment.requireActivity().runOnUiThread {
                    fragment.findNavController().popBackStack()
                }
                fragment.toast("网络请求错误，请稍后再试")
            }
        }
    }

    override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        // Other error codes leave the page as it is, and unlike the HTTP path this one passes
        // nothing to fragment.toast.
        if (errorCode == WebViewClient.ERROR_TIMEOUT
            || errorCode == WebViewClient.ERROR_CONNECT
            || errorCode == WebViewClient.ERROR_HOST_LOOKUP
        ) {
            view.loadUrl("about:blank");
            Log.d(
                "----->",
                "onReceivedError---H5状态码：$errorCode"
            )
            fragment.requireActivity().runOnUiThread {
                fragment.findNavController().popBackStack()
            }
        }
    }

    /**
     * Returning false lets the WebView load every URL itself.
     */
    override fun shouldOverrideUrlLoading(webView: WebView, requestUrl: String): Boolean {
        return false
    }

}
