/*
 * Runs the charging cable flow against the test server. openWire seeds a battery order, enables
 * the cable service with one cabinet, logs in and taps the cable card on home. buy waits for the
 * priced cable page, confirms the purchase dialog and returns the order list. PayTask.setPaid
 * decides the payment outcome and is reset after each test, and the evdavan.scan.code property
 * supplies the cabinet code that taking the cable scans.
 */
package cn.net.evdavan.ui.component.wire

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import cn.net.evdavan.AppRun
import cn.net.evdavan.R
import cn.net.evdavan.ui.MainActivity
import com.alipay.sdk.app.PayTask
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.server.OrderRoutes
import standin.server.WireRoutes

/** Renting a charging cable: from the order card to the cable page, buying and paying, taking it at a cabinet */
@RunWith(RobolectricTestRunner::class)
class WireTest : AppRun() {

    private val phone = "13800138000"

    /**
     * Resets the payment result so a test that paid cannot make the next one pay.
     */
    @After
    fun unpaid() = PayTask.setPaid(false)

    /**
     * Collects the text of shown TextViews in a view tree, depth first; hidden text is skipped so
     * hidden labels cannot match.
     */
    private fun texts(v: View): List<String> =
        if (v !is ViewGroup) listOfNotNull((v as? TextView)?.takeIf { it.isShown }?.text?.toString())
        else (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }

    /** The shown dialog that holds [text] (a loading dialog may have come up after it). */
    private fun dialogWith(text: String) = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && text in texts(it.window!!.decorView) }

    private fun openWire(renting: Boolean): MainActivity {
        // renting sets the order status; waitReview makes the card refuse the cable purchase.
        OrderRoutes.addOrder(server, phone, "R5001", if (renting) "renting" else "waitReview", "normal", "48V20Ah", 20, 0)
        WireRoutes.setEnabled(server, true)
        WireRoutes.addCabinet(server, "WC01", 30.27, 120.15)
        loggedIn(phone)
        val main = closedAfterTest(startHome())
        waitFor { main.findViewById<View>(R.id.cl_wire)?.isShown == true }
        main.findViewById<View>(R.id.cl_wire).performClick()
        return main
    }

    private fun wire(main: MainActivity) = shownView(main)!!

    /** Opens the cable page and buys one at its price, paying as PayTask is set. */
    private fun buy(main: MainActivity): RecyclerView {
        val nav = main.findNavController(R.id.fragment)
        waitFor { nav.currentDestination?.id == R.id.wireFragment && shownView(main)?.findViewById<TextView>(R.id.wire_price)?.text?.isNotEmpty() == true }
        assertEquals("转接线 9.90元", wire(main).findViewById<TextView>(R.id.wire_price).text.toString())
        wire(main).findViewById<View>(R.id.chip_buy_wire).performClick()
        // The confirm dialog is found by its text because a loading dialog may open on top of it.
        waitFor { dialogWith("确定") != null }
        dialogWith("确定")!!.findViewById<View>(R.id.tv_confirm).performClick()
        return wire(main).findViewById(R.id.wire_order_list)
    }

    @Test
    fun aCableIsBoughtPaidAndTakenAtACabinet() {
        val main = openWire(true)
        PayTask.setPaid(true)
        val orders = buy(main)
        // Payment fetches the list again behind the loading dialog; the old rows stay on screen while they go.
        val waitTake = { (0 until orders.childCount).map(orders::getChildAt).firstOrNull { orders.getChildAdapterPosition(it) >= 0 && "待取线" in texts(it) } }
        // Waits for the success toast, for no dialog to be showing and for a row awaiting pickup,
        // in whatever order they come.
        waitFor { ShadowToast.showedToast("支付成功") && ShadowDialog.getShownDialogs().none { it.isShowing } && waitTake() != null }
        assertTrue(ShadowToast.showedToast("支付成功"))

        // The scan returns WC01, the cabinet seeded in openWire; the camera permission lets the
        // scan start.
        System.setProperty("evdavan.scan.code", "WC01")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        waitTake()!!.findViewById<View>(R.id.wire_btn2).performClick()
        scanned(main)
        val nav = main.findNavController(R.id.fragment)
        // The text counts only once the destination is the cable result page.
        val result = { shownView(main)?.findViewById<TextView>(R.id.result_tv)?.takeIf { nav.currentDestination?.id == R.id.wireResultFragment } }
        waitFor { result() != null }
        assertEquals("取线成功", result()!!.text.toString())
        // The server records the cable order as finished.
        assertEquals("finish", WireRoutes.lastStatus(server))
    }

    @Test
    fun anUnpaidCableStaysWaitingForPayment() {
        val main = openWire(true)
        val orders = buy(main)
        // Without setPaid(true) the payment fails: the row stays awaiting payment, the failure
        // toast shows and the buy button stays disabled.
        waitFor { "待支付" in texts(orders) && ShadowToast.showedToast("支付失败，请重试") }
        assertTrue(ShadowToast.showedToast("支付失败，请重试"))
        assertTrue(!wire(main).findViewById<View>(R.id.chip_buy_wire).isEnabled)
    }

    @Test
    fun withoutABatteryInRentTheCardSaysToRentFirst() {
        // The order is not renting, so the card shows a dialog instead of opening the cable page,
        // and home stays current.
        val main = openWire(false)
        waitFor { dialogWith("请您完成电池租赁后再购买转接线") != null }
        assertEquals(R.id.homeFragment, main.findNavController(R.id.fragment).currentDestination?.id)
    }
}
