/*
 * Checks that the home fragment survives navigation to screens above it and refreshes when it is
 * shown again. The test moves from home to the user centre and then to the about page, changes the
 * server's orders while home is hidden, and comes back. The same HomeFragment instance must then
 * be shown, and its order list must show the new order. The second test checks that the estimate
 * guide mask appears once after the certification page, and not after a later visit to another
 * page.
 */
package cn.net.evdavan.ui.component.home

import android.view.View
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import cn.net.evdavan.AppRun
import cn.net.evdavan.R
import cn.net.evdavan.ui.MainActivity
import cn.net.evdavan.ui.component.home.guide.GuideMaskDialog
import cn.net.evdavan.ui.component.login.boundClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.OrderRoutes

/** Home stays alive under the screens opened above it, and refreshes when it is shown again. */
@RunWith(RobolectricTestRunner::class)
class HomeKeptTest : AppRun() {

    /**
     * The logged-in phone and the order added on the server must match, so the order shows up on
     * this user's home.
     */
    private val phone = "13800138005"

    private fun MainActivity.destination() = findNavController(R.id.fragment).currentDestination?.id

    /**
     * Goes back one screen through the back dispatcher and asserts that the expected destination
     * is reached.
     */
    private fun back(main: MainActivity, to: Int) {
        main.onBackPressedDispatcher.onBackPressed()
        idleUntil { main.destination() == to }
        assertEquals(to, main.destination())
    }

    /**
     * Guide masks are dialog fragments in the nav host's child fragment manager, so they are found
     * there.
     */
    private fun guides(main: MainActivity) =
        main.supportFragmentManager.findFragmentById(R.id.fragment)!!.childFragmentManager.fragments.filterIsInstance<GuideMaskDialog>()

    @Test
    fun backFromTheScreensAboveHomeShowsTheSameHomeWithTheServersNewOrder() {
        loggedIn(phone)
        val main = startHome()
        val home = shown(main)
        main.findViewById<View>(R.id.user_center).performClick()
        idleUntil { main.destination() == R.id.userCenterFragment }
        // boundClick resets the bound click adapter's double-click guard first, so this click is
        // not dropped.
        boundClick(main.findViewById(R.id.about_us))
        idleUntil { main.destination() == R.id.aboutFragment }
        // The server's state changes while home is hidden.
        OrderRoutes.addOrder(server, phone, "R7001", "renting", "normal", "48V20Ah", 20, 7)

        back(main, R.id.userCenterFragment)
        back(main, R.id.homeFragment)
        // assertSame checks the instance, not just its type: home must not have been re-created.
        assertSame(home, shown(main))
        assertFalse(main.isFinishing)
        // Waits for the list to have children, because the refresh comes from the server after
        // home is shown again.
        idleUntil { (main.findViewById<RecyclerView>(R.id.home_order_list)?.childCount ?: 0) > 0 }
        assertEquals(1, main.findViewById<RecyclerView>(R.id.home_order_list).childCount)
    }

    @Test
    fun theEstimateGuideShowsOnceAfterTheCertificationPage() {
        loggedIn(phone)
        val main = startHome()
        main.findNavController(R.id.fragment).navigate(R.id.certificationFragment)
        idleUntil { main.destination() == R.id.certificationFragment && shownView(main) != null }
        back(main, R.id.homeFragment)
        idleUntil { guides(main).isNotEmpty() }
        // Exactly one guide appears after coming back from the certification page.
        assertEquals(1, guides(main).size)
        guides(main).single().dismiss()

        main.findNavController(R.id.fragment).navigate(R.id.aboutFragment)
        idleUntil { shownView(main) != null && main.destination() == R.id.aboutFragment }
        back(main, R.id.homeFragment)
        idleUntil { shown(main) is HomeFragment }
        // After a second return, this time from the about page, no guide is added.
        assertEquals(0, guides(main).size)
    }
}
