/*
 * Carries a wire result screen's navigation arguments and converts them to and from a Bundle under
 * the keys message, phoneNumber and takeWireResult. toBundle writes all three keys even when the
 * optional values are null. fromBundle reads them back, so a round trip leaves null optionals
 * null.
 */
package cn.net.evdavan.ui.component.wire

import android.os.Bundle
import androidx.navigation.NavArgs

data class WireResultFragmentArgs(
  val message: String? = null,
  val phoneNumber: String? = null,
  val takeWireResult: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("message", this.message)
    result.putString("phoneNumber", this.phoneNumber)
    result.putString("takeWireResult", this.takeWireResult)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WireResultFragmentArgs {
      // Sets the class loader on the bundle before any value is read from it.
      bundle.classLoader = WireResultFragmentArgs::class.java.classLoader
      val __message : String?
      if (bundle.containsKey("message")) {
        __message = bundle.getString("message")
      } else {
        __message = null
      }
      val __phoneNumber : String?
      if (bundle.containsKey("phoneNumber")) {
        __phoneNumber = bundle.getString("phoneNumber")
      } else {
        __phoneNumber = null
      }
      val __takeWireResult : String?
      if (bundle.containsKey("takeWireResult")) {
        __takeWireResult = bundle.getString("takeWireResult")
        // A key that is present but holds null is rejected just like a missing key, because
        // takeWireResult has no default.
        if (__takeWireResult == null) {
          throw IllegalArgumentException("Argument \"takeWireResult\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"takeWireResult\" is missing and does not have an android:defaultValue")
      }
      return WireResultFragmentArgs(__message, __phoneNumber, __takeWireResult)
    }
  }
}
