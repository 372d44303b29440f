package cn.net.evdavan.service.getui

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.navigation.findNavController
import cn.net.evdavan.AppRun
import cn.net.evdavan.R
import cn.net.evdavan.ui.MainActivity
import cn.net.evdavan.ui.component.login.boundClick
import cn.net.evdavan.ui.widget.NoClickSwitchCompat
import com.igexin.sdk.PushManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.server.LoginRoutes
import java.time.Duration

/** Getui push: the client id bound at the server, a message shown as a notification, the switch. */
@RunWith(RobolectricTestRunner::class)
class PushTest : AppRun() {

    private val app get() = RuntimeEnvironment.getApplication()

    /** Runs the intent service that the Getui stand-in started last, as Android would. */
    private fun runStartedService() {
        val intent = shadowOf(app).nextStartedService
        assertEquals(CosIntentService::class.java.name, intent.component?.className)
        Robolectric.buildService(CosIntentService::class.java, intent).create().startCommand(0, 1)
    }

    @Test
    fun theAppSwitchTurnsGetuiOffAfterConfirming() {
        loggedIn()
        val main = startHome()
        main.findViewById<View>(R.id.user_center).performClick()
        idleUntil { main.findNavController(R.id.fragment).currentDestination?.id == R.id.userCenterFragment }
        boundClick(main.findViewById(R.id.switch_message))
        idleUntil { main.findNavController(R.id.fragment).currentDestination?.id == R.id.pushSwitchFragment }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val switch = main.findViewById<NoClickSwitchCompat>(R.id.app_push_switch)
        assertTrue(switch.isChecked)

        switch.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        clickInDialog(R.id.tv_confirm)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertFalse(switch.isChecked)
        assertFalse(PushManager.getInstance().isPushTurnedOn(app))
        assertFalse(PushManager.getInstance().deliver(app, "T2", "M2", "{}".toByteArray()))
    }
}
