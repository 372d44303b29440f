/*
 * Sets up an offline cabinet CAB401 and an order, then starts an exchange from home through
 * HomeFragment's clickProxy and scans CAB401. The offline toast and a started
 * BluetoothExchangeBatteryActivity follow. From there, scanning the cabinet id starts
 * BluetoothExchangingActivity, which finishes with a toast that no cabinet Bluetooth was found and
 * leaves the battery unchanged. Scanning a code that is not a cabinet instead finishes the entry
 * screen with its own toast. GlobalRepository values and the scanner listener are reset before
 * each test.
 */
package cn.net.evdavan.ui.component.emergency

import android.Manifest
import android.app.Activity
import android.os.Looper
import cn.net.evdavan.AppRun
import cn.net.evdavan.R
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.ui.component.home.HomeFragment
import cn.net.evdavan.ui.component.scanner.ScanActivityDelegate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import standin.server.CabinetRoutes

/** An exchange at an offline cabinet leads to the emergency exchange over Bluetooth, which scans the cabinet and asks it. */
@RunWith(RobolectricTestRunner::class)
class EmergencyBluetoothTest : AppRun() {

    private val phone = "13800138004"
    private val cabinets get() = CabinetRoutes.of(server)

    @Before
    fun freshState() {
        // These live in singletons that outlast a single test, so each test starts from cleared
        // values.
        GlobalRepository.needLaunchBusiness.value = null
        GlobalRepository.isEmergencyBluetooth.value = 0
        ScanActivityDelegate.getInstance().qrScannerListener = null
        ShadowToast.reset()
    }

    /**
     * Idles the main looper and then checks, for up to 200 rounds 100 ms apart, about 20 seconds.
     * It returns silently if done never holds, so callers assert afterwards.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(100)
        }
    }

    /** Lets the scanner that [from] starts read [code], and waits until it has closed. */
    private fun scan(from: Activity, code: String) {
        System.setProperty("evdavan.scan.code", code)
        scanned(from)
    }

    /** Exchanges at the offline cabinet CAB401 from home; returns the Bluetooth exchange that MainActivity starts. */
    private fun bluetoothExchange(): ActivityController<BluetoothExchangeBatteryActivity> {
        cabinets.addCabinet("CAB401", 1, "BAT941")
        // The cabinet being offline is what sends the exchange toward Bluetooth.
        cabinets.setOnline("CAB401", false)
        cabinets.giveOrder(phone, "R400", "BAT400")
        loggedIn(phone)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val main = startHome()
        (main.supportFragmentManager.findFragmentById(R.id.fragment)!!.childFragmentManager.fragments
            .first { it is HomeFragment } as HomeFragment).clickProxy.homeExchangeBattery()
        scan(main, "CAB401")
        waitFor { ShadowToast.showedToast("换电柜CAB401已离线") }
        return started(main, BluetoothExchangeBatteryActivity::class.java)
    }

    @Test
    fun theScannedCabinetIsAskedOverBluetooth() {
        val entry = bluetoothExchange()
        scan(entry.get(), "CAB401")
        val exchanging = started(entry.get(), BluetoothExchangingActivity::class.java)
        // The scanned id is passed on in the intent extra cabinetId.
        assertEquals("CAB401", exchanging.get().intent.getStringExtra("cabinetId"))
        waitFor { exchanging.get().isFinishing }

        assertTrue(ShadowToast.showedToast("未搜索到换电柜蓝牙，请靠近换电柜后重试"))
        // The order's battery is still BAT400 normal, so no exchange happened.
        assertEquals("BAT400 normal", cabinets.batteryOf(phone))
    }

    @Test
    fun aCodeThatIsNoCabinetIsRefused() {
        val entry = bluetoothExchange()
        scan(entry.get(), "https://qr.example/c/NOPE")
        waitFor { entry.get().isFinishing }

        // A code that is not a cabinet ends the Bluetooth entry screen.
        assertTrue(entry.get().isFinishing)
        assertTrue(ShadowToast.showedToast("请扫描换电柜二维码"))
    }
}
