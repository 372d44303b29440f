/*
 * open() logs in, navigates to orderDetailFragment with the rent number and history flag, idles
 * the main looper, and waits until the page shows that rent number. Values are read from the shown
 * fragment by id, and dialogs through a flat list of all their texts. The tests cover the
 * battery's map location, three renewal paths chosen by what the server holds for the order (a
 * required type change, a renewal awaiting payment, or neither), and invoicing a finished order.
 */
package cn.net.evdavan.ui.component.order

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.navigation.findNavController
import cn.net.evdavan.AppRun
import cn.net.evdavan.R
import cn.net.evdavan.ui.MainActivity
import cn.net.evdavan.ui.component.agreement.AgreementFragment
import cn.net.evdavan.ui.component.login.boundClick
import cn.net.evdavan.ui.component.map.MapActivity
import cn.net.evdavan.ui.component.order.h5.H5LeaseOrderFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.server.ChangeModelRoutes
import standin.server.DetailRoutes
import standin.server.OrderRoutes
import standin.server.RenewRoutes
import standin.server.WalletRoutes

/** The order detail, opened at its destination: what it shows of the server's order, the battery's place, renewing it, the invoice. */
@RunWith(RobolectricTestRunner::class)
class OrderDetailTest : AppRun() {

    private val phone = "13800138000"

    private fun open(rentNo: String, history: Boolean = false): MainActivity {
        loggedIn(phone)
        val main = startHome()
        main.findNavController(R.id.fragment).navigate(R.id.orderDetailFragment, OrderDetailFragmentArgs(rentNo, history).toBundle())
        // Idling once runs the navigation before polling, so the shown view is the detail page.
        shadowOf(Looper.getMainLooper()).idle()
        // The order number appears only after the server's detail has loaded, so later reads see
        // loaded fields.
        idleUntil { text(main, R.id.order_number) == rentNo }
        return main
    }

    private fun text(main: MainActivity, id: Int) = shownView(main)?.findViewById<TextView>(id)?.text?.toString()

    /**
     * Depth-first and in child order, and unlike OrderCardTest it collects every TextView whatever
     * its visibility.
     */
    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.text?.toString())

    /**
     * With no dialog showing the list is empty, so the `in` checks return false instead of
     * throwing.
     */
    private fun dialogTexts() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let(::texts) ?: emptyList()

    @Test
    fun theDetailShowsTheOrderAndOpensTheMapAtItsBattery() {
        OrderRoutes.addOrder(server, phone, "R5001", "renting", "normal", "48V20Ah", 12, 0)
        // The server places battery BR5001 at 30.52, 114.31, which the map must receive.
        DetailRoutes.locateBattery(server, "BR5001", 30.52, 114.31)
        val main = open("R5001")
        assertEquals("易换电自营网点", text(main, R.id.shop_name))
        assertEquals("48V20Ah", text(main, R.id.battery_type))
        assertEquals("BR5001", text(main, R.id.battery_number))
        assertEquals("租赁中", text(main, R.id.order_state))

        boundClick(shownView(main)!!.findViewById(R.id.battery_location))
        val map = started(main, MapActivity::class.java).get()
        // The coordinates are passed as string extras, so they are compared as text.
        assertEquals("30.52", map.intent.getStringExtra("latitude"))
        assertEquals("114.31", map.intent.getStringExtra("longitude"))
    }

    @Test
    fun aRenewalThatMustChangeTheBatteryTypeOpensTheAgreementOfTheNewType() {
        OrderRoutes.addOrder(server, phone, "R5004", "renting", "normal", "48V20Ah", 3, 0)
        // The server offers a change from type 1 (48V) to type 2 (60V) with the action
        // jump-to-sign-agree, which is why the renewal opens an agreement.
        ChangeModelRoutes.of(server).offer(phone, "1", "48V", "2", "60V", "jump-to-sign-agree")
        val main = open("R5004")
        boundClick(shownView(main)!!.findViewById(R.id.button_custom))
        idleUntil { "更换电池型号" in dialogTexts() }
        assertTrue("48V电池不再续租，请更换为60V电池" in dialogTexts())
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_confirm).performClick()
        idleUntil { shown(main) is AgreementFragment }
        val url = shadowOf((shown(main) as AgreementFragment).binding.webview.view as WebView).lastLoadedUrl
        // nBTId=2 is the new type's id from the offer above.
        assertTrue(url, "rt=R5004" in url && "nBTId=2" in url)
        // The URL is also opened against the server, which must answer 200.
        assertEquals(200, (URL(url).openConnection() as HttpURLConnection).responseCode)
    }

    @Test
    fun aRenewalWithNothingWaitingOpensTheRenewalPageOfTheOrdersAgreement() {
        OrderRoutes.addOrder(server, phone, "R5006", "renting", "normal", "60V30Ah", 3, 0)
        val main = open("R5006")
        boundClick(shownView(main)!!.findViewById(R.id.button_custom))
        idleUntil { (shown(main) as? H5LeaseOrderFragment)?.webView?.let { shadowOf(it.view as WebView).lastLoadedUrl } != null }
        val page = shown(main) as H5LeaseOrderFragment
        assertTrue(shadowOf(page.webView.view as WebView).lastLoadedUrl.contains("renewal.html"))
        // The renewal page carries the order's protocol number as the server gives it, PRR5006 for
        // R5006.
        assertEquals("PRR5006", page.itemMap["protocolNo"])
    }

    @Test
    fun aRenewalWaitingForPaymentOpensItsPaymentPage() {
        OrderRoutes.addOrder(server, phone, "R5005", "renting", "normal", "48V20Ah", 3, 0)
        // The server holds renewal RN5005 of R5005 as awaiting payment, so the renewal button
        // offers 前往订单.
        RenewRoutes.renewalWaitingForPay(server, "R5005", "RN5005")
        val main = open("R5005")
        boundClick(shownView(main)!!.findViewById(R.id.button_custom))
        idleUntil { "前往订单" in dialogTexts() }
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        idleUntil { (shown(main) as? H5LeaseOrderFragment)?.webView?.let { shadowOf(it.view as WebView).lastLoadedUrl } != null }
        val page = shown(main) as H5LeaseOrderFragment
        assertTrue(shadowOf(page.webView.view as WebView).lastLoadedUrl.contains("renewalPay.html"))
        // The payment page carries the renewal's rent number, not the order's.
        assertEquals("RN5005", page.itemMap["rentNo"])
    }

    @Test
    fun aFinishedOrderIsInvoicedForItsServicePeriod() {
        OrderRoutes.addOrder(server, phone, "R5002", "finish", "normal", "48V20Ah", 0, 0)
        // A finished order is opened with history true; the page then offers 开发票.
        val main = open("R5002", history = true)
        assertEquals("开发票", text(main, R.id.invoice))

        boundClick(shownView(main)!!.findViewById(R.id.invoice))
        idleUntil { "确定开票" in dialogTexts() }
        assertTrue("支持为以下服务期的订单合并开票" in dialogTexts())
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_confirm).performClick()
        idleUntil { main.findNavController(R.id.fragment).currentDestination?.id == R.id.invoiceDetailFragment }
        assertEquals(R.id.invoiceDetailFragment, main.findNavController(R.id.fragment).currentDestination?.id)
        // The test ends on this wait for the invoice page to show its waiting state.
        idleUntil { shownView(main)?.findViewById<View>(R.id.invoice_waiting)?.visibility == View.VISIBLE }
    }

    @Test
    fun anInvoiceTheServerRefusesShowsItsMessage() {
        OrderRoutes.addOrder(server, phone, "R5003", "finish", "normal", "48V20Ah", 0, 0)
        val main = open("R5003", history = true)
        // The invoice is issued on the server before the tap, so the request for R5003 is refused
        // with 该订单已申请开票.
        WalletRoutes.issueInvoice(server, phone, "R5003", "个人", 1, "2026-10-01至2026-10-31")

        boundClick(shownView(main)!!.findViewById(R.id.invoice))
        idleUntil { "开票失败" in dialogTexts() }
        assertTrue("该订单已申请开票" in dialogTexts())
    }
}
