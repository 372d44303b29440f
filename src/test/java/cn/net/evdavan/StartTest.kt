/*
 * Robolectric tests, built on AppRun, of the path from launch to the home screen: consent,
 * declining it, and update offers the server sends. Each test starts the app through AppRun.start,
 * which waits for a particular dialog, and then checks navigation, toasts, dialogs or started
 * intents.
 */
package cn.net.evdavan

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.navigation.findNavController
import cn.net.evdavan.library.utils.installDir
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * The start as Android runs it: the launcher hands on to MainActivity, whose splash screen checks
 * for an update at the stand-in server and asks for privacy consent before the home screen.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest : AppRun() {

    @Test
    fun acceptingPrivacyOpensTheHomeScreen() {
        startHome()
    }

    @Test
    fun aLoggedOutStartWaitsOnTheSplashForConsentWithoutAMessage() {
        val main = start()
        // Both conditions have to hold for five rounds in a row, so a toast that appears late
        // still fails the test.
        steady { main.findNavController(R.id.fragment).currentDestination?.id == R.id.splashFragment && ShadowToast.getTextOfLatestToast() == null }
        assertEquals(R.id.splashFragment, main.findNavController(R.id.fragment).currentDestination?.id)
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun decliningTwiceClosesTheApp() {
        val main = start()
        clickInDialog(R.id.tv_no_agree_privacy_agreement)
        // The first decline opens another dialog instead of finishing the activity.
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertFalse(main.isFinishing)

        clickInDialog(R.id.tv_no_agree_privacy_agreement)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.isFinishing)
    }

    @Test
    fun aNewerVersionOnTheServerIsOfferedFirst() {
        // A version this high is newer than the installed one, so the splash offers the update
        // before asking for consent.
        server.setUpdate("99.0.0", 9900, "${System.getProperty("evdavan.server")}app.apk", true)
        start { it is CommonTipsDialog }
        val text = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_describe).text
        assertTrue(text.toString(), text.contains("99.0.0"))
    }

    @Test
    fun aForcedUpdateIsDownloadedAndHandedToTheInstaller() {
        server.setUpdate("99.0.0", 9900, "${server.url()}app.apk", true)
        val main = start { it is CommonTipsDialog }
        clickInDialog(R.id.tv_confirm)
        // peek leaves the intent in the queue so that nextStartedActivity can take it on the next
        // line.
        idleUntil { shadowOf(main).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        val install = shadowOf(main).nextStartedActivity
        assertEquals("application/vnd.android.package-archive", install.type)
        assertTrue(install.data.toString(), install.data.toString().endsWith("/cos_bike.apk"))
        // The saved file's text shows that the body the server gives for that version was written
        // to installDir.
        assertEquals("V99.0.0", File(main.installDir, "cos_bike.apk").readText())
    }
}
