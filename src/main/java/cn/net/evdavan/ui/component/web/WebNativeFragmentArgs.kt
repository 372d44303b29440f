/*
 * Carries the two navigation arguments of the web screen, an H5BusinessType called path and a
 * nullable url, and turns them into a Bundle and back under the keys "path" and "url". toBundle
 * and fromBundle must use the same keys. fromBundle rejects a bundle that lacks either key, even
 * though the url value itself may be null.
 */
package cn.net.evdavan.ui.component.web

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import cn.net.evdavan.util.offline.H5BusinessType
import java.io.Serializable

data class WebNativeFragmentArgs(
  val path: H5BusinessType,
  val url: String?
) : NavArgs {
  fun toBundle(): Bundle {
    val bundle = Bundle()
    // The test is made on the class, not the value, so every instance takes the same branch; if
    // H5BusinessType were neither Parcelable nor Serializable, every call would throw.
    if (Parcelable::class.java.isAssignableFrom(H5BusinessType::class.java)) {
      bundle.putParcelable("path", this.path as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(H5BusinessType::class.java)) {
      bundle.putSerializable("path", this.path as Serializable)
    } else {
      throw UnsupportedOperationException(H5BusinessType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // A null url is still written under its key, so fromBundle finds the key and returns null
    // instead of throwing.
    bundle.putString("url", this.url)
    return bundle
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WebNativeFragmentArgs {
      // Setting the class loader before any read lets a Parcelable path be unmarshalled with this
      // app's classes.
      bundle.classLoader = WebNativeFragmentArgs::class.java.classLoader
      val __path : H5BusinessType?
      if (bundle.containsKey("path")) {
        if (Parcelable::class.java.isAssignableFrom(H5BusinessType::class.java) ||
            Serializable::class.java.isAssignableFrom(H5BusinessType::class.java)) {
          // bundle.get returns whatever was stored, so another type under "path" fails here with a
          // ClassCastException.
          __path = bundle.get("path") as H5BusinessType?
        } else {
          throw UnsupportedOperationException(H5BusinessType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__path == null) {
          throw IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.")
        }
      } else {
        // Unlike url, path has no fallback: it must be present and must not be null.
        throw IllegalArgumentException("Required argument \"path\" is missing and does not have an android:defaultValue")
      }
      val __url : String?
      if (bundle.containsKey("url")) {
        __url = bundle.getString("url")
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      return WebNativeFragmentArgs(__path, __url)
    }
  }
}
