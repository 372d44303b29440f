/*
 * open() adds cabinet CAB901 of shop 31 and a monthly price of 99 rent plus 500 deposit, logs in,
 * and opens noCodePlaceOrderFragment with only the device id. The optional coupons callback
 * receives the value addPrice returns, so a test can attach coupons to that price before the page
 * loads. consentAndPay ticks the agreement and presses pay. PayTask.setPaid decides whether Alipay
 * succeeds, and PlaceOrderRoutes.orders maps each of the user's rent numbers to whether it is
 * paid.
 */
package cn.net.evdavan.ui.component.order

import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import cn.net.evdavan.AppRun
import cn.net.evdavan.R
import cn.net.evdavan.ui.MainActivity
import cn.net.evdavan.ui.component.login.boundClick
import cn.net.evdavan.ui.component.usercenter.coupon.H5CouponListFragment
import cn.net.evdavan.ui.widget.order.AgreementView
import com.alipay.sdk.app.PayTask
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import standin.server.OrderRoutes
import standin.server.PlaceOrderRoutes
import java.time.LocalDate
import java.time.temporal.ChronoUnit

/**
 * A lease without a scan (no-code): the order page opened for a cabinet picks the shop's battery,
 * its service mode and deposit, prices the order at the server and pays it through Alipay.
 */
@RunWith(RobolectricTestRunner::class)
class NoCodePlaceOrderTest : AppRun() {

    private val phone = "13900139201"

    @After
    fun unpaid() = PayTask.setPaid(false)

    /** Opens the page for cabinet CAB901 of shop 31, whose monthly rent is 99 with a deposit of 500. */
    private fun open(coupons: (price: Int) -> Unit = {}): MainActivity {
        OrderRoutes.addCabinet(server, "CAB901", 31, "西湖网点", "330100", "杭州市", 30.27, 120.15, "4820")
        // The coupons run after the price exists and before login, so the page sees them when it
        // first prices the order; the default adds none.
        coupons(PlaceOrderRoutes.addPrice(server, 31, "4820", "月租", "month", 1, 1, 1, "99", "500", "0"))
        loggedIn(phone)
        val main = closedAfterTest(startHome())
        main.findNavController(R.id.fragment).navigate(R.id.noCodePlaceOrderFragment, NoCodePlaceOrderFragmentArgs(devId = "CAB901").toBundle())
        return main
    }

    private fun page(main: MainActivity) = shown(main) as NoCodePlaceOrderFragment

    /**
     * Null while the order page is not the shown fragment, so polling it during navigation does
     * not throw.
     */
    private fun total(main: MainActivity) = (shown(main) as? NoCodePlaceOrderFragment)?.binding?.confirmPayView?.binding?.payTotalMoney?.text?.toString()

    private fun consentAndPay(main: MainActivity) {
        val agreement = page(main).binding.agreement
        // Ticking the agreement icon is required; without it pay is refused with 请勾选协议, as a test
        // below checks.
        agreement.binding.agreementSelectIcon.performClick()
        page(main).binding.confirmPayView.binding.payButton.performClick()
    }

    @Test
    fun theCabinetsBatteryIsPricedAndPaidThroughAlipay() {
        val main = open()
        // 99 rent plus 500 deposit gives ¥599.00.
        waitFor { total(main) == "¥599.00" }
        assertEquals("¥599.00", total(main))
        PayTask.setPaid(true)
        consentAndPay(main)
        waitFor { main.findNavController(R.id.fragment).currentDestination?.id == R.id.orderPaySuccessFragment }
        assertEquals(R.id.orderPaySuccessFragment, main.findNavController(R.id.fragment).currentDestination?.id)
        assertEquals(listOf(true), PlaceOrderRoutes.orders(server, phone).values.toList())
    }

    @Test
    fun anUnpaidOrderIsPaidOnItsWaitPayPageAndThenShowsOnTheCard() {
        val main = open()
        waitFor { total(main) == "¥599.00" }
        // PayTask was left unpaid here, so the payment fails and the app moves to the wait-pay
        // page.
        consentAndPay(main)
        val nav = main.findNavController(R.id.fragment)
        waitFor { nav.currentDestination?.id == R.id.orderWaitPayFragment }
        assertEquals(R.id.orderWaitPayFragment, nav.currentDestination?.id)
        // single() also asserts that exactly one order was placed.
        val rentNo = PlaceOrderRoutes.orders(server, phone).keys.single()
        assertEquals(rentNo, nav.currentBackStackEntry?.arguments?.getString("rentNo"))
        // The server still holds the order as unpaid.
        assertEquals(false, PlaceOrderRoutes.orders(server, phone)[rentNo])

        // The page shows the order's bill; paid there, the order is on the home card with its month.
        idleUntil { shownView(main)?.findViewById<TextView>(R.id.rent_No_value)?.text?.toString() == rentNo }
        assertEquals(rentNo, shownView(main)!!.findViewById<TextView>(R.id.rent_No_value).text.toString())
        // The wait-pay bill shows the 500 deposit of the price set in open().
        assertEquals("500.00元", shownView(main)!!.findViewById<TextView>(R.id.pay_info_of_deposit).text.toString())
        PayTask.setPaid(true)
        boundClick(shownView(main)!!.findViewById(R.id.pay_button))
        waitFor { nav.currentDestination?.id == R.id.orderPaySuccessFragment }
        // Leaving the success page through its scan_take_battery button returns to home, where the
        // order card shows.
        boundClick(shownView(main)!!.findViewById(R.id.scan_take_battery))
        // The expected remaining days are counted from today to the same day next month, so in a
        // 31-day month they are 31; this follows the month's real length.
        val days = ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.now().plusMonths(1)).toString()
        waitFor { main.findViewById<TextView>(R.id.tv_rent_remain_day)?.text?.toString() == days }
        assertEquals(days, main.findViewById<TextView>(R.id.tv_rent_remain_day).text.toString())
        // After the second payment the server marks the same order as paid.
        assertEquals(true, PlaceOrderRoutes.orders(server, phone)[rentNo])
    }

    @Test
    fun payingWithoutConsentingToTheAgreementIsRefused() {
        val main = open()
        waitFor { total(main) == "¥599.00" }
        ShadowToast.reset()
        // The pay button is pressed without ticking the agreement first.
        page(main).binding.confirmPayView.binding.payButton.performClick()
        waitFor { ShadowToast.showedToast("请勾选协议") }
        assertEquals("请勾选协议", ShadowToast.getTextOfLatestToast())
        // The refusal happens before any order is placed on the server.
        assertEquals(emptyMap<String, Boolean>(), PlaceOrderRoutes.orders(server, phone))
    }

    @Test
    fun aCouponChosenOnTheCouponPageRepricesTheOrder() {
        val main = open { price ->
            PlaceOrderRoutes.addCoupon(server, price, 1001, "20", true)
            // Coupon 1001 (20) is flagged true and coupon 1002 (30) false; the page uses 1001 at
            // first, so 599 − 20 = 579.
            PlaceOrderRoutes.addCoupon(server, price, 1002, "30", false)
        }
        // The suggested coupon is used at first.
        waitFor { total(main) == "¥579.00" }
        assertEquals(View.VISIBLE, page(main).binding.rentCoupon.visibility)
        page(main).binding.rentCoupon.binding.root.performClick()
        idleUntil { shown(main) is H5CouponListFragment }
        (shown(main) as H5CouponListFragment).emit("""{"name":"selectCoupon","args":[1002]}""")
        // The choice must be stored on the previous entry's saved state before the pop, or the
        // order page would not find it when it is shown again.
        idleUntil { main.findNavController(R.id.fragment).previousBackStackEntry?.savedStateHandle?.contains("select_coupon_list") == true }
        main.findNavController(R.id.fragment).popBackStack()
        // The choice replaces the first coupon rather than adding to it: 599 − 30 = 569.
        waitFor { total(main) == "¥569.00" }
        assertEquals("¥569.00", total(main))
        assertEquals("已选1张优惠券", page(main).binding.rentCoupon.binding.couponUse.text.toString())
    }
}
