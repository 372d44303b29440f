/*
 * Typed holder for the three string arguments batteryNo, latitude and longitude, converted to and
 * from a Bundle under those same key names. toBundle writes all three. fromBundle requires each
 * key to be present with a non-null value and throws IllegalArgumentException otherwise, so a
 * round trip through toBundle always succeeds. MapActivity reads the latitude and longitude keys
 * as string extras.
 */
package cn.net.evdavan.ui.component.map

import android.os.Bundle
import androidx.navigation.NavArgs

data class MapActivityArgs(
    val batteryNo: String,
    val latitude: String,
    val longitude: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("batteryNo", this.batteryNo)
        result.putString("latitude", this.latitude)
        result.putString("longitude", this.longitude)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MapActivityArgs {
            // Sets the loader the bundle uses when it unparcels its contents, before any key is
            // read.
            bundle.classLoader = MapActivityArgs::class.java.classLoader
            val __batteryNo : String?
            if (bundle.containsKey("batteryNo")) {
                __batteryNo = bundle.getString("batteryNo")
                // A key that is present but holds null is rejected just like a missing key, with
                // its own message.
                if (__batteryNo == null) {
                    throw IllegalArgumentException("Argument \"batteryNo\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"batteryNo\" is missing and does not have an android:defaultValue")
            }
            val __latitude : String?
            if (bundle.containsKey("latitude")) {
                __latitude = bundle.getString("latitude")
                if (__latitude == null) {
                    throw IllegalArgumentException("Argument \"latitude\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"latitude\" is missing and does not have an android:defaultValue")
            }
            val __longitude : String?
            if (bundle.containsKey("longitude")) {
                __longitude = bundle.getString("longitude")
                if (__longitude == null) {
                    throw IllegalArgumentException("Argument \"longitude\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"longitude\" is missing and does not have an android:defaultValue")
            }
            // Reached only when all three checks passed, so each value is smart-cast to a non-null
            // String.
            return MapActivityArgs(__batteryNo, __latitude, __longitude)
        }
    }
}
