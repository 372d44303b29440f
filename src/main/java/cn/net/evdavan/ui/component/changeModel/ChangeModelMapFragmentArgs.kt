/*
 * Carries the navigation arguments for the change-model map screen. toBundle writes them into a
 * Bundle, and fromBundle rebuilds them using the same two keys, so renaming a key in one method
 * means changing it in the other.
 */
package cn.net.evdavan.ui.component.changeModel

import android.os.Bundle

import androidx.navigation.NavArgs

data class ChangeModelMapFragmentArgs(
        val newBatteryTypeId: String? = null,
        val rentNo: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("newBatteryTypeId", this.newBatteryTypeId)
        result.putString("rentNo", this.rentNo)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChangeModelMapFragmentArgs {
            bundle.classLoader = ChangeModelMapFragmentArgs::class.java.classLoader
            val __newBatteryTypeId : String?
            if (bundle.containsKey("newBatteryTypeId")) {
                __newBatteryTypeId = bundle.getString("newBatteryTypeId")
            } else {
                __newBatteryTypeId = null
            }
            val __rentNo : String?
            if (bundle.containsKey("rentNo")) {
                __rentNo = bundle.getString("rentNo")
                if (__rentNo == null) {
                    throw IllegalArgumentException("Argument \"rentNo\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"rentNo\" is missing and does not have an android:defaultValue")
            }
            return ChangeModelMapFragmentArgs(__newBatteryTypeId, __rentNo)
        }
    }
}
