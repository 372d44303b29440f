/*
 * Runs the change-model map flow for order R200, changing from type 48 to type 60. The server
 * first gets the order and the offer. The scanner is primed with a cabinet QR link through a
 * system property, and the map's return action is invoked through its clickProxy. toAgreement adds
 * a cabinet holding BAT600, so the flow reaches the agreement page, and signing there takes out
 * the new battery and returns home. When the cabinet has no 60 battery, the map stays and a toast
 * gives the reason.
 */
package cn.net.evdavan.ui.component.changeModel

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.navigation.findNavController
import cn.net.evdavan.AppRun
import cn.net.evdavan.R
import cn.net.evdavan.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.server.CabinetRoutes
import standin.server.ChangeModelRoutes
import java.time.Duration

/** Change the battery model from the change-model map: scan a cabinet, hand in the old battery, sign, take the new one. */
@RunWith(RobolectricTestRunner::class)
class ChangeModelMapTest : AppRun() {

    private val phone = "13900139060"
    /**
     * A getter, so CabinetRoutes.of is called with the current server on each use.
     */
    private val cabinets get() = CabinetRoutes.of(server)

    private fun nav(main: MainActivity) = main.findNavController(R.id.fragment)

    /** Opens the map for a change of order R200 to type 60 and scans cabinet CAB060 from the cabinet card. */
    private fun scanOnMap(): MainActivity {
        cabinets.giveOrder(phone, "R200", "BAT480")
        ChangeModelRoutes.of(server).offer(phone, "48", "48V", "60", "60V", "jump-to-polling")
        loggedIn(phone)
        // The scan result is read from this property, so it is set before scanned is called.
        System.setProperty("evdavan.scan.code", "https://qr.example/c/CAB060")
        // The camera permission is granted up front so the scan starts without a permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val main = closedAfterTest(startHome())
        // The map needs rentNo and newBatteryTypeId as arguments; R200 and 60 match the order and
        // offer above.
        nav(main).navigate(R.id.changeModelMapFragment, Bundle().apply { putString("rentNo", "R200"); putString("newBatteryTypeId", "60") })
        idleUntil { shown(main) is ChangeModelMapFragment }
        (shown(main) as ChangeModelMapFragment).clickProxy.returnBattery()
        scanned(main)
        return main
    }

    /** Scans, hands in the old battery and returns once the agreement to sign is shown. */
    private fun toAgreement(): MainActivity {
        cabinets.addCabinet("CAB060", 1, "BAT600")
        val main = scanOnMap()
        waitFor(Duration.ofSeconds(1)) { nav(main).currentDestination?.id == R.id.changeModelAgreementFragment }
        // The agreement can be signed only once sing_agree is visible.
        waitFor { shown(main)?.view?.findViewById<View>(R.id.sing_agree)?.visibility == View.VISIBLE }
        return main
    }

    private fun sign(main: MainActivity) = shown(main)!!.requireView().findViewById<View>(R.id.chip_btn).performClick()

    @Test
    fun theOldBatteryGoesInTheAgreementIsSignedAndTheNewTypeComesOut() {
        val main = toAgreement()
        // Before signing, the old battery is already in the cabinet with status deposit.
        assertEquals("BAT480 deposit", cabinets.batteryOf(phone))
        ShadowToast.reset()
        sign(main)
        waitFor(Duration.ofSeconds(1)) { ShadowToast.showedToast("取电成功") }
        assertTrue(ShadowToast.showedToast("取电成功"))
        assertEquals(R.id.homeFragment, nav(main).currentDestination?.id)
        assertEquals("BAT600 normal", cabinets.batteryOf(phone))
        // The server records PR200 as signed for this phone.
        assertEquals("PR200", ChangeModelRoutes.of(server).signed(phone))
    }

    @Test
    fun aCabinetWithoutTheNewTypeGivesTheReasonAndKeepsTheMap() {
        // One empty slot and no battery to hand out, so no 60V battery can come out.
        cabinets.addCabinet("CAB060", 1)
        ShadowToast.reset()
        val main = scanOnMap()
        waitFor { ShadowToast.showedToast("该电柜暂无60V电池，请选择其他电柜") }
        assertTrue(ShadowToast.showedToast("该电柜暂无60V电池，请选择其他电柜"))
        assertEquals(R.id.changeModelMapFragment, nav(main).currentDestination?.id)
        // The old battery stays normal, so nothing was deposited.
        assertEquals("BAT480 normal", cabinets.batteryOf(phone))
    }
}
