/*
 * home() logs in, starts the home screen and waits until its order list has bound a card. Card
 * elements are found by their visible text through a recursive search of the window, dialog
 * buttons by the same search in the latest showing dialog, and click() climbs from a text to the
 * view that handles the tap. Each test seeds an order through OrderRoutes, drives the card, and
 * reads the server's freeze state with frozen().
 */
package cn.net.evdavan.ui.component.order

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import cn.net.evdavan.AppRun
import cn.net.evdavan.R
import cn.net.evdavan.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.server.OrderRoutes

/** The home screen's order card: the server's order, freezing and unfreezing it, closing it, its detail. */
@RunWith(RobolectricTestRunner::class)
class OrderCardTest : AppRun() {

    private val phone = "13800138000"

    /**
     * Depth-first and in child order: a view that is not VISIBLE ends the search of its whole
     * subtree, so text inside a hidden parent is never found, and the first match wins.
     */
    private fun shown(root: View, text: String): TextView? {
        if (root.visibility != View.VISIBLE) return null
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) shown(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Clicks the view, or the nearest parent that listens for clicks. */
    private fun click(view: View) {
        var v: View = view
        // Texts often sit inside a clickable layout, so the loop climbs until it reaches a view
        // with a listener or a parent that is no View.
        while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
        v.performClick()
    }

    private fun card(main: MainActivity, text: String): TextView? = shown(main.window.decorView, text)

    /**
     * Only the most recent dialog is searched, and only while it is showing; otherwise the result
     * is null.
     */
    private fun dialogButton(text: String): TextView? =
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { shown(it, text) }

    private fun home(): MainActivity {
        loggedIn(phone)
        val main = startHome()
        // The card exists only once the list has a child, so card() lookups fail before this wait.
        idleUntil { (main.findViewById<RecyclerView>(R.id.home_order_list)?.childCount ?: 0) > 0 }
        return main
    }

    @Test
    fun freezingAndUnfreezingChangeTheStateOnTheCard() {
        OrderRoutes.addOrder(server, phone, "R1001", "renting", "normal", "48V20Ah", 20, 7)
        val main = home()
        assertNotNull(card(main, "租赁中"))

        click(main.findViewById(R.id.freeze_btn))
        idleUntil { dialogButton("确定冻结") != null }
        dialogButton("确定冻结")!!.let(::click)
        idleUntil { card(main, "冻结中") != null }
        // The server holds R1001 as frozen after the confirm.
        assertEquals(true, OrderRoutes.frozen(server, "R1001"))
        assertEquals("冻结成功，租期已暂停",
            ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.freeze_success_text).text.toString())

        // A frozen card offers 疫情解冻 as its unfreeze action.
        card(main, "疫情解冻")!!.let(::click)
        idleUntil { dialogButton("解冻") != null }
        dialogButton("解冻")!!.let(::click)
        idleUntil { card(main, "租赁中") != null }
        assertEquals(false, OrderRoutes.frozen(server, "R1001"))
    }

    @Test
    fun anOrderWaitingForReviewIsClosedFromItsCard() {
        OrderRoutes.addOrder(server, phone, "R1002", "waitReview", "normal", "48V20Ah", 30, 0)
        val main = home()
        idleUntil { card(main, "取消订单") != null }
        card(main, "取消订单")!!.let(::click)
        idleUntil { dialogButton("确定") != null }
        dialogButton("确定")!!.let(::click)
        idleUntil { ShadowToast.getTextOfLatestToast() == "取消订单成功" }
        assertEquals("取消订单成功", ShadowToast.getTextOfLatestToast())
        // After the cancel the server returns null for R1002, unlike the false of an order that
        // stays unfrozen.
        assertNull(OrderRoutes.frozen(server, "R1002"))
    }

    @Test
    fun aRentingOrderThatCannotBeFrozenShowsTheServersReason() {
        OrderRoutes.addOrder(server, phone, "R1003", "renting", "normal", "48V20Ah", 20, 7)
        val main = home()
        // The order is re-added after the card has been shown, so the card still offers freezing
        // while the server now refuses it.
        OrderRoutes.addOrder(server, phone, "R1003", "renting", "normal", "48V20Ah", 20, 0)
        click(main.findViewById(R.id.freeze_btn))
        idleUntil { dialogButton("确定冻结") != null }
        dialogButton("确定冻结")!!.let(::click)
        idleUntil { dialogButton("我知道了") != null }
        // dialogButton matches any visible text, so it also finds the refusal reason in the
        // dialog's body.
        assertNotNull(dialogButton("该订单不可冻结"))
        assertEquals(false, OrderRoutes.frozen(server, "R1003"))
    }

    @Test
    fun theCardOpensTheOrdersDetail() {
        OrderRoutes.addOrder(server, phone, "R1004", "renting", "normal", "48V20Ah", 20, 7)
        val main = home()
        // The power bar opens the order's detail as a web page.
        main.findViewById<View>(R.id.power_bar).performClick()
        val nav = main.findNavController(R.id.fragment)
        idleUntil { nav.currentDestination?.id == R.id.web_native_fragment }
        assertEquals(R.id.web_native_fragment, nav.currentDestination?.id)
    }
}
