/*
 * Carries the cabinet detail screen's arguments through a navigation Bundle. toBundle writes each
 * property under a fixed string key, and fromBundle reads the same keys back into a new instance,
 * so the key strings must match in both methods. dataRefreshTime is the only required argument:
 * fromBundle throws when it is missing or null, while the other three fall back to null. The
 * cabinet is stored as a Parcelable or a Serializable, depending on which interface BikeCabinet
 * implements.
 */
package cn.net.evdavan.ui.component.home.cabinet

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import cn.net.evdavan.repository.entity.dto.BikeCabinet
import java.io.Serializable

data class CabinetDetailFragmentArgs(

    val selectCabinet:BikeCabinet? = null,
    val dataRefreshTime:String,
    val currentCabinetDistance:String? = null,
    val newBatteryTypeId:String? = null

) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the class, not the value, so a null selectCabinet is still written under
        // its key, and containsKey is then true when reading.
        if (Parcelable::class.java.isAssignableFrom(BikeCabinet::class.java)) {
            result.putParcelable("selectCabinet", this.selectCabinet as? Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BikeCabinet::class.java)) {
            result.putSerializable("selectCabinet", this.selectCabinet as Serializable?)
        }
        result.putString("dataRefreshTime", this.dataRefreshTime)
        result.putString("currentCabinetDistance", this.currentCabinetDistance)
        result.putString("newBatteryTypeId", this.newBatteryTypeId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CabinetDetailFragmentArgs {
            // Sets the class loader before reading, so a BikeCabinet stored as a Parcelable or
            // Serializable can be rebuilt with this app's classes.
            bundle.classLoader = CabinetDetailFragmentArgs::class.java.classLoader
            val __selectCabinet : BikeCabinet?
            if (bundle.containsKey("selectCabinet")) {
                if (Parcelable::class.java.isAssignableFrom(BikeCabinet::class.java) ||
                    Serializable::class.java.isAssignableFrom(BikeCabinet::class.java)) {
                    // Returns whichever form toBundle stored, cast back to BikeCabinet; a null
                    // stored entry gives a null cabinet.
                    __selectCabinet = bundle.get("selectCabinet") as BikeCabinet?
                }
                else
                {
                    // Reached only when the key is present but BikeCabinet implements neither
                    // interface.
                    throw UnsupportedOperationException(BikeCabinet::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __selectCabinet = null
            }
            val __dataRefreshTime : String?
            if (bundle.containsKey("dataRefreshTime")) {
                __dataRefreshTime = bundle.getString("dataRefreshTime")
                // A present key holding null is rejected as well, which keeps the non-null
                // dataRefreshTime property valid.
                if (__dataRefreshTime == null) {
                    throw IllegalArgumentException("Argument \"dataRefreshTime\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"dataRefreshTime\" is missing and does not have an android:defaultValue")
            }
            val __currentCabinetDistance : String?
            if (bundle.containsKey("currentCabinetDistance")) {
                // A missing key and a stored null both give null.
                __currentCabinetDistance = bundle.getString("currentCabinetDistance")
            } else {
                __currentCabinetDistance = null
            }
            val __newBatteryTypeId : String?
            if (bundle.containsKey("newBatteryTypeId")) {
                __newBatteryTypeId = bundle.getString("newBatteryTypeId")
            } else {
                __newBatteryTypeId = null
            }
            return CabinetDetailFragmentArgs(__selectCabinet, __dataRefreshTime, __currentCabinetDistance,
                    __newBatteryTypeId)
        }
    }
}
