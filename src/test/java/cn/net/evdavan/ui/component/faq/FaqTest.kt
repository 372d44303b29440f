/*
 * Drives the customer-service flow from the FAQ view model's bottom sheet. The hotline entry must
 * start a dial intent for the server's number. The online entry opens FaqFragment in the nav host,
 * whose WebView loads a page URL carrying the login token. The test then calls the page's
 * JavaScript bridge directly, as the page would. The same bottom sheet is opened twice, so the
 * second half depends on the first having left the activity on the home.
 */
package cn.net.evdavan.ui.component.faq

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import cn.net.evdavan.AppRun
import cn.net.evdavan.R
import cn.net.evdavan.ui.component.FaqViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Customer service: the hotline dialog dials the server's number or opens the help page, whose calls reach the app. */
@RunWith(RobolectricTestRunner::class)
class FaqTest : AppRun() {

    @Test
    fun theHotlineIsDialledAndTheHelpPageConnectsTheOnlineService() {
        // Keeps the token that loggedIn returns, because the help page URL must carry it.
        val token = loggedIn()
        val main = startHome()
        val faqViewModel = ViewModelProvider(main)[FaqViewModel::class.java]
        faqViewModel.openFaqDialog()
        // The hotline choices live in a BottomSheetDialog, so the click waits until that dialog is
        // the latest one.
        idleUntil { ShadowDialog.getLatestDialog() is BottomSheetDialog }
        clickInDialog(R.id.phone_faq)
        val dial = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The number comes from the server, so this value has to match what the server returns for
        // the hotline.
        assertEquals("tel:4008001234", dial.dataString)

        faqViewModel.openFaqDialog()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        clickInDialog(R.id.online_faq)
        // FaqFragment is a destination of the nav host, so it is found through the host's child
        // fragment manager rather than the activity's.
        val host = main.supportFragmentManager.findFragmentById(R.id.fragment)!!.childFragmentManager
        idleUntil { host.primaryNavigationFragment is FaqFragment }
        val faq = host.primaryNavigationFragment as FaqFragment
        val web = faq.binding.faqWebview.view as android.webkit.WebView
        idleUntil { shadowOf(web).lastLoadedUrl != null }
        val url = shadowOf(web).lastLoadedUrl
        // The URL is passed as the failure message, so a mismatch shows the whole URL that was
        // loaded.
        assertTrue(url, url.contains("#/csms?") && url.contains("&token=$token&realName=0"))

        // The bridge object is registered on the WebView under the name "_dsbridge" and is reached
        // through the shadow.
        val bridge = shadowOf(web).getJavascriptInterface("_dsbridge")
        val call = bridge.javaClass.getMethod("call", String::class.java, String::class.java)
        call.isAccessible = true
        // Wraps the argument as {"data": arg} and calls the bridge's call method by reflection,
        // the same JSON shape the page would send.
        fun page(method: String, arg: Any?) = call.invoke(bridge, method, JSONObject().put("data", arg).toString())

        // With an empty number the app refuses to dial and toasts that no phone number was
        // obtained.
        page("callPhone", "")
        assertEquals("未获取到电话，请稍后再试", ShadowToast.getTextOfLatestToast())
        page("startModule", "csOnline")
        idleUntil { ShadowToast.getTextOfLatestToast() == "在线客服：暂未接通客服" }
        assertEquals("在线客服：暂未接通客服", ShadowToast.getTextOfLatestToast())
    }
}
