/*
 * Holds the navigation arguments for the WebView screen and converts them to and from a Bundle
 * using the keys url, title and eventType.
 */
package cn.net.evdavan.ui.component.webview

import android.os.Bundle
import androidx.navigation.NavArgs

data class CommonWebViewFragmentArgs(
    val url: String,
    val title: String? = null,
    val eventType: String? = null,
) : NavArgs {
    fun toBundle(): Bundle =
        Bundle().apply {
            putString("url", url)
            putString("title", title)
            putString("eventType", eventType)
        }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CommonWebViewFragmentArgs =
            bundle.run {
                bundle.classLoader = CommonWebViewFragmentArgs::class.java.classLoader
                // A missing url key and a null url value fail with different messages, so the
                // cause can be told apart.
                if (!containsKey("url")) {
                    throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
                }
                CommonWebViewFragmentArgs(
                    url = getString("url") ?: throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value."),
                    title = if (containsKey("title")) getString("title") else null,
                    eventType = if (containsKey("eventType")) getString("eventType") else null,
                )
            }
    }
}
