/*
 * Checks the coupon list and history screens against coupons seeded per phone with WalletRoutes,
 * each with a status of accessUse, used or loseEfficacy. The list screen shows only accessUse
 * coupons, and shows the empty layout when there are none. The history test opens
 * couponHistoryListFragment and recreates the activity through mainController, expecting one row
 * both before and after.
 */
package cn.net.evdavan.ui.component.usercenter.coupon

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

/** The user's coupons: usable ones, and the used and expired ones in the history tabs. */
@RunWith(RobolectricTestRunner::class)
class CouponTest : AppRun() {

    private val phone = "13800138000"

    private fun open(): MainActivity = openLoggedIn(phone, R.id.couponListFragment)

    /**
     * Counts the RecyclerView's child views, which are only the rows laid out; a missing view or
     * list counts as 0.
     */
    private fun rows(view: View?, list: Int = R.id.coupon_list) =
        view?.findViewById<RecyclerView>(list)?.childCount ?: 0

    @Test
    fun usableCouponsAreListed() {
        WalletRoutes.addCoupon(server, phone, "新人立减券", "5", "accessUse")
        WalletRoutes.addCoupon(server, phone, "续租券", "10", "used")
        val main = open()
        // Of the two seeded coupons only the accessUse one is listed, so one row is expected.
        idleUntil { rows(shownView(main)) == 1 }
        val row = shownView(main)!!.findViewById<RecyclerView>(R.id.coupon_list).getChildAt(0)
        assertEquals("新人立减券", row.findViewById<TextView>(R.id.coupon_title).text.toString())
        assertEquals("5", row.findViewById<TextView>(R.id.coupon_amount).text.toString())
    }

    @Test
    fun withoutUsableCouponsTheEmptyViewShows() {
        WalletRoutes.addCoupon(server, phone, "过期券", "3", "loseEfficacy")
        val main = open()
        idleUntil { shownView(main)?.findViewById<View>(R.id.empty_layout)?.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, shownView(main)!!.findViewById<View>(R.id.empty_layout).visibility)
        // A loseEfficacy coupon adds no row to the usable list.
        assertEquals(0, rows(shownView(main)))
    }

    @Test
    fun theHistoryKeepsItsUsedCouponsWhenTheScreenIsRecreated() {
        WalletRoutes.addCoupon(server, phone, "续租券", "10", "used")
        WalletRoutes.addCoupon(server, phone, "过期券", "3", "loseEfficacy")
        val main = openLoggedIn(phone, R.id.couponHistoryListFragment)
        // With one used and one expired coupon seeded, the shown history list holds a single row.
        idleUntil { rows(shownView(main)) == 1 }
        assertEquals(1, rows(shownView(main)))

        // Turned, the screen is re-created with its tabs, which still list the used coupons.
        val again = closedAfterTest(mainController.recreate().get())
        // The recreated activity is also wrapped in closedAfterTest and checked the same way.
        idleUntil { rows(shownView(again)) == 1 }
        assertEquals(1, rows(shownView(again)))
    }
}
