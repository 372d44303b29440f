/*
 * Holds the single isUseCard navigation argument for OrderPaySuccessFragment and converts it to
 * and from a Bundle under the key isUseCard.
 */
package cn.net.evdavan.ui.component.order.result

import android.os.Bundle

import androidx.navigation.NavArgs

data class OrderPaySuccessFragmentArgs(
  val isUseCard: Boolean = false,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isUseCard", this.isUseCard)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OrderPaySuccessFragmentArgs {
      bundle.setClassLoader(OrderPaySuccessFragmentArgs::class.java.classLoader)
      val __isUseCard : Boolean
      // A missing key yields false, matching the constructor default.
      if (bundle.containsKey("isUseCard")) {
        __isUseCard = bundle.getBoolean("isUseCard")
      } else {
        __isUseCard = false
      }
      return OrderPaySuccessFragmentArgs(__isUseCard)
    }
  }
}
