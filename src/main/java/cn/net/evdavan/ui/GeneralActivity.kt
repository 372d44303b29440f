/*
 * Shows a full-screen page in a Tencent X5 WebView, with the title and URL taken from the
 * launching intent's "title" and "url" extras. The status bar height, converted from pixels to
 * density-independent units, is sent to the page as the heightStatus query parameter. The nested
 * client only defers to the base WebViewClient. Tapping rl_close or pressing back finishes the
 * activity.
 */
package cn.net.evdavan.ui

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cn.net.evdavan.Constants
import cn.net.evdavan.R
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

class GeneralActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.genral_activity)
        // Lets the layout extend under the status bar, which is why the page is told the bar's
        // height.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

        findViewById<RelativeLayout>(R.id.rl_close).setOnClickListener { finish() }

        findViewById<TextView>(R.id.toolbar_title).text = intent.getStringExtra("title")

        // This is a static switch, so it enables debugging for every WebView in the process, not
        // just this one.
        WebView.setWebContentsDebuggingEnabled(true)
        findViewById<WebView>(R.id.genral_webview).run {
            settings.javaScriptEnabled = true
            // A fixed 100 percent zoom keeps the system font size from scaling the page text.
            settings.textZoom = 100
            webViewClient = CosWebViewClient()

            val url = intent.getStringExtra("url")
            // Dividing by density turns pixels into dp. For example, a statusHeight of 72 at
            // density 3.0 yields "heightStatus=24.0".
            val sDensity = resources.displayMetrics.density
            // 已带查询参数时用 & 追加状态栏高度
            val finalUrl = if (url != null && url.contains("?")) {
                "$url&heightStatus=${Constants.statusHeight / sDensity}"
            } else {
                "$url?heightStatus=${Constants.statusHeight / sDensity}"
            }
            loadUrl(finalUrl)
        }
    }

    /**
     * Each override only calls super, so navigation and HTTP errors keep the default WebView
     * handling.
     */
    class CosWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(webView: WebView?, s: String?): Boolean {
            return super.shouldOverrideUrlLoading(webView, s)
        }

        override fun shouldOverrideUrlLoading(webView: WebView?, webResourceRequest: WebResourceRequest?): Boolean {
            return super.shouldOverrideUrlLoading(webView, webResourceRequest)
        }

        override fun onReceivedHttpError(webView: WebView?, webResourceRequest: WebResourceRequest?, webResourceResponse: WebResourceResponse?) {
            super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

}
