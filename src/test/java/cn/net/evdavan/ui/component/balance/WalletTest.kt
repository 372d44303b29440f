package cn.net.evdavan.ui.component.balance

import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import cn.net.evdavan.AppRun
import cn.net.evdavan.R
import cn.net.evdavan.ui.MainActivity
import cn.net.evdavan.ui.component.recharge.RechargeFragment
import com.alipay.sdk.app.PayTask
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.server.WalletRoutes
import java.math.BigDecimal

/**
 * The wallet: balance and recent records, recharge paid through the Alipay stand-in, refund of
 * recharged balance, and binding a receiving account.
 */
@RunWith(RobolectricTestRunner::class)
class WalletTest : AppRun() {

    private val phone = "13800138000"

    @After
    fun unpaid() = PayTask.setPaid(false)

    private fun open(destination: Int): MainActivity = openLoggedIn(phone, destination)

    /** The recharge page's amount field (its id is also the amount chips' id). */
    private fun amount(main: MainActivity) =
        (main.supportFragmentManager.findFragmentById(R.id.fragment)!!.childFragmentManager
            .primaryNavigationFragment as RechargeFragment).binding.rechargeAmount

    private fun <T : View> view(main: MainActivity, id: Int): T = shownView(main)!!.findViewById(id)

    private fun text(main: MainActivity, id: Int) = view<TextView>(main, id).text.toString()

    private fun idleForToast(): String? {
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun walletShowsTheBalance() {
        WalletRoutes.recharge(server, phone, "80")
        val main = open(R.id.walletFragment)
        idleUntil { text(main, R.id.balance_value) == "80" }
        assertEquals("80", text(main, R.id.balance_value))
    }

    @Test
    fun paidRechargeIsCreditedAndClosesThePage() {
        val main = open(R.id.rechargeFragment)
        idleUntil { amount(main).text.toString() == "50" }
        amount(main).setText("120")
        PayTask.setPaid(true)
        ShadowToast.reset()
        rechargeButton(main).performClick()
        idleUntil { main.findNavController(R.id.fragment).currentDestination?.id == R.id.homeFragment }
        assertEquals(R.id.homeFragment, main.findNavController(R.id.fragment).currentDestination?.id)
        assertEquals("充值成功", ShadowToast.getTextOfLatestToast())
        assertEquals(BigDecimal("120.00"), WalletRoutes.balance(server, phone))
    }

    @Test
    fun unpaidOrEmptyRechargeShowsTheMessageAndCreditsNothing() {
        val main = open(R.id.rechargeFragment)
        idleUntil { amount(main).text.toString() == "50" }
        val button = rechargeButton(main)

        ShadowToast.reset()
        button.performClick()
        assertEquals("支付失败，请重试", idleForToast())
        assertEquals(R.id.rechargeFragment, main.findNavController(R.id.fragment).currentDestination?.id)
        assertEquals(0, WalletRoutes.balance(server, phone).signum())

        amount(main).setText("")
        ShadowToast.reset()
        button.performClick()
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast())
    }

    /** The recharge button, last in the page. */
    private fun rechargeButton(main: MainActivity): View =
        (view<View>(main, R.id.recharge_type_list).parent as ViewGroup).let { it.getChildAt(it.childCount - 1) }
}
