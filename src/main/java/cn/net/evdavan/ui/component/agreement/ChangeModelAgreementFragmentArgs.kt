/*
 * Holds the navigation arguments of the change-model agreement screen and converts them to and
 * from a Bundle under fixed string keys. toBundle writes every property, and fromBundle reads them
 * back with the same keys, so a bundle made by toBundle turns back into an equal object. On the
 * way in, step defaults to 0 and newBatteryModel to null. A missing or null newBatteryTypeId,
 * rentNo or devId makes fromBundle throw IllegalArgumentException.
 */
package cn.net.evdavan.ui.component.agreement

import android.os.Bundle

import androidx.navigation.NavArgs

data class ChangeModelAgreementFragmentArgs(
    val step: Int = 0,

    val newBatteryTypeId: String,

    val rentNo: String,

    val devId: String,

    val newBatteryModel: String? = null
) : NavArgs {
    /**
     * newBatteryModel is written even when it is null, so the key is always present afterwards and
     * fromBundle reads it back as null.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("step", this.step)
        result.putString("newBatteryTypeId", this.newBatteryTypeId)
        result.putString("rentNo", this.rentNo)
        result.putString("devId", this.devId)
        result.putString("newBatteryModel", this.newBatteryModel)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChangeModelAgreementFragmentArgs {
            // The class loader is set before any value is read, so the bundle unmarshals its
            // contents with this app's classes.
            bundle.classLoader = ChangeModelAgreementFragmentArgs::class.java.classLoader
            val __step : Int
            if (bundle.containsKey("step")) {
                __step = bundle.getInt("step")
            } else {
                // A missing step falls back to 0, the same as the constructor default.
                __step = 0
            }
            val __newBatteryTypeId : String?
            if (bundle.containsKey("newBatteryTypeId")) {
                __newBatteryTypeId = bundle.getString("newBatteryTypeId")
                // A key that is present but maps to null is rejected just like a missing key,
                // because the property is declared non-null.
                if (__newBatteryTypeId == null) {
                    throw IllegalArgumentException("Argument \"newBatteryTypeId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"newBatteryTypeId\" is missing and does not have an android:defaultValue")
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
            val __devId : String?
            if (bundle.containsKey("devId")) {
                __devId = bundle.getString("devId")
                if (__devId == null) {
                    throw IllegalArgumentException("Argument \"devId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"devId\" is missing and does not have an android:defaultValue")
            }
            val __newBatteryModel : String?
            if (bundle.containsKey("newBatteryModel")) {
                __newBatteryModel = bundle.getString("newBatteryModel")
            } else {
                // Unlike the three required strings, an absent newBatteryModel is accepted and
                // becomes null.
                __newBatteryModel = null
            }
            return ChangeModelAgreementFragmentArgs(__step, __newBatteryTypeId, __rentNo, __devId,
                    __newBatteryModel)
        }
    }
}
