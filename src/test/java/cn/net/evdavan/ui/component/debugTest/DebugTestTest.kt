/*
 * Navigates to the debug test destination without logging in. It checks that an empty URL field is
 * refused with a toast. It then checks that a typed URL opens the web page destination with that
 * URL as its url argument.
 */
package cn.net.evdavan.ui.component.debugTest

import android.widget.EditText
import androidx.navigation.findNavController
import cn.net.evdavan.AppRun
import cn.net.evdavan.R
import cn.net.evdavan.ui.component.login.boundClick
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The debug URL tester, at the destination the graph names for it. */
@RunWith(RobolectricTestRunner::class)
class DebugTestTest : AppRun() {

    @Test
    fun aTypedUrlOpensInTheWebPageAndAnEmptyOneIsRefused() {
        val main = startHome()
        val nav = main.findNavController(R.id.fragment)
        nav.navigate(R.id.debug_test_fragment)
        idleUntil { nav.currentDestination?.id == R.id.debug_test_fragment }

        boundClick(main.findViewById(R.id.open_test_page))
        // With the field left empty, the click only raises this toast.
        assertEquals("请扫描正确的URI二维码", ShadowToast.getTextOfLatestToast())

        val url = "${server.url()}mobile/#/test"
        main.findViewById<EditText>(R.id.url_text).setText(url)
        boundClick(main.findViewById(R.id.open_test_page))
        idleUntil { nav.currentDestination?.id == R.id.web_native_fragment }
        assertEquals(R.id.web_native_fragment, nav.currentDestination?.id)
        // The typed text is passed on unchanged as the url argument.
        assertEquals(url, nav.currentBackStackEntry?.arguments?.getString("url"))
    }
}
