/*
 * Holds the three arguments of the result screen and converts them to and from a Bundle under the
 * keys "success", "newPhone" and "message". toBundle writes all three. fromBundle defaults success
 * to false when it is absent and throws IllegalArgumentException when either string is absent or
 * null.
 */
package cn.net.evdavan.ui.component.usercenter.replacephone

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ChangePhoneOrFaceResultFragmentArgs(
  val success: Boolean = false,
  val newPhone: String,
  val message: String
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("success", this.success)
    result.putString("newPhone", this.newPhone)
    result.putString("message", this.message)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ChangePhoneOrFaceResultFragmentArgs {
      // Sets the loader before any read, so values in the Bundle are unmarshalled with this
      // class's class loader.
      bundle.classLoader = ChangePhoneOrFaceResultFragmentArgs::class.java.classLoader
      val __success : Boolean
      if (bundle.containsKey("success")) {
        __success = bundle.getBoolean("success")
      } else {
        // An absent key gives false, matching the constructor default.
        __success = false
      }
      val __newPhone : String?
      if (bundle.containsKey("newPhone")) {
        __newPhone = bundle.getString("newPhone")
        // A key that is present but holds null is rejected as well, because the property is
        // non-null.
        if (__newPhone == null) {
          throw IllegalArgumentException("Argument \"newPhone\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"newPhone\" is missing and does not have an android:defaultValue")
      }
      val __message : String?
      if (bundle.containsKey("message")) {
        __message = bundle.getString("message")
        if (__message == null) {
          throw IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
      }
      // Example: a Bundle holding only newPhone "x" and message "" yields success=false, newPhone
      // "x", message "". An empty string passes because only null is rejected.
      return ChangePhoneOrFaceResultFragmentArgs(__success, __newPhone, __message)
    }
  }
}
