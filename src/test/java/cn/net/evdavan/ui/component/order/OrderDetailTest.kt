package cn.net.evdavan.ui.component.order

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.findNavController
import cn.net.evdavan.AppRun
import cn.net.evdavan.R
import cn.net.evdavan.ui.MainActivity
import cn.net.evdavan.ui.component.map.MapActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.server.DetailRoutes
import standin.server.OrderRoutes
import standin.server.WalletRoutes

/** The order detail, opened at its destination: what it shows of the server's order, the battery's place, the invoice. */
@RunWith(RobolectricTestRunner::class)
class OrderDetailTest : AppRun() {

    private val phone = "13800138000"

    private fun open(rentNo: String, history: Boolean = false): MainActivity {
        loggedIn(phone)
        val main = startHome()
        main.findNavController(R.id.fragment).navigate(R.id.orderDetailFragment, OrderDetailFragmentArgs(rentNo, history).toBundle())
        shadowOf(Looper.getMainLooper()).idle()
        idleUntil { text(main, R.id.order_number) == rentNo }
        return main
    }

    private fun text(main: MainActivity, id: Int) = shownView(main)?.findViewById<TextView>(id)?.text?.toString()

    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.text?.toString())

    private fun dialogTexts() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let(::texts) ?: emptyList()

    @Test
    fun theDetailShowsTheOrderAndOpensTheMapAtItsBattery() {
        OrderRoutes.addOrder(server, phone, "R5001", "renting", "normal", "48V20Ah", 12, 0)
        DetailRoutes.locateBattery(server, "BR5001", 30.52, 114.31)
        val main = open("R5001")
        assertEquals("易换电自营网点", text(main, R.id.shop_name))
        assertEquals("48V20Ah", text(main, R.id.battery_type))
        assertEquals("BR5001", text(main, R.id.battery_number))
        assertEquals("租赁中", text(main, R.id.order_state))

        clickPastGuard(shownView(main)!!.findViewById(R.id.battery_location))
        val map = started(main, MapActivity::class.java).get()
        assertEquals("30.52", map.intent.getStringExtra("latitude"))
        assertEquals("114.31", map.intent.getStringExtra("longitude"))
    }

    @Test
    fun aFinishedOrderIsInvoicedForItsServicePeriod() {
        OrderRoutes.addOrder(server, phone, "R5002", "finish", "normal", "48V20Ah", 0, 0)
        val main = open("R5002", history = true)
        assertEquals("开发票", text(main, R.id.invoice))

        clickPastGuard(shownView(main)!!.findViewById(R.id.invoice))
        idleUntil { "确定开票" in dialogTexts() }
        assertTrue("支持为以下服务期的订单合并开票" in dialogTexts())
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_confirm).performClick()
        idleUntil { main.findNavController(R.id.fragment).currentDestination?.id == R.id.invoiceDetailFragment }
        assertEquals(R.id.invoiceDetailFragment, main.findNavController(R.id.fragment).currentDestination?.id)
        idleUntil { shownView(main)?.findViewById<View>(R.id.invoice_waiting)?.visibility == View.VISIBLE }
    }

    @Test
    fun anInvoiceTheServerRefusesShowsItsMessage() {
        OrderRoutes.addOrder(server, phone, "R5003", "finish", "normal", "48V20Ah", 0, 0)
        val main = open("R5003", history = true)
        WalletRoutes.issueInvoice(server, phone, "R5003", "个人", 1, "2026-10-01至2026-10-31")

        clickPastGuard(shownView(main)!!.findViewById(R.id.invoice))
        idleUntil { "开票失败" in dialogTexts() }
        assertTrue("该订单已申请开票" in dialogTexts())
    }
}
