/*
 * Drives the contract screens through the activity's navigation controller and checks what each
 * shows for a PDF URL on the test server, for an empty URL, and for a list of image names. Every
 * test logs in and starts home before navigating, because navigation goes through the host
 * fragment R.id.fragment. The PDF cases use open, which packs the URL into ProtocolsFragmentArgs
 * and returns the fragment that shown reports. The image case finds the web-view fragment as the
 * host's primary navigation fragment and reads the URL its WebView last loaded.
 */
package cn.net.evdavan.ui.component.pdf

import androidx.navigation.findNavController
import cn.net.evdavan.AppRun
import cn.net.evdavan.R
import cn.net.evdavan.ui.MainActivity
import cn.net.evdavan.ui.component.order.protocols.ProtocolsWebViewFragment
import cn.net.evdavan.ui.component.order.protocols.ProtocolsWebViewFragmentArgs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** A contract as PDF (downloaded from the server and shown) or as images (the server's page). */
@RunWith(RobolectricTestRunner::class)
class ProtocolsTest : AppRun() {

    /**
     * Navigates with the URL in the fragment's generated args bundle, then casts whatever shown
     * returns; the cast throws if anything other than ProtocolsFragment is on screen.
     */
    private fun open(main: MainActivity, url: String): ProtocolsFragment {
        main.findNavController(R.id.fragment).navigate(R.id.protocolsFragment, ProtocolsFragmentArgs(pdfUrl = url).toBundle())
        idleUntil { shown(main) is ProtocolsFragment }
        return shown(main) as ProtocolsFragment
    }

    @Test
    fun theContractIsDownloadedAndShown() {
        loggedIn()
        val main = startHome()
        val protocols = open(main, "${server.url()}protocol/lease.pdf")
        // The view's text starts empty, so the checks below run only once it holds something; the
        // expected text names the downloaded file and a page count of 1.
        idleUntil { protocols.binding.pdfView.text.isNotEmpty() }
        assertEquals("previewPDF.pdf · 1 页", protocols.binding.pdfView.text.toString())
        assertEquals("协议预览", protocols.binding.toolbarTitle.text.toString())
    }

    @Test
    fun aContractAsImagesOpensTheServerPageForTheUser() {
        val token = loggedIn()
        val main = startHome()
        main.findNavController(R.id.fragment).navigate(R.id.protocolsWebViewFragment, ProtocolsWebViewFragmentArgs("a.png,b.png").toBundle())
        val host = main.supportFragmentManager.findFragmentById(R.id.fragment)!!.childFragmentManager
        idleUntil { host.primaryNavigationFragment is ProtocolsWebViewFragment }
        val web = (host.primaryNavigationFragment as ProtocolsWebViewFragment).binding.webview.view as android.webkit.WebView
        // The URL carries the image list, the app type and the login token as query parameters;
        // only the prefix up to r= is compared, because the test does not fix the value after r=.
        assertTrue(shadowOf(web).lastLoadedUrl.startsWith("${server.url()}mobile/#/agreement?imageList=a.png,b.png&at=android-app-user&token=$token&r="))
    }

    @Test
    fun anEmptyAddressIsToldAndNothingLoads() {
        loggedIn()
        val main = startHome()
        val protocols = open(main, "")
        // An empty address produces a toast and leaves the text view empty, so nothing reached the
        // viewer.
        assertEquals("PDF地址为空", ShadowToast.getTextOfLatestToast())
        assertEquals("", protocols.binding.pdfView.text.toString())
    }
}
