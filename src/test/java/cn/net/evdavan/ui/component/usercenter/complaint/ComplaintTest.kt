/*
 * Covers the complaint web page and the native suggestion form. current returns the shown fragment
 * and throws if there is none. The page test checks the token and cityId parameters of the loaded
 * URL. It then invokes the _dsbridge call method by reflection, as the page's upload button would,
 * and expects a code 0 answer followed by a content-picker intent. The form test checks that the
 * submit button follows whether the text field is empty.
 */
package cn.net.evdavan.ui.component.usercenter.complaint

import android.content.Intent
import androidx.navigation.findNavController
import cn.net.evdavan.AppRun
import cn.net.evdavan.R
import cn.net.evdavan.ui.MainActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Complaints: the server's complaint page with its photo bridge, and the native suggestion form. */
@RunWith(RobolectricTestRunner::class)
class ComplaintTest : AppRun() {

    private fun current(main: MainActivity) =
        shown(main)!!

    @Test
    fun theComplaintPageOpensWithTheUserAndCityAndPicksPhotos() {
        val token = loggedIn()
        val main = startHome()
        main.findNavController(R.id.fragment).navigate(R.id.complaintFragment)
        idleUntil { current(main) is ComplaintFragment }
        val complaint = current(main) as ComplaintFragment
        val web = complaint.binding.complaintWebview.view as android.webkit.WebView
        idleUntil { shadowOf(web).lastLoadedUrl != null }
        val url = shadowOf(web).lastLoadedUrl
        // Only the presence of cityId after the token is checked, not its value.
        assertTrue(url, url.startsWith("${server.url()}mobile/#/complaint?token=$token&cityId="))

        // The page's "upload photo" button: _dsbridge.call("uploadPhoto", ...) opens the album.
        val bridge = shadowOf(web).getJavascriptInterface("_dsbridge")
        val call = bridge.javaClass.getMethod("call", String::class.java, String::class.java)
        call.isAccessible = true
        // The call returns a JSON string, and the test expects code 0 in it before the picker
        // starts.
        val answer = JSONObject(call.invoke(bridge, "uploadPhoto", "{\"data\":null}") as String)
        assertEquals(0, answer.getInt("code"))
        idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        // peek leaves the intent in place for the wait; nextStartedActivity then takes it for the
        // assertion.
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(main).nextStartedActivity.action)
    }

    @Test
    fun aSuggestionCanBeSentOnlyWithText() {
        loggedIn()
        val main = startHome()
        main.findNavController(R.id.fragment).navigate(R.id.complaintsAndSuggestionsFragment)
        idleUntil { current(main) is ComplaintsAndSuggestionsFragment }
        val form = current(main) as ComplaintsAndSuggestionsFragment
        val binding = form.binding
        // Text is set and then cleared, so the button is checked after a change back to empty and
        // not only in its initial state.
        binding.editComplaintsAndSuggestions.setText("x")
        binding.editComplaintsAndSuggestions.setText("")
        assertFalse(binding.submit.isEnabled)

        binding.editComplaintsAndSuggestions.setText("换电柜门打不开")
        assertTrue(binding.submit.isEnabled)
        binding.submit.performClick()
        // The toast shown after submitting is the literal text complaint.
        assertEquals("complaint", ShadowToast.getTextOfLatestToast())
    }
}
