/*
 * Opens the invoice detail page for a rent number and checks what the server's invoice fills in.
 * open navigates and runs the main looper until the detail view exists. idleFrames then advances
 * the clock in 20 ms steps, so that the RecyclerView rows and visibility changes get their layout
 * passes. Taps go through boundClick. An issued invoice fills the detail views, while a rent
 * number with no invoice shows the waiting view instead.
 */
package cn.net.evdavan.ui.component.order.invoice

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import cn.net.evdavan.AppRun
import cn.net.evdavan.R
import cn.net.evdavan.ui.MainActivity
import cn.net.evdavan.ui.component.login.boundClick
import cn.net.evdavan.ui.dialog.InvoiceBannerDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.server.WalletRoutes
import java.time.Duration

/** An order's invoice: its details and service periods, the preview and saving its pictures; an invoice not issued yet. */
@RunWith(RobolectricTestRunner::class)
class InvoiceTest : AppRun() {

    private val phone = "13800138000"

    private fun open(rentNo: String): MainActivity {
        // Logging in before starting home makes the page load as this user.
        loggedIn(phone)
        val main = startHome()
        main.findNavController(R.id.fragment).navigate(R.id.invoiceDetailFragment, InvoiceDetailFragmentArgs(rentNo).toBundle())
        // Idling once lets the navigation take effect before the wait for the detail view begins.
        shadowOf(Looper.getMainLooper()).idle()
        idleUntil { shownView(main)?.findViewById<View>(R.id.invoice_detail) != null }
        return main
    }

    private fun <T : View> view(main: MainActivity, id: Int): T = shownView(main)!!.findViewById(id)

    private fun text(main: MainActivity, id: Int) = view<TextView>(main, id).text.toString()

    private fun click(main: MainActivity, id: Int) = boundClick(view(main, id))

    /** Runs the main looper with the clock going, so that layout passes run. */
    private fun idleFrames(done: () -> Boolean) = repeat(3) {
        idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            done()
        }
    }

    @Test
    fun issuedInvoiceShowsItsDetailsAndIsSaved() {
        // Issues an invoice for R1001 with 2 pictures and three service periods; the save button
        // shows the count as "共2张".
        WalletRoutes.issueInvoice(server, phone, "R1001", "个人", 2, "2026-10-01至2026-10-31", "2026-11-01至2026-11-30", "2026-12-01至2026-12-31")
        val main = open("R1001")
        idleFrames { view<View>(main, R.id.invoice_detail).visibility == View.VISIBLE }
        assertEquals("已开票", text(main, R.id.invoice_state_tips))
        assertEquals("个人", text(main, R.id.invoice))
        assertEquals("电池租赁服务", text(main, R.id.invoice_content))
        assertEquals("保存发票（共2张）", text(main, R.id.save_invoice))
        val dates = view<RecyclerView>(main, R.id.date_recyclerview)
        // Only two of the three periods are listed until the list is expanded.
        idleFrames { dates.childCount == 2 }
        assertEquals(2, dates.adapter!!.itemCount)
        assertEquals("2026-10-01至2026-10-31", (dates.getChildAt(0) as TextView).text.toString())

        // Expanding lists all three periods and relabels the button 收起信息.
        click(main, R.id.look_invoice)
        assertEquals(3, dates.adapter!!.itemCount)
        assertEquals("收起信息", text(main, R.id.look_invoice))

        click(main, R.id.preview_invoice_layout)
        assertTrue(ShadowDialog.getLatestDialog() is InvoiceBannerDialog && ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().dismiss()

        // Storage permissions are granted before saving, so the save does not stop to ask for
        // them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
        ShadowToast.reset()
        click(main, R.id.save_invoice)
        // Waits for any toast, then checks that it carries the save-success text.
        idleFrames { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("发票保存成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun invoiceNotIssuedShowsTheWaitingPage() {
        // No invoice has been issued for R1002 at the server.
        val main = open("R1002")
        idleUntil { view<View>(main, R.id.invoice_waiting).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, view<View>(main, R.id.invoice_waiting).visibility)
        assertEquals(View.GONE, view<View>(main, R.id.invoice_detail).visibility)
    }
}
