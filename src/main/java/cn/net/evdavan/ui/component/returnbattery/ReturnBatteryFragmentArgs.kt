/*
 * Carries the four navigation arguments for the return-battery screen and converts them to and
 * from a Bundle. toBundle writes every field under its own name, so fromBundle can read its output
 * back. fromBundle requires rentNo and batteryModel and throws IllegalArgumentException when
 * either one is absent or null. returnBatteryType and checkMigrate fall back to the same defaults
 * as the constructor.
 */
package cn.net.evdavan.ui.component.returnbattery

import android.os.Bundle
import androidx.navigation.NavArgs

data class ReturnBatteryFragmentArgs(
    val rentNo: String,
    val batteryModel: String,
    val returnBatteryType: String = "selfReturnBattery",
    val checkMigrate:Boolean = true
) : NavArgs {
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        __outBundle.putString("rentNo", this.rentNo)
        __outBundle.putString("batteryModel", this.batteryModel)
        __outBundle.putString("returnBatteryType", this.returnBatteryType)
        __outBundle.putBoolean("checkMigrate", this.checkMigrate)
        return __outBundle
    }

    companion object {
        @JvmStatic
        fun fromBundle(__bundle: Bundle): ReturnBatteryFragmentArgs {
            // Sets the class loader on the bundle before any value is read from it.
            __bundle.setClassLoader(ReturnBatteryFragmentArgs::class.java.classLoader)
            val __rentNo : String?
            if (__bundle.containsKey("rentNo")) {
                __rentNo = __bundle.getString("rentNo")
                if (__rentNo == null) {
                    throw IllegalArgumentException("Argument \"rentNo\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"rentNo\" is missing and does not have an android:defaultValue")
            }
            val __batteryModel : String?
            if (__bundle.containsKey("batteryModel")) {
                __batteryModel = __bundle.getString("batteryModel")
                if (__batteryModel == null) {
                    throw IllegalArgumentException("Argument \"batteryModel\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"batteryModel\" is missing and does not have an android:defaultValue")
            }
            val __returnBatteryType : String
            // A missing key falls back to "selfReturnBattery", but a key that is present with a
            // null value is rejected instead of replaced by the default.
            if (__bundle.containsKey("returnBatteryType")) {
                __returnBatteryType = __bundle.getString("returnBatteryType")
                    ?: throw IllegalArgumentException("Argument \"returnBatteryType\" is marked as non-null but was passed a null value.")
            } else {
                __returnBatteryType = "selfReturnBattery"
            }
            // getBoolean on its own returns false for a missing key, so the containsKey check is
            // what keeps the default of true.
            val checkMigrate: Boolean = if (__bundle.containsKey("checkMigrate")) {
                __bundle.getBoolean("checkMigrate")
            }else{
                true
            }
            return ReturnBatteryFragmentArgs(__rentNo, __batteryModel, __returnBatteryType,checkMigrate)
        }
    }
}
