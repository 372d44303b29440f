/*
 * Carries the single rentNo navigation argument for the invoice detail screen in and out of a
 * Bundle under the key "rentNo". toBundle and fromBundle round-trip any non-null value.
 */
package cn.net.evdavan.ui.component.order.invoice

import android.os.Bundle

import androidx.navigation.NavArgs

data class InvoiceDetailFragmentArgs(
    val rentNo: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("rentNo", this.rentNo)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InvoiceDetailFragmentArgs {
            // fromBundle throws IllegalArgumentException both when the key is absent and when it
            // maps to null, so a built instance never holds a null rentNo.
            bundle.classLoader = InvoiceDetailFragmentArgs::class.java.classLoader
            val __rentNo : String?
            if (bundle.containsKey("rentNo")) {
                __rentNo = bundle.getString("rentNo")
                if (__rentNo == null) {
                    throw IllegalArgumentException("Argument \"rentNo\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"rentNo\" is missing and does not have an android:defaultValue")
            }
            return InvoiceDetailFragmentArgs(__rentNo)
        }
    }
}
