/*
 * Robolectric tests, built on AppRun, of Getui push: the client id is bound at the server, a
 * delivered message becomes a notification whose tap opens its page, and the user-center switch
 * turns push off. Push work runs in intent services that the tests start by hand, so after each
 * step that may start one, runStartedServices drains the queue. Each test resets the
 * once-per-process SDK flag first.
 */
package cn.net.evdavan.service.getui

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.navigation.findNavController
import cn.net.evdavan.AppRun
import cn.net.evdavan.Constants
import cn.net.evdavan.R
import cn.net.evdavan.ui.MainActivity
import cn.net.evdavan.ui.component.login.boundClick
import cn.net.evdavan.ui.widget.NoClickSwitchCompat
import com.google.gson.Gson
import com.igexin.sdk.PushManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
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

    /**
     * A getter, so each access returns the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Each test is a new start: the app starts its SDKs, push among them, once per process. */
    @Before
    fun freshProcess() {
        // Static flag: without resetting it, the SDK start, push included, would be skipped after
        // the first test.
        Constants.alreadyInitSdk = false
    }

    /** Runs, in order, the intent services that the Getui stand-in started, as Android would. */
    private fun runStartedServices() {
        // Loops until the queue is empty, so services started by earlier services also run; only
        // CosIntentService is built, and any other intent is dropped.
        while (true) {
            val intent = shadowOf(app).nextStartedService ?: return
            if (intent.component?.className == CosIntentService::class.java.name)
                Robolectric.buildService(CosIntentService::class.java, intent).create().startCommand(0, 1)
        }
    }

    @Test
    fun aMessageIsShownAsANotificationWhoseTapOpensItsPage() {
        loggedIn()
        val main = startHome()
        runStartedServices()
        // Waits until the server has recorded a client id for this phone, which shows the binding
        // reached it.
        idleUntil { LoginRoutes.pushClientId(server, "13800138000") != null }

        val url = System.getProperty("evdavan.server") + "h5/notice.html"
        // The payload is a JSON string nested inside the message's JSON.
        val payload = Gson().toJson(mapOf("openNotify" to true, "url" to url, "type" to "webview"))
        val message = Gson().toJson(mapOf("title" to "换电提醒", "body" to "您的电池电量已低于20%", "requestId" to "R1", "payload" to payload))
        // deliver returns true when push accepts the message.
        assertTrue(PushManager.getInstance().deliver(app, "T1", "M1", message.toByteArray()))
        // Delivery starts the intent service that posts the notification, so the queue is drained
        // again.
        runStartedServices()
        // single() fails if there are no notifications or more than one.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("换电提醒", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("您的电池电量已低于20%", notification.extras.getString(Notification.EXTRA_TEXT))
        // The server receives a receipt carrying the message's requestId.
        idleUntil { LoginRoutes.pushReceipts(server).isNotEmpty() }
        assertEquals(listOf("R1"), LoginRoutes.pushReceipts(server))

        // The tap starts MainActivity (single task) with the message, which opens the page it names.
        notification.contentIntent.send()
        val tap = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, tap.component?.className)
        // The activity is already running, so the tap is passed to it through onNewIntent, which
        // is called by reflection because it is protected.
        MainActivity::class.java.getDeclaredMethod("onNewIntent", Intent::class.java).apply { isAccessible = true }.invoke(main, tap)
        idleUntil { main.findNavController(R.id.fragment).currentDestination?.id == R.id.web_native_fragment }
        assertEquals(R.id.web_native_fragment, main.findNavController(R.id.fragment).currentDestination?.id)
        assertEquals(url, main.findNavController(R.id.fragment).currentBackStackEntry?.arguments?.getString("url"))
    }

    @Test
    fun theAppSwitchTurnsGetuiOffAfterConfirming() {
        loggedIn()
        val main = startHome()
        main.findViewById<View>(R.id.user_center).performClick()
        idleUntil { main.findNavController(R.id.fragment).currentDestination?.id == R.id.userCenterFragment }
        boundClick(main.findViewById(R.id.switch_message))
        idleUntil { main.findNavController(R.id.fragment).currentDestination?.id == R.id.pushSwitchFragment }
        // Gives the switch screen time on the looper clock to load the switch's state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val switch = main.findViewById<NoClickSwitchCompat>(R.id.app_push_switch)
        assertTrue(switch.isChecked)

        // A synthetic ACTION_UP on the switch brings up the confirmation dialog that the next line
        // confirms.
        switch.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        clickInDialog(R.id.tv_confirm)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertFalse(switch.isChecked)
        assertFalse(PushManager.getInstance().isPushTurnedOn(app))
        // With push turned off, delivery is refused.
        assertFalse(PushManager.getInstance().deliver(app, "T2", "M2", "{}".toByteArray()))
    }
}
