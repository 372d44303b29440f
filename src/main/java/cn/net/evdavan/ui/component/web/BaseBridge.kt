package cn.net.evdavan.ui.component.web

import androidx.fragment.app.Fragment
import com.google.gson.Gson

/**
 * Base of the objects registered on the DWebView. Page calls arrive off the main thread, so
 * tryBlock moves the work onto the UI thread and swallows its exceptions.
 */
open class BaseBridge(val fragment: Fragment) {

    val gson = Gson()

    fun tryBlock(block: () -> Unit) {
        fragment.activity?.runOnUiThread {
            try {
                block()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
