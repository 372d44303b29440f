/*
 * Walks the battery-return flow through its dialogs. Each test seeds the server with ReturnRoutes,
 * opens home, and starts the exit from a hand-built OrderDetail passed to the home fragment's
 * order view model. Dialog buttons are found by searching Robolectric's shown dialogs for a
 * showing one that contains the given view ID. Dialog text is gathered by walking the view tree of
 * every showing dialog. The tests cover returning at a shop, listing cabinets for self-return,
 * showing cabinets on the map when location fails, and an order the server was never given.
 */
package cn.net.evdavan.ui.component.returnbattery

import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import cn.net.evdavan.AppRun
import cn.net.evdavan.R
import cn.net.evdavan.repository.entity.dto.OrderDetailDTO
import cn.net.evdavan.ui.MainActivity
import cn.net.evdavan.ui.component.home.HomeFragment
import cn.net.evdavan.ui.widget.map.CosMapView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.server.ReturnRoutes

/** Return a battery: exit the lease from an order, choose the mode, pick from the list, confirm. */
@RunWith(RobolectricTestRunner::class)
class ReturnBatteryTest : AppRun() {

    private val phone = "13700137000"
    private val rentNo = "R20260001"

    /**
     * Returns the activity and the HomeFragment found among the nav host's child fragments;
     * first() throws if no home fragment is there.
     */
    private fun home(): Pair<MainActivity, HomeFragment> {
        loggedIn(phone)
        val main = startHome()
        val host = main.supportFragmentManager.findFragmentById(R.id.fragment)!!
        val home = host.childFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
        return main to home
    }

    /**
     * The order is built in the test with selfReturnBattery true; its rentNo is the one the tests
     * seed on the server, except in the last test, which seeds nothing and gets no cabinets.
     */
    private fun exitLease(home: HomeFragment) = home.orderViewModel.offLease(
        home,
        OrderDetailDTO.OrderDetail(rentNo = rentNo, status = "renting", batteryStatus = "normal", selfReturnBattery = true, modelType = "48V")
    )

    /**
     * Dismissed dialogs can stay in the shown list, so only the ones still showing count.
     */
    private fun dialogShowing(id: Int) = ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(id) != null }

    private fun clickDialog(id: Int) {
        idleUntil { dialogShowing(id) }
        // When more than one showing dialog holds the ID, the last one in the list is clicked;
        // this matters because tv_confirm appears in successive dialogs.
        ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(id) != null }.findViewById<View>(id).performClick()
    }

    /**
     * Collects the text of every TextView in every showing dialog, depth first, so a check can
     * look for a label without knowing which dialog holds it.
     */
    private fun dialogTexts() = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { dialog ->
        val texts = mutableListOf<String>()
        fun walk(v: View) {
            if (v is TextView) texts += v.text.toString()
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        dialog.window?.decorView?.let(::walk)
        texts
    }

    @Test
    fun returningAtAShopIsConfirmedAndLeadsHome() {
        ReturnRoutes.of(server).giveOrder(phone, rentNo)
        // The shop's name and address are what the list dialog must show later; the coordinates
        // and opening hours are only passed through.
        ReturnRoutes.of(server).addShop("城南网点", "城南路 8 号", 30.27, 120.16, "09:00-18:00")
        val (main, home) = home()
        // The return at a shop is sent with the phone's location, as the locate button finds it.
        home.locationViewModel.startLocation(true)
        // Waits for a location value before the exit starts, so the return has a location to send.
        idleUntil { home.locationViewModel.locationLiveData.value != null }
        val nav = main.findNavController(R.id.fragment)

        exitLease(home)
        clickDialog(R.id.tv_confirm)                      // 确定退租
        clickDialog(R.id.artificial_return_battery)       // 人工还电
        clickDialog(R.id.tv_confirm)                      // 申请退租
        // Both conditions are needed, because moving to the return screen and filling in the shop
        // list happen at different times.
        idleUntil { nav.currentDestination?.id == R.id.returnBatteryFragment && "城南网点" in dialogTexts() }
        assertEquals(R.id.returnBatteryFragment, nav.currentDestination?.id)
        assertTrue(dialogTexts().contains("城南路 8 号"))

        clickDialog(R.id.goto_shop)                       // 已到店归还
        // goto_shop opens a second confirmation, and its question is checked before tv_confirm is
        // clicked, which by then belongs to that dialog.
        assertTrue(dialogTexts().contains("您已经到达网点并归还电池了吗？"))
        ShadowToast.reset()
        clickDialog(R.id.tv_confirm)                      // 确认
        idleUntil { nav.currentDestination?.id == R.id.homeFragment }
        // showedToast checks every toast shown since the reset, not just the latest one.
        assertTrue(ShadowToast.showedToast("已提交归还，请等待网点确认"))
        assertEquals(R.id.homeFragment, nav.currentDestination?.id)
        // The server records the return as handed in for this order.
        assertTrue(ReturnRoutes.of(server).handedIn(rentNo))
    }

    @Test
    fun selfReturnListsTheCabinetsThatTakeItBack() {
        ReturnRoutes.of(server).giveOrder(phone, rentNo)
        ReturnRoutes.of(server).addCabinet("CAB-0042", "西湖大道 1 号", 30.25, 120.17, 3)
        val (main, home) = home()
        val nav = main.findNavController(R.id.fragment)

        exitLease(home)
        clickDialog(R.id.tv_confirm)
        clickDialog(R.id.self_return_battery)             // 自助还电
        idleUntil { "CAB-0042" in dialogTexts() }
        assertEquals(R.id.returnBatteryFragment, nav.currentDestination?.id)
        // The count of 3 given to addCabinet appears as text in the list.
        assertTrue(dialogTexts().contains("3"))
    }

    @Test
    fun withoutALocationFixSelfReturnPutsTheCabinetsOnTheMap() {
        // The test sets this property to make location fail; the finally block clears it so later
        // tests in the same JVM are not affected.
        System.setProperty("evdavan.location.errorCode", "12")
        try {
            ReturnRoutes.of(server).giveOrder(phone, rentNo)
            ReturnRoutes.of(server).addCabinet("CAB-0042", "西湖大道 1 号", 30.25, 120.17, 3)
            val (main, home) = home()
            exitLease(home)
            clickDialog(R.id.tv_confirm)
            clickDialog(R.id.self_return_battery)
            // A lambda, so each call finds the map view again and reads its markers afresh;
            // orEmpty covers a missing view or map.
            val map = { main.findViewById<CosMapView>(R.id.location_map)?.map?.mapScreenMarkers.orEmpty() }
            idleUntil { map().isNotEmpty() }
            assertTrue(map().isNotEmpty())
            assertEquals(R.id.returnBatteryFragment, main.findNavController(R.id.fragment).currentDestination?.id)
        } finally {
            System.clearProperty("evdavan.location.errorCode")
        }
    }

    @Test
    fun anOrderTheServerDoesNotKnowGetsNoCabinets() {
        // Nothing is seeded here, so the server has no order or cabinet for this rentNo.
        val (main, home) = home()
        exitLease(home)
        clickDialog(R.id.tv_confirm)
        // Reset just before self-return is chosen, so the toast read below is the answer to the
        // cabinet lookup.
        ShadowToast.reset()
        clickDialog(R.id.self_return_battery)
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("当前城市暂无换电柜", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.returnBatteryFragment, main.findNavController(R.id.fragment).currentDestination?.id)
    }
}
