/*
 * Runs the map home against the test server: it adds cabinets, shops and notices to the server and
 * checks what the screens show. The before method resets the once-per-process flags and grants
 * location. texts() lays out the root view and collects the text of every visible TextView, which
 * the assertions match against. tapCabinet waits for the two cabinets of the city to appear as
 * markers and taps one by latitude. Search goes through tap(), which waits a second so the app's
 * 500 ms double-tap guard does not drop the click.
 */
package cn.net.evdavan.ui.component.home

import android.Manifest
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import cn.net.evdavan.AppRun
import cn.net.evdavan.Constants
import cn.net.evdavan.R
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.dto.BikeCabinet
import cn.net.evdavan.ui.MainActivity
import cn.net.evdavan.ui.component.home.cabinet.CabinetDetailFragment
import cn.net.evdavan.ui.component.home.cabinet.CabinetDetailFragmentArgs
import cn.net.evdavan.ui.component.home.search.HomeSearchFragment
import cn.net.evdavan.ui.component.home.search.SearchShopListFragment
import cn.net.evdavan.ui.component.home.shop.ShopDetailFragment
import com.amap.api.maps.model.Marker
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import java.time.Duration
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The map home against the stand-in server: the cabinets and shop outlets near the user, a
 * cabinet's doors and batteries, shop search and shop detail, and the notice shown on the home.
 */
@RunWith(RobolectricTestRunner::class)
class MapHomeTest : AppRun() {

    /**
     * City code of the test location; cabinets and shops added under it are the ones expected on
     * the map.
     */
    private val beijing = "110100"

    /** A fresh process that may locate the user: the app's once-per-process flags start unset. */
    @Before
    fun freshProcessWithLocation() {
        Constants.alreadyInitSdk = false
        GlobalRepository.setNoticeOrActivityShowed(false)
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    private fun current(main: MainActivity): Fragment? = shown(main)

    /** The texts of the visible text views under [view], laid out first as the screen would be. */
    private fun texts(view: View?): List<String> {
        // Laying out the root first gives the views real sizes and visibility state before their
        // texts are read.
        view?.let { layout(it.rootView) }
        // A view that is not VISIBLE drops its whole subtree, so for example a GONE group hides
        // even its VISIBLE TextViews.
        fun visible(v: View?): List<String> = when {
            v == null || v.visibility != View.VISIBLE -> emptyList()
            v is TextView -> listOf(v.text.toString())
            v is ViewGroup -> (0 until v.childCount).flatMap { visible(v.getChildAt(it)) }
            else -> emptyList()
        }
        return visible(view)
    }

    private fun layout(view: View) {
        // Width is fixed at 1080 px, and height can grow up to 4000 px so long content is still
        // laid out.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    /** Taps as a user does, a second after the last tap (the app drops taps 500 ms apart). */
    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
    }

    /**
     * Keeps only the on-screen markers whose period is 21; tapCabinet expects two of them.
     */
    private fun cabinetMarkers(home: HomeFragment): List<Marker> =
        home.binding.map.map.mapScreenMarkers.filter { it.period == 21 }

    private fun addCabinets() {
        // The first cabinet carries extra values, which the detail test expects to see as 95%,
        // 72%, 30% and 88%.
        server.map.addCabinet("EV0001", beijing, "天安门东换电站", "东长安街1号", 39.9090, 116.4010,
            "48V20Ah", "95", "72", "empty", "30", "locked", "88")
        server.map.addCabinet("EV0002", beijing, "王府井换电站", "王府井大街2号", 39.9150, 116.4100, "60V24Ah", "90")
        // Added under another city code, so it must be neither a marker nor in the list.
        server.map.addCabinet("EV0009", "310100", "人民广场换电站", "上海", 31.2304, 121.4737, "48V20Ah", "99")
    }

    /** Home with the cabinet marker at [lat] tapped; returns the home fragment. */
    private fun tapCabinet(main: MainActivity, lat: Double): HomeFragment {
        val home = current(main) as HomeFragment
        idleUntil { cabinetMarkers(home).size == 2 }
        assertEquals(2, cabinetMarkers(home).size)
        // Exact Double comparison works because the same latitude literal was used when the
        // cabinet was added.
        home.binding.map.onMarkerClick(cabinetMarkers(home).first { it.position.latitude == lat })
        return home
    }

    @Test
    fun theMapHomeShowsTheCitysCabinetsAndListsTheTappedOne() {
        addCabinets()
        loggedIn()
        val home = tapCabinet(startHome(), 39.9090)
        val list = home.homeSelectCabinetListFragment
        idleUntil { texts(list.view).contains("天安门东换电站") }
        assertTrue(texts(list.view).toString(), texts(list.view).containsAll(listOf("天安门东换电站", "东长安街1号")))
        // The Shanghai cabinet is under another city, so it must not be listed.
        assertFalse(texts(list.view).contains("人民广场换电站"))
    }

    @Test
    fun tappingACabinetAsksAGuestToLogIn() {
        addCabinets()
        // No loggedIn call, so the app treats the user as a guest and asks them to log in.
        tapCabinet(startHome(), 39.9150)
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("请登录后使用平台服务"))
    }

    @Test
    fun cabinetDetailShowsItsDoorsAndBatteries() {
        addCabinets()
        loggedIn()
        val main = startHome()
        val home = tapCabinet(main, 39.9090)
        idleUntil { home.homeViewModel.bikeCabinetDetail.value?.isNotEmpty() == true }
        // Takes the cabinet detail that the home's view model loaded for the tapped marker.
        val cabinet: BikeCabinet = home.homeViewModel.bikeCabinetDetail.value!!.first()
        main.findNavController(R.id.fragment).navigate(R.id.cabinetDetailFragment,
            CabinetDetailFragmentArgs(cabinet, "2026/01/01 08:00:00", "300米").toBundle())
        val doors = { (current(main) as? CabinetDetailFragment)?.binding?.cabinetDoorList?.binding?.recyclerView }
        // The door list adapter must reach six items before the detail texts are read.
        idleUntil { doors()?.adapter?.itemCount == 6 }
        assertEquals(6, doors()?.adapter?.itemCount)
        val detail = current(main) as CabinetDetailFragment
        val shown = texts(detail.requireView())
        assertTrue(shown.toString(), shown.containsAll(listOf("天安门东换电站", "EV0001", "95%", "72%", "30%", "88%", "48V20Ah")))
        assertTrue(shown.toString(), shown.any { it.startsWith("距您300m") })
    }

    /** Opens search from the home's search bar on the shop tab; returns the shop tab's view. */
    private fun openShopSearch(main: MainActivity): View {
        tap(main.findViewById(R.id.search_layout))
        idleUntil { current(main) is HomeSearchFragment }
        val search = current(main) as HomeSearchFragment
        // Tab index 1 is the shop tab.
        search.requireView().findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        val shops = { search.childFragmentManager.fragments.filterIsInstance<SearchShopListFragment>().firstOrNull()?.view }
        idleUntil { shops()?.isShown == true }
        return shops()!!
    }

    @Test
    fun searchFindsAShopAndOpensItsDetail() {
        // The returned code is used only in the failure message below.
        val code = server.map.addShop(beijing, "东单电动车行", "东单北大街5号", "13900001111", 39.9130, 116.4180,
            mapOf("48V20Ah" to 3, "60V24Ah" to 1))
        server.map.addShop(beijing, "西单车行", "西单北大街8号", "13900002222", 39.9100, 116.3740, mapOf("48V20Ah" to 2))
        loggedIn()
        val main = startHome()
        val shops = openShopSearch(main)
        // Only the first shop's name contains the search term, so one result is expected.
        shops.findViewById<EditText>(R.id.search_content).setText("东单")
        val results = shops.findViewById<RecyclerView>(R.id.shop_search_list)
        idleUntil { results.adapter?.itemCount == 1 }
        assertEquals(1, results.adapter?.itemCount)
        assertTrue(texts(results).toString(), texts(results).containsAll(listOf("东单电动车行", "东单北大街5号")))
        assertFalse(texts(results).contains("西单车行"))

        // The result row is tapped through tap(), so the double-tap guard does not drop it.
        tap(results.getChildAt(0))
        idleUntil { (current(main) as? ShopDetailFragment)?.binding?.batteryList?.adapter != null }
        val detail = current(main) as ShopDetailFragment
        val shown = texts(detail.requireView())
        assertTrue("$code $shown", shown.containsAll(listOf("东单电动车行", "东单北大街5号", "13900001111", "48V20Ah", "60V24Ah")))
    }

    @Test
    fun theHomeShowsTheCitysNotice() {
        server.map.addNotice("N001", "今晚22点至24点系统维护，换电暂停")
        loggedIn()
        startHome()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true &&
            texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("今晚22点至24点系统维护，换电暂停") }
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("今晚22点至24点系统维护，换电暂停"))
    }

    @Test
    fun aShopWithoutBatteriesSaysSo() {
        loggedIn()
        val main = startHome()
        // The shop outlet has only an id and a name, and no shop with that id is added to the
        // server in this test.
        main.findNavController(R.id.fragment).navigate(
            HomeFragmentDirections.actionHomeFragmentToShopDetailFragment(
                cn.net.evdavan.library.repository.entity.dto.ShopOutlet(id = "4711", name = "空网点")))
        idleUntil { (current(main) as? ShopDetailFragment)?.binding?.noBattery?.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, (current(main) as ShopDetailFragment).binding.noBattery.visibility)
    }
}
