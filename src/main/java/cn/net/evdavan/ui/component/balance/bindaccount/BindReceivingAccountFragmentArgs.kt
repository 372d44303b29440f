/*
 * Carries the three navigation arguments for the bind-receiving-account screen and converts them
 * to and from an Android Bundle under fixed string keys. toBundle writes all three keys, null
 * values included, and fromBundle requires all three keys to be present, so a bundle built by
 * toBundle reads back into an equal instance. Only bindReceiveType must also be non-null.
 */
package cn.net.evdavan.ui.component.balance.bindaccount

import android.os.Bundle
import androidx.navigation.NavArgs

data class BindReceivingAccountFragmentArgs constructor(
    val bindReceiveType: String,
    val realName: String?,
    val cerNumber: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // A null String is still stored under its key, so the containsKey checks in fromBundle
        // pass for null realName or cerNumber.
        result.putString("bindReceiveType", this.bindReceiveType)
        result.putString("realName", this.realName)
        result.putString("cerNumber", this.cerNumber)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BindReceivingAccountFragmentArgs {
            bundle.classLoader = BindReceivingAccountFragmentArgs::class.java.classLoader
            // A missing key and a key holding null fail with different messages; for example, a
            // bundle holding bindReceiveType = null throws the non-null error, not the
            // missing-argument one.
            val __bindReceiveType : String?
            if (bundle.containsKey("bindReceiveType")) {
                __bindReceiveType = bundle.getString("bindReceiveType")
                if (__bindReceiveType == null) {
                    throw IllegalArgumentException("Argument \"bindReceiveType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bindReceiveType\" is missing and does not have an android:defaultValue")
            }
            val __realName : String?
            if (bundle.containsKey("realName")) {
                    // Unlike bindReceiveType, a null value is accepted here; only an absent key is
                    // rejected.
                    __realName = bundle.getString("realName")
            } else {
                throw IllegalArgumentException("Required argument \"realName\" is missing and does not have an android:defaultValue")
            }
            val __cerNumber : String?
            if (bundle.containsKey("cerNumber")) {
                    __cerNumber = bundle.getString("cerNumber")
            } else {
                throw IllegalArgumentException("Required argument \"cerNumber\" is missing and does not have an android:defaultValue")
            }
            return BindReceivingAccountFragmentArgs(__bindReceiveType, __realName, __cerNumber)
        }
    }
}
