package cn.net.evdavan

import android.os.Looper
import android.widget.TextView
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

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
    fun decliningTwiceClosesTheApp() {
        val main = start()
        clickInDialog(R.id.tv_no_agree_privacy_agreement)
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertFalse(main.isFinishing)

        clickInDialog(R.id.tv_no_agree_privacy_agreement)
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
