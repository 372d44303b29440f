package cn.net.evdavan.ui.component.extend

import android.view.View
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import cn.net.evdavan.AppRun
import cn.net.evdavan.R
import cn.net.evdavan.ui.MainActivity
import cn.net.evdavan.ui.component.UserViewModel
import cn.net.evdavan.ui.component.login.boundClick
import cn.net.evdavan.ui.component.web.WebNativeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.server.ExtendRoutes

/** Promotion: the home screen's entrance to the promotion activity, and the user centre's enterprise channel entry. */
@RunWith(RobolectricTestRunner::class)
class ExtendTest : AppRun() {

    private val phone = "13600136000"

    private fun MainActivity.destination() = findNavController(R.id.fragment).currentDestination?.id

    /** The url that the web page shown loads. */
    private fun loadedPage(main: MainActivity): String? {
        // as? gives null while another fragment is shown, so polling continues until the web page
        // is up and has loaded.
        idleUntil { (shown(main) as? WebNativeFragment)?.let { shadowOf(it.webView().view as WebView).lastLoadedUrl } != null }
        return shadowOf((shown(main) as WebNativeFragment).webView().view as WebView).lastLoadedUrl
    }

    /** Home, once the entrance that the server opened on [activityUrl] shows its picture. */
    private fun homeWithEntrance(activityUrl: String): MainActivity {
        // The entrance is set up before login, so home's first fetch sees it.
        ExtendRoutes.openEntrance(server, phone, activityUrl)
        loggedIn(phone)
        val main = startHome()
        val entrance = main.findViewById<View>(R.id.cl_extend_entrance)
        // The entrance appears only after its data arrives, which is why the test waits.
        waitFor { entrance.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, entrance.visibility)
        return main
    }

    @Test
    fun theHomeEntranceOpensTheActivityPage() {
        val page = server.url() + "h5/extend/activity.html"
        val main = homeWithEntrance(page)
        boundClick(main.findViewById(R.id.iv_extend_banner))
        // A query is appended to the activity URL, so only the part before ? is fixed.
        assertTrue(loadedPage(main)!!.startsWith("$page?"))
        assertEquals(R.id.web_native_fragment, main.destination())
    }

    @Test
    fun anEntranceWithABadLinkSaysSoAndStaysHome() {
        val main = homeWithEntrance("www.example.com/activity.html")
        ShadowToast.reset()
        boundClick(main.findViewById(R.id.iv_extend_banner))
        idleUntil { ShadowToast.showedToast("推广链接错误，请稍后再试") }
        assertTrue(ShadowToast.showedToast("推广链接错误，请稍后再试"))
        // After the toast, navigation has not left home.
        assertEquals(R.id.homeFragment, main.destination())
    }

    @Test
    fun closingTheEntranceHidesIt() {
        val main = homeWithEntrance(server.url() + "h5/extend/activity.html")
        boundClick(main.findViewById(R.id.empty_close_view))
        assertEquals(View.GONE, main.findViewById<View>(R.id.cl_extend_entrance).visibility)
    }

    /** The user centre, opened from home's toolbar, once the user's promotion info has come. */
    private fun userCenter(): MainActivity {
        loggedIn(phone)
        val main = startHome()
        main.findViewById<View>(R.id.user_center).performClick()
        // Taken from the activity-scoped UserViewModel.
        val info = ViewModelProvider(main)[UserViewModel::class.java].extendInfoLiveData
        // The test waits for both the destination and the promotion info before the channel entry
        // is used.
        idleUntil { main.destination() == R.id.userCenterFragment && info.value != null }
        assertEquals(R.id.userCenterFragment, main.destination())
        return main
    }

    @Test
    fun aChannelManagersEntryOpensThePromotionIndex() {
        // The final true marks the user as a channel manager, which leads to the index page.
        ExtendRoutes.joinChannel(server, phone, "易换电合作企业", true)
        val main = userCenter()
        boundClick(main.findViewById(R.id.channel_extend))
        // Built from string resources, so the expected host and path follow the app's
        // configuration.
        val index = main.getString(R.string.h5_base_host) + main.getString(R.string.business_promotion_index_path)
        assertTrue(loadedPage(main)!!.startsWith("$index?"))
    }

    @Test
    fun aChannelPromotersEntryOpensTheStats() {
        ExtendRoutes.joinChannel(server, phone, "易换电合作企业", false)
        val main = userCenter()
        boundClick(main.findViewById(R.id.channel_extend))
        val page = loadedPage(main)!!
        assertTrue(page, page.startsWith(main.getString(R.string.h5_base_host) + main.getString(R.string.business_promotion_stats_path)))
        // A promoter's URL carries is_admin=N.
        assertTrue(page, page.contains("is_admin=N"))
    }

    @Test
    fun withoutAChannelTheUserCentreHasNoChannelEntry() {
        val main = userCenter()
        // Without joinChannel, the entry is hidden.
        assertEquals(View.GONE, main.findViewById<View>(R.id.channel_extend).visibility)
    }
}
