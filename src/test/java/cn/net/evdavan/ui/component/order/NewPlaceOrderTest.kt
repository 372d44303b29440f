/*
 * open() seeds shop 51 with cabinet CAB921 and a monthly price of 99 rent plus 500 deposit, and
 * offers any extra deposit types passed to it. It then logs in and navigates straight to
 * newPlaceOrderFragment with the signed shop, device, protocol and battery. priced() holds a test
 * until the total shows and the pay info has loaded. Payment goes through PayTask, whose outcome
 * each test sets with setPaid, and PlaceOrderRoutes.orders reports the user's orders as a map from
 * rent number to paid.
 */
package cn.net.evdavan.ui.component.order

import android.Manifest
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigator
import cn.net.evdavan.AppRun
import cn.net.evdavan.R
import cn.net.evdavan.library.repository.entity.dto.ShopOutlet
import cn.net.evdavan.repository.entity.dto.BatteryGoods
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.MainActivity
import com.alipay.sdk.app.PayTask
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.server.OrderRoutes
import standin.server.PlaceOrderRoutes

/**
 * A lease after the agreement was signed: the order page for the signed shop and battery prices the
 * order with the shop's deposit types and pays it through Alipay.
 */
@RunWith(RobolectricTestRunner::class)
class NewPlaceOrderTest : AppRun() {

    private val phone = "13900139203"
    /**
     * Every id field of the goods is "4820", the same type code under which open() adds the
     * cabinet and the price.
     */
    private val battery = BatteryGoods("4820", "4820", "4820电池", "4820", "4820", "4820", "4820", null, null, null, null, null, null, null, null)

    @After
    fun unpaid() = PayTask.setPaid(false)

    /** Opens the page for shop 51 and the signed battery (if any); the monthly rent is 99 with a deposit of 500. */
    private fun open(goods: BatteryGoods?, vararg deposits: String): MainActivity {
        OrderRoutes.addCabinet(server, "CAB921", 51, "滨江网点", "330100", "杭州市", 30.2, 120.2, "4820")
        // Rent 99 plus deposit 500 is why a priced page shows 599.00元.
        PlaceOrderRoutes.addPrice(server, 51, "4820", "月租", "month", 1, 1, 1, "99", "500", "0")
        // With no deposit types passed, the spread adds nothing beyond the shop's default.
        PlaceOrderRoutes.offerDeposits(server, 51, *deposits)
        loggedIn(phone)
        val main = closedAfterTest(startHome())
        val nav = main.findNavController(R.id.fragment)
        (nav.graph.findNode(R.id.orderPaySuccessFragment) as FragmentNavigator.Destination).setClassName(Fragment::class.java.name)
        val shop = ShopOutlet(code = 51, companyId = 1, name = "滨江网点", alias = "滨江网点", companyType = "self")
        // Navigating with these arguments stands in for the step after signing: protocol P1,
        // device CAB921 and the given battery, which may be null.
        nav.navigate(R.id.newPlaceOrderFragment, NewPlaceOrderFragmentArgs(shop, devId = "CAB921", protocolNo = "P1", batteryGoods = goods).toBundle())
        return main
    }

    private fun page(main: MainActivity) = shown(main) as NewPlaceOrderFragment

    /**
     * Each call is null-safe, so this returns null rather than throwing while another fragment is
     * shown.
     */
    private fun total(main: MainActivity) = (shown(main) as? NewPlaceOrderFragment)?.binding?.confirmPayView?.binding?.paySureTotalMoney?.text?.toString()

    /**
     * Both conditions are required, so that a pay click acts on loaded pay info and not only on a
     * shown total.
     */
    private fun priced(main: MainActivity, total: String) =
        steady { total(main) == total && page(main).placeOrderViewModel.payInfo.value is Resource.Success }

    @Test
    fun theSignedBatteryIsPricedAndPaidThroughAlipay() {
        val main = open(battery)
        // 99 rent plus 500 deposit gives 599.00元.
        priced(main, "599.00元")
        assertEquals(View.VISIBLE, page(main).binding.depositType.visibility)
        assertEquals("500元", page(main).binding.payInfo.binding.payInfoOfDeposit.text.toString())
        PayTask.setPaid(true)
        page(main).binding.confirmPayView.binding.payButton.performClick()
        // The payment result arrives asynchronously, so the test waits for the success
        // destination.
        waitFor { main.findNavController(R.id.fragment).currentDestination?.id == R.id.orderPaySuccessFragment }
        assertEquals(R.id.orderPaySuccessFragment, main.findNavController(R.id.fragment).currentDestination?.id)
        // Exactly one order exists for the phone, and it is paid.
        assertEquals(listOf(true), PlaceOrderRoutes.orders(server, phone).values.toList())
    }

    @Test
    fun withoutABatteryThePaymentAsksForOne() {
        val main = open(null)
        idleUntil { shown(main) is NewPlaceOrderFragment }
        ShadowToast.reset()
        page(main).binding.confirmPayView.binding.payButton.performClick()
        // The toast is checked straight after the click, and no order reaches the server.
        assertTrue(ShadowToast.showedToast("请选择电池型号"))
        assertEquals(emptyMap<String, Boolean>(), PlaceOrderRoutes.orders(server, phone))
    }

    @Test
    fun aScannedGuaranteeWaivesTheDeposit() {
        // The server accepts GUARANTEE-51 as a guarantee for shop 51.
        PlaceOrderRoutes.addGuaranteeCode(server, 51, "GUARANTEE-51")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val main = open(battery, "guarantee-deposit")
        priced(main, "599.00元")
        val deposits = page(main).binding.depositType.binding.depositList
        // The guarantee deposit is at list position 1; scrolling binds its row so the view holder
        // can be found.
        deposits.scrollToPosition(1)
        waitFor { deposits.findViewHolderForAdapterPosition(1) != null }
        // The code is stored before the click that starts the scan, so scanned() returns it.
        System.setProperty("evdavan.scan.code", "GUARANTEE-51")
        deposits.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.content).performClick()
        scanned(main)
        // With the deposit waived, only the 99 rent remains: 99.00元.
        priced(main, "99.00元")
        assertEquals("担保免押", page(main).placeOrderViewModel.selectShopDepositType.value?.title)
        assertEquals("免押", page(main).binding.payInfo.binding.payInfoOfDeposit.text.toString())
    }
}
