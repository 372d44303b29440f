/*
 * Carries the arguments for the off-lease screen in a Bundle: toBundle writes all three values
 * under their property names and fromBundle reads them back. rentNo and batteryModel are required.
 * They are checked in that order, so the first one missing or null is the one reported in the
 * IllegalArgumentException. sourceType is optional and defaults to an empty string.
 */
package cn.net.evdavan.ui.component.offlease

import android.os.Bundle

import androidx.navigation.NavArgs

data class OffLeaseFragmentArgs(
    val rentNo : String,
    val batteryModel : String,
    val sourceType : String? = ""
) : NavArgs {
    fun toBundle() = Bundle().apply {
        putString("rentNo", this@OffLeaseFragmentArgs.rentNo)
        putString("batteryModel", this@OffLeaseFragmentArgs.batteryModel)
        // sourceType may be null, and then the key is still written with a null value.
        putString("sourceType", this@OffLeaseFragmentArgs.sourceType)
    }
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) : OffLeaseFragmentArgs {
                bundle.setClassLoader(OffLeaseFragmentArgs::class.java.classLoader)
                val __rentNo : String?
                if (bundle.containsKey("rentNo")) {
                    __rentNo = bundle.getString("rentNo")
                    if (__rentNo == null) {
                        throw IllegalArgumentException("Argument \"rentNo\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"rentNo\" is missing and does not have an android:defaultValue")
                }
                val __batteryModel : String?
                if (bundle.containsKey("batteryModel")) {
                    __batteryModel = bundle.getString("batteryModel")
                    if (__batteryModel == null) {
                        throw IllegalArgumentException("Argument \"batteryModel\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"batteryModel\" is missing and does not have an android:defaultValue")
                }
                val __sourceType : String?
                if (bundle.containsKey("sourceType")) {
                    // A present key holding null gives null here, not the empty string. Only an
                    // absent key falls back to "".
                    __sourceType = bundle.getString("sourceType")
                } else {
                    // Matches the constructor default, so a bundle without sourceType gives the
                    // same value as omitting it in code.
                    __sourceType = ""
                }
                return OffLeaseFragmentArgs(__rentNo, __batteryModel, __sourceType)
            }
        }
}
