/*
 * Drives a logged-in user from the home screen into the user centre and taps its network
 * diagnostics entry, which must start NetDiagnosticsActivity. That intent is then used to build
 * the activity under Robolectric. The built activity must show this device's model and must toast
 * success when its cache is cleared.
 */
package cn.net.evdavan.ui.component.netdiagnostics

import android.os.Build
import android.view.View
import androidx.navigation.findNavController
import cn.net.evdavan.AppRun
import cn.net.evdavan.R
import cn.net.evdavan.ui.component.login.boundClick
import cn.net.evdavan.ui.widget.NetDiagnosticsItemView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Network diagnostics opened from the user centre: the device's facts and clearing the cache. */
@RunWith(RobolectricTestRunner::class)
class NetDiagnosticsTest : AppRun() {

    @Test
    fun theUserCentreOpensDiagnosticsOfThisDevice() {
        loggedIn()
        val main = startHome()
        main.findViewById<View>(R.id.user_center).performClick()
        // The navigation to the user centre finishes asynchronously, so the test waits for that
        // destination before it looks up the net_diagnostics entry.
        idleUntil { main.findNavController(R.id.fragment).currentDestination?.id == R.id.userCenterFragment }
        boundClick(main.findViewById(R.id.net_diagnostics))
        // The intent the click started is taken from the shadow, so the activity below is built
        // with exactly the extras the app passed.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(NetDiagnosticsActivity::class.java.name, intent.component?.className)

        val diagnostics = Robolectric.buildActivity(NetDiagnosticsActivity::class.java, intent).setup().get()
        val model = diagnostics.findViewById<NetDiagnosticsItemView>(R.id.deviceModel).binding.description
        // The model text is filled in after setup rather than during it, so it is polled before
        // the assertion.
        idleUntil { model.text.toString() == Build.MODEL }
        assertEquals(Build.MODEL, model.text.toString())

        diagnostics.findViewById<View>(R.id.clear_cache).performClick()
        // The toast is read straight after the click with no wait, so clearing the cache has to
        // report its result synchronously.
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast())
    }
}
