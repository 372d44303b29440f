/*
 * Runs the app's launcher under Robolectric against a StandInServer and prints what ends up on
 * screen. It follows at most one activity hand-on, lets the main looper and background threads
 * settle, then lists the showing dialog, the navigation fragment and the visible texts, and saves
 * a PNG of the frontmost window.
 */
package cn.net.evdavan

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import standin.server.StandInServer
import java.io.File
import java.net.URI

/**
 * The README's start command (not part of the test run): starts the stand-in server, launches the
 * manifest's launcher as Android does, runs the main looper, and prints the resumed activity, the
 * fragment shown and the visible texts, with a screenshot. With -Dstart.accept=true it then
 * accepts the privacy dialog and shows the screen that follows.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        // The port comes from the URL in the evdavan.server property; without that property the
        // URI constructor throws.
        val server = StandInServer.start(URI(System.getProperty("evdavan.server")).port)
        try {
            val app = RuntimeEnvironment.getApplication()
            // Fails with a NullPointerException if the manifest declares no launcher activity.
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            var activity: AppCompatActivity = Robolectric.buildActivity(
                Class.forName(launch.component!!.className).asSubclass(AppCompatActivity::class.java), launch
            ).setup().get()
            // Only one hop is followed: if the launched activity starts another, that one is built
            // and shown instead.
            shadowOf(activity).nextStartedActivity?.let { next ->
                activity = Robolectric.buildActivity(
                    Class.forName(next.component!!.className).asSubclass(AppCompatActivity::class.java), next
                ).setup().get()
            }
            settle()
            show(activity, "start")
            if (System.getProperty("start.accept") == "true") {
                // Safe calls make a missing dialog or button skip the click without failing.
                ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_agree_privacy_agreement)?.performClick()
                settle()
                show(activity, "accepted")
            }
        } finally {
            server.stop()
        }
    }

    /**
     * Forty rounds of idling and sleeping take about two seconds, giving background requests time
     * to post their results to the main looper.
     */
    private fun settle() = repeat(40) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50)
    }

    private fun show(activity: AppCompatActivity, name: String) {
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.fragment)
            ?.childFragmentManager?.primaryNavigationFragment
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        println("resumed activity: ${activity.javaClass.name}")
        println("fragment shown: ${fragment?.javaClass?.name}")
        println("dialog shown: ${dialog?.javaClass?.name}")
        // The screenshot is of the dialog's window when a dialog is showing, otherwise of the
        // activity's window.
        val root = dialog?.window?.decorView ?: activity.window.decorView
        println("visible texts:")
        texts(activity.window.decorView).plus(dialog?.let { texts(it.window!!.decorView) } ?: emptyList())
            .forEach { println("  $it") }
        // Widths and heights are raised to 1 because Bitmap.createBitmap rejects zero sizes.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/$name.png").absoluteFile
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: $file")
    }

    /**
     * Walks the tree depth first; a view that is not shown hides its whole subtree, and blank
     * texts are dropped.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
