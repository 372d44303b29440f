/*
 * Carries the one required rentNo navigation argument for the order-wait screen. toBundle writes
 * it into a Bundle under the "rentNo" key. fromBundle reads it back and throws
 * IllegalArgumentException when the key is absent or its value is null.
 */
package cn.net.evdavan.ui.component.order.wait

import android.os.Bundle
import androidx.navigation.NavArgs

data class OrderWaitFragmentArgs(
    val rentNo: String
) : NavArgs {
    @Suppress("unused")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("rentNo", this.rentNo)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderWaitFragmentArgs {
            bundle.classLoader = OrderWaitFragmentArgs::class.java.classLoader
            val __rentNo : String?
            if (bundle.containsKey("rentNo")) {
                __rentNo = bundle.getString("rentNo")
                // containsKey passes for a key stored with a null value, so this separate check is
                // what keeps rentNo non-null.
                if (__rentNo == null) {
                    throw IllegalArgumentException("Argument \"rentNo\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"rentNo\" is missing and does not have an android:defaultValue")
            }
            return OrderWaitFragmentArgs(__rentNo)
        }
    }
}
