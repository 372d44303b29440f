/*
 * Tests exchange without a scan. Each test seeds an order and any nearby cabinets on the server,
 * starts home, finds the order card's button by its shown text and clicks it. It then either picks
 * a cabinet from the list and checks the result page and battery, or checks the server's toast
 * when no cabinet is near.
 */
package cn.net.evdavan.ui.component.cabinet

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import cn.net.evdavan.AppRun
import cn.net.evdavan.R
import cn.net.evdavan.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import standin.server.CabinetRoutes
import java.time.Duration

/** No-code exchange from the home order card: the nearby cabinets, the one picked, the result. */
@RunWith(RobolectricTestRunner::class)
class NoCodeExchangeTest : AppRun() {

    private val phone = "13800138002"
    private val cabinets get() = CabinetRoutes.of(server)

    /**
     * A depth-first search for a TextView with exactly this text. A view that is not VISIBLE
     * prunes its subtree, though only its own visibility is checked. Children are searched in
     * order, and the first match is returned.
     */
    private fun shown(root: View, text: String): TextView? {
        if (root.visibility != View.VISIBLE) return null
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) shown(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Home with the order's card, after a click on its no-code exchange button. */
    private fun noCodeExchange(): MainActivity {
        cabinets.giveOrder(phone, "R200", "BAT200")
        loggedIn(phone)
        val main = startHome()
        waitFor { shown(main.window.decorView, "无码换电") != null }
        var button: View = shown(main.window.decorView, "无码换电")!!
        // The label may sit inside the clickable view, so this walks up to the nearest ancestor
        // with a listener. The cast fails if the root is reached without one.
        while (!button.hasOnClickListeners()) button = button.parent as View
        button.performClick()
        return main
    }

    @Test
    fun pickingANearbyCabinetExchangesTheBattery() {
        cabinets.addCabinet("CAB201", 1, "BAT901")
        cabinets.addCabinet("CAB202", 1, "BAT902")
        val main = noCodeExchange()
        val list = { main.findViewById<RecyclerView>(R.id.home_no_code_cabinet_list) }
        // Two cabinets seeded give two rows.
        waitFor { (list()?.childCount ?: 0) == 2 }
        // The second row is CAB202, so its chip picks that cabinet.
        assertEquals("CAB202", list().getChildAt(1).findViewById<TextView>(R.id.name).text.toString())
        list().getChildAt(1).findViewById<View>(R.id.chip_no_code_exchange).performClick()
        // Steps the clock by a second each round while the result page polls.
        waitFor(Duration.ofSeconds(1)) { main.findViewById<TextView>(R.id.cabinet_result_title)?.text == "换电成功" }

        assertEquals(R.id.cabinetOperateResultFragment, main.findNavController(R.id.fragment).currentDestination?.id)
        // The battery came from CAB202.
        assertEquals("BAT902 normal", cabinets.batteryOf(phone))
    }

    @Test
    fun noCabinetNearbyShowsTheServersMessage() {
        ShadowToast.reset()
        noCodeExchange()
        // No cabinet is seeded, so the server's message is shown as a toast.
        waitFor { ShadowToast.showedToast("附近暂无可换电的电柜") }

        assertTrue(ShadowToast.showedToast("附近暂无可换电的电柜"))
        assertEquals("BAT200 normal", cabinets.batteryOf(phone))
    }
}
