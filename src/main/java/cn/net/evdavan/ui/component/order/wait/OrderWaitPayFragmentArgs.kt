/*
 * Holds the arguments for the wait-pay destination and converts them to and from a Bundle under
 * the keys rentNo, isRenew and fromType. For values to survive a round trip, toBundle and
 * fromBundle must share these keys and defaults.
 */
package cn.net.evdavan.ui.component.order.wait

import android.os.Bundle
import androidx.navigation.NavArgs

data class OrderWaitPayFragmentArgs(
    val rentNo: String,
    val isRenew: Boolean = true, val fromType: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("rentNo", this.rentNo)
        result.putBoolean("isRenew", this.isRenew)
        result.putString("fromType", this.fromType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderWaitPayFragmentArgs {
            // Sets the class loader before any values are read from the bundle.
            bundle.classLoader = OrderWaitPayFragmentArgs::class.java.classLoader
            val __rentNo : String?
            if (bundle.containsKey("rentNo")) {
                __rentNo = bundle.getString("rentNo")
                if (__rentNo == null) {
                    throw IllegalArgumentException("Argument \"rentNo\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"rentNo\" is missing and does not have an android:defaultValue")
            }
            val __isRenew : Boolean
            // A missing isRenew falls back to true, which matches the constructor default; a key
            // that is present is read as stored.
            if (bundle.containsKey("isRenew")) {
                __isRenew = bundle.getBoolean("isRenew")
            } else {
                __isRenew = true
            }
            val __fromType : String?
            if (bundle.containsKey("fromType")) {
                __fromType = bundle.getString("fromType")
            } else {
                __fromType = null
            }
            return OrderWaitPayFragmentArgs(__rentNo, __isRenew, __fromType)
        }
    }
}
