/*
 * Passes the arguments of the no-scan renew order destination through navigation as a Bundle.
 * toBundle writes each property under a key equal to its name, and fromBundle reads the same keys
 * back, so the two methods must change together. rentNo, newAgree and needGenerate are required
 * when reading. fromWhere and protocolNo fall back to null, and protocolTimes falls back to 0.
 */
package cn.net.evdavan.ui.component.order.renew

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class NoScanRenewOrderFragmentArgs(
        val rentNo: String,
        val fromWhere: String? = null,
        val protocolNo: String? = null,
        val newAgree: Boolean ,
        val needGenerate: Boolean ,
        val protocolTimes:Int=0

) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("rentNo", this.rentNo)
        // putString also stores a null value, so the key exists and fromBundle reads back null.
        result.putString("fromWhere", this.fromWhere)
        result.putString("protocolNo", this.protocolNo)
        result.putBoolean("newAgree", this.newAgree)
        result.putBoolean("needGenerate", this.needGenerate)
        result.putInt("protocolTimes", this.protocolTimes)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NoScanRenewOrderFragmentArgs {
            // The class loader is set before any value is read, so the Bundle unparcels its
            // contents with it.
            bundle.classLoader = NoScanRenewOrderFragmentArgs::class.java.classLoader
            val __rentNo : String?
            if (bundle.containsKey("rentNo")) {
                __rentNo = bundle.getString("rentNo")
                // A key that is present but holds null still fails, because rentNo is non-null.
                if (__rentNo == null) {
                    throw IllegalArgumentException("Argument \"rentNo\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"rentNo\" is missing and does not have an android:defaultValue")
            }
            val __fromWhere : String?
            if (bundle.containsKey("fromWhere")) {
                __fromWhere = bundle.getString("fromWhere")
            } else {
                __fromWhere = null
            }
            val __protocolNo : String?
            if (bundle.containsKey("protocolNo")) {
                __protocolNo = bundle.getString("protocolNo")
            } else {
                __protocolNo = null
            }
            val __newAgree : Boolean
            // getBoolean returns false for a missing key, so only the containsKey check makes
            // newAgree required rather than silently false.
            if (bundle.containsKey("newAgree")) {
                __newAgree = bundle.getBoolean("newAgree")
            } else {
                throw IllegalArgumentException("Required argument \"newAgree\" is missing and does not have an android:defaultValue")
            }
            val __needGenerate : Boolean
            if (bundle.containsKey("needGenerate")) {
                __needGenerate = bundle.getBoolean("needGenerate")
            } else {
                throw IllegalArgumentException("Required argument \"needGenerate\" is missing and does not have an android:defaultValue")
            }

            val __protocolTimes : Int
            // A missing protocolTimes becomes 0, the same as the constructor default.
            if (bundle.containsKey("protocolTimes")) {
                __protocolTimes = bundle.getInt("protocolTimes")
            } else {
                __protocolTimes = 0
            }
            return NoScanRenewOrderFragmentArgs(rentNo = __rentNo,fromWhere = __fromWhere,protocolNo = __protocolNo,newAgree = __newAgree ,needGenerate = __needGenerate,protocolTimes = __protocolTimes)
        }
    }
}
