/*
 * Opens order-payment pages straight at their destinations for an order added in a given state,
 * then pays with PayTask set to paid. open logs in, starts home, navigates and idles once. text
 * reads a TextView of the shown page and returns null while it is absent, so it can be polled. A
 * reviewedWaitPay order can be paid; for a renting order the server refuses the bill, and the page
 * shows a toast and lands on home.
 */
package cn.net.evdavan.ui.component.order.wait

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import cn.net.evdavan.AppRun
import cn.net.evdavan.R
import cn.net.evdavan.ui.MainActivity
import cn.net.evdavan.ui.component.login.boundClick
import com.alipay.sdk.app.PayTask
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.server.OrderRoutes

/** The pages of an order waiting for payment, opened at their destinations, and the paid page that paying opens. */
@RunWith(RobolectricTestRunner::class)
class OrderWaitTest : AppRun() {

    private val phone = "13800138000"

    /**
     * Resets PayTask after each test, so a paid answer does not carry over.
     */
    @After
    fun unpaid() = PayTask.setPaid(false)

    private fun open(destination: Int, args: Bundle): MainActivity {
        loggedIn(phone)
        val main = startHome()
        main.findNavController(R.id.fragment).navigate(destination, args)
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    private fun text(main: MainActivity, id: Int) = shownView(main)?.findViewById<TextView>(id)?.text?.toString()

    private fun destination(main: MainActivity) = main.findNavController(R.id.fragment).currentDestination?.id

    @Test
    fun theBillIsPaidAndThePaidPageLeadsHome() {
        // reviewedWaitPay is the state in which the bill can be paid; the last two numbers are the
        // order's remaining days and 0.
        OrderRoutes.addOrder(server, phone, "R6001", "reviewedWaitPay", "normal", "48V20Ah", 30, 0)
        val main = open(R.id.orderWaitPayFragment, OrderWaitPayFragmentArgs("R6001", isRenew = false).toBundle())
        idleUntil { text(main, R.id.rent_No_value) == "R6001" }
        assertEquals("48V20Ah", text(main, R.id.goods_type_name))
        assertEquals("自己付", text(main, R.id.pay_button))

        PayTask.setPaid(true)
        boundClick(shownView(main)!!.findViewById(R.id.pay_button))
        waitFor { destination(main) == R.id.orderPaySuccessFragment }
        assertEquals(R.id.orderPaySuccessFragment, destination(main))

        // The paid page's scan button leads back to home.
        boundClick(shownView(main)!!.findViewById(R.id.scan_take_battery))
        idleUntil { destination(main) == R.id.homeFragment }
        assertEquals(R.id.homeFragment, destination(main))
    }

    @Test
    fun aBillTheServerRefusesShowsItsMessageAndLandsOnHome() {
        // A renting order has no bill to pay, so the server refuses it.
        OrderRoutes.addOrder(server, phone, "R6002", "renting", "normal", "48V20Ah", 30, 0)
        val main = open(R.id.orderWaitPayFragment, OrderWaitPayFragmentArgs("R6002", isRenew = false).toBundle())
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("订单状态已变化，无需支付", ShadowToast.getTextOfLatestToast())
        idleUntil { destination(main) == R.id.homeFragment }
        assertEquals(R.id.homeFragment, destination(main))
    }

    @Test
    fun theWaitingPageShowsTheBillAndPaysIt() {
        OrderRoutes.addOrder(server, phone, "R6003", "reviewedWaitPay", "normal", "48V20Ah", 30, 0)
        val main = open(R.id.orderWaitFragment, OrderWaitFragmentArgs("R6003").toBundle())
        idleUntil { text(main, R.id.order_value) == "R6003" }
        assertEquals("订单待支付", text(main, R.id.state_title))
        assertEquals("易换电自营网点", text(main, R.id.shop_title))
        assertEquals("确认支付 199元", text(main, R.id.pay_sure))

        PayTask.setPaid(true)
        boundClick(shownView(main)!!.findViewById<View>(R.id.pay_sure))
        // This page goes home after a successful payment, unlike the pay page, which opens the
        // paid page.
        waitFor { ShadowToast.getTextOfLatestToast() == "支付成功" }
        waitFor { destination(main) == R.id.homeFragment }
        assertEquals(R.id.homeFragment, destination(main))
    }
}
