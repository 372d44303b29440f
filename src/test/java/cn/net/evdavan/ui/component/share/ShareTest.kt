/*
 * Checks that an H5 page's appShare call reaches the native share dialog. The test opens the
 * MyOrder business page in WebNativeFragment and takes the _dsbridge object registered on the
 * system WebView. It then calls that object's call method by reflection, with the method name and
 * JSON argument the page's script would send. Finally it taps the share button and checks both the
 * toast and that the dialog has closed.
 */
package cn.net.evdavan.ui.component.share

import androidx.navigation.findNavController
import cn.net.evdavan.AppRun
import cn.net.evdavan.R
import cn.net.evdavan.ui.component.web.WebNativeFragment
import cn.net.evdavan.util.offline.H5BusinessType
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Share to WeChat from an H5 page: the page's appShare call opens the share dialog. */
@RunWith(RobolectricTestRunner::class)
class ShareTest : AppRun() {

    @Test
    fun thePageSharesThroughTheDialogAndNeedsWeChat() {
        loggedIn()
        val main = startHome()
        val page = H5BusinessType.MyOrder()
        main.findNavController(R.id.fragment).navigate(R.id.web_native_fragment, page.get())
        idleUntil { shown(main) is WebNativeFragment }
        val web = shown(main) as WebNativeFragment
        val system = web.webView().view as android.webkit.WebView
        // The bridge is read only after a URL has loaded.
        idleUntil { shadowOf(system).lastLoadedUrl != null }

        val bridge = shadowOf(system).getJavascriptInterface("_dsbridge")
        val call = bridge.javaClass.getMethod("call", String::class.java, String::class.java)
        // Set so that reflection can invoke the method whatever the visibility of the bridge's
        // class.
        call.isAccessible = true
        val share = JSONObject().put("title", "换电").put("desc", "邀请").put("link", "${server.url()}h5/myOrder/myOrder.html?a=1")
        // The argument is an object whose data field holds the share JSON as a string, not as a
        // nested object.
        call.invoke(bridge, "appShare", JSONObject().put("data", share.toString()).toString())
        idleUntil { ShadowDialog.getLatestDialog() is ShareDialog }
        val dialog = ShadowDialog.getLatestDialog() as ShareDialog
        assertTrue(dialog.isShowing)

        dialog.findViewById<android.view.View>(R.id.wechat_share).performClick()
        // The click both toasts that the app is not installed and closes the dialog.
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast())
        assertTrue(!dialog.isShowing)
    }
}
