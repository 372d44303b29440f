/*
 * Drives the wallet's full-records page through real navigation against the test server. It logs
 * in, starts home, navigates to the wallet, can switch to the withdrawal tab, then taps "view
 * all". The one test checks the empty state for a user with no withdrawals; openAll fixes the
 * order of those steps.
 */
package cn.net.evdavan.ui.component.balance

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import cn.net.evdavan.AppRun
import cn.net.evdavan.R
import cn.net.evdavan.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.WalletRoutes

/** All billing records and withdrawals, opened from the wallet's "view all". */
@RunWith(RobolectricTestRunner::class)
class WalletRecordsTest : AppRun() {

    private val phone = "13800138000"

    /**
     * With withDraw true, the withdrawal tab is tapped before "view all", so the records page
     * opens on withdrawals. With false, the tab is left as the wallet opened it.
     */
    private fun openAll(withDraw: Boolean): MainActivity {
        loggedIn(phone)
        val main = startHome()
        main.findNavController(R.id.fragment).navigate(R.id.walletFragment)
        // Drains the main looper so the navigation transaction runs before the loop below looks
        // for the wallet's view.
        shadowOf(Looper.getMainLooper()).idle()
        // The "view all" link exists only once the wallet's view is shown; clicking earlier would
        // fail on the `!!`.
        idleUntil { shownView(main)?.findViewById<View>(R.id.tv_all_info) != null }
        if (withDraw) shownView(main)!!.findViewById<View>(R.id.tv_with_draw_text).performClick()
        shownView(main)!!.findViewById<View>(R.id.tv_all_info).performClick()
        // This wait only ensures the records page is inflated; its empty layout may still be
        // hidden.
        idleUntil { shownView(main)?.findViewById<View>(R.id.records_empty_layout) != null }
        return main
    }

    @Test
    fun withoutWithdrawalsTheEmptyViewShows() {
        val main = openAll(true)
        // The empty layout exists before the records load and turns visible only after the empty
        // answer arrives.
        idleUntil { shownView(main)?.findViewById<View>(R.id.records_empty_layout)?.visibility == View.VISIBLE }
        assertEquals("暂无提现记录", shownView(main)!!.findViewById<TextView>(R.id.empty_title).text.toString())
    }
}
