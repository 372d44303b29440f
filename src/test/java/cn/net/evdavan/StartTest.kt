package cn.net.evdavan

import android.content.Intent
import android.app.Dialog
import android.os.Looper
import android.widget.TextView
import androidx.navigation.findNavController
import cn.net.evdavan.ui.MainActivity
import cn.net.evdavan.ui.SplashActivity
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import cn.net.evdavan.ui.dialog.PrivacyAgreementDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

    /** Launches as Android does and returns MainActivity once the dialog that [shown] wants is up. */
    private fun start(shown: (Dialog?) -> Boolean = { it is PrivacyAgreementDialog }): MainActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        idleUntil { shown(ShadowDialog.getLatestDialog()) }
        assertTrue(shown(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing)
        return main
    }

    private fun click(id: Int) = ShadowDialog.getLatestDialog().findViewById<TextView>(id).performClick()

    @Test
    fun acceptingPrivacyOpensTheHomeScreen() {
        val main = start()
        click(R.id.tv_agree_privacy_agreement)
        idleUntil { main.findNavController(R.id.fragment).currentDestination?.id == R.id.homeFragment }
        assertEquals(R.id.homeFragment, main.findNavController(R.id.fragment).currentDestination?.id)
    }

    @Test
    fun decliningTwiceClosesTheApp() {
        val main = start()
        click(R.id.tv_no_agree_privacy_agreement)
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertFalse(main.isFinishing)

        click(R.id.tv_no_agree_privacy_agreement)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.isFinishing)
    }

    @Test
    fun aNewerVersionOnTheServerIsOfferedFirst() {
        server.setUpdate("99.0.0", 9900, "${System.getProperty("evdavan.server")}app.apk", true)
        start { it is CommonTipsDialog }
        val text = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_describe).text
        assertTrue(text.toString(), text.contains("99.0.0"))
    }
}
