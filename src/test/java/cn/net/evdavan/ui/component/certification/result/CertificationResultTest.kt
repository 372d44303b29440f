/*
 * Drives the certification result page against the test server. Before each test the server holds
 * a certification waiting for review for one phone. Each test logs that phone in, opens home and
 * taps the certification tip, then acts on the page. The emergency contact is changed through a
 * dialog, and typeContact waits for the toast its confirm raises before any assertion runs.
 * CertRoutes reads the server's state back, so the tests check what the page sent as well as what
 * it shows.
 */
package cn.net.evdavan.ui.component.certification.result

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.findNavController
import cn.net.evdavan.AppRun
import cn.net.evdavan.R
import cn.net.evdavan.ui.MainActivity
import cn.net.evdavan.ui.component.login.boundClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.server.CertRoutes

/**
 * The certification result page of a certification that waits for the shop's review, opened from
 * the home tip: it shows the review state, changes the emergency contact and cancels.
 */
@RunWith(RobolectricTestRunner::class)
class CertificationResultTest : AppRun() {

    private val phone = "13800138000"

    @Before
    fun submitted() {
        // Runs before each test, so the server already holds a certification in state wait-review
        // for this phone. Its emergency contact 13900009999 is the value the tests compare against
        // later.
        CertRoutes.certification(server, phone, "wait-review", "张三", "110101199003071233", "13900009999", "东单电动车行")
    }

    private fun MainActivity.destination() = findNavController(R.id.fragment).currentDestination?.id

    /**
     * Reads text only from the view that shownView returns for the current screen. It yields null
     * while that view or id is absent, so idleUntil keeps polling instead of failing.
     */
    private fun MainActivity.text(id: Int) = shownView(this)?.findViewById<TextView>(id)?.text?.toString()

    /** Opens the result page from the home screen's certification tip, once the detail is shown. */
    private fun openResult(): MainActivity {
        loggedIn(phone)
        val main = startHome()
        // The tip is clicked only once it is on screen.
        idleUntil { main.findViewById<View>(R.id.certification_state_view).isShown }
        boundClick(main.findViewById(R.id.certification_state_view))
        // Waits for both the destination and the loaded state text, since the destination can
        // change before the page's data arrives.
        idleUntil { main.destination() == R.id.certificationResultFragment && main.text(R.id.state_text) == "等待网点审核" }
        assertEquals("等待网点审核", main.text(R.id.state_text))
        return main
    }

    private fun typeContact(number: String) {
        // Clears earlier toasts so the wait below ends only on the toast raised by this confirm.
        ShadowToast.reset()
        // Types into the latest dialog, so the contact dialog must already be open.
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.phone_number).setText(number)
        clickInDialog(R.id.tv_confirm)
        idleUntil { ShadowToast.getLatestToast() != null }
    }

    @Test
    fun theResultPageShowsTheReviewChangesTheContactAndCancels() {
        val main = openResult()
        assertEquals("东单电动车行", main.text(R.id.user_registered_shop))
        assertEquals("张三", main.text(R.id.user_real_name))
        // The identification number is masked: the first four and last four characters stay, and
        // the ten in between become asterisks, 18 characters in all.
        assertEquals("1101**********1233", main.text(R.id.user_identification_number))
        assertEquals("13900009999", main.text(R.id.user_emergency_contact_number))

        boundClick(shownView(main)!!.findViewById(R.id.change_user_emergency_contact_number))
        typeContact("13700007777")
        // This toast carries its own view, so its text is read from the message id rather than
        // with getTextOfLatestToast.
        assertEquals("更换成功", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.message).text.toString())
        idleUntil { main.text(R.id.user_emergency_contact_number) == "13700007777" }
        assertEquals("13700007777", main.text(R.id.user_emergency_contact_number))
        // Checks that the new number reached the server, not only the screen.
        assertEquals("13700007777", CertRoutes.emergencyContact(server, phone))

        // Cancelling leads back to the certification form and leaves the server status as
        // user-cancel.
        boundClick(shownView(main)!!.findViewById(R.id.repeal))
        idleUntil { main.destination() == R.id.certificationFragment }
        assertEquals(R.id.certificationFragment, main.destination())
        assertEquals("user-cancel", CertRoutes.status(server, phone))
    }

    @Test
    fun theContactDialogRefusesAnEmptyOrWrongNumber() {
        val main = openResult()
        boundClick(shownView(main)!!.findViewById(R.id.change_user_emergency_contact_number))
        typeContact("")
        assertEquals("请输入紧急联系人号码", ShadowToast.getTextOfLatestToast())
        // Seven digits count as a wrong number and give a different message from the empty case.
        typeContact("1370000")
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())
        // A refused number keeps the dialog open, and the server keeps the seeded contact.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals("13900009999", CertRoutes.emergencyContact(server, phone))
    }
}
