/*
 * Navigation arguments for the renew order screen, a required rent number and an optional origin,
 * converted to and from a Bundle under the keys rentNo and fromWhere.
 */
package cn.net.evdavan.ui.component.order.renew

import android.os.Bundle
import androidx.navigation.NavArgs

data class RenewOrderFragmentArgs(
    val rentNo: String,
    val fromWhere: String? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("rentNo", this.rentNo)
        // fromWhere is written even when null, so the key is present after a round trip.
        result.putString("fromWhere", this.fromWhere)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RenewOrderFragmentArgs {
            bundle.classLoader = RenewOrderFragmentArgs::class.java.classLoader
            val __rentNo : String
            // Throws IllegalArgumentException both when rentNo is absent and when it is stored as
            // null.
            if (bundle.containsKey("rentNo")) {
                __rentNo = bundle.getString("rentNo") ?:
                        throw IllegalArgumentException("Argument \"rentNo\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"rentNo\" is missing and does not have an android:defaultValue")
            }
            val __fromWhere : String?
            if (bundle.containsKey("fromWhere")) {
                __fromWhere = bundle.getString("fromWhere")
            } else {
                __fromWhere = null
            }
            return RenewOrderFragmentArgs(
                    __rentNo, __fromWhere)
        }
    }
}
