/*
 * Attaches ExtendResultFragment directly over android.R.id.content, with callbacks that append a
 * word to calls, so each test reads which host actions ran and in what order. Success shows the
 * title, the message and the quick lease entry. Failure shows the server's message without the
 * quick lease entry. For NotLogin, back opens a MaterialDialog: its negative button keeps the
 * page, and its positive button goes home.
 */
package cn.net.evdavan.ui.component.extend

import android.view.View
import cn.net.evdavan.AppRun
import cn.net.evdavan.ui.MainActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The result of binding a promotion: what it shows for each outcome and where its buttons lead. */
@RunWith(RobolectricTestRunner::class)
class ExtendResultTest : AppRun() {

    /**
     * Filled by the callbacks and read by the assertions; JUnit makes a new instance for each
     * test, so it starts empty.
     */
    private val calls = mutableListOf<String>()

    /** Lays the result over the app as its host screen does and hands it the host's callbacks. */
    private fun show(main: MainActivity, status: ExtendBindStatus): ExtendResultFragment {
        val page = ExtendResultFragment().apply {
            loginCallback = { calls += "login" }
            backHomeCallback = { calls += "home" }
            goRentCallback = { calls += "rent" }
        }
        // commitNow attaches the fragment synchronously, so binding can be used right away.
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // The status is set after the fragment is attached, and only then is the back handler
        // registered.
        page.setExtendBindStatus(status)
        page.addBackPress()
        return page
    }

    @Test
    fun aBoundPromotionShowsSuccessAndLeadsToRentOrHome() {
        val page = show(startHome(), ExtendBindStatus.Success())
        with(page.binding) {
            assertEquals("绑定成功", extendBindStatusTitle.text)
            assertEquals("推广关系绑定成功，您可享受换电优惠价", extendBindStatusMessage.text)
            assertEquals(View.VISIBLE, quickLease.visibility)
            quickLease.performClick()
            // The button and the toolbar close both call backHomeCallback, which gives two home
            // entries.
            button.performClick()
            toolbar.rlClose.performClick()
        }
        assertEquals(listOf("rent", "home", "home"), calls)
    }

    @Test
    fun aFailureShowsItsMessageAndLeavingBeforeLoginAsksFirst() {
        val main = startHome()
        val failed = show(main, ExtendBindStatus.Fail("推广码已失效"))
        assertEquals("绑定失败", failed.binding.extendBindStatusTitle.text)
        assertEquals("推广码已失效", failed.binding.extendBindStatusMessage.text)
        assertEquals(View.GONE, failed.binding.quickLease.visibility)
        // The failed page's back handler is removed so that back next reaches the NotLogin page.
        failed.removeBackPress()

        val page = show(main, ExtendBindStatus.NotLogin())
        assertEquals("登录绑定", page.binding.button.text)
        page.binding.button.performClick()
        assertEquals(listOf("login"), calls)

        main.onBackPressedDispatcher.onBackPressed()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        assertTrue(dialog.isShowing)
        dialog.getActionButton(WhichButton.NEGATIVE).performClick()
        assertEquals("继续绑定 keeps the page", listOf("login"), calls)
        main.onBackPressedDispatcher.onBackPressed()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        assertEquals(listOf("login", "home"), calls)
    }
}
