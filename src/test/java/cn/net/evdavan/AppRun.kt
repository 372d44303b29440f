package cn.net.evdavan

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.test.platform.app.InstrumentationRegistry
import cn.net.evdavan.repository.entity.po.UserPO
import cn.net.evdavan.repository.local.LocalData
import cn.net.evdavan.ui.MainActivity
import cn.net.evdavan.ui.SplashActivity
import cn.net.evdavan.ui.component.scanner.ScannerActivity
import cn.net.evdavan.ui.dialog.PrivacyAgreementDialog
import cn.net.evdavan.util.ViewBindingClickAdapter
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.server.StandInServer
import java.net.URI
import java.time.Duration

/**
 * Base of the tests that run the app as Android starts it, against the stand-in server on the
 * port that the setting evdavan.server names.
 */
abstract class AppRun {

    lateinit var server: StandInServer

    /** The crash reporter that the app starts after consent ends the JVM on an uncaught error: it is taken off after each test. */
    private val crashHandler = Thread.getDefaultUncaughtExceptionHandler()

    @Before
    fun startServer() {
        server = StandInServer.start(URI(System.getProperty("evdavan.server")).port)
        // The double-click guard keeps the last click's time in a static, as a fresh process would not.
        ViewBindingClickAdapter::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(ViewBindingClickAdapter, 0)
    }

    /** The MainActivity that [closedAfterTest] names. */
    private var main: MainActivity? = null

    /** Has [main] closed after the test, so that it no longer calls the next test's server with its token. */
    fun closedAfterTest(main: MainActivity) = main.also { this.main = it }

    @After
    fun stopServer() {
        System.clearProperty("evdavan.scan.code")
        main?.takeUnless { it.isDestroyed }?.let { activity ->
            InstrumentationRegistry.getInstrumentation().run {
                callActivityOnPause(activity)
                callActivityOnStop(activity)
                callActivityOnDestroy(activity)
            }
        }
        Thread.setDefaultUncaughtExceptionHandler(crashHandler)
        server.stop()
    }

    /** Runs the main looper until [done], giving the app's background requests time to answer. */
    fun idleUntil(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    /** Runs the main looper, moving its clock on by [step] each round, until [done] (at most about 20 s). */
    fun waitFor(step: Duration = Duration.ofMillis(100), done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(step)
            if (done()) return
            Thread.sleep(100)
        }
    }

    /** Waits until [done] has held for about a second in a row, as when a screen loads a value more than once. */
    fun steady(done: () -> Boolean) {
        var rounds = 0
        waitFor {
            rounds = if (done()) rounds + 1 else 0
            rounds >= 5
        }
    }

    /** The activity of class [type] that [from] starts (passing over others, e.g. permission requests), set up. */
    fun <T : Activity> started(from: Activity, type: Class<T>): ActivityController<T> {
        var intent: Intent? = null
        waitFor {
            while (intent == null) {
                val next = shadowOf(from).nextStartedActivity ?: break
                if (next.component?.className == type.name) intent = next
            }
            intent != null
        }
        return Robolectric.buildActivity(type, intent).setup()
    }

    /** Lets the ScannerActivity that [from] starts read the code that the setting evdavan.scan.code gives, and waits until it has closed. */
    fun scanned(from: Activity) {
        val scanner = started(from, ScannerActivity::class.java)
        waitFor { scanner.get().isFinishing }
        scanner.pause().stop().destroy()
    }

    /** Stores a user that the server logged in, as the login screen stores it; returns its token. */
    fun loggedIn(phone: String = "13800138000"): String {
        val token = server.login(phone)
        runBlocking { LocalData(RuntimeEnvironment.getApplication()).saveUserPO(UserPO(token)) }
        return token
    }

    /** What [start] launched MainActivity with, to re-create it as turning the screen does. */
    lateinit var mainController: ActivityController<MainActivity>

    /** Launches as Android does and returns MainActivity once the dialog that [shown] wants is up. */
    fun start(shown: (Dialog?) -> Boolean = { it is PrivacyAgreementDialog }): MainActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)

        // Closed after the test, so that its frames and requests don't run into the next test's start.
        mainController = Robolectric.buildActivity(MainActivity::class.java, next).setup()
        val main = closedAfterTest(mainController.get())
        idleUntil { shown(ShadowDialog.getLatestDialog()) }
        assertTrue(shown(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing)
        return main
    }

    /** The screen that the app's navigation shows. */
    fun shown(main: MainActivity): Fragment? =
        main.supportFragmentManager.findFragmentById(R.id.fragment)!!.childFragmentManager.primaryNavigationFragment

    /** The view of the screen that the app's navigation shows. */
    fun shownView(main: MainActivity): View? = shown(main)?.view

    /** Starts home as the phone's logged-in user and navigates to [destination]. */
    fun openLoggedIn(phone: String, destination: Int): MainActivity {
        loggedIn(phone)
        val main = startHome()
        main.findNavController(R.id.fragment).navigate(destination)
        shadowOf(Looper.getMainLooper()).idle()
        idleUntil { shownView(main) != null }
        return main
    }

    fun clickInDialog(id: Int) = ShadowDialog.getLatestDialog().findViewById<TextView>(id).performClick()

    /** Starts, accepts the privacy agreement and returns MainActivity on the home screen. */
    fun startHome(): MainActivity {
        val main = start()
        clickInDialog(R.id.tv_agree_privacy_agreement)
        idleUntil { main.findNavController(R.id.fragment).currentDestination?.id == R.id.homeFragment }
        assertEquals(R.id.homeFragment, main.findNavController(R.id.fragment).currentDestination?.id)
        return main
    }
}
