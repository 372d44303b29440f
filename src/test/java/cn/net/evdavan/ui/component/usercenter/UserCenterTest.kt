/*
 * Tests the user centre after login: the masked phone and the logged-in controls, logout through
 * the web logout page, the about page, and the URL of the account cancellation page.
 * openUserCenter logs in a fixed number, starts home and taps the toolbar's user_center view. The
 * destination extension reads the current destination ID used in the waits and checks. Text checks
 * walk the whole window and count only TextViews that are shown.
 */
package cn.net.evdavan.ui.component.usercenter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import cn.net.evdavan.AppRun
import cn.net.evdavan.R
import cn.net.evdavan.library.dsbridge.DWebView
import cn.net.evdavan.repository.local.LocalData
import cn.net.evdavan.ui.MainActivity
import cn.net.evdavan.ui.component.login.boundClick
import cn.net.evdavan.ui.component.web.WebNativeFragmentDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The user centre of a logged-in user, opened from the home screen's toolbar. */
@RunWith(RobolectricTestRunner::class)
class UserCenterTest : AppRun() {

    /**
     * Null while the controller has no current destination.
     */
    private fun MainActivity.destination() = findNavController(R.id.fragment).currentDestination?.id

    private fun openUserCenter(): MainActivity {
        loggedIn("13700137000")
        val main = startHome()
        main.findViewById<View>(R.id.user_center).performClick()
        idleUntil { main.destination() == R.id.userCenterFragment }
        assertEquals(R.id.userCenterFragment, main.destination())
        return main
    }

    /**
     * Only shown TextViews count, so text in a hidden view cannot satisfy a check.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun showsTheLoggedInUsersPhone() {
        val main = openUserCenter()
        // The logged-in number 13700137000 appears with its middle four digits masked, as
        // 137****7000.
        idleUntil { "137****7000" in texts(main.window.decorView) }
        assertTrue("137****7000" in texts(main.window.decorView))
        // When logged in, the login entry is gone and the logout button is visible.
        assertEquals(View.GONE, main.findViewById<View>(R.id.login_register).visibility)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.logout_btn).visibility)
        // The app's version, as the manifest gives it.
        assertEquals("V1.0", main.findViewById<TextView>(R.id.version).text.toString())
    }

    @Test
    fun loggingOutOnTheLogoutPageReturnsHomeLoggedOut() {
        val main = openUserCenter()
        boundClick(main.findViewById(R.id.logout_btn))
        idleUntil { main.destination() == R.id.web_native_dialog }
        // single() fails the test if the host's fragments hold no logout page or more than one.
        val page = main.supportFragmentManager.findFragmentById(R.id.fragment)!!.childFragmentManager
            .fragments.filterIsInstance<WebNativeFragmentDialog>().single()
        // what the logout page's script sends through the "emitter" bridge once the server logged out
        page.proxy.emitterBridge.emit("{\"name\":\"logoutSuccess\"}")
        // Home must be current and its login banner visible, which is how a logged-out home looks.
        idleUntil { main.destination() == R.id.homeFragment && main.findViewById<View>(R.id.login_banner).visibility == View.VISIBLE }
        assertEquals(R.id.homeFragment, main.destination())
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.login_banner).visibility)
        // No stored user is left after logout.
        assertNull(LocalData(RuntimeEnvironment.getApplication()).getUserPO())
    }

    @Test
    fun aboutShowsTheApp() {
        val main = openUserCenter()
        boundClick(main.findViewById(R.id.about_us))
        idleUntil { main.destination() == R.id.aboutFragment }
        assertEquals(R.id.aboutFragment, main.destination())
        // The app name from resources is among the shown texts.
        assertTrue(main.getString(R.string.app_name) in texts(main.window.decorView))
    }

    @Test
    fun theAccountCancellationPageOpensForTheUser() {
        val token = loggedIn("13700137000")
        val main = startHome()
        // The page URL is passed in the bundle under the key url.
        main.findNavController(R.id.fragment).navigate(R.id.writeOffFragment, bundleOf("url" to server.url() + "mobile/#/writeOff"))
        idleUntil { shownView(main)?.findViewById<DWebView>(R.id.webview)?.url != null }
        val url = shownView(main)!!.findViewById<DWebView>(R.id.webview).url
        // The loaded URL has the token added as its first query parameter; the URL is the failure
        // message.
        assertTrue(url, url.startsWith(server.url() + "mobile/#/writeOff?token=$token&"))
    }
}
