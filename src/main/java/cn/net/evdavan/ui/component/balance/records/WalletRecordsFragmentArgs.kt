/*
 * Carries the one required string argument, bindReceiveType, for the wallet records screen and
 * moves it into and out of an Android Bundle under the same key. toBundle writes it, and
 * fromBundle reads it back. fromBundle throws IllegalArgumentException when the key is absent or
 * holds null, so any args object that is built always has a non-null value.
 */
package cn.net.evdavan.ui.component.balance.records

import android.os.Bundle

import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class WalletRecordsFragmentArgs(
    val bindReceiveType: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("bindReceiveType", this.bindReceiveType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WalletRecordsFragmentArgs {
            bundle.classLoader = WalletRecordsFragmentArgs::class.java.classLoader
            val __bindReceiveType : String?
            if (bundle.containsKey("bindReceiveType")) {
                __bindReceiveType = bundle.getString("bindReceiveType")
                if (__bindReceiveType == null) {
                    throw IllegalArgumentException("Argument \"bindReceiveType\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The argument has no default value, so a missing key is treated as an error
                // rather than filled in.
                throw IllegalArgumentException("Required argument \"bindReceiveType\" is missing and does not have an android:defaultValue")
            }
            return WalletRecordsFragmentArgs(__bindReceiveType)
        }
    }
}
