/*
 * Converts the certification screen's single argument, a CertificationReferer, to and from a
 * Bundle. toBundle writes it under the key "referer" and fromBundle reads the same key back, so
 * the two must stay in step. fromBundle falls back to CertificationReferer.DEFAULT when the key is
 * absent.
 */
package cn.net.evdavan.ui.component.certification

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import cn.net.evdavan.repository.entity.dto.CertificationReferer
import java.io.Serializable

data class CertificationFragmentArgs(
        val referer: CertificationReferer = CertificationReferer.DEFAULT
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type that implements both is stored as
        // Parcelable. If it implements neither, nothing is written, and fromBundle later yields
        // DEFAULT.
        if (Parcelable::class.java.isAssignableFrom(CertificationReferer::class.java)) {
            result.putParcelable("referer", this.referer as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CertificationReferer::class.java)) {
            result.putSerializable("referer", this.referer as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CertificationFragmentArgs {
            // Setting the class loader lets bundle.get rebuild app-defined Parcelable or
            // Serializable classes.
            bundle.classLoader = CertificationFragmentArgs::class.java.classLoader
            val __referer : CertificationReferer?
            if (bundle.containsKey("referer")) {
                if (Parcelable::class.java.isAssignableFrom(CertificationReferer::class.java) ||
                        Serializable::class.java.isAssignableFrom(CertificationReferer::class.java)) {
                    __referer = bundle.get("referer") as CertificationReferer?
                    if (__referer == null) {
                        throw IllegalArgumentException("Argument \"referer\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(CertificationReferer::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __referer = CertificationReferer.DEFAULT
            }
            return CertificationFragmentArgs(__referer)
        }
    }
}
