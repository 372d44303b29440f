/*
 * Checks the overdue-fee payment page. open seeds the test server through ReturnRoutes with an
 * order and a debt, logs in, and navigates with rentNo in a plain Bundle. It then checks the
 * amount and fee lines before either test clicks pay. Whether the cashier succeeds is set with
 * PayTask.setPaid, which the success test sets before clicking and the @After hook resets to
 * false.
 */
package cn.net.evdavan.ui.component.returnbattery

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import cn.net.evdavan.AppRun
import cn.net.evdavan.R
import cn.net.evdavan.ui.MainActivity
import com.alipay.sdk.app.PayTask
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import standin.server.ReturnRoutes

/** After the lease ends overdue, the fees left are shown and paid (old wait-for-payment page). */
@RunWith(RobolectricTestRunner::class)
class ExitLeaseWaitPayTest : AppRun() {

    private val phone = "13500135000"
    private val rentNo = "R20260002"

    /**
     * Runs after each test so that a paid flag set in one test does not carry into the next; the
     * unpaid test relies on the false value.
     */
    @After
    fun unpaid() = PayTask.setPaid(false)

    private fun open(): MainActivity {
        ReturnRoutes.of(server).giveOrder(phone, rentNo)
        // The page's texts come from this debt: 3 days and 15.00 appear in both the amount line
        // and the fee line asserted below.
        ReturnRoutes.of(server).owe(rentNo, 3, "15.00")
        loggedIn(phone)
        val main = startHome()
        main.findNavController(R.id.fragment).navigate(R.id.exitLeaseWaitPayFragment, Bundle().apply { putString("rentNo", rentNo) })
        idleUntil { main.findViewById<View>(R.id.wait_pay_pay)?.visibility == View.VISIBLE }
        assertEquals("待支付 ¥15.00", main.findViewById<TextView>(R.id.wait_pay_amount).text.toString())
        assertEquals("逾期3天，逾期费 ¥15.00", main.findViewById<TextView>(R.id.wait_pay_fees).text.toString())
        return main
    }

    private fun payAndToast(main: MainActivity): String? {
        // Reset first, so the returned toast is the one from this click and not one left over from
        // opening the page.
        ShadowToast.reset()
        main.findViewById<View>(R.id.wait_pay_pay).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun payingTheFeesLeavesThePage() {
        val main = open()
        // Must be set before the click, because payAndToast reads the toast that the pay attempt
        // produces.
        PayTask.setPaid(true)
        assertEquals("支付成功", payAndToast(main))
        idleUntil { main.findNavController(R.id.fragment).currentDestination?.id == R.id.homeFragment }
        assertEquals(R.id.homeFragment, main.findNavController(R.id.fragment).currentDestination?.id)
    }

    @Test
    fun anUnpaidCashierAsksToTryAgain() {
        val main = open()
        assertEquals("支付失败，请重试", payAndToast(main))
        // A failed payment leaves the user on the payment page.
        assertEquals(R.id.exitLeaseWaitPayFragment, main.findNavController(R.id.fragment).currentDestination?.id)
    }
}
