/*
 * Holds the navigation arguments for an H5 lease order screen and converts them to and from an
 * Android Bundle. toBundle writes each property under a key equal to its name, and fromBundle
 * reads the same keys back, so the two key sets and the constructor order must stay in step. Only
 * path is required. When a key is absent, every other field falls back to the same default the
 * constructor uses.
 */
package cn.net.evdavan.ui.component.order.h5

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import cn.net.evdavan.util.offline.H5BusinessType
import java.io.Serializable

data class H5LeaseOrderFragmentArgs(
    val path: H5BusinessType,
    val devId: String? = null,
    val shopId: String? = null,
    val protocolNo: String? = null,
    val batteryTypeCode: String? = null,
    val shopAlias: String? = null,
    val typeName: String? = null,
    val companyId: Int = 0,
    val rentNo: String? = null,
    val isSignAgreement: Boolean = false,
    val cityId: String? = null,
    val sourceType: String? = "",
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        // The interface check picks the Bundle writer for path: Parcelable is tried first, then
        // Serializable. If H5BusinessType implements neither, building the bundle fails with
        // UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(H5BusinessType::class.java)) {
            putParcelable("path", path as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(H5BusinessType::class.java)) {
            putSerializable("path", path as Serializable)
        } else {
            throw UnsupportedOperationException(H5BusinessType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        putString("devId", devId)
        putString("shopId", shopId)
        putString("protocolNo", protocolNo)
        putString("batteryTypeCode", batteryTypeCode)
        putString("shopAlias", shopAlias)
        putString("typeName", typeName)
        // companyId is written as an Int, and a bundle without this key reads back as 0.
        putInt("companyId", companyId)
        putString("rentNo", rentNo)
        putBoolean("isSignAgreement", isSignAgreement)
        putString("cityId", cityId)
        // putString stores a null sourceType as a present key with a null value. fromBundle then
        // returns null, not the "" default, because the key exists; for example, a sourceType of
        // null round-trips as null.
        putString("sourceType", sourceType)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): H5LeaseOrderFragmentArgs {
            // Setting the class loader lets the bundle unmarshal path with the app's classes
            // rather than the framework loader.
            bundle.classLoader = H5LeaseOrderFragmentArgs::class.java.classLoader
            val __path : H5BusinessType?
            if (bundle.containsKey("path")) {
                if (Parcelable::class.java.isAssignableFrom(H5BusinessType::class.java) ||
                            Serializable::class.java.isAssignableFrom(H5BusinessType::class.java)) {
                    // The cast is to a nullable type so that a stored null reaches the explicit
                    // non-null check below instead of failing inside the cast.
                    __path = bundle.get("path") as H5BusinessType?
                } else {
                    throw UnsupportedOperationException(H5BusinessType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__path == null) {
                    throw IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.")
                }
            } else {
                // path has no default, so a bundle lacking it is rejected rather than building
                // args with a missing business type.
                throw IllegalArgumentException("Required argument \"path\" is missing and does not have an android:defaultValue")
            }
            // Arguments are positional, so their order must match the constructor's parameter
            // order exactly.
            return H5LeaseOrderFragmentArgs(
                __path,
                if (bundle.containsKey("devId")) bundle.getString("devId") else null,
                if (bundle.containsKey("shopId")) bundle.getString("shopId") else null,
                if (bundle.containsKey("protocolNo")) bundle.getString("protocolNo")
                                        else null,
                if (bundle.containsKey("batteryTypeCode")) bundle.getString("batteryTypeCode")
                                                else null,
                if (bundle.containsKey("shopAlias")) bundle.getString("shopAlias") else null,
                if (bundle.containsKey("typeName")) bundle.getString("typeName") else null,
                if (bundle.containsKey("companyId")) bundle.getInt("companyId") else 0,
                if (bundle.containsKey("rentNo")) bundle.getString("rentNo") else null,
                if (bundle.containsKey("isSignAgreement")) bundle.getBoolean("isSignAgreement") else false,
                if (bundle.containsKey("cityId")) bundle.getString("cityId") else null,
                if (bundle.containsKey("sourceType")) bundle.getString("sourceType") else "",
            )
        }
    }
}
