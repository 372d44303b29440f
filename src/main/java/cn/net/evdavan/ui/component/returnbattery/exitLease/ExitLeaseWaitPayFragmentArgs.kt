/*
 * Carries the two arguments of the exit-lease wait-pay screen. toBundle writes them under the keys
 * rentNo and isReturnHome, and fromBundle reads the same keys back, so the key strings in both
 * methods must stay identical.
 */
package cn.net.evdavan.ui.component.returnbattery.exitLease

import android.os.Bundle

import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class ExitLeaseWaitPayFragmentArgs(
  val rentNo: String,
  val isReturnHome: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("rentNo", this.rentNo)
    result.putBoolean("isReturnHome", this.isReturnHome)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ExitLeaseWaitPayFragmentArgs {
      // This is set before any read so the bundle unpacks with this class's loader.
      bundle.setClassLoader(ExitLeaseWaitPayFragmentArgs::class.java.classLoader)
      val __rentNo : String?
      if (bundle.containsKey("rentNo")) {
        __rentNo = bundle.getString("rentNo")
        // A key that is present but holds null is rejected, just like a missing key.
        if (__rentNo == null) {
          throw IllegalArgumentException("Argument \"rentNo\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"rentNo\" is missing and does not have an android:defaultValue")
      }
      val __isReturnHome : Boolean
      // A missing flag becomes false, the same default as the constructor.
      __isReturnHome = if (bundle.containsKey("isReturnHome")) {
        bundle.getBoolean("isReturnHome")
      } else {
        false
      }
      return ExitLeaseWaitPayFragmentArgs(__rentNo, __isReturnHome)
    }
  }
}
