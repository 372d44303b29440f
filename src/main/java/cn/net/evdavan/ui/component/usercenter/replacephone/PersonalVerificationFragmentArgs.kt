/*
 * Holds the new phone number passed to the personal verification screen and converts it to and
 * from a Bundle under the key "newPhone".
 */
package cn.net.evdavan.ui.component.usercenter.replacephone

import android.os.Bundle
import androidx.navigation.NavArgs

data class PersonalVerificationFragmentArgs(
  public val newPhone: String
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("newPhone", this.newPhone)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PersonalVerificationFragmentArgs {
      bundle.classLoader = PersonalVerificationFragmentArgs::class.java.classLoader
      val __newPhone : String?
      if (bundle.containsKey("newPhone")) {
        __newPhone = bundle.getString("newPhone")
        if (__newPhone == null) {
          throw IllegalArgumentException("Argument \"newPhone\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"newPhone\" is missing and does not have an android:defaultValue")
      }
      return PersonalVerificationFragmentArgs(__newPhone)
    }
  }
}
