/*
 * Opens pages in CommonWebViewFragment against the test server and talks to them through the
 * _dsbridge object registered on the platform WebView, invoked by reflection the way page script
 * does. open passes the URL and the event type noticeRead as navigation arguments, then waits
 * until a different fragment with a view is shown. The tests check the query added to the loaded
 * URL (token, r, heightStatus) and the title bar a URL can hide. They also cover storage and event
 * calls, opening and closing pages through the bridge, the event type handed back to home, and
 * logging in from a page.
 */
package cn.net.evdavan.ui.component.webview

import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import androidx.navigation.findNavController
import cn.net.evdavan.AppRun
import cn.net.evdavan.R
import cn.net.evdavan.ui.MainActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlin.concurrent.thread

/** A web page in the common web view: opened with the user's token, it talks to the app through its bridge. */
@RunWith(RobolectricTestRunner::class)
class CommonWebViewTest : AppRun() {

    private fun system(page: CommonWebViewFragment) = page.webView.view as WebView

    private fun open(main: MainActivity, url: String): CommonWebViewFragment {
        val before = shown(main)
        main.findNavController(R.id.fragment).navigate(R.id.commonWebViewFragment,
            CommonWebViewFragmentArgs(url, eventType = "noticeRead").toBundle())
        // Compares identity with the fragment shown before, so the wait also works when a web page
        // of the same class is already on screen.
        idleUntil { shown(main) !== before && shownView(main) != null }
        return shown(main) as CommonWebViewFragment
    }

    /** Calls the page's bridge as its script does: _dsbridge.call(name, {"data": arg}). */
    private fun call(page: CommonWebViewFragment, method: String, arg: Any?): JSONObject {
        val bridge = shadowOf(system(page)).getJavascriptInterface("_dsbridge")
        val call = bridge.javaClass.getMethod("call", String::class.java, String::class.java)
        call.isAccessible = true
        // The reply is a JSON string, and synchronous results sit in its data field.
        return JSONObject(call.invoke(bridge, method, JSONObject().put("data", arg).put("_dscbstub", "dscb0").toString()) as String)
    }

    @Test
    fun thePageOpensWithTheTokenAndTalksToTheApp() {
        val token = loggedIn()
        val main = startHome()
        val nav = main.findNavController(R.id.fragment)
        val page = open(main, "${server.url()}h5/notice.html")
        val url = shadowOf(system(page)).lastLoadedUrl
        // With no query in the URL, the token comes first, followed by r and a heightStatus
        // parameter.
        assertTrue(url, url.startsWith("${server.url()}h5/notice.html?token=$token&r=") && "&heightStatus=" in url)
        assertEquals(View.VISIBLE, page.binding.titleBar.root.visibility)
        // getItem with APP_USER_TOKEN returns the logged-in user's token.
        assertEquals(token, call(page, "getItem", "APP_USER_TOKEN").getString("data"))

        // on registers a JavaScript listener for an event name; emitting that name makes the app
        // evaluate script that names the listener as its method.
        call(page, "on", JSONObject().put("name", "noticeRead").put("listener", "onNoticeRead"))
        call(page, "emit", JSONObject().put("name", "noticeRead"))
        idleUntil { shadowOf(system(page)).lastEvaluatedJavascript?.contains("onNoticeRead") == true }
        assertTrue(shadowOf(system(page)).lastEvaluatedJavascript.contains("\"method\":\"onNoticeRead\""))

        // A call without a url, from the bridge's own thread as a WebView makes it, opens nothing.
        thread { call(page, "open", JSONObject()) }.join()
        // Drains the main looper so anything the off-thread call posted has run before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(page, shown(main))
        call(page, "open", JSONObject().put("url", "${server.url()}h5/detail.html"))
        idleUntil { shown(main) !== page && shownView(main) != null }
        val detail = shown(main) as CommonWebViewFragment
        assertTrue(shadowOf(system(detail)).lastLoadedUrl.startsWith("${server.url()}h5/detail.html?token=$token"))
        // The detail page is pushed above the first page.
        assertEquals(R.id.commonWebViewFragment, nav.previousBackStackEntry?.destination?.id)

        // false pops only the detail page, leaving the first page above home.
        call(detail, "backPreviousPage", false)
        idleUntil { nav.previousBackStackEntry?.destination?.id == R.id.homeFragment }
        // A null argument also closes the page, which now leads back to home.
        call(shown(main) as CommonWebViewFragment, "backPreviousPage", null)
        idleUntil { nav.currentDestination?.id == R.id.homeFragment }
        assertEquals(R.id.homeFragment, nav.currentDestination?.id)
        // Closing the last page hands its eventType back to home through the saved state handle
        // under event_type.
        assertEquals("noticeRead", nav.currentBackStackEntry!!.savedStateHandle.get<String>("event_type"))
    }

    @Test
    fun aPageOnAnotherHostOpensWithoutTheToken() {
        val token = loggedIn()
        val main = startHome()
        val page = open(main, "${server.url()}h5/notice.html")
        call(page, "open", JSONObject().put("url", "https://elsewhere.example/page.html"))
        idleUntil { shown(main) !== page && shownView(main) != null }
        val other = shadowOf(system(shown(main) as CommonWebViewFragment)).lastLoadedUrl
        // Another host gets an empty token value instead of the user's token.
        assertTrue(other, other.startsWith("https://elsewhere.example/page.html?token=&r=") && token !in other)
    }

    @Test
    fun aPageThatAsksForNoBarShowsNone() {
        loggedIn()
        val main = startHome()
        val page = open(main, "${server.url()}h5/full.html?_hidenavbar_=0")
        // _hidenavbar_ in the URL hides the title bar; the existing query is kept and the token is
        // appended with &.
        assertEquals(View.GONE, page.binding.titleBar.root.visibility)
        assertTrue(shadowOf(system(page)).lastLoadedUrl.startsWith("${server.url()}h5/full.html?_hidenavbar_=0&token="))
    }

    @Test
    fun aLoggedOutUserLogsInFromThePageAndThePageGetsTheToken() {
        // No login happens before startHome, so appLogin has to open the login page.
        val main = startHome()
        val page = open(main, "${server.url()}h5/notice.html")
        call(page, "on", JSONObject().put("name", "USER_LOGIN_SUCCESS").put("listener", "onLogin"))
        call(page, "appLogin", null)
        idleUntil { main.findViewById<View>(R.id.phone_login_button) != null }
        main.findViewById<CheckBox>(R.id.agreement).isChecked = true
        main.findViewById<EditText>(R.id.phone).setText("13900139011")
        main.findViewById<View>(R.id.sms_button).performClick()
        idleUntil { server.lastSmsCode("13900139011") != null }
        main.findViewById<EditText>(R.id.sms).setText(server.lastSmsCode("13900139011"))
        main.findViewById<View>(R.id.phone_login_button).performClick()

        // After login, the app emits USER_LOGIN_SUCCESS to the listener the page registered, and
        // the new token appears in that script.
        idleUntil { shadowOf(system(page)).lastEvaluatedJavascript?.contains("onLogin") == true }
        val token = call(page, "getItem", "APP_USER_TOKEN").getString("data")
        assertTrue(token.isNotEmpty())
        assertTrue(shadowOf(system(page)).lastEvaluatedJavascript.contains(token))
    }
}
