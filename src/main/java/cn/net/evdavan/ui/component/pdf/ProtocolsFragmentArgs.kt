/*
 * Holds the PDF screen's navigation arguments and converts them to and from a Bundle. The title is
 * optional and pdfUrl is required.
 */
package cn.net.evdavan.ui.component.pdf

import android.os.Bundle
import androidx.navigation.NavArgs

data class ProtocolsFragmentArgs(
  val title: String? = "",
  val pdfUrl: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("title", this.title)
    result.putString("pdfUrl", this.pdfUrl)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProtocolsFragmentArgs {
      // Sets the Bundle's class loader to this class's loader before any value is read.
      bundle.setClassLoader(ProtocolsFragmentArgs::class.java.classLoader)
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
      } else {
        // A missing title key gives an empty title, but a title key that is present with a null
        // value stays null.
        __title = ""
      }
      val __pdfUrl : String?
      if (bundle.containsKey("pdfUrl")) {
        __pdfUrl = bundle.getString("pdfUrl")
        // pdfUrl must be present and non-null. Either failure throws IllegalArgumentException, so
        // fromBundle never returns a null URL.
        if (__pdfUrl == null) {
          throw IllegalArgumentException("Argument \"pdfUrl\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"pdfUrl\" is missing and does not have an android:defaultValue")
      }
      return ProtocolsFragmentArgs(__title, __pdfUrl)
    }
  }
}
