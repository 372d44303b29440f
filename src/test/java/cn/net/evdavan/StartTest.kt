package cn.net.evdavan

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.navigation.findNavController
import cn.net.evdavan.ui.MainActivity
import cn.net.evdavan.ui.SplashActivity
import cn.net.evdavan.ui.dialog.PrivacyAgreementDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.server.StandInServer
import java.net.URI

/**
 * The start as Android runs it: the launcher hands on to MainActivity, whose splash screen checks
 * for an update at the stand-in server and asks for privacy consent before the home screen.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer.start(URI(System.getProperty("evdavan.server")).port)
    }

    @After
    fun tearDown() = server.stop()

    /** Runs the main looper until [done], giving the app's background requests time to answer. */
    private fun idleUntil(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun acceptingPrivacyOpensTheHomeScreen() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        idleUntil { ShadowDialog.getLatestDialog() is PrivacyAgreementDialog }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is PrivacyAgreementDialog && dialog.isShowing)

        dialog.findViewById<TextView>(R.id.tv_agree_privacy_agreement).performClick()
        idleUntil { main.findNavController(R.id.fragment).currentDestination?.id == R.id.homeFragment }
        assertEquals(R.id.homeFragment, main.findNavController(R.id.fragment).currentDestination?.id)
    }
}
