/*
 * Checks the dialogs that the map home opens over itself. The before method resets the
 * once-per-process flags and grants location permission, so a city, and with it its activity or
 * invite entry, can be found. An activity's type decides what a tap on its picture does: "copy"
 * puts its code on the clipboard, while "link" navigates to the web page and closes the dialog.
 * The invite test checks that the guide shows after the first visit to the invite page and not
 * after the second.
 */
package cn.net.evdavan.ui.component.home

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.navigation.findNavController
import cn.net.evdavan.AppRun
import cn.net.evdavan.Constants
import cn.net.evdavan.R
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.ui.MainActivity
import cn.net.evdavan.ui.component.event.LocalEventFragmentDialog
import cn.net.evdavan.ui.component.home.guide.InviteActivityGuideDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The dialogs that the map home opens over itself: the city's activity and the invite activity's guide. */
@RunWith(RobolectricTestRunner::class)
class HomeDialogsTest : AppRun() {

    @Before
    fun freshProcessWithLocation() {
        // Without this reset, a flag left from an earlier test in the same JVM could stop the app
        // from initialising again.
        Constants.alreadyInitSdk = false
        // Clears the shown-notice flag so the activity dialog is allowed to appear in this test.
        GlobalRepository.setNoticeOrActivityShowed(false)
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    /**
     * Dialog fragments are added to the nav host's child fragment manager, so they are searched
     * for there, and only one whose dialog is currently showing counts.
     */
    private inline fun <reified T : DialogFragment> shownDialog(main: MainActivity): T? =
        main.supportFragmentManager.findFragmentById(R.id.fragment)!!.childFragmentManager.fragments
            .filterIsInstance<T>().firstOrNull { it.dialog?.isShowing == true }

    /** Taps as a user does, a second after the last tap (the app drops taps 500 ms apart). */
    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
    }

    @Test
    fun theCitysActivityShowsItsImageAndATapCopiesItsCode() {
        // A "copy" activity: the last argument is the code that a tap on the image must copy.
        server.map.addActivity("A001", server.url() + "advert/image.png", "copy", "EVDAVAN2026")
        loggedIn()
        val main = startHome()
        idleUntil { shownDialog<LocalEventFragmentDialog>(main) != null }
        val event = shownDialog<LocalEventFragmentDialog>(main)!!
        event.binding.imLocalEventPic.performClick()
        val clip = main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Reads the clipboard's first item, which the tap should have filled with the activity
        // code.
        assertEquals("EVDAVAN2026", clip.primaryClip!!.getItemAt(0).text)
        assertEquals("内容已复制", ShadowToast.getTextOfLatestToast())

        // Turned, the screen is re-created: the dialog, which lost its image and taps, closes (the new
        // home may show the activity afresh).
        val again = closedAfterTest(mainController.recreate().get())
        val host = again.supportFragmentManager.findFragmentById(R.id.fragment)!!.childFragmentManager
        idleUntil { host.fragments.filterIsInstance<LocalEventFragmentDialog>().all { it.onClick != null } }
        assertTrue(host.fragments.filterIsInstance<LocalEventFragmentDialog>().all { it.onClick != null })
    }

    @Test
    fun aLinkActivityOpensItsPageAndCloses() {
        // A "link" activity: its last argument is the page that a tap opens.
        server.map.addActivity("A002", server.url() + "advert/image.png", "link", server.url() + "h5/lease/paySuccess.html")
        loggedIn()
        val main = startHome()
        idleUntil { shownDialog<LocalEventFragmentDialog>(main) != null }
        val event = shownDialog<LocalEventFragmentDialog>(main)!!
        event.binding.imLocalEventPic.performClick()
        val nav = main.findNavController(R.id.fragment)
        idleUntil { nav.currentDestination?.id == R.id.web_native_fragment }
        assertEquals(R.id.web_native_fragment, nav.currentDestination?.id)
        // The app adds an enterType=activity query to the activity's link, so only the prefix is
        // checked.
        assertTrue(nav.currentBackStackEntry!!.arguments!!.getString("url")!!.startsWith(server.url() + "h5/lease/paySuccess.html?enterType=activity"))
        // The tap also closes the dialog, which leaves the fragment without a dialog.
        idleUntil { event.dialog == null }
        assertNull(event.dialog)
    }

    @Test
    fun theInviteEntryOpensItsPageAndThenShowsItsGuideOnce() {
        // Opens the invite activity for the same city code as the home's city, which makes the
        // invite entry visible.
        server.map.openInvite("110100")
        loggedIn()
        val main = startHome()
        val home = main.supportFragmentManager.findFragmentById(R.id.fragment)!!.childFragmentManager.fragments.first() as HomeFragment
        idleUntil { home.binding.iconInviteActivityEntry.visibility == View.VISIBLE }
        // A tap goes through tap(), which waits a second first so the app's double-tap guard does
        // not drop it.
        tap(home.binding.iconInviteActivityEntry)
        val nav = main.findNavController(R.id.fragment)
        idleUntil { nav.currentDestination?.id == R.id.web_native_fragment }
        assertTrue(nav.currentBackStackEntry!!.arguments!!.getString("url")!!.startsWith(server.url() + "mobile/#/invite"))
        // Waits until the app records the opened page URL before going back, since the guide is
        // shown when the user returns from that page.
        idleUntil { GlobalRepository.openedWebPageUrl.value != null }
        nav.popBackStack()
        idleUntil { shownDialog<InviteActivityGuideDialog>(main) != null }
        // Tapping chip_know is how the user dismisses the guide.
        shownDialog<InviteActivityGuideDialog>(main)!!.requireView().findViewById<View>(R.id.chip_know).performClick()
        idleUntil { shownDialog<InviteActivityGuideDialog>(main) == null }

        // This is the second visit to the invite page, so the guide must not appear again.
        tap(home.binding.iconInviteActivityEntry)
        idleUntil { nav.currentDestination?.id == R.id.web_native_fragment }
        nav.popBackStack()
        idleUntil { false }
        assertNull(shownDialog<InviteActivityGuideDialog>(main))
    }
}
