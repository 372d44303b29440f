/*
 * Drives a shop's order page against the test server. open adds the shop's cabinet, its price rows
 * and its deposit offers, logs in, navigates to the page, and waits until the total and the pay
 * info have settled. Each test then reads the page's binding or view model and taps its way
 * through a payment. agreeAndPay sets PayTask to paid before it clicks, and the @After resets
 * PayTask, so a test that never sets it sees an unpaid answer. Results at the server are checked
 * through the route helpers, such as the user's orders keyed by rent number.
 */
package cn.net.evdavan.ui.component.order

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import cn.net.evdavan.AppRun
import cn.net.evdavan.R
import cn.net.evdavan.library.repository.entity.dto.ShopOutlet
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.MainActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.alipay.sdk.app.PayTask
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.server.OrderRoutes
import standin.server.PlaceOrderRoutes
import standin.server.WalletRoutes

/**
 * A lease at a chosen shop: the order page loads the shop's battery, deposit types and prices,
 * and the order is created at the server and paid through Alipay once the agreement is ticked.
 */
@RunWith(RobolectricTestRunner::class)
class PlaceOrderTest : AppRun() {

    /**
     * Every test logs in as this user, and the server's orders, wallet and waiver application are
     * all looked up under it.
     */
    private val phone = "13900139202"

    /**
     * Resets PayTask after each test, so a paid answer set in one test does not carry into the
     * next.
     */
    @After
    fun unpaid() = PayTask.setPaid(false)

    /** Opens the page at shop 41 (cabinet CAB911), whose monthly rent, listed first, is 99 with a deposit of 500; [prices] adds more. */
    private fun open(vararg deposits: String, prices: () -> Unit = {}): MainActivity {
        // Battery type 4820 must match the type in the price rows below, and the page shows it as
        // "4820电池".
        OrderRoutes.addCabinet(server, "CAB911", 41, "拱墅网点", "330100", "杭州市", 30.3, 120.14, "4820")
        // The 99 rent plus the 500 deposit give the 599元 total that the page waits for before it
        // is returned.
        PlaceOrderRoutes.addPrice(server, 41, "4820", "月租", "month", 1, 1, 1, "99", "500", "0")
        // Extra price rows are added after the month row, so they come later in the rent list; the
        // day-rent row lands at index 1.
        prices()
        // Deposit offers are added last; with no arguments, no deposit type is passed on.
        PlaceOrderRoutes.offerDeposits(server, 41, *deposits)
        loggedIn(phone)
        val main = closedAfterTest(startHome())
        val shop = ShopOutlet(code = 41, companyId = 1, name = "拱墅网点", companyType = "self")
        // The shop and the cabinet id reach the fragment as its navigation arguments.
        main.findNavController(R.id.fragment).navigate(R.id.placeOrderFragment, PlaceOrderFragmentArgs(shop, devId = "CAB911").toBundle())
        // Waiting on both conditions means the page's prices and pay info have loaded before any
        // test reads or taps it.
        steady { total(main) == "599元" && page(main).placeOrderViewModel.payInfo.value is Resource.Success }
        return main
    }

    /**
     * Collects the text of every TextView under a view, depth-first in child order; a leaf that is
     * not a TextView adds nothing. It is used to find a message anywhere in a dialog.
     */
    private fun texts(v: View): List<String> =
        if (v !is ViewGroup) listOfNotNull((v as? TextView)?.text?.toString()) else (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }

    private fun page(main: MainActivity) = shown(main) as PlaceOrderFragment

    /**
     * Returns null while the shown fragment is not the order page, so a wait on the total can run
     * while navigation is still going on.
     */
    private fun total(main: MainActivity) = (shown(main) as? PlaceOrderFragment)?.binding?.totalMoney?.text?.toString()

    /** Ticks the agreement and pays through Alipay, which answers paid. */
    private fun agreeAndPay(main: MainActivity) {
        PayTask.setPaid(true)
        // Clearing toasts first means the check below can only see a success toast from this
        // payment.
        ShadowToast.reset()
        // The agreement is ticked before pay is tapped; without it the page only shows a toast
        // (see anUntickedAgreementStopsThePayment).
        page(main).binding.agreement.performClick()
        page(main).binding.payButton.performClick()
        waitFor { ShadowToast.showedToast("支付成功") }
        assertTrue(ShadowToast.showedToast("支付成功"))
    }

    @Test
    fun theShopsBatteryIsPricedAndPaidThroughAlipay() {
        val main = open()
        assertEquals("4820电池", page(main).binding.batteryType.text.toString())
        assertEquals("599.00元", page(main).binding.paySureTotalMoney.text.toString())
        agreeAndPay(main)
        // Exactly one order exists at the server for the user, and its flag is true.
        assertEquals(listOf(true), PlaceOrderRoutes.orders(server, phone).values.toList())
        waitFor { main.findNavController(R.id.fragment).currentDestination?.id == R.id.homeFragment }
        assertEquals(R.id.homeFragment, main.findNavController(R.id.fragment).currentDestination?.id)
    }

    @Test
    fun dayRentOffersThePricesDaysAndIsPaidForThem() {
        // The day-rent row charges 5 per day with a 500 deposit; with the 3 days the test expects,
        // the total is 3 × 5 + 500 = 515元.
        val main = open { PlaceOrderRoutes.addPrice(server, 41, "4820", "日租", "day", 1, 3, 10, "5", "500", "0") }
        // The rent list's row listener, as a tap on 日租 calls it.
        page(main).goodsPricesTypeTypeAdapter.run { clickListener(list[1], 1) }
        waitFor { total(main) == "515元" }
        assertEquals(3, page(main).placeOrderViewModel.selectRentDate.value)
        assertEquals("515元", total(main))
        // The cost detail's rent is the 3 days' rent, not the whole bill.
        assertEquals(15.0, page(main).prePayInfoAdapter.list.first { it.title == "租金" }.money.toDouble(), 0.0)
        agreeAndPay(main)
    }

    @Test
    fun theBalancePartOfThePaymentIsRecordedInTheWalletUnderItsOrder() {
        WalletRoutes.recharge(server, phone, "100")
        val main = open()
        agreeAndPay(main)
        // single() also fails the test if more or fewer than one order was created.
        val rentNo = PlaceOrderRoutes.orders(server, phone).keys.single()
        waitFor { main.findNavController(R.id.fragment).currentDestination?.id == R.id.homeFragment }
        main.findNavController(R.id.fragment).navigate(R.id.walletFragment)
        // The first wallet row must be the rent payment, and its order id must be the rent number
        // that the server recorded.
        waitFor { shownView(main)?.findViewById<RecyclerView>(R.id.recyclerView)?.childCount == 2 }
        val row = shownView(main)!!.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0)
        assertEquals("租金支付", row.findViewById<TextView>(R.id.title).text.toString())
        assertEquals(rentNo, row.findViewById<TextView>(R.id.order_id).text.toString())
    }

    @Test
    fun anUntickedAgreementStopsThePayment() {
        val main = open()
        ShadowToast.reset()
        page(main).binding.payButton.performClick()
        waitFor { ShadowToast.showedToast("请勾选阅读并同意《电池租赁服务协议》") }
        assertTrue(ShadowToast.showedToast("请勾选阅读并同意《电池租赁服务协议》"))
        // No order reaches the server while the agreement is unticked.
        assertEquals(emptyMap<String, Boolean>(), PlaceOrderRoutes.orders(server, phone))
    }

    @Test
    fun choosingTheApprovedWaiverAppliesForItFirst() {
        // Offers the unified-deposit waiver, which shows at position 0 of the deposit list.
        val main = open("unified-deposit")
        val list = page(main).binding.depositList
        waitFor { list.findViewHolderForAdapterPosition(0) != null }
        // Paying in full stays chosen while the waiver is not approved.
        assertEquals("个人支付押金", page(main).placeOrderViewModel.selectShopDepositType.value?.title)
        // Tapping the waiver row opens a confirm dialog rather than selecting the waiver.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.content).performClick()
        waitFor { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        val applied = "申请成功，请联系网点核实结果"
        waitFor { applied in texts(ShadowDialog.getLatestDialog().window!!.decorView) }
        assertTrue(applied in texts(ShadowDialog.getLatestDialog().window!!.decorView))
        // The server now holds an application in state "wait" for the user at shop 41.
        assertEquals("wait", PlaceOrderRoutes.waiverApplication(server, phone, 41))
        // Going back keeps paying in full.
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.NEGATIVE).performClick()
        // The total stays 599元, so the full 500 deposit is still charged.
        waitFor { total(main) == "599元" }
        assertEquals("个人支付押金", page(main).placeOrderViewModel.selectShopDepositType.value?.title)
    }
}
