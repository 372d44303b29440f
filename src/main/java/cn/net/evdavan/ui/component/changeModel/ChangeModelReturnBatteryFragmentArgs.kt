/*
 * Packs the four navigation arguments of the return-battery screen into a Bundle and rebuilds them
 * from one. toBundle stores each property under a key equal to its name, and fromBundle reads
 * those same keys back, so a renamed or added argument must change both methods together. Three
 * arguments are required non-null strings; faqChangeModelSource is optional and defaults to null.
 */
package cn.net.evdavan.ui.component.changeModel

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.NavArgs

data class ChangeModelReturnBatteryFragmentArgs(
    val rentNo: String,
    val newBatteryTypeId: String,
    val newBatteryModel: String,
    val faqChangeModelSource: String? = null
) : NavArgs {
    @SuppressLint("CheckResult")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("rentNo", this.rentNo)
        result.putString("newBatteryTypeId", this.newBatteryTypeId)
        result.putString("newBatteryModel", this.newBatteryModel)
        // The optional value is stored even when null, so the key is always present and fromBundle
        // reads the null back unchanged.
        result.putString("faqChangeModelSource", this.faqChangeModelSource)
        return result
    }

    companion object {
        @JvmStatic
        @CheckResult
        fun fromBundle(bundle: Bundle): ChangeModelReturnBatteryFragmentArgs {
            // Sets the class loader before any read, so parcelled values are unpacked with the
            // loader that knows this app's classes.
            bundle.setClassLoader(ChangeModelReturnBatteryFragmentArgs::class.java.classLoader)
            val __rentNo : String?
            if (bundle.containsKey("rentNo")) {
                __rentNo = bundle.getString("rentNo")
                if (__rentNo == null) {
                    throw IllegalArgumentException("Argument \"rentNo\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"rentNo\" is missing and does not have an android:defaultValue")
            }
            val __newBatteryTypeId : String?
            if (bundle.containsKey("newBatteryTypeId")) {
                __newBatteryTypeId = bundle.getString("newBatteryTypeId")
                if (__newBatteryTypeId == null) {
                    throw IllegalArgumentException("Argument \"newBatteryTypeId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"newBatteryTypeId\" is missing and does not have an android:defaultValue")
            }
            val __newBatteryModel : String?
            if (bundle.containsKey("newBatteryModel")) {
                __newBatteryModel = bundle.getString("newBatteryModel")
                if (__newBatteryModel == null) {
                    throw IllegalArgumentException("Argument \"newBatteryModel\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"newBatteryModel\" is missing and does not have an android:defaultValue")
            }
            val __faqChangeModelSource : String?
            if (bundle.containsKey("faqChangeModelSource")) {
                __faqChangeModelSource = bundle.getString("faqChangeModelSource")
            } else {
                __faqChangeModelSource = null
            }
            return ChangeModelReturnBatteryFragmentArgs(__rentNo, __newBatteryTypeId, __newBatteryModel, __faqChangeModelSource)
        }
    }
}
