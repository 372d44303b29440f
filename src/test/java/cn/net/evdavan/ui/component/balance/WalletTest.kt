/*
 * Runs the wallet, recharge, refund and receiving-account screens under Robolectric against the
 * test server. Each test seeds server state through WalletRoutes or CertRoutes, opens a logged-in
 * destination, drives views by id and checks both the UI and the server's balance. idleUntil only
 * drains the looper, while idleFrames also moves the clock 20 ms a round so layout passes run.
 * click moves the shadow clock past the app's double-click guard. PayTask's paid flag is static,
 * so it is reset after every test.
 */
package cn.net.evdavan.ui.component.balance

import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import cn.net.evdavan.AppRun
import cn.net.evdavan.R
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.MainActivity
import cn.net.evdavan.ui.component.recharge.RechargeFragment
import com.alipay.sdk.app.PayTask
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import standin.server.CertRoutes
import standin.server.WalletRoutes
import java.math.BigDecimal

/**
 * The wallet: balance and recent records, recharge paid through the Alipay stand-in, refund of
 * recharged balance, and binding a receiving account.
 */
@RunWith(RobolectricTestRunner::class)
class WalletTest : AppRun() {

    private val phone = "13800138000"

    /**
     * A paid flag left true would make the next test's recharge succeed without its own setup.
     */
    @After
    fun unpaid() = PayTask.setPaid(false)

    companion object {
        // Kept in the companion because JUnit builds a new instance for each test, and this value
        // has to outlive them as the guard's last click does.
        private var lastClick = 0L
    }

    private fun open(destination: Int): MainActivity = openLoggedIn(phone, destination)

    /** The recharge page's amount field (its id is also the amount chips' id). */
    private fun amount(main: MainActivity) =
        (main.supportFragmentManager.findFragmentById(R.id.fragment)!!.childFragmentManager
            .primaryNavigationFragment as RechargeFragment).binding.rechargeAmount

    /**
     * Requires a shown fragment view; if there is none, the `!!` throws.
     */
    private fun <T : View> view(main: MainActivity, id: Int): T = shownView(main)!!.findViewById(id)

    private fun text(main: MainActivity, id: Int) = view<TextView>(main, id).text.toString()

    /**
     * Waits for any toast at all, so callers reset ShadowToast first to keep an earlier step's
     * toast from satisfying the wait.
     */
    private fun idleForToast(): String? {
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun walletShowsTheBalance() {
        WalletRoutes.recharge(server, phone, "80")
        val main = open(R.id.walletFragment)
        // The balance arrives asynchronously; a recharge of "80" shows as "80", without decimals.
        idleUntil { text(main, R.id.balance_value) == "80" }
        assertEquals("80", text(main, R.id.balance_value))
    }

    @Test
    fun paidRechargeIsCreditedAndClosesThePage() {
        val main = open(R.id.rechargeFragment)
        // The page fills in 50 once it has loaded; waiting for that keeps the page from
        // overwriting the amount set next.
        idleUntil { amount(main).text.toString() == "50" }
        amount(main).setText("120")
        // Set before the click so the payment reports success.
        PayTask.setPaid(true)
        ShadowToast.reset()
        rechargeButton(main).performClick()
        // A successful recharge leaves the page and returns to home.
        idleUntil { main.findNavController(R.id.fragment).currentDestination?.id == R.id.homeFragment }
        assertEquals(R.id.homeFragment, main.findNavController(R.id.fragment).currentDestination?.id)
        assertEquals("充值成功", ShadowToast.getTextOfLatestToast())
        // BigDecimal equality compares scale, so the server's two-decimal 120.00 would not equal
        // BigDecimal("120").
        assertEquals(BigDecimal("120.00"), WalletRoutes.balance(server, phone))
    }

    @Test
    fun unpaidEmptyOrUnreadableRechargeShowsTheMessageAndCreditsNothing() {
        val main = open(R.id.rechargeFragment)
        idleUntil { amount(main).text.toString() == "50" }
        val button = rechargeButton(main)

        ShadowToast.reset()
        // With the default 50 and the paid flag false, the payment fails, the page stays open and
        // nothing is credited.
        button.performClick()
        assertEquals("支付失败，请重试", idleForToast())
        assertEquals(R.id.rechargeFragment, main.findNavController(R.id.fragment).currentDestination?.id)
        assertEquals(0, WalletRoutes.balance(server, phone).signum())

        amount(main).setText("")
        ShadowToast.reset()
        button.performClick()
        // Not waited for; the empty-amount check answers at once.
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast())

        // "." gets past the empty check but is no readable amount. No reset is needed first,
        // because the latest toast replaces the previous text.
        amount(main).setText(".")
        button.performClick()
        assertEquals("请输入正确的充值金额", ShadowToast.getTextOfLatestToast())
        assertEquals(0, WalletRoutes.balance(server, phone).signum())
    }

    /** Clicks past the app's double-click guard, whose last click outlives the clock that each test restarts. */
    private fun click(main: MainActivity, id: Int) {
        // Each click lands at least 1000 ms after the last one, even across tests. Example: uptime
        // 100 with lastClick 0 gives 1100, a 1000 ms advance. If the next test's clock restarts at
        // 100 while lastClick is 1100, it becomes 2100 and the clock moves 2000 ms.
        lastClick = maxOf(SystemClock.uptimeMillis(), lastClick) + 1000
        // Moves the shadow clock by the gap, so uptime equals lastClick when the click happens.
        ShadowSystemClock.advanceBy(Duration.ofMillis(lastClick - SystemClock.uptimeMillis()))
        ShadowToast.reset()
        view<View>(main, id).performClick()
    }

    /** Runs the main looper with the clock going, so that layout passes run. */
    private fun idleFrames(done: () -> Boolean) = idleUntil {
        // Unlike idle(), idleFor moves the clock forward, so delayed tasks and frame callbacks
        // come due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        done()
    }

    private fun await(main: MainActivity, destination: Int) {
        // The destination changes before the fragment's view is attached, so the wait also checks
        // attachment before the test touches views.
        idleFrames { main.findNavController(R.id.fragment).currentDestination?.id == destination && shownView(main)?.isAttachedToWindow == true }
        assertEquals(destination, main.findNavController(R.id.fragment).currentDestination?.id)
    }

    @Test
    fun refundReturnsTheRechargedBalance() {
        WalletRoutes.recharge(server, phone, "80")
        val main = open(R.id.walletFragment)
        click(main, R.id.tv_withdraw)
        await(main, R.id.balanceRefundListFragment)
        val list = view<RecyclerView>(main, R.id.recyclerView)
        // The single recharge of 80 gives one refundable row.
        idleFrames { list.childCount == 1 }
        assertEquals("可退金额：¥80.00", list.getChildAt(0).findViewById<TextView>(R.id.tv_available_money).text.toString())
        ShadowToast.reset()
        // The refund takes the whole 80, so afterwards the list is empty and the balance is zero.
        list.getChildAt(0).findViewById<View>(R.id.btn_refund).performClick()
        assertEquals("退款申请已提交", idleForToast())
        idleUntil { view<View>(main, R.id.empty_title).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, view<View>(main, R.id.empty_title).visibility)
        assertEquals(0, WalletRoutes.balance(server, phone).signum())

        // Back on the wallet, the records hold the refund beside the recharge.
        main.onBackPressedDispatcher.onBackPressed()
        await(main, R.id.walletFragment)
        // Checks the adapter's item count instead of child views, which counts rows whether or not
        // they are laid out.
        idleUntil { view<RecyclerView>(main, R.id.recyclerView).adapter!!.itemCount == 2 }
        assertEquals(2, view<RecyclerView>(main, R.id.recyclerView).adapter!!.itemCount)
        // The withdrawal under review has no failure reason, so its row shows no label for one.
        click(main, R.id.tv_with_draw_text)
        // After switching to the withdrawal tab, only the refund just made is listed.
        idleFrames { view<RecyclerView>(main, R.id.recyclerView).childCount == 1 }
        assertEquals("审核中", view<RecyclerView>(main, R.id.recyclerView).getChildAt(0).findViewById<TextView>(R.id.title).text.toString())
        assertEquals(View.GONE, view<RecyclerView>(main, R.id.recyclerView).getChildAt(0).findViewById<View>(R.id.order_title).visibility)
    }

    @Test
    fun boundBankCardShowsInTheWalletAndAWrongOneIsRefused() {
        // A reviewed certification gives the bind page a holder name and ID number to show.
        CertRoutes.certification(server, phone, "shop-reviewed", "张三", "110101199001011234", "", "")
        val main = open(R.id.walletFragment)
        // The bind link is checked only after the draw-cash info has loaded, so its visibility
        // reflects the loaded answer.
        idleUntil { ViewModelProvider(main)[WalletViewModel::class.java].drawCashInfo.value is Resource.Success }
        idleUntil { view<View>(main, R.id.tv_bank_bind).visibility == View.VISIBLE }
        click(main, R.id.tv_bank_bind)
        await(main, R.id.bindReceivingAccountFragment)
        assertEquals("绑定", text(main, R.id.submit))
        // The account's holder is the certified user.
        assertEquals("张三", text(main, R.id.tv_real_name_value))
        assertEquals("110101199001011234", text(main, R.id.tv_cer_number_value))

        // An empty account number is refused first.
        click(main, R.id.submit)
        assertEquals("请填写银行卡号", idleForToast())
        // A number this short fails the format check.
        view<EditText>(main, R.id.et_receiving_account_value).setText("6222")
        click(main, R.id.submit)
        assertEquals("银行卡号格式不正确", idleForToast())

        view<EditText>(main, R.id.et_receiving_account_value).setText("6222020012345678901")
        click(main, R.id.submit)
        // Success is reported in a tips dialog, not a toast.
        idleUntil { ShadowDialog.getLatestDialog() is CommonTipsDialog }
        assertEquals("绑定银行卡账号成功", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_describe).text.toString())
        // Confirming the dialog returns to the wallet.
        clickInDialog(R.id.tv_confirm)
        await(main, R.id.walletFragment)
        idleUntil { text(main, R.id.tv_bank_value) == "6222020012345678901" }
        assertEquals("6222020012345678901", text(main, R.id.tv_bank_value))
        // Once an account is bound, the bind link is hidden.
        assertEquals(View.GONE, view<View>(main, R.id.tv_bank_bind).visibility)
    }

    /** The recharge button, last in the page. */
    private fun rechargeButton(main: MainActivity): View =
        (view<View>(main, R.id.recharge_type_list).parent as ViewGroup).let { it.getChildAt(it.childCount - 1) }
}
