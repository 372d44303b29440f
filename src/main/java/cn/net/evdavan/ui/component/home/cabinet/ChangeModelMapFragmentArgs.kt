/*
 * Carries the arguments for the change-model map screen in a Bundle: toBundle writes both values
 * under their property names and fromBundle reads them back. newBatteryTypeId is optional and
 * becomes null when absent. rentNo must be present and non-null, or IllegalArgumentException is
 * thrown.
 */
package cn.net.evdavan.ui.component.home.cabinet

import android.os.Bundle

import androidx.navigation.NavArgs

data class ChangeModelMapFragmentArgs(
    val newBatteryTypeId : String? = null,
    val rentNo : String
) : NavArgs {
    fun toBundle() = Bundle().apply {
        putString("newBatteryTypeId", this@ChangeModelMapFragmentArgs.newBatteryTypeId)
        putString("rentNo", this@ChangeModelMapFragmentArgs.rentNo)
    }
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) : ChangeModelMapFragmentArgs {
                // The class loader is set before any value is read from the bundle.
                bundle.setClassLoader(ChangeModelMapFragmentArgs::class.java.classLoader)
                val __newBatteryTypeId : String?
                if (bundle.containsKey("newBatteryTypeId")) {
                    // A present key holding null and an absent key both give null here.
                    __newBatteryTypeId = bundle.getString("newBatteryTypeId")
                } else {
                    __newBatteryTypeId = null
                }
                val __rentNo : String?
                if (bundle.containsKey("rentNo")) {
                    __rentNo = bundle.getString("rentNo")
                    // A rentNo key that holds null is rejected just like a missing key.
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
