/*
 * Carries the event detail screen's navigation arguments and converts them to and from a Bundle.
 * toBundle writes three keys that fromBundle reads back under the same names, so renaming a key in
 * only one of the two breaks the round trip.
 */
package cn.net.evdavan.ui.component.event

import android.os.Bundle
import androidx.navigation.NavArgs

data class EventDetailFragmentArgs(
    val code : String,
    val url : String,
    val isClosePage:Boolean = false
) : NavArgs {
    fun toBundle() = Bundle().also {
        it.putString("code",code)
        it.putString("url",url)
        it.putBoolean("isClosePage",isClosePage)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EventDetailFragmentArgs {
            // Set before reading so that values stored in the bundle are loaded with this class's
            // loader.
            bundle.classLoader = EventDetailFragmentArgs::class.java.classLoader
            return EventDetailFragmentArgs(
                if (bundle.containsKey("code")) {
                    bundle.getString("code")?:throw IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.")
                } else {
                    throw IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue")
                },
                if (bundle.containsKey("url")) {
                    bundle.getString("url")?:throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
                } else {
                    throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
                },
                if (bundle.containsKey("isClosePage")) {
                    // A missing isClosePage yields false, matching the constructor default.
                    bundle.getBoolean("isClosePage")
                } else {
                    false
                }
            )
        }
    }
}
