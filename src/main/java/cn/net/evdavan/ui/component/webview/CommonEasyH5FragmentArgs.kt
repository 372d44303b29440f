/*
 * Holds the web fragment's required page address and optional title, converting them to and from a
 * Bundle under the keys "url" and "title".
 */
package cn.net.evdavan.ui.component.webview

import android.os.Bundle
import androidx.navigation.NavArgs

data class CommonEasyH5FragmentArgs(
  val url: String,
  val title: String? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("url", this.url)
    result.putString("title", this.title)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CommonEasyH5FragmentArgs {
      bundle.classLoader = CommonEasyH5FragmentArgs::class.java.classLoader
      // fromBundle guarantees url is non-null: it throws IllegalArgumentException when the key is
      // missing and also when the key is present with a null value.
      val __url : String?
      if (bundle.containsKey("url")) {
        __url = bundle.getString("url")
        if (__url == null) {
          throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      val __title : String?
      if (bundle.containsKey("title")) {
        // The title is optional; when the key is missing it becomes null.
        __title = bundle.getString("title")
      } else {
        __title = null
      }
      return CommonEasyH5FragmentArgs(__url, __title)
    }
  }
}
