/*
 * Holds the place-order screen's navigation arguments and converts them to and from a Bundle.
 * toBundle writes each field under its property name, and fromBundle reads the same keys back.
 * Absent keys fall back to the constructor defaults, so a round trip keeps every value.
 */
package cn.net.evdavan.ui.component.order

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import cn.net.evdavan.library.repository.entity.dto.ShopOutlet

import java.io.Serializable

data class PlaceOrderFragmentArgs(
    val selectShop: ShopOutlet? = null,
    val supportChangeShop: Boolean = true,
    val devId: String? = null,
    val isConfigScanCabinet: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The type is checked at runtime and Parcelable wins if ShopOutlet implements both; if it
        // implements neither, no selectShop entry is written.
        if (Parcelable::class.java.isAssignableFrom(ShopOutlet::class.java)) {
            result.putParcelable("selectShop", this.selectShop as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ShopOutlet::class.java)) {
            result.putSerializable("selectShop", this.selectShop as Serializable?)
        }
        result.putBoolean("supportChangeShop", this.supportChangeShop)
        result.putString("devId", this.devId)
        result.putBoolean("isConfigScanCabinet", this.isConfigScanCabinet)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PlaceOrderFragmentArgs {
            var selectShop: ShopOutlet? = null
            var supportChangeShop: Boolean
            var devId: String?
            var isConfigScanCabinet: Boolean
            // The bundle may need to recreate ShopOutlet from a parcel, which needs the app's
            // class loader rather than the framework default.
            bundle.classLoader = PlaceOrderFragmentArgs::class.java.classLoader
            if (bundle.containsKey("selectShop")) {
                if (!Parcelable::class.java.isAssignableFrom(ShopOutlet::class.java) && !Serializable::class.java.isAssignableFrom(
                        ShopOutlet::class.java
                    )
                ) {
                    // Thrown only when a selectShop key is present and ShopOutlet implements
                    // neither interface.
                    throw UnsupportedOperationException("${ShopOutlet::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                // A stored null comes back as null, which the nullable cast accepts.
                selectShop = bundle.get("selectShop") as ShopOutlet?
            }
            // The key is checked first because getBoolean would return false for a missing key,
            // not the true default.
            supportChangeShop = if (bundle.containsKey("supportChangeShop")) {
                bundle.getBoolean("supportChangeShop")
            } else {
                true
            }
            devId = if (bundle.containsKey("devId")) {
                bundle.getString("devId")
            } else {
                null
            }
            isConfigScanCabinet = if (bundle.containsKey("isConfigScanCabinet")) {
                bundle.getBoolean("isConfigScanCabinet")
            } else {
                false
            }
            return PlaceOrderFragmentArgs(selectShop, supportChangeShop, devId, isConfigScanCabinet)
        }
    }
}
