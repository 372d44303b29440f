/*
 * Exercises the appeal web page's photo bridge. The test opens the page, calls the fragment's
 * bridge object directly as the page's script would, and answers the content-picker request that
 * follows. pickPhoto holds the shared steps and stores the login token in a field. The two tests
 * differ only in the Uri handed back: a real JPEG temp file, or a content Uri with nothing behind
 * it in the test. The outcome is read either from the JavaScript the page was last given or from
 * the latest toast.
 */
package cn.net.evdavan.ui.component.returnbattery

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import androidx.navigation.findNavController
import cn.net.evdavan.AppRun
import cn.net.evdavan.R
import cn.net.evdavan.library.dsbridge.DWebView
import cn.net.evdavan.ui.MainActivity
import cn.net.evdavan.ui.component.returnbattery.appeal.AppealFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** The appeal page (an H5 page of the server) with the photo it asks the app to pick. */
@RunWith(RobolectricTestRunner::class)
class AppealTest : AppRun() {

    /**
     * Assigned on every pickPhoto call; because it is lateinit, reading it before pickPhoto has
     * run throws.
     */
    private lateinit var token: String

    /** Opens the appeal page and lets it ask for a photo; answers the album's request with [picked]. */
    private fun pickPhoto(picked: Uri): MainActivity {
        token = loggedIn("13400134000")
        val main = startHome()
        main.findNavController(R.id.fragment).navigate(R.id.appealFragment)
        idleUntil { main.findViewById<DWebView>(R.id.appeal_webview) != null }
        val url = main.findViewById<DWebView>(R.id.appeal_webview).url
        // The page URL must start with the token as its first query parameter; the URL itself is
        // the failure message.
        assertTrue(url, url.startsWith(server.url() + "mobile/#/appeal?token=$token&"))

        val host = main.supportFragmentManager.findFragmentById(R.id.fragment)!!
        val appeal = host.childFragmentManager.fragments.filterIsInstance<AppealFragment>().first()
        // Called with null, as the page calls it when it sends no data; this call is what starts
        // the picker checked below.
        appeal.FaqJsBridgeApi().uploadPhoto(null)
        idleUntil { shadowOf(main).peekNextStartedActivityForResult() != null }
        val picker = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        // Cleared before the result is delivered, so any toast read afterwards comes from handling
        // the picked photo.
        ShadowToast.reset()
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(picked))
        return main
    }

    @Test
    fun thePickedPhotoIsUploadedAndHandedToThePage() {
        // A 40×30 RGB image written as JPEG, so the file is a readable photo and its Uri keeps the
        // .jpg suffix that is asserted later.
        val photo = File.createTempFile("appeal", ".jpg").also { ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", it) }
        val main = pickPhoto(Uri.fromFile(photo))
        val page = main.findViewById<DWebView>(R.id.appeal_webview).view as WebView
        idleUntil { shadowOf(page).lastEvaluatedJavascript?.contains("imgurlFn") == true }
        val script = shadowOf(page).lastEvaluatedJavascript
        // The script must call the page's imgurlFn and contain .jpg, which is how the uploaded
        // photo's address shows up in it.
        assertTrue(script, script.contains("imgurlFn") && script.contains(".jpg"))
    }

    @Test
    fun aPhotoThatCannotBeReadIsReported() {
        // A content Uri the test creates no file for, so reading the picked photo fails and the
        // upload error toast is expected.
        pickPhoto(Uri.parse("content://nowhere/missing.jpg"))
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("上传失败，请重试", ShadowToast.getTextOfLatestToast())
    }
}
