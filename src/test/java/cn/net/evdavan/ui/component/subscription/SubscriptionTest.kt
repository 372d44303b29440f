/*
 * Checks the official-account dialog that home shows after a battery is taken. The test seeds a
 * cabinet, an order, a deposit and an attentionOfficialAccount notice with id 7. It then sets the
 * scan code and camera permission, and takeBattery drives the take through the result page and
 * back home. The dialog is found as a showing SubscriptionDialog among the nav host's child
 * fragments. The root's children at positions 2 and 3 are clicked as the copy and close controls,
 * so changing that layout order changes which controls these taps hit.
 */
package cn.net.evdavan.ui.component.subscription

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.net.evdavan.AppRun
import cn.net.evdavan.R
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.server.CabinetRoutes
import java.time.Duration

/** After a battery is taken, home offers the official account to follow until the user has read it. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionTest : AppRun() {

    private val phone = "13800138002"

    /**
     * Returns null rather than a hidden or dismissed instance, since the test waits for the dialog
     * to appear and later for it to stop showing.
     */
    private fun shownDialog(main: MainActivity): SubscriptionDialog? =
        main.supportFragmentManager.findFragmentById(R.id.fragment)!!.childFragmentManager.fragments
            .filterIsInstance<SubscriptionDialog>().firstOrNull { it.dialog?.isShowing == true }

    /** Takes the deposited battery at the cabinet as home starts it: scan, result page, back home. */
    private fun takeBattery(main: MainActivity) {
        // Setting this shared value starts a take for order R100, the same number seeded with
        // giveOrder; scanned then supplies the cabinet.
        GlobalRepository.needLaunchBusiness.value = CabinetOperate.Take() to "R100"
        scanned(main)
        // Gives up after one second unless the result title shows the success text.
        waitFor(Duration.ofSeconds(1)) { main.findViewById<TextView>(R.id.cabinet_result_title)?.text == "取电成功" }
        main.findViewById<View>(R.id.cabinet_result_back_home).performClick()
    }

    /**
     * Collects every TextView's text depth first, including hidden views.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun takingABatteryOffersTheOfficialAccountToFollow() {
        CabinetRoutes.of(server).addCabinet("CAB001", 1, "BAT900")
        CabinetRoutes.of(server).giveOrder(phone, "R100", "BAT100")
        CabinetRoutes.of(server).deposited(phone)
        // The 7 links this notice to the read check made on the server after copying.
        server.map.addTypeNotice("attentionOfficialAccount", 7)
        loggedIn(phone)
        // Set to the cabinet added above, so the scan resolves to it.
        System.setProperty("evdavan.scan.code", "CAB001")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val main = startHome()
        takeBattery(main)
        waitFor { shownDialog(main) != null }
        val dialog = shownDialog(main)!!
        // Home, kept under the result page, asks for the notice once.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); Thread.sleep(50) }
        // Exactly one dialog exists after the extra idling, so the notice did not open a second
        // dialog.
        assertEquals(1, main.supportFragmentManager.findFragmentById(R.id.fragment)!!.childFragmentManager.fragments
            .filterIsInstance<SubscriptionDialog>().size)
        val copy = texts(dialog.requireView())
        assertTrue(copy.toString(), copy.containsAll(listOf("易换电", "复制公众号")))
        (dialog.binding.root as ViewGroup).getChildAt(2).performClick()
        val clip = main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("易换电", clip.primaryClip!!.getItemAt(0).text)
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())
        // Copying marks notice 7 as read for this phone on the server.
        assertTrue(server.map.read(server, phone, 7))

        (dialog.binding.root as ViewGroup).getChildAt(3).performClick()
        // The fourth child of the root closes the dialog.
        waitFor { dialog.dialog?.isShowing != true }
        assertTrue(dialog.dialog?.isShowing != true)
    }
}
