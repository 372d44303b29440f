/*
 * Checks the finished-order history. Orders seeded with WalletRoutes appear newest first, each row
 * showing the model, the lease term and the shop. With no orders, the empty layout becomes
 * visible.
 */
package cn.net.evdavan.ui.component.usercenter.historyorder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.net.evdavan.AppRun
import cn.net.evdavan.R
import cn.net.evdavan.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.WalletRoutes

/** The finished rental orders, newest first, or the empty view when there are none. */
@RunWith(RobolectricTestRunner::class)
class HistoryOrderTest : AppRun() {

    private val phone = "13800138000"

    private fun open(): MainActivity = openLoggedIn(phone, R.id.historyOrderFragment)

    @Test
    fun finishedOrdersAreListedWithTheirLeaseTerm() {
        WalletRoutes.addFinishedOrder(server, phone, "R1001", "48V20Ah", "滨江门店", "2026-10-01 08:00:00", "2026-10-31 08:00:00")
        WalletRoutes.addFinishedOrder(server, phone, "R1002", "60V24Ah", "西湖门店", "2026-11-01 08:00:00", "2026-11-30 08:00:00")
        val main = open()
        // A lambda, so each read finds the RecyclerView in the view currently shown.
        val list = { shownView(main)!!.findViewById<RecyclerView>(R.id.recycler_view) }
        idleUntil { list().childCount >= 2 }
        val first = list().getChildAt(0)
        // The second seeded order sits in row 0, so the list is newest first; the term shows only
        // the date part of the start and end, joined by a dash.
        assertEquals("60V24Ah", first.findViewById<TextView>(R.id.model_type).text.toString())
        assertEquals("2026-11-01 - 2026-11-30", first.findViewById<TextView>(R.id.time).text.toString())
        // The first seeded order comes second, with its shop name.
        assertEquals("滨江门店", list().getChildAt(1).findViewById<TextView>(R.id.shop_name).text.toString())
    }

    @Test
    fun withoutFinishedOrdersTheEmptyViewShows() {
        val main = open()
        // With nothing seeded for this phone, the empty layout is shown.
        idleUntil { shownView(main)!!.findViewById<View>(R.id.history_empty_layout).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, shownView(main)!!.findViewById<View>(R.id.history_empty_layout).visibility)
    }
}
