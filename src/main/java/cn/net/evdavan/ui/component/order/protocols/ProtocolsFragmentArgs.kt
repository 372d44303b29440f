/*
 * Holds the one required string argument, pdfUrl, for the PDF screen. toBundle writes it under the
 * key "pdfUrl". fromBundle reads it back and throws IllegalArgumentException when the key is
 * absent or its value is null.
 */
package cn.net.evdavan.ui.component.order.protocols

import android.os.Bundle
import androidx.navigation.NavArgs

data class ProtocolsFragmentArgs(
  val pdfUrl: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("pdfUrl", this.pdfUrl)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProtocolsFragmentArgs {
      // The bundle's class loader is set to this class's loader before any value is read.
      bundle.classLoader = ProtocolsFragmentArgs::class.java.classLoader
      val __pdfUrl : String?
      if (bundle.containsKey("pdfUrl")) {
        __pdfUrl = bundle.getString("pdfUrl")
        if (__pdfUrl == null) {
          throw IllegalArgumentException("Argument \"pdfUrl\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"pdfUrl\" is missing and does not have an android:defaultValue")
      }
      return ProtocolsFragmentArgs(__pdfUrl)
    }
  }
}
