/*
 * Holds the path and url arguments for the dialog form of the web screen and converts them to and
 * from a Bundle in the same way as the fragment's arguments. The keys "path" and "url" are shared
 * by both directions, so changing one side alone breaks the round trip. fromBundle requires both
 * keys, and a stored null is accepted only for url.
 */
package cn.net.evdavan.ui.component.web

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import cn.net.evdavan.util.offline.H5BusinessType
import java.io.Serializable

data class WebNativeFragmentDialogArgs(
  val path: H5BusinessType,
  val url: String?
) : NavArgs {
  fun toBundle(): Bundle {
    val bundle = Bundle()
    // The branch depends only on the class, so it is fixed for all values; a type that is neither
    // Parcelable nor Serializable makes toBundle always throw.
    if (Parcelable::class.java.isAssignableFrom(H5BusinessType::class.java)) {
      bundle.putParcelable("path", this.path as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(H5BusinessType::class.java)) {
      bundle.putSerializable("path", this.path as Serializable)
    } else {
      throw UnsupportedOperationException(H5BusinessType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The key is written even when url is null, which keeps fromBundle from failing on a missing
    // url.
    bundle.putString("url", this.url)
    return bundle
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WebNativeFragmentDialogArgs {
      // The class loader has to be in place before get so that Parcelable content can be rebuilt.
      bundle.classLoader = WebNativeFragmentDialogArgs::class.java.classLoader
      val __path : H5BusinessType?
      if (bundle.containsKey("path")) {
        if (Parcelable::class.java.isAssignableFrom(H5BusinessType::class.java) ||
            Serializable::class.java.isAssignableFrom(H5BusinessType::class.java)) {
          // The cast fails with a ClassCastException if something other than an H5BusinessType was
          // stored under "path".
          __path = bundle.get("path") as H5BusinessType?
        } else {
          throw UnsupportedOperationException(H5BusinessType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__path == null) {
          throw IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"path\" is missing and does not have an android:defaultValue")
      }
      val __url : String?
      if (bundle.containsKey("url")) {
        __url = bundle.getString("url")
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      return WebNativeFragmentDialogArgs(__path, __url)
    }
  }
}
