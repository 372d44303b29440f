/*
 * Holds the arguments for the new place-order screen and converts them to and from a Bundle under
 * fixed string keys. toBundle writes each field, and fromBundle reads each key back. For absent
 * optional keys, fromBundle falls back to the constructor defaults, and it rejects a missing or
 * null protocolNo. The two object fields are stored as Parcelable or Serializable, chosen at run
 * time by checking which interface their class implements. A round trip therefore depends on both
 * methods using the same keys and the same checks.
 */
package cn.net.evdavan.ui.component.order

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import cn.net.evdavan.library.repository.entity.dto.ShopOutlet
import cn.net.evdavan.repository.entity.dto.BatteryGoods
import java.io.Serializable

data class NewPlaceOrderFragmentArgs(
    val selectShop: ShopOutlet? = null,
    val supportChangeShop: Boolean = true,
    val devId: String? = null,
    val isConfigScanCabinet: Boolean = false,
    val protocolNo: String,
    val batteryGoods: BatteryGoods? = null,
    val protocolTimes: Int = 0
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tried first. If the class implements neither interface, nothing is written
        // for selectShop, and fromBundle later yields null for it.
        if (Parcelable::class.java.isAssignableFrom(ShopOutlet::class.java)) {
            result.putParcelable("selectShop", this.selectShop as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ShopOutlet::class.java)) {
            result.putSerializable("selectShop", this.selectShop as Serializable?)
        }
        result.putBoolean("supportChangeShop", this.supportChangeShop)
        // A null devId is still written, so the key exists and fromBundle reads null back.
        result.putString("devId", this.devId)
        result.putBoolean("isConfigScanCabinet", this.isConfigScanCabinet)
        result.putString("protocolNo", this.protocolNo)
        if (Parcelable::class.java.isAssignableFrom(BatteryGoods::class.java)) {
            result.putParcelable("batteryGoods", this.batteryGoods as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BatteryGoods::class.java)) {
            result.putSerializable("batteryGoods", this.batteryGoods as Serializable?)
        }
        result.putInt("protocolTimes", this.protocolTimes)
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("CAST_NEVER_SUCCEEDS")
        fun fromBundle(bundle: Bundle): NewPlaceOrderFragmentArgs {
            // Setting the class loader before any read lets the bundle unmarshal ShopOutlet and
            // BatteryGoods with the app's classes.
            bundle.classLoader = NewPlaceOrderFragmentArgs::class.java.classLoader
            val selectShop: ShopOutlet?
            if (bundle.containsKey("selectShop")) {
                if (Parcelable::class.java.isAssignableFrom(ShopOutlet::class.java) ||
                            Serializable::class.java.isAssignableFrom(ShopOutlet::class.java)) {
                    // bundle.get returns the stored value untyped; the cast to ShopOutlet? also
                    // accepts a stored null.
                    selectShop = bundle.get("selectShop") as ShopOutlet?
                } else {
                    throw UnsupportedOperationException(
                            "${ShopOutlet::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                selectShop = null
            }
            val supportChangeShop: Boolean
            // getBoolean would return false for a missing key, so this containsKey check is what
            // makes the default true.
            if (bundle.containsKey("supportChangeShop")) {
                supportChangeShop = bundle.getBoolean("supportChangeShop")
            } else {
                supportChangeShop = true
            }
            val devId: String?
            if (bundle.containsKey("devId")) {
                devId = bundle.getString("devId")
            } else {
                devId = null
            }
            val isConfigScanCabinet: Boolean
            if (bundle.containsKey("isConfigScanCabinet")) {
                isConfigScanCabinet = bundle.getBoolean("isConfigScanCabinet")
            } else {
                isConfigScanCabinet = false
            }
            // A key that is present but holds null passes this check and is caught by the null
            // test below.
            if (!bundle.containsKey("protocolNo")) {
                throw IllegalArgumentException("Required argument \"protocolNo\" is missing and does not have an android:defaultValue")
            }
            val protocolNo: String? = bundle.getString("protocolNo")
            if (protocolNo == null) {
                throw IllegalArgumentException("Argument \"protocolNo\" is marked as non-null but was passed a null value.")
            }
            val batteryGoods: BatteryGoods?
            if (bundle.containsKey("batteryGoods")) {
                if (Parcelable::class.java.isAssignableFrom(BatteryGoods::class.java) ||
                            Serializable::class.java.isAssignableFrom(BatteryGoods::class.java)) {
                    batteryGoods = bundle.get("batteryGoods") as BatteryGoods?
                } else {
                    throw UnsupportedOperationException(
                            "${BatteryGoods::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                batteryGoods = null
            }
            val protocolTimes: Int
            if (bundle.containsKey("protocolTimes")) {
                protocolTimes = bundle.getInt("protocolTimes")
            } else {
                protocolTimes = 0
            }
            // Example: a bundle holding only protocolNo gives supportChangeShop true,
            // isConfigScanCabinet false, protocolTimes 0 and null for the other fields. An empty
            // bundle throws at protocolNo.
            return NewPlaceOrderFragmentArgs(selectShop, supportChangeShop, devId, isConfigScanCabinet,
                    protocolNo, batteryGoods, protocolTimes)
        }
    }
}
