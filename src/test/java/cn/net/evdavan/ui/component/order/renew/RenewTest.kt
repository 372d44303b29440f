package cn.net.evdavan.ui.component.order.renew

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.navigation.findNavController
import cn.net.evdavan.AppRun
import cn.net.evdavan.R
import cn.net.evdavan.ui.MainActivity
import cn.net.evdavan.ui.component.web.WebNativeFragment
import cn.net.evdavan.util.offline.H5BusinessType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.server.OrderRoutes
import standin.server.RenewRoutes

/** Renewing an order from the home card's "去续租": the renewal page of the order, or the reason it can't be renewed. */
@RunWith(RobolectricTestRunner::class)
class RenewTest : AppRun() {

    private val phone = "13800138000"

    private fun renewFromCard(rentNo: String, batteryStatus: String): MainActivity {
        OrderRoutes.addOrder(server, phone, rentNo, "renting", batteryStatus, "48V20Ah", 3, 0)
        loggedIn(phone)
        val main = startHome()
        idleUntil { main.findViewById<View>(R.id.header_goto_renew)?.isShown == true }
        main.findViewById<View>(R.id.header_goto_renew).performClick()
        return main
    }

    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.text?.toString())

    /** The H5 page and parameters the app opened on the web page destination, once it is shown. */
    private fun openedPage(main: MainActivity): Pair<H5BusinessType, android.os.Bundle>? {
        val entry = main.findNavController(R.id.fragment).currentBackStackEntry
        if (entry?.destination?.id != R.id.web_native_fragment) return null
        val args = entry.arguments!!
        @Suppress("DEPRECATION")
        return (args.getSerializable("path") as H5BusinessType) to args.getBundle("params")!!
    }

    @Test
    fun theCardOpensTheRenewalPageOfTheOrder() {
        val main = renewFromCard("R4001", "normal")
        idleUntil { openedPage(main) != null }
        val (page, params) = openedPage(main)!!
        assertEquals("renewalConfirm.html", page.entry)
        assertEquals("R4001", params.getString("rentNo"))
        // The page the web view loads carries the order.
        fun loaded() = ((shown(main) as? WebNativeFragment)?.webView()?.view as? WebView)?.let { shadowOf(it).lastLoadedUrl }
        idleUntil { loaded() != null }
        val url = loaded().orEmpty()
        assertTrue(url, url.contains("/renewalConfirm.html") && url.contains("rentNo=R4001"))
    }

    @Test
    fun aFrozenBatteryIsNotRenewed() {
        val main = renewFromCard("R4002", "freezing")
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("冻结中的电池不支持续租操作，请解冻后使用", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.homeFragment, main.findNavController(R.id.fragment).currentDestination?.id)
    }

    @Test
    fun aRenewalWaitingForPaymentIsOfferedInstead() {
        RenewRoutes.renewalWaitingForPay(server, "R4003", "RN9001")
        val main = renewFromCard("R4003", "normal")
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true && "前往订单" in texts(ShadowDialog.getLatestDialog().window!!.decorView) }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue("您有一笔支付中的订单，请先处理" in texts(dialog.window!!.decorView))
        dialog.findViewById<TextView>(R.id.tv_confirm).performClick()
        idleUntil { openedPage(main) != null }
        assertEquals("renewalPay.html", openedPage(main)!!.first.entry)
        assertEquals("RN9001", openedPage(main)!!.second.getString("rentNo"))
    }
}
