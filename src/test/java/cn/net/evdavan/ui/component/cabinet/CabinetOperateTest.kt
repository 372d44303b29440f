/*
 * Drives cabinet operations end to end. Each test seeds a cabinet and an order in CabinetRoutes,
 * puts the code to scan in the evdavan.scan.code system property, starts home and launches the
 * operation on HomeFragment's clickProxy. The ScannerActivity that MainActivity starts then reads
 * the code and finishes. Outcomes are checked on the result page, through toasts, and in the
 * server's record of the user's battery. needLaunchBusiness and the scan listener are
 * process-wide, so both are cleared before each test.
 */
package cn.net.evdavan.ui.component.cabinet

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.findNavController
import cn.net.evdavan.AppRun
import cn.net.evdavan.R
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.OrderListDTO
import cn.net.evdavan.ui.MainActivity
import cn.net.evdavan.ui.component.home.HomeFragment
import cn.net.evdavan.ui.component.scanner.ScanActivityDelegate
import cn.net.evdavan.ui.component.scanner.ScannerActivity
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import standin.server.CabinetRoutes
import java.time.Duration

/** Exchanging, depositing and taking a battery at a cabinet from the home screen, and the result. */
@RunWith(RobolectricTestRunner::class)
class CabinetOperateTest : AppRun() {

    private val phone = "13800138001"
    /**
     * A getter, so each use reads the current test's server.
     */
    private val cabinets get() = CabinetRoutes.of(server)

    /** The app's shared state as a fresh start has it (earlier tests ran in the same process). */
    @Before
    fun freshState() {
        // A value left by an earlier test, such as the deposit below, would otherwise reach this
        // test's home.
        GlobalRepository.needLaunchBusiness.value = null
        ScanActivityDelegate.getInstance().qrScannerListener = null
    }

    /** Logs in with an order and a cabinet, opens home, [launch]es the operation and opens the scanner. */
    private fun openScanner(code: String, launch: (HomeFragment) -> Unit): Pair<MainActivity, ActivityController<ScannerActivity>> {
        // The cabinet holds BAT900 and BAT901, which the door test shows as two doors; the user's
        // order carries BAT100.
        cabinets.addCabinet("CAB001", 1, "BAT900", "BAT901")
        cabinets.giveOrder(phone, "R100", "BAT100")
        loggedIn(phone)
        // Set before home starts, so the scanner reads this code.
        System.setProperty("evdavan.scan.code", code)
        // Granting the camera lets the scanner open without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val main = closedAfterTest(startHome())
        launch(main.supportFragmentManager.findFragmentById(R.id.fragment)!!
            .childFragmentManager.fragments.first { it is HomeFragment } as HomeFragment)

        // The scanner is taken from the activities main has started, so this has to follow launch.
        return main to scannerOf(main)
    }

    private fun scannerOf(main: MainActivity) = started(main, ScannerActivity::class.java)

    private fun exchangeButton(home: HomeFragment) = home.clickProxy.homeExchangeBattery()

    private fun closed(scanner: ActivityController<ScannerActivity>) {
        // The scanner finishes itself after reading; the controller then drives it through the
        // rest of its lifecycle.
        waitFor { scanner.get().isFinishing }
        scanner.pause().stop().destroy()
    }

    /** Scans [code] for the operation [launch] starts and returns once the scanner has closed. */
    private fun scanFor(code: String, launch: (HomeFragment) -> Unit): MainActivity {
        val (main, scanner) = openScanner(code, launch)
        closed(scanner)
        return main
    }

    /** Waits, moving the clock on by a second each round as the result page polls, until [title] shows. */
    private fun resultTitle(main: MainActivity, title: String) =
        waitFor(Duration.ofSeconds(1)) { main.findViewById<TextView>(R.id.cabinet_result_title)?.text == title }

    /** The order card's button with [text], once it is shown. */
    private fun cardButton(main: MainActivity, text: String): View? {
        // Hidden views prune their subtree. A matching TextView yields the nearest of itself and
        // its ancestors that has a click listener, since label and button can be separate views.
        // Children are searched in order, and the first hit wins.
        fun find(v: View): View? = when {
            !v.isShown -> null
            v is TextView && v.text.toString() == text -> generateSequence(v as View) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() }
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        // The search covers only the order list, so the same text elsewhere on home is not
        // matched.
        return main.findViewById<View>(R.id.home_order_list)?.let(::find)
    }

    private fun message(main: MainActivity) = main.findViewById<TextView>(R.id.cabinet_result_message).text.toString()

    @Test
    fun scanningACabinetExchangesTheBattery() {
        val main = scanFor("https://qr.example/c/CAB001", ::exchangeButton)
        resultTitle(main, "换电成功")

        assertEquals(R.id.cabinetOperateResultFragment, main.findNavController(R.id.fragment).currentDestination?.id)
        // The exchange hands out BAT900, and the user's BAT100 goes into the cabinet.
        assertEquals("请取走满电电池BAT900", message(main))
        assertEquals("BAT900 normal", cabinets.batteryOf(phone))
    }

    @Test
    fun pickingADoorExchangesForThatDoorsBattery() {
        // rentNo matches the order given in openScanner.
        val main = scanFor("CAB001") { it.clickProxy.selfExchange(OrderListDTO.OrderItem(rentNo = "R100")) }
        // One door is listed for each of the two batteries.
        waitFor { main.findViewById<ViewGroup>(R.id.self_exchange_doors)?.childCount == 2 }
        // The second door holds BAT901, so that battery is the one received.
        main.findViewById<ViewGroup>(R.id.self_exchange_doors).getChildAt(1).performClick()
        resultTitle(main, "换电成功")

        assertEquals("BAT901 normal", cabinets.batteryOf(phone))
    }

    @Test
    fun anUnknownCodeIsRefused() {
        ShadowToast.reset()
        val main = scanFor("https://qr.example/c/NOPE", ::exchangeButton)
        // An unknown cabinet leaves the app on home with the battery unchanged.
        waitFor { ShadowToast.showedToast("请扫描正确的换电柜二维码") }

        assertTrue(ShadowToast.showedToast("请扫描正确的换电柜二维码"))
        assertEquals(R.id.homeFragment, main.findNavController(R.id.fragment).currentDestination?.id)
        assertEquals("BAT100 normal", cabinets.batteryOf(phone))
    }

    @Test
    fun theNavbarScanRefusesACabinetCode() {
        ShadowToast.reset()
        // The navbar scan rejects a bare cabinet code with a format message instead of starting an
        // exchange.
        scanFor("CAB001") { it.requireView().findViewById<View>(R.id.scan_view).performClick() }
        waitFor { ShadowToast.showedToast("二维码格式错误") }

        assertTrue(ShadowToast.showedToast("二维码格式错误"))
    }

    @Test
    fun depositThenTakeTheBattery() {
        // Sets the pending business as home would, a deposit for order R100.
        val main = scanFor("CAB001") { GlobalRepository.needLaunchBusiness.value = CabinetOperate.Deposit() to "R100" }
        resultTitle(main, "暂存成功")
        assertEquals("暂存成功，电池已存入电柜", message(main))
        assertEquals("BAT100 deposit", cabinets.batteryOf(phone))

        main.findViewById<View>(R.id.cabinet_result_back_home).performClick()
        idleUntil { main.findNavController(R.id.fragment).currentDestination?.id == R.id.homeFragment }
        // Home, shown again, fetches the order anew: its card offers to take the deposited battery.
        idleUntil { cardButton(main, "取电池") != null }
        // Taking the battery opens the scanner again, and it reads the same code property.
        cardButton(main, "取电池")!!.performClick()
        closed(scannerOf(main))
        resultTitle(main, "取电成功")
        assertEquals("请取走满电电池BAT900", message(main))
        assertEquals("BAT900 normal", cabinets.batteryOf(phone))
    }

    @Test
    fun anOfflineCabinetIsReported() {
        ShadowToast.reset()
        scanFor("CAB001") {
            // The cabinet goes offline after home has loaded but before the exchange, so the
            // operation itself sees it offline.
            cabinets.setOnline("CAB001", false)
            exchangeButton(it)
        }
        waitFor { ShadowToast.showedToast("换电柜CAB001已离线") }

        assertTrue(ShadowToast.showedToast("换电柜CAB001已离线"))
        // Nothing is exchanged.
        assertEquals("BAT100 normal", cabinets.batteryOf(phone))
    }
}
