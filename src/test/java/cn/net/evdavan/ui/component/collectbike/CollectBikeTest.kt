/*
 * Opens the collect-bike page over home with a fixed CollectBikeInfo and inspects the URL its
 * WebView loaded. The number parameter in that URL counts showings of the page. The first test
 * closes the page by calling the _dsbridge interface by reflection, the way page script would. It
 * then checks that this returns home and clears the collect-bike state in GlobalRepository. The
 * second test checks back handling: a forced page ignores back, while an adviseSingle page closes.
 */
package cn.net.evdavan.ui.component.collectbike

import android.webkit.WebView
import androidx.navigation.findNavController
import cn.net.evdavan.AppRun
import cn.net.evdavan.R
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.dto.CollectBikeEntranceType
import cn.net.evdavan.repository.entity.dto.CollectBikeInfo
import cn.net.evdavan.ui.MainActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The collect-bike page: counts how often a forced page was shown and closes through its bridge. */
@RunWith(RobolectricTestRunner::class)
class CollectBikeTest : AppRun() {

    private val info = CollectBikeInfo("force", "U7", 2, null, companyId = 7)

    /**
     * The fragment's web view wraps a platform WebView, whose shadow records the last loaded URL.
     */
    private fun system(page: CollectBikeFragment) = page.binding.webview.view as WebView

    private fun open(main: MainActivity, type: String): CollectBikeFragment {
        val before = shown(main)
        main.findNavController(R.id.fragment).navigate(R.id.collectBikeFragment,
            CollectBikeFragmentArgs(type, CollectBikeEntranceType.NONE, info).toBundle())
        // Waits for a new fragment instance, so reopening the same destination is not mistaken for
        // the previous page.
        idleUntil { shown(main) !== before && shownView(main) != null }
        return shown(main) as CollectBikeFragment
    }

    private fun loaded(page: CollectBikeFragment) = shadowOf(system(page)).lastLoadedUrl

    @Test
    fun theForcedPageCountsItsShowingsAndClosesByTheBridge() {
        val token = loggedIn()
        val main = startHome()
        val nav = main.findNavController(R.id.fragment)
        val page = open(main, "force")
        // The URL carries the login token and number=1 for this first forced showing, with cid
        // taken from companyId 7.
        assertTrue(loaded(page), loaded(page).startsWith("${server.url()}mobile/#/editBike?token=$token&deviceId="))
        assertTrue(loaded(page), "&bikeType=force&number=1&cid=7&voltage=&btd=&r=" in loaded(page))

        // Sets the info the bridge call is expected to clear, so the later null check shows that
        // the call cleared it.
        GlobalRepository.collectBikeInfoLiveData.value = info
        val bridge = shadowOf(system(page)).getJavascriptInterface("_dsbridge")
        // The bridge's call method gets a method name and a JSON argument holding data and a
        // callback stub, the shape dsbridge passes from page script.
        bridge.javaClass.getMethod("call", String::class.java, String::class.java).apply { isAccessible = true }
            .invoke(bridge, "backPreviousPageAgr", JSONObject().put("data", "").put("_dscbstub", "dscb0").toString())
        idleUntil { nav.currentDestination?.id == R.id.homeFragment }
        assertEquals(R.id.homeFragment, nav.currentDestination?.id)
        assertEquals(CollectBikeEntranceType.NONE, GlobalRepository.collectBikeEntranceType.value)
        assertNull(GlobalRepository.collectBikeInfoLiveData.value)

        // Reopened after the close, the page shows number=2.
        assertTrue("&number=2&" in loaded(open(main, "force")))
        nav.popBackStack()
        // One more opening still gives number=2, so the count does not grow past this value here.
        assertTrue("at most collectBikeForceCount", "&number=2&" in loaded(open(main, "force")))
    }

    @Test
    fun backStaysOnAForcedPageAndClosesAnAdvisedOne() {
        loggedIn()
        val main = startHome()
        val nav = main.findNavController(R.id.fragment)
        open(main, "force")
        // Back on a forced page leaves it in place.
        main.onBackPressedDispatcher.onBackPressed()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(R.id.collectBikeFragment, nav.currentDestination?.id)

        val advised = open(main, "adviseSingle")
        // number=0 here, although the forced page showed 1 and 2 earlier in the test.
        assertTrue("the count starts again", "&bikeType=adviseSingle&number=0&" in loaded(advised))
        main.onBackPressedDispatcher.onBackPressed()
        // Back pops only the advised page, leaving the forced one on top with home beneath it.
        idleUntil { nav.previousBackStackEntry?.destination?.id == R.id.homeFragment }
        assertEquals(R.id.homeFragment, nav.previousBackStackEntry?.destination?.id)
    }
}
