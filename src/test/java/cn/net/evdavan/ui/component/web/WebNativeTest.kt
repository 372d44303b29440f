/*
 * Opens business H5 pages in WebNativeFragment and checks the URL the platform WebView loaded and
 * how the page's bridge calls behave. open navigates with a business type's arguments, waits for
 * the first load and checks that the URL contains the business entry. call reaches the object
 * registered under _dsbridge by reflection and invokes call(name, json) the way page script does,
 * then parses the JSON string it returns. The tests cover an offline address without an entry,
 * another host, a disabled package served online, and a plain page in CommonEasyH5Fragment whose
 * tokenInvalid call logs the user out.
 */
package cn.net.evdavan.ui.component.web

import android.content.ClipboardManager
import android.content.Context
import android.widget.TextView
import androidx.navigation.findNavController
import cn.net.evdavan.AppRun
import cn.net.evdavan.R
import cn.net.evdavan.repository.local.LocalData
import cn.net.evdavan.ui.MainActivity
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import cn.net.evdavan.ui.component.webview.CommonEasyH5Fragment
import cn.net.evdavan.ui.component.webview.CommonEasyH5FragmentArgs
import cn.net.evdavan.util.offline.H5BusinessType
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import kotlin.concurrent.thread

/**
 * H5 pages: the page of a business comes from the server's offline package (or online where the
 * package is disabled or cannot be fetched); the page talks to the app through the dsbridge objects
 * the fragment registers.
 */
@RunWith(RobolectricTestRunner::class)
class WebNativeTest : AppRun() {

    /**
     * path is used only to check the entry in the loaded URL; the navigation arguments come from
     * args.
     */
    private fun open(main: MainActivity, path: H5BusinessType, args: android.os.Bundle): WebNativeFragment {
        val nav = main.findNavController(R.id.fragment)
        nav.navigate(R.id.web_native_fragment, args)
        idleUntil { shown(main) is WebNativeFragment }
        val web = shown(main) as WebNativeFragment
        // The fragment is shown before it loads any URL, so the load is waited for separately.
        idleUntil { loaded(web) != null }
        // The loaded URL is the assertion message, so a failure shows what was loaded.
        assertTrue(loaded(web).orEmpty(), loaded(web).orEmpty().contains("/${path.entry}"))
        return web
    }

    /**
     * The fragment wraps the platform WebView, and the cast is needed to reach its Robolectric
     * shadow.
     */
    private fun system(web: WebNativeFragment) = web.webView().view as android.webkit.WebView

    private fun loaded(web: WebNativeFragment): String? = shadowOf(system(web)).lastLoadedUrl

    /** Calls the native method as the page's script does: _dsbridge.call(name, {"data": arg}). */
    private fun call(web: WebNativeFragment, method: String, arg: Any?): JSONObject {
        val bridge = shadowOf(system(web)).getJavascriptInterface("_dsbridge")
        // The bridge is known only as an object here, so its call(String, String) method is found
        // by reflection; isAccessible allows the call even if its class is not public.
        val call = bridge.javaClass.getMethod("call", String::class.java, String::class.java)
        call.isAccessible = true
        // _dscbstub names the callback dscb0; asynchronous answers come back later as JavaScript
        // that calls it, which the showModal check looks for.
        val args = JSONObject().put("data", arg).put("_dscbstub", "dscb0")
        // The synchronous reply is a JSON string, and values such as getItem's sit in its data
        // field.
        return JSONObject(call.invoke(bridge, method, args.toString()) as String)
    }

    @Test
    fun theBusinessPageOpensAndItsBridgesAnswer() {
        loggedIn()
        val main = startHome()
        val page = H5BusinessType.MyOrder()
        val web = open(main, page, page.get())
        assertTrue(loaded(web)!!.contains("myOrder.html?token="))

        // setItem takes a JSON object string of key and value; getItem with the key then returns
        // the stored value.
        call(web, "localStorage.setItem", "{\"seen\":\"build 1\"}")
        assertEquals("build 1", call(web, "localStorage.getItem", "seen").getString("data"))
        // The copied text is trimmed, so the clipboard holds it without the surrounding spaces.
        call(web, "copyText", " R-1 ")
        val clip = main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("R-1", clip.primaryClip!!.getItemAt(0).text)

        // showModal answers asynchronously: confirming the dialog evaluates dscb0 with code 0 and
        // the data confirm.
        call(web, "showModal", "{\"title\":\"取消订单\",\"content\":\"确定取消吗？\"}")
        idleUntil { ShadowDialog.getLatestDialog() is CommonTipsDialog }
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_confirm).performClick()
        idleUntil { shadowOf(system(web)).lastEvaluatedJavascript?.contains("dscb0") == true }
        assertTrue(shadowOf(system(web)).lastEvaluatedJavascript.contains("dscb0({\"code\":0,\"data\":\"confirm\"}.data)"))

        val nav = main.findNavController(R.id.fragment)
        // window.open pushes a second web page, so the first one becomes the previous back stack
        // entry.
        call(web, "window.open", "{\"url\":\"${server.url()}h5/myOrder/myOrder.html\"}")
        idleUntil { nav.previousBackStackEntry?.destination?.id == R.id.web_native_fragment }
        assertEquals(R.id.web_native_fragment, nav.previousBackStackEntry?.destination?.id)
        // backPreviousPage with false pops only the top page, so home becomes the entry beneath
        // the remaining page.
        call(nav.let { shown(main) as WebNativeFragment }, "backPreviousPage", false)
        idleUntil { nav.previousBackStackEntry?.destination?.id == R.id.homeFragment }
        assertEquals(R.id.homeFragment, nav.previousBackStackEntry?.destination?.id)
    }

    @Test
    fun anOfflineAddressWithoutAnEntryOpensTheBusinessPage() {
        loggedIn()
        val main = startHome()
        main.findNavController(R.id.fragment).navigate(R.id.web_native_fragment, android.os.Bundle().apply { putString("url", "app://offline/myOrder") })
        idleUntil { (shown(main) as? WebNativeFragment)?.let { loaded(it) } != null }
        assertTrue(loaded(shown(main) as WebNativeFragment)!!.contains("/myOrder/"))
    }

    @Test
    fun anAddressOnAnotherHostOpensWithoutTheTokenOrDeviceId() {
        val token = loggedIn()
        val main = startHome()
        main.findNavController(R.id.fragment).navigate(R.id.web_native_fragment, android.os.Bundle().apply { putString("url", "https://elsewhere.example/page.html") })
        idleUntil { (shown(main) as? WebNativeFragment)?.let { loaded(it) } != null }
        val url = loaded(shown(main) as WebNativeFragment)!!
        // The token and device id go only to the server's own host; another host's URL still gets
        // a query, but without them.
        assertTrue(url, url.startsWith("https://elsewhere.example/page.html?") && "token=" !in url && "deviceId=" !in url && token !in url)
    }

    @Test
    fun aDisabledPackageOpensThePageOnline() {
        // Version 1 of the myOrder package is marked disable, so the page loads from the server's
        // h5 path instead of a local copy.
        server.setPackage("myOrder", 1, "disable")
        loggedIn()
        val main = startHome()
        val page = H5BusinessType.MyOrder()
        val web = open(main, page, page.get())
        assertTrue(loaded(web)!!.startsWith("${server.url()}h5/myOrder/myOrder.html?"))
    }

    @Test
    fun aPlainPageOpensWithTheUserTokenAndItsTokenInvalidLogsOut() {
        val token = loggedIn()
        val main = startHome()
        val url = "${server.url()}h5/lease/paySuccess.html?from=order"
        main.findNavController(R.id.fragment).navigate(R.id.commonEasyH5Fragment, CommonEasyH5FragmentArgs(url).toBundle())
        // CommonEasyH5Fragment lives in the nav host's child manager, so it is found as the
        // primary navigation fragment there.
        val host = main.supportFragmentManager.findFragmentById(R.id.fragment)!!.childFragmentManager
        idleUntil { host.primaryNavigationFragment is CommonEasyH5Fragment }
        val web = (host.primaryNavigationFragment as CommonEasyH5Fragment).binding.webview.view as android.webkit.WebView
        // The URL already has a query, so the token is appended with &, followed by an r
        // parameter.
        assertTrue(shadowOf(web).lastLoadedUrl.startsWith("$url&token=$token&r="))

        // The page says the token is no longer valid, from the bridge's own thread as a WebView calls it.
        val bridge = shadowOf(web).getJavascriptInterface("_dsbridge")
        val call = bridge.javaClass.getMethod("call", String::class.java, String::class.java).apply { isAccessible = true }
        // The call runs on another thread and join waits for it, so the logout must reach the main
        // thread on its own; the test then only idles the looper.
        thread { call.invoke(bridge, "tokenInvalid", JSONObject().put("data", null).toString()) }.join()
        idleUntil { ShadowToast.showedToast("其他设备已登录") }
        assertTrue(ShadowToast.showedToast("其他设备已登录"))
        // Logging out clears the stored user and returns to home.
        assertNull(LocalData(RuntimeEnvironment.getApplication()).getUserPO())
        assertEquals(R.id.homeFragment, main.findNavController(R.id.fragment).currentDestination?.id)
    }
}
