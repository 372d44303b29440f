/*
 * Opens the battery type change page by navigating straight to its destination from home, then
 * checks the two outcomes the server can give. When a type change is offered, the paperwork text
 * and the start button appear, and confirming in a dialog shows success. When nothing is offered,
 * the failure and the server's reason are shown and the start button stays hidden.
 */
package cn.net.evdavan.ui.component.changeModel

import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import cn.net.evdavan.AppRun
import cn.net.evdavan.R
import cn.net.evdavan.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import standin.server.ReturnRoutes

/** Change battery model from the user centre: read the paperwork, confirm, see the outcome. */
@RunWith(RobolectricTestRunner::class)
class BatteryTypeChangeTest : AppRun() {

    private val phone = "13600136000"

    private fun open(): MainActivity {
        loggedIn(phone)
        val main = startHome()
        main.findNavController(R.id.fragment).navigate(R.id.batteryTypeChangeFragment)
        // status_msg existing means the page's layout is in place; its content may still be
        // loading, so each test waits again on its own condition.
        idleUntil { main.findViewById<View>(R.id.status_msg) != null }
        return main
    }

    /**
     * Searches the whole activity window rather than only the shown fragment.
     */
    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun confirmingTheOfferedTypeShowsTheChangeDone() {
        // The offer is registered before open, so the page's first request already sees it.
        ReturnRoutes.of(server).offerTypeChange(phone, "更换为 60V 电池", "您的订单可更换为 60V 电池")
        val main = open()
        idleUntil { main.findViewById<View>(R.id.start_change).visibility == View.VISIBLE }
        assertEquals("您的订单可更换为 60V 电池", main.text(R.id.tv_paper))

        main.findViewById<View>(R.id.start_change).performClick()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        // Success is checked only after container_status appears; by then the message container is
        // hidden.
        idleUntil { main.findViewById<View>(R.id.container_status).visibility == View.VISIBLE }
        assertEquals("更换成功", main.text(R.id.status_msg))
        assertEquals(View.GONE, main.findViewById<View>(R.id.container_msg).visibility)
    }

    @Test
    fun withNothingOfferedTheServersReasonIsShown() {
        val main = open()
        idleUntil { main.findViewById<View>(R.id.container_status).visibility == View.VISIBLE }
        assertEquals("更换失败", main.text(R.id.status_msg))
        assertEquals("暂无可更换的电池型号", main.text(R.id.status_tips))
        assertEquals(View.GONE, main.findViewById<View>(R.id.start_change).visibility)
    }
}
