/*
 * Holds the optional imageList string argument for the web view screen. fromBundle yields null
 * when the key is absent or holds null, and never throws. toBundle always writes the key, even
 * when the value is null.
 */
package cn.net.evdavan.ui.component.order.protocols

import android.os.Bundle
import androidx.navigation.NavArgs

data class ProtocolsWebViewFragmentArgs(
  val imageList: String? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("imageList", this.imageList)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProtocolsWebViewFragmentArgs {
      bundle.classLoader = ProtocolsWebViewFragmentArgs::class.java.classLoader
      val __imageList : String?
      if (bundle.containsKey("imageList")) {
        __imageList = bundle.getString("imageList")
      } else {
        __imageList = null
      }
      return ProtocolsWebViewFragmentArgs(__imageList)
    }
  }
}
