/*
 * Checks the screen that lists cabinets recommended for depositing the old battery before a change
 * of model. Each test seeds cabinets with a count of empty slots and, optionally, a battery. It
 * then opens the screen for order R210 once LocationViewModel holds a location. The results are
 * read from nested RecyclerViews: one row per cabinet, and inside it one row per count. Of three
 * cabinets, only CAB071, which has empty slots and a battery, is listed, and scanning it deposits
 * BAT481 and opens the operate result page. With no usable cabinet, the empty view and a toast
 * appear instead.
 */
package cn.net.evdavan.ui.component.changeModel

import android.Manifest
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import cn.net.evdavan.AppRun
import cn.net.evdavan.Constants
import cn.net.evdavan.R
import cn.net.evdavan.ui.MainActivity
import cn.net.evdavan.ui.component.LocationViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.server.CabinetRoutes
import standin.server.ChangeModelRoutes
import java.time.Duration

/** Hand in the old battery before a change of battery model: the cabinets recommended for it, then a scan deposits it. */
@RunWith(RobolectricTestRunner::class)
class ChangeModelReturnBatteryTest : AppRun() {

    private val phone = "13900139070"
    private val cabinets get() = CabinetRoutes.of(server)

    /** A fresh process, which locates the user again (earlier tests ran in the same process). */
    @Before
    fun freshProcess() {
        Constants.alreadyInitSdk = false
    }

    /** Opens the screen for the change of order R210 to type 60, once the user's location is known. */
    private fun open(): MainActivity {
        cabinets.giveOrder(phone, "R210", "BAT481")
        ChangeModelRoutes.of(server).offer(phone, "48", "48V", "60", "60V", "jump-to-polling")
        loggedIn(phone)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val main = startHome()
        // The recommendation uses the user's location, so navigation waits until locationLiveData
        // holds a value.
        waitFor { ViewModelProvider(main)[LocationViewModel::class.java].locationLiveData.value != null }
        main.findNavController(R.id.fragment).navigate(R.id.changeModelReturnBatteryFragment,
            ChangeModelReturnBatteryFragmentArgs("R210", "60", "60V").toBundle())
        idleUntil { shown(main) is ChangeModelReturnBatteryFragment }
        return main
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    @Test
    fun aRecommendedCabinetTakesTheOldBattery() {
        cabinets.addCabinet("CAB071", 2, "BAT601")
        cabinets.addCabinet("CAB072", 0, "BAT602")
        cabinets.addCabinet("CAB073", 1)
        val main = open()
        // These are lambdas, so each read finds the current views rather than ones captured before
        // the data arrived.
        val list = { shownView(main)!!.findViewById<RecyclerView>(R.id.recommend_cabinet_item_list) }
        val counts = { list().getChildAt(0)?.findViewById<RecyclerView>(R.id.battery_type_list) }
        // Two count rows under the first cabinet mean its data has been bound.
        waitFor { counts()?.childCount == 2 }
        assertEquals(1, list().childCount)
        assertEquals("CAB071", text(list().getChildAt(0), R.id.cabinet_name))
        // The type and count texts are joined, so the expected string fixes both together: 2 empty
        // slots for CAB071, and 1 available battery from BAT601.
        assertEquals(" 空仓 2", text(counts()!!.getChildAt(0), R.id.type) + text(counts()!!.getChildAt(0), R.id.count))
        assertEquals(" 可用 1", text(counts()!!.getChildAt(1), R.id.type) + text(counts()!!.getChildAt(1), R.id.count))

        // The bare cabinet id is given here, while the map test uses a QR link.
        System.setProperty("evdavan.scan.code", "CAB071")
        // Checks the button label before clicking it.
        shownView(main)!!.findViewById<TextView>(R.id.chip_btn).apply { assertEquals("扫描换电柜", text) }.performClick()
        scanned(main)
        waitFor(Duration.ofSeconds(1)) { shownView(main)?.findViewById<TextView>(R.id.cabinet_result_title)?.text == "暂存成功" }
        assertEquals(R.id.cabinetOperateResultFragment, main.findNavController(R.id.fragment).currentDestination?.id)
        // The old battery is now recorded as deposit on the server.
        assertEquals("BAT481 deposit", cabinets.batteryOf(phone))
    }

    @Test
    fun noCabinetWithAnEmptySlotShowsTheEmptyViewAndTheReason() {
        // The only cabinet has no empty slot, so nothing can be recommended.
        cabinets.addCabinet("CAB074", 0, "BAT603")
        ShadowToast.reset()
        val main = open()
        waitFor { ShadowToast.showedToast("附近暂无可还电的电柜") }
        assertTrue(ShadowToast.showedToast("附近暂无可还电的电柜"))
        // The empty layout is shown in place of the scroll view.
        assertEquals(View.VISIBLE, shownView(main)!!.findViewById<View>(R.id.empty_layout).visibility)
        assertEquals(View.GONE, shownView(main)!!.findViewById<View>(R.id.scroll_view).visibility)
    }
}
