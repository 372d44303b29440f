/*
 * Each test first seeds the test server with a cabinet, or with none. scanOnPage then gives the
 * user order R100 with battery BAT100, logs in, and opens the off-lease page the way the order
 * detail does. It waits for the page's web view and fires the page's scanOffLease event, and
 * scanned() finishes the scan with the code held in a system property. The tests then check the
 * result page and the server's battery record, or the toast that refuses the scan.
 */
package cn.net.evdavan.ui.component.offlease

import android.Manifest
import android.os.Bundle
import android.widget.TextView
import androidx.navigation.findNavController
import cn.net.evdavan.AppRun
import cn.net.evdavan.R
import cn.net.evdavan.library.dsbridge.DWebView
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
import java.time.Duration

/** Exit the lease on the off-lease page: scan a cabinet, the battery goes back into it, the result shows. */
@RunWith(RobolectricTestRunner::class)
class OffLeaseTest : AppRun() {

    private val phone = "13900139002"
    /**
     * A getter, so CabinetRoutes.of is applied to the server current at each use rather than once
     * when the test object is built.
     */
    private val cabinets get() = CabinetRoutes.of(server)


    /** Opens the off-lease page of order R100 as the order detail does, and has the page ask for a scan of [code]. */
    private fun scanOnPage(code: String): MainActivity {
        // The order must exist on the server before login and navigation, since the page is opened
        // for R100.
        cabinets.giveOrder(phone, "R100", "BAT100")
        loggedIn(phone)
        // The scan's code is stored before the page asks for a scan, so the scan started at the
        // emit below returns it.
        System.setProperty("evdavan.scan.code", code)
        // Camera permission is granted up front so that opening the scanner raises no permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val main = closedAfterTest(startHome())
        main.findNavController(R.id.fragment).navigate(R.id.offLeaseFragment,
            Bundle().apply { putString("rentNo", "R100"); putString("batteryModel", "48V") })
        // The web view gets its URL only once the fragment has loaded, so the test waits for a
        // non-null URL.
        idleUntil { shownView(main)?.findViewById<DWebView>(R.id.webview)?.url != null }
        val url = shownView(main)!!.findViewById<DWebView>(R.id.webview).url
        // The trailing & in "rentNo=R100&" makes the check match R100 exactly; a URL holding
        // rentNo=R1000 would fail it.
        assertTrue(url, url.startsWith("file:///android_asset/Resource/H5/offLease/offLease.html?token=") && "rentNo=R100&" in url)

        val page = shown(main) as OffLeaseFragment
        // The JSON is the event the page's script sends to ask the native side for a scan.
        page.emit("""{"name":"scanOffLease"}""")
        scanned(main)
        return main
    }

    @Test
    fun scanningACabinetReturnsTheBattery() {
        cabinets.addCabinet("CAB001", 1)
        val main = scanOnPage("https://qr.example/c/CAB001")
        // A one-second bound: the result title appears only after the server has answered the
        // return.
        waitFor(Duration.ofSeconds(1)) { main.findViewById<TextView>(R.id.cabinet_result_title)?.text == "还电成功" }
        assertEquals(R.id.cabinetOperateResultFragment, main.findNavController(R.id.fragment).currentDestination?.id)
        assertEquals("还电成功，电池已存入电柜", main.findViewById<TextView>(R.id.cabinet_result_message).text.toString())
        // The routes record the returned battery as "BAT100 return" against the phone.
        assertEquals("BAT100 return", cabinets.batteryOf(phone))
    }

    @Test
    fun aFullCabinetRefusesAndThePageStays() {
        // A count of 0 for CAB001 is what makes this cabinet refuse, as the test's name and the
        // no-empty-slot toast show.
        cabinets.addCabinet("CAB001", 0)
        // The reset clears toasts from earlier tests, so showedToast sees only those raised by
        // this flow.
        ShadowToast.reset()
        val main = scanOnPage("https://qr.example/c/CAB001")
        waitFor { ShadowToast.showedToast("该电柜暂无空仓") }
        assertTrue(ShadowToast.showedToast("该电柜暂无空仓"))
        // After the refusal the navigation stays on the off-lease page instead of moving to the
        // result page.
        assertEquals(R.id.offLeaseFragment, main.findNavController(R.id.fragment).currentDestination?.id)
    }

    @Test
    fun aCodeThatIsNoCabinetGetsTheHint() {
        ShadowToast.reset()
        // No cabinet NOPE was ever added, so the server does not know the scanned code.
        scanOnPage("https://qr.example/c/NOPE")
        waitFor { ShadowToast.showedToast("请扫描正确的换电柜二维码") }
        assertTrue(ShadowToast.showedToast("请扫描正确的换电柜二维码"))
    }
}
