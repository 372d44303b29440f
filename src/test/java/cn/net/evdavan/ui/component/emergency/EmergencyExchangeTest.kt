/*
 * Starts with emergency exchange set to never on the server, so EmergencyExchangeBatteryActivity
 * shows the off message and a reload button. After the server is switched to all, reload clears
 * the message and hides the button. Scanning CAB501 then swaps BAT500 for BAT951 and finishes the
 * activity.
 */
package cn.net.evdavan.ui.component.emergency

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.TextView
import cn.net.evdavan.AppRun
import cn.net.evdavan.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.server.CabinetRoutes

/** The emergency exchange: off until the server's configuration turns it on, then a scanned cabinet swaps the battery. */
@RunWith(RobolectricTestRunner::class)
class EmergencyExchangeTest : AppRun() {

    @Test
    fun aReloadedConfigurationLetsTheScannedCabinetSwapTheBattery() {
        val phone = "13800138005"
        val cabinets = CabinetRoutes.of(server)
        cabinets.addCabinet("CAB501", 1, "BAT951")
        cabinets.giveOrder(phone, "R500", "BAT500")
        cabinets.setEmergency("never", null)
        loggedIn(phone)
        // Home runs first; the emergency activity is then built separately with its own intent.
        closedAfterTest(startHome())
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val activity = Robolectric.buildActivity(EmergencyExchangeBatteryActivity::class.java,
            Intent(app, EmergencyExchangeBatteryActivity::class.java)).setup().get()
        val tips = activity.findViewById<TextView>(R.id.emergency_tips)
        val reload = activity.findViewById<View>(R.id.reload)
        waitFor { tips.text == "应急换电暂未开启" }
        assertEquals(View.VISIBLE, reload.visibility)

        // The configuration changes only on the server; the screen picks it up after reload.
        cabinets.setEmergency("all", null)
        reload.performClick()
        waitFor { reload.visibility == View.GONE }
        // The tips text is empty once the emergency exchange is on.
        assertEquals("", tips.text.toString())

        System.setProperty("evdavan.scan.code", "CAB501")
        // Tapping location_layout starts the scan here.
        activity.findViewById<View>(R.id.location_layout).performClick()
        scanned(activity)
        waitFor { activity.isFinishing }
        assertTrue(ShadowToast.showedToast("应急换电成功，请取走电池BAT951"))
        assertEquals("BAT951 normal", cabinets.batteryOf(phone))
    }
}
