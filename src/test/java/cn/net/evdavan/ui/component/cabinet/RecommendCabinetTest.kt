package cn.net.evdavan.ui.component.cabinet

import android.Manifest
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import cn.net.evdavan.AppRun
import cn.net.evdavan.R
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.ui.MainActivity
import cn.net.evdavan.ui.component.LocationViewModel
import cn.net.evdavan.ui.component.home.HomeFragment
import cn.net.evdavan.ui.component.scanner.ScanActivityDelegate
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.server.CabinetRoutes
import java.time.Duration

/** A cabinet whose batteries don't fit the order sends the user to the recommended cabinets, where a scan exchanges. */
@RunWith(RobolectricTestRunner::class)
class RecommendCabinetTest : AppRun() {

    private val phone = "13800138003"
    private val cabinets get() = CabinetRoutes.of(server)

    @Before
    fun freshState() {
        GlobalRepository.needLaunchBusiness.value = null
        ScanActivityDelegate.getInstance().qrScannerListener = null
    }

    /** Lets the scanner that [main] starts read [code], and waits until it has closed. */
    private fun scan(main: MainActivity, code: String) {
        System.setProperty("evdavan.scan.code", code)
        scanned(main)
    }

    /** Scans the cabinet CAB301, whose batteries are of another voltage, from the home exchange button. */
    private fun exchangeAtOtherVoltage(): MainActivity {
        cabinets.addCabinet("CAB301", 1, "BAT931")
        cabinets.setOtherVoltage("CAB301")
        cabinets.giveOrder(phone, "R300", "BAT300")
        loggedIn(phone)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val main = startHome()
        // The recommended list is asked for at the user's location, which comes a little after start.
        waitFor { ViewModelProvider(main)[LocationViewModel::class.java].locationLiveData.value != null }
        (main.supportFragmentManager.findFragmentById(R.id.fragment)!!.childFragmentManager.fragments
            .first { it is HomeFragment } as HomeFragment).clickProxy.homeExchangeBattery()
        scan(main, "CAB301")
        waitFor { main.findNavController(R.id.fragment).currentDestination?.id == R.id.recommendBikeCabinetListFragment }
        return main
    }

    @Test
    fun aRecommendedCabinetExchangesTheBattery() {
        cabinets.addCabinet("CAB302", 1, "BAT932")
        val main = exchangeAtOtherVoltage()
        val list = { main.findViewById<RecyclerView>(R.id.bike_cabinet_list) }
        waitFor { (list()?.childCount ?: 0) == 1 }
        assertEquals("CAB302", list().getChildAt(0).findViewById<TextView>(R.id.cabinet_name).text.toString())
        assertEquals("扫码换电", main.findViewById<TextView>(R.id.operation_battery).text.toString())

        main.findViewById<android.view.View>(R.id.operate_btn).performClick()
        scan(main, "CAB302")
        waitFor(Duration.ofSeconds(1)) { main.findViewById<TextView>(R.id.cabinet_result_title)?.text == "换电成功" }
        assertEquals("换电成功", main.findViewById<TextView>(R.id.cabinet_result_title).text.toString())
        assertEquals("BAT932 normal", cabinets.batteryOf(phone))
    }
}
