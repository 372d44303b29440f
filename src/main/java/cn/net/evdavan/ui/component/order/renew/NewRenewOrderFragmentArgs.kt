/*
 * Holds a set of navigation arguments and converts them to and from a Bundle under fixed string
 * keys. toBundle writes every field. fromBundle reads them back and throws
 * IllegalArgumentException when rentNo, protocolNo, newAgree or needGenerate is missing, or when
 * either string holds null. A missing fromWhere becomes null and a missing protocolTimes becomes
 * 0.
 */
package cn.net.evdavan.ui.component.order.renew

import android.os.Bundle
import androidx.navigation.NavArgs

data class NewRenewOrderFragmentArgs(
    val rentNo: String,

    val fromWhere: String? = null,

    val protocolNo: String,

    val newAgree: Boolean,


    val needGenerate: Boolean,

    val protocolTimes: Int = 0
) : NavArgs {


    /**
     * These keys must match the ones fromBundle reads. fromWhere is written even when it is null,
     * so the key is present but holds null.
     */
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        __outBundle.putString("rentNo", this.rentNo)
        __outBundle.putString("fromWhere", this.fromWhere)
        __outBundle.putString("protocolNo", this.protocolNo)
        __outBundle.putBoolean("newAgree", this.newAgree)
        __outBundle.putBoolean("needGenerate", this.needGenerate)
        __outBundle.putInt("protocolTimes", this.protocolTimes)
        return __outBundle
    }

    companion object {
        @JvmStatic

        fun fromBundle(__bundle: Bundle): NewRenewOrderFragmentArgs {
            // The class loader is set before any read, so bundle values are unparceled with this
            // class's loader.
            __bundle.classLoader = NewRenewOrderFragmentArgs::class.java.classLoader
            val __rentNo: String?
            if (__bundle.containsKey("rentNo")) {
                __rentNo = __bundle.getString("rentNo")
                // A key that is present but holds null still fails, because rentNo is non-null.
                if (__rentNo == null) {
                    throw IllegalArgumentException("Argument \"rentNo\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"rentNo\" is missing and does not have an android:defaultValue")
            }
            val __fromWhere: String?
            if (__bundle.containsKey("fromWhere")) {
                // An absent key and a stored null both give null here.
                __fromWhere = __bundle.getString("fromWhere")
            } else {
                __fromWhere = null
            }
            val __protocolNo: String?
            if (__bundle.containsKey("protocolNo")) {
                __protocolNo = __bundle.getString("protocolNo")
                if (__protocolNo == null) {
                    throw IllegalArgumentException("Argument \"protocolNo\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"protocolNo\" is missing and does not have an android:defaultValue")
            }
            val __newAgree: Boolean
            // containsKey is checked first because getBoolean returns false for a missing key,
            // which would hide an absent argument.
            if (__bundle.containsKey("newAgree")) {
                __newAgree = __bundle.getBoolean("newAgree")
            } else {
                throw IllegalArgumentException("Required argument \"newAgree\" is missing and does not have an android:defaultValue")
            }
            val __needGenerate: Boolean
            if (__bundle.containsKey("needGenerate")) {
                __needGenerate = __bundle.getBoolean("needGenerate")
            } else {
                throw IllegalArgumentException("Required argument \"needGenerate\" is missing and does not have an android:defaultValue")
            }
            val __protocolTimes: Int
            // getInt would return 0 for a missing key anyway. This branch keeps the result equal
            // to the constructor default of 0.
            if (__bundle.containsKey("protocolTimes")) {
                __protocolTimes = __bundle.getInt("protocolTimes")
            } else {
                __protocolTimes = 0
            }
            // These positional values must follow the constructor's parameter order.
            return NewRenewOrderFragmentArgs(
                __rentNo, __fromWhere, __protocolNo, __newAgree, __needGenerate,
                __protocolTimes
            )
        }
    }
}
