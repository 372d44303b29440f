/*
 * Covers renewal from two ends. renewFromCard adds a renting order with 3 days left, logs in,
 * waits for the home card's renew button and taps it; the tests then check where the tap led,
 * using openedPage for the H5 destination, or a toast or a dialog. openRenewal instead navigates
 * straight to a native renewal destination and waits on the caller's check of its view.
 * renewalToPay and renewsByTheChosenTermOncePaid pick the 日租 row at 5元 and pay with PayTask set to
 * paid, and paidAndBackHome then checks that the server renewed one day and that the card shows 4.
 * PayTask is reset after each test.
 */
package cn.net.evdavan.ui.component.order.renew

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import cn.net.evdavan.AppRun
import cn.net.evdavan.R
import cn.net.evdavan.ui.MainActivity
import cn.net.evdavan.ui.component.login.boundClick
import cn.net.evdavan.ui.component.web.WebNativeFragment
import cn.net.evdavan.util.offline.H5BusinessType
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.alipay.sdk.app.PayTask
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.server.OrderRoutes
import standin.server.RenewRoutes
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Renewing an order from the home card's "去续租": the renewal page of the order, or the reason it
 * can't be renewed; and the native renewal screens, opened at their destinations: choose a term,
 * pay through the payment stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class RenewTest : AppRun() {

    /**
     * Every order here is added for, and read as, this user.
     */
    private val phone = "13800138000"

    /** Renews the user's order from its home card, once [state] is set at the server. */
    private fun renewFromCard(rentNo: String, batteryStatus: String, state: () -> Unit = {}): MainActivity {
        // A renting order with 3 days left; batteryStatus decides whether the renewal is refused,
        // as "freezing" is.
        OrderRoutes.addOrder(server, phone, rentNo, "renting", batteryStatus, "48V20Ah", 3, 0)
        // Runs after the order exists, so the state can refer to that rent number, such as a
        // renewal waiting for payment.
        state()
        loggedIn(phone)
        val main = startHome()
        // The renew button is tapped only once it shows on the loaded card.
        idleUntil { main.findViewById<View>(R.id.header_goto_renew)?.isShown == true }
        main.findViewById<View>(R.id.header_goto_renew).performClick()
        return main
    }

    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.text?.toString())

    /** The H5 page and parameters the app opened on the web page destination, once it is shown. */
    private fun openedPage(main: MainActivity): Pair<H5BusinessType, android.os.Bundle>? {
        // Reads the back stack entry rather than the fragment, because the H5 page and its
        // parameters come in as the nav arguments "path" and "params".
        val entry = main.findNavController(R.id.fragment).currentBackStackEntry
        // Returns null until the web destination is current, so callers can poll it with
        // idleUntil.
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
        // The refusal keeps the user on home.
        assertEquals(R.id.homeFragment, main.findNavController(R.id.fragment).currentDestination?.id)
    }

    @Test
    fun aRenewalWaitingForPaymentIsOfferedInstead() {
        val main = renewFromCard("R4003", "normal") { RenewRoutes.renewalWaitingForPay(server, "R4003", "RN9001") }
        // Waits until the dialog carries "前往订单", not just until some dialog shows.
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true && "前往订单" in texts(ShadowDialog.getLatestDialog().window!!.decorView) }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue("您有一笔支付中的订单，请先处理" in texts(dialog.window!!.decorView))
        // Confirming opens the pay page for the waiting renewal's own number, RN9001, not for the
        // order R4003.
        dialog.findViewById<TextView>(R.id.tv_confirm).performClick()
        idleUntil { openedPage(main) != null }
        assertEquals("renewalPay.html", openedPage(main)!!.first.entry)
        assertEquals("RN9001", openedPage(main)!!.second.getString("rentNo"))
    }

    @Test
    fun theAgreementPagesOrderLinkPaysTheWaitingRenewal() {
        OrderRoutes.addOrder(server, phone, "R4105", "renting", "normal", "48V20Ah", 3, 0)
        RenewRoutes.renewalWaitingForPay(server, "R4105", "RN4105")
        loggedIn(phone)
        val main = startHome()
        main.findNavController(R.id.fragment).navigate(R.id.newRenewOrderFragment,
            NewRenewOrderFragmentArgs("R4105", protocolNo = "P1", newAgree = true, needGenerate = false).toBundle())
        // The page first shows a dialog about the waiting renewal, and its positive button leads
        // to that renewal.
        idleUntil { showing<MaterialDialog>() != null }
        showing<MaterialDialog>()!!.getActionButton(WhichButton.POSITIVE).performClick()
        // "前往订单" names the order; the wait-pay page answers its renewal: a month from the order's end.
        idleUntil { shownView(main)?.findViewById<TextView>(R.id.rent_No_value)?.text?.toString() == "RN4105" }
        val view = shownView(main)!!
        val day = DateTimeFormatter.ofPattern("yyyy年MM月dd日")
        assertEquals("月租99元", text(view, R.id.pay_money_value))
        // The month term starts at the order's end, 3 days from today, and runs 30 days to today
        // plus 33.
        assertEquals(LocalDate.now().plusDays(3).format(day) + " - " + LocalDate.now().plusDays(33).format(day), text(view, R.id.lease_term_value))
        PayTask.setPaid(true)
        boundClick(view.findViewById(R.id.pay_button))
        idleUntil { main.findNavController(R.id.fragment).currentDestination?.id == R.id.orderPaySuccessFragment }
        assertEquals(R.id.orderPaySuccessFragment, main.findNavController(R.id.fragment).currentDestination?.id)
        // The server recorded the 30 days of the month term.
        assertEquals(30, RenewRoutes.renewedDays(server, "R4105"))
    }

    @After
    fun unpaid() = PayTask.setPaid(false)

    /** Opens a native renewal screen for the user's renting order, once [loaded] holds for its view. */
    private fun openRenewal(rentNo: String, destination: Int, args: Bundle, loaded: (View) -> Boolean): MainActivity {
        OrderRoutes.addOrder(server, phone, rentNo, "renting", "normal", "48V20Ah", 3, 0)
        loggedIn(phone)
        val main = startHome()
        main.findNavController(R.id.fragment).navigate(destination, args)
        idleUntil { shownView(main)?.let(loaded) == true }
        return main
    }

    /**
     * Looks through every shown dialog and keeps the last one of type T that is showing, so it is
     * found even when a dialog of another type came later.
     */
    private inline fun <reified T> showing(): T? =
        ShadowDialog.getShownDialogs().lastOrNull { it is T && it.isShowing } as T?

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /** Taps the row of the term list (the second is 日租, 5元 a day). */
    private fun choose(list: RecyclerView, row: Int, id: Int) {
        // Scrolling first makes the row's view holder exist, because
        // findViewHolderForAdapterPosition returns null for rows that are not laid out.
        list.scrollToPosition(row)
        idleUntil { list.findViewHolderForAdapterPosition(row) != null }
        list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(id).performClick()
    }

    private fun paidAndBackHome(main: MainActivity, rentNo: String) {
        idleUntil { ShadowToast.showedToast("支付成功") }
        assertTrue(ShadowToast.showedToast("支付成功"))
        assertEquals(R.id.homeFragment, main.findNavController(R.id.fragment).currentDestination?.id)
        // Choosing 日租 once renews one day.
        assertEquals(1, RenewRoutes.renewedDays(server, rentNo))
        // The card counts the renewed day: 3 days left and 1 renewed.
        idleUntil { main.findViewById<TextView>(R.id.tv_rent_remain_day)?.text?.toString() == "4" }
        assertEquals("4", main.findViewById<TextView>(R.id.tv_rent_remain_day).text.toString())
    }

    /** Opens the renewal page, chooses 日租, agrees and confirms: the pay dialog of the renewal it created. */
    private fun renewalToPay(rentNo: String): Pair<MainActivity, RenewPayDialog> {
        val main = openRenewal(rentNo, R.id.renewOrderFragment, RenewOrderFragmentArgs(rentNo).toBundle()) {
            // The term list has two rows: the month term, then 日租.
            it.findViewById<RecyclerView>(R.id.rent_list).childCount == 2
        }
        val view = shownView(main)!!
        choose(view.findViewById(R.id.rent_list), 1, R.id.parent)
        idleUntil { text(view, R.id.pay_sure_total_money) == "合计：5元" }
        assertEquals("合计：5元", text(view, R.id.pay_sure_total_money))
        // The agreement checkbox is set directly rather than tapped.
        view.findViewById<CheckBox>(R.id.agreement).isChecked = true
        view.findViewById<View>(R.id.pay_button).performClick()
        // Confirming creates the renewal at the server, where it waits for payment, and the pay
        // dialog shows its 5元.
        idleUntil { showing<RenewPayDialog>() != null }
        val dialog = showing<RenewPayDialog>()!!
        assertEquals("5元", dialog.findViewById<TextView>(R.id.pay_money).text.toString())
        assertTrue(RenewRoutes.waitingForPay(server, rentNo))
        return main to dialog
    }

    @Test
    fun theRenewalPageRenewsByTheChosenTermOncePaid() {
        val (main, dialog) = renewalToPay("R4101")
        PayTask.setPaid(true)
        dialog.findViewById<View>(R.id.pay_button).performClick()
        paidAndBackHome(main, "R4101")
    }

    @Test
    fun anUnpaidRenewalStaysToPayOrToCancel() {
        val (main, dialog) = renewalToPay("R4102")
        // PayTask was not set to paid in this test, so the payment fails.
        dialog.findViewById<View>(R.id.pay_button).performClick()
        idleUntil { ShadowToast.showedToast("支付失败，请重试") }
        assertTrue(ShadowToast.showedToast("支付失败，请重试"))
        // After the failure the page stays on the renewal screen and no day is renewed.
        assertEquals(R.id.renewOrderFragment, main.findNavController(R.id.fragment).currentDestination?.id)
        assertEquals(0, RenewRoutes.renewedDays(server, "R4102"))

        // Cancel asks for confirmation, and the positive button cancels the renewal at the server
        // and closes the pay dialog.
        dialog.findViewById<View>(R.id.cancel_button).performClick()
        idleUntil { showing<MaterialDialog>() != null }
        showing<MaterialDialog>()!!.getActionButton(WhichButton.POSITIVE).performClick()
        idleUntil { ShadowToast.showedToast("续租单已取消") }
        assertFalse(RenewRoutes.waitingForPay(server, "R4102"))
        assertFalse(dialog.isShowing)
    }

    /**
     * Opens an order confirmation page, which shows the first term's price (99, a month), chooses
     * 日租 in its [terms] list and pays it.
     */
    private fun renewsByTheChosenTermOncePaid(rentNo: String, destination: Int, args: Bundle, money: Int,
                                              prices: Pair<String, String>, terms: (Fragment) -> RecyclerView, row: Int,
                                              consent: (Fragment) -> Unit = {}) {
        // Waiting for the first term's price shows that the prices have loaded; the pair exists
        // because each page formats money its own way.
        val main = openRenewal(rentNo, destination, args) { text(it, money) == prices.first }
        choose(terms(shown(main)!!), 1, row)
        idleUntil { text(shownView(main)!!, money) == prices.second }
        assertEquals(prices.second, text(shownView(main)!!, money))
        // consent ticks the agreement on pages that need it; by default it does nothing.
        consent(shown(main)!!)
        PayTask.setPaid(true)
        shownView(main)!!.findViewById<View>(R.id.pay_button).performClick()
        paidAndBackHome(main, rentNo)
    }

    /**
     * The agreement page keeps its terms in a nested list binding and needs no extra tick.
     */
    @Test
    fun theRenewalAgreementPageRenewsByTheChosenTermOncePaid() = renewsByTheChosenTermOncePaid(
        "R4103", R.id.newRenewOrderFragment,
        NewRenewOrderFragmentArgs("R4103", protocolNo = "P1", newAgree = true, needGenerate = false).toBundle(),
        R.id.pay_sure_total_money, "99元" to "5元", { (it as NewRenewOrderFragment).binding.rentList.binding.rentList }, R.id.parent
    )

    /**
     * The no-scan page prefixes money with ¥ and needs its agreement icon tapped before paying.
     */
    @Test
    fun theNoScanRenewalPageRenewsByTheChosenTermOncePaid() = renewsByTheChosenTermOncePaid(
        "R4104", R.id.noScanRenewOrderFragment,
        NoScanRenewOrderFragmentArgs("R4104", protocolNo = "P1", newAgree = true, needGenerate = true).toBundle(),
        R.id.pay_total_money, "¥99" to "¥5", { (it as NoScanRenewOrderFragment).binding.rentType.binding.serviceModeRecyclerView },
        R.id.main_layout, { (it as NoScanRenewOrderFragment).binding.agreement.binding.agreementSelectIcon.performClick() }
    )
}
