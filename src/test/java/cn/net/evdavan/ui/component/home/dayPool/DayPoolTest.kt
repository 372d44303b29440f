/*
 * Checks how day-pool days bought through a third-party platform are activated, using orders added
 * on the test server. setUp adds a cabinet, a renting order and a day-pool order whose use cabinet
 * and show-model flag vary per test. With the known cabinet and the flag set, home shows the
 * activation dialog. Activating there gives the order a rent number and asks whether to take a
 * battery. With an unknown cabinet, the order card's header starts the activation, the server's
 * refusal is shown, and no rent number is set.
 */
package cn.net.evdavan.ui.component.home.dayPool

import android.view.View
import android.widget.TextView
import cn.net.evdavan.AppRun
import cn.net.evdavan.R
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import cn.net.evdavan.ui.dialog.MeiTuanDayPoolActivationDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.server.DayPoolRoutes
import standin.server.OrderRoutes

/** Activating day pool days bought through MeiTuan: the home screen offers it, or the order card's header. */
@RunWith(RobolectricTestRunner::class)
class DayPoolTest : AppRun() {

    private val phone = "13800138000"

    /**
     * Returns the latest dialog only while it is still showing, so a closed one does not satisfy
     * the waits.
     */
    private fun shownDialog() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    private fun setUp(useDevId: String, showModel: Boolean) {
        OrderRoutes.addCabinet(server, "C100", 7, "滨江网点", "330100", "杭州市", 30.2, 120.2, "48V20Ah")
        OrderRoutes.addOrder(server, phone, "R3001", "renting", "normal", "48V20Ah", 3, 0)
        // useDevId is the cabinet the days are used at, and showModel decides whether home shows
        // the activation dialog.
        DayPoolRoutes.addOrder(server, phone, "S1", "mei_tuan", "48V20Ah", 2, 30, useDevId, showModel)
        loggedIn(phone)
    }

    @Test
    fun homeOffersTheDaysAndActivatingThemMakesAnOrderToTakeABattery() {
        setUp("C100", true)
        startHome()
        idleUntil { shownDialog() is MeiTuanDayPoolActivationDialog }
        val dialog = shownDialog() as MeiTuanDayPoolActivationDialog
        val activate = dialog.findViewById<View>(R.id.activation)
        // Activation stays disabled until the check box is ticked.
        assertFalse(activate.isEnabled)

        dialog.findViewById<View>(R.id.iv_check).performClick()
        activate.performClick()
        idleUntil { shownDialog() is CommonTipsDialog }
        assertEquals("激活成功，请取电", ShadowToast.getTextOfLatestToast())
        assertEquals("是否立即取电？", shownDialog()!!.findViewById<TextView>(R.id.tv_title).text.toString())
        // After activation the server gives the day-pool order S1 the rent number "DS1".
        assertEquals("DS1", DayPoolRoutes.rentNo(server, "S1"))
    }

    @Test
    fun theCardsActivationShowsTheServersRefusalForAnUnknownCabinet() {
        // C404 was never added, so the server refuses the activation.
        setUp("C404", false)
        val main = startHome()
        idleUntil { main.findViewById<View>(R.id.header_wait_activate)?.isShown == true }
        main.findViewById<View>(R.id.header_wait_activate).performClick()
        idleUntil { shownDialog() is CommonTipsDialog }
        val texts = mutableListOf<String>()
        // Collects the text of every TextView under a view, hidden ones included.
        fun collect(v: View) {
            if (v is TextView) texts += v.text.toString()
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        collect(shownDialog()!!.window!!.decorView)
        assert("换电柜不存在" in texts) { texts.toString() }
        // After the refusal, no rent number is set on the order.
        assertNull(DayPoolRoutes.rentNo(server, "S1"))
    }
}
