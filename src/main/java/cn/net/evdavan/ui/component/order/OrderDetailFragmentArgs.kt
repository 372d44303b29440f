/*
 * Moves the order detail screen's arguments between a Bundle and a typed object: toBundle writes
 * all three keys, and fromBundle reads them back, requiring rentNo and defaulting the other two.
 */
package cn.net.evdavan.ui.component.order

import android.os.Bundle

import androidx.navigation.NavArgs

data class OrderDetailFragmentArgs(val rentNo: String, val history: Boolean = false, val companyId: Int = 0) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("rentNo", this.rentNo)
        result.putBoolean("history", this.history)
        result.putInt("companyId", this.companyId)
        return result
    }

    companion object {
    
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderDetailFragmentArgs {
            bundle.classLoader = OrderDetailFragmentArgs::class.java.classLoader
            val __rentNo : String?
            if (bundle.containsKey("rentNo")) {
                __rentNo = bundle.getString("rentNo")
                if (__rentNo == null) {
                    throw IllegalArgumentException("Argument \"rentNo\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"rentNo\" is missing and does not have an android:defaultValue")
            }
            val __history : Boolean
            // An absent optional key falls back to the constructor's default, so a bundle holding
            // only rentNo yields history=false and companyId=0.
            if (bundle.containsKey("history")) {
                __history = bundle.getBoolean("history")
            } else {
                __history = false
            }
            val __companyId : Int
            if (bundle.containsKey("companyId")) {
                __companyId = bundle.getInt("companyId")
            } else {
                __companyId = 0
            }
            return OrderDetailFragmentArgs(__rentNo, __history, __companyId)
        }
    }
}
