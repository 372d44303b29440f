/*
 * Holds five optional navigation arguments and converts them to and from a Bundle under fixed
 * string keys. toBundle writes each field, picking putParcelable or putSerializable for the two
 * object fields according to which interface their class implements. fromBundle reads a key only
 * when it is present and otherwise uses the same default the constructor declares. The key strings
 * must stay identical in both methods, or values silently fall back to defaults.
 */
package cn.net.evdavan.ui.component.order

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import cn.net.evdavan.library.repository.entity.dto.ShopOutlet
import cn.net.evdavan.repository.entity.dto.BatteryGoods
import java.io.Serializable

data class NoCodePlaceOrderFragmentArgs(
    val selectShop: ShopOutlet? = null,
    val devId: String? = null,
    val batteryGoods: BatteryGoods? = null,
    val isConfigScanCabinet: Boolean = false,
    val protocolNo: String? = null
) :
    NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the class, not the value, so every instance takes the same branch; a
        // null selectShop still writes the key with a null value. If ShopOutlet implements neither
        // interface, no key is written and fromBundle later yields null.
        if (Parcelable::class.java.isAssignableFrom(ShopOutlet::class.java)) {
            result.putParcelable("selectShop", this.selectShop as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ShopOutlet::class.java)) {
            result.putSerializable("selectShop", this.selectShop as Serializable?)
        }
        // putString stores null as a present key, which fromBundle reads back as null.
        result.putString("devId", this.devId)
        if (Parcelable::class.java.isAssignableFrom(BatteryGoods::class.java)) {
            result.putParcelable("batteryGoods", this.batteryGoods as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BatteryGoods::class.java)) {
            result.putSerializable("batteryGoods", this.batteryGoods as Serializable?)
        }
        // Always written, so after toBundle the key is present and the false default in fromBundle
        // is not needed.
        result.putBoolean("isConfigScanCabinet", this.isConfigScanCabinet)
        result.putString("protocolNo", this.protocolNo)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NoCodePlaceOrderFragmentArgs {
            // Set before any read so the bundle can resolve this app's Parcelable classes; without
            // it, unparcelling ShopOutlet or BatteryGoods can fail with ClassNotFoundException.
            bundle.classLoader = NoCodePlaceOrderFragmentArgs::class.java.classLoader
            val selectShop: ShopOutlet?
            if (bundle.containsKey("selectShop")) {
                // Throws UnsupportedOperationException only when the key exists and the class
                // implements neither interface; a missing key skips this check.
                if (!Parcelable::class.java.isAssignableFrom(ShopOutlet::class.java)
                    && !Serializable::class.java.isAssignableFrom(ShopOutlet::class.java)
                ) {
                    throw UnsupportedOperationException("${ShopOutlet::class.java.getName()} must implement Parcelable or Serializable or must be an Enum.")
                }

                // The cast throws ClassCastException if the key holds a value of another type, and
                // passes a stored null through.
                selectShop = bundle.get("selectShop") as ShopOutlet?
            } else {
                selectShop = null
            }

            val devId: String?
            if (bundle.containsKey("devId")) {
                devId = bundle.getString("devId")
            } else {
                devId = null
            }

            val batteryGoods: BatteryGoods?
            if (bundle.containsKey("batteryGoods")) {
                if (!Parcelable::class.java.isAssignableFrom(BatteryGoods::class.java)
                    && !Serializable::class.java.isAssignableFrom(BatteryGoods::class.java)
                ) {
                    throw UnsupportedOperationException("${BatteryGoods::class.java.getName()} must implement Parcelable or Serializable or must be an Enum.")
                }

                batteryGoods = bundle.get("batteryGoods") as BatteryGoods?
            } else {
                batteryGoods = null
            }

            val isConfigScanCabinet: Boolean
            // A missing key yields false, matching the constructor default.
            if (bundle.containsKey("isConfigScanCabinet")) {
                isConfigScanCabinet = bundle.getBoolean("isConfigScanCabinet")
            } else {
                isConfigScanCabinet = false
            }

            val protocolNo: String?
            if (bundle.containsKey("protocolNo")) {
                protocolNo = bundle.getString("protocolNo")
            } else {
                protocolNo = null
            }

            // Arguments follow the constructor order: shop, device id, goods, flag, protocol
            // number.
            return NoCodePlaceOrderFragmentArgs(selectShop, devId, batteryGoods, isConfigScanCabinet, protocolNo)
        }
    }
}
