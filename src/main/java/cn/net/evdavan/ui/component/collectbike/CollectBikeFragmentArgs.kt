/*
 * Carries the four arguments of the collect-bike screen into an Android Bundle and back out again.
 * toBundle writes each value under a key equal to its property name. fromBundle reads the same
 * keys back, so the key strings in the two methods must stay identical. For each value, the code
 * picks putParcelable or putSerializable by checking which interface the declared class
 * implements. collectBikeType and collectBikeEntranceType are required, while collectBikeInfo and
 * batteryGoods become null when their key is absent.
 */
package cn.net.evdavan.ui.component.collectbike

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import cn.net.evdavan.repository.entity.dto.BatteryGoods
import cn.net.evdavan.repository.entity.dto.CollectBikeEntranceType
import cn.net.evdavan.repository.entity.dto.CollectBikeInfo
import java.io.Serializable

data class CollectBikeFragmentArgs(
  val collectBikeType: String,
  val collectBikeEntranceType: CollectBikeEntranceType,
  val collectBikeInfo: CollectBikeInfo? = null,
  val batteryGoods: BatteryGoods? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("collectBikeType", this.collectBikeType)
    // The check runs on the class, not on the instance, so each type always takes the same branch.
    // If the entrance type implements neither interface, toBundle throws rather than drop a
    // required value.
    if (Parcelable::class.java.isAssignableFrom(CollectBikeEntranceType::class.java)) {
      result.putParcelable("collectBikeEntranceType", this.collectBikeEntranceType as
          Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CollectBikeEntranceType::class.java)) {
      result.putSerializable("collectBikeEntranceType", this.collectBikeEntranceType as
          Serializable)
    } else {
      throw UnsupportedOperationException(CollectBikeEntranceType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The optional values have no else branch. If a type implements neither interface, its key is
    // left out and fromBundle later yields null for it. A null value is still written under the
    // key when the type is supported.
    if (Parcelable::class.java.isAssignableFrom(CollectBikeInfo::class.java)) {
      result.putParcelable("collectBikeInfo", this.collectBikeInfo as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CollectBikeInfo::class.java)) {
      result.putSerializable("collectBikeInfo", this.collectBikeInfo as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(BatteryGoods::class.java)) {
      result.putParcelable("batteryGoods", this.batteryGoods as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(BatteryGoods::class.java)) {
      result.putSerializable("batteryGoods", this.batteryGoods as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CollectBikeFragmentArgs {
      // The class loader is set before any read so that the Bundle can find the app's own
      // Parcelable classes when it unparcels them.
      bundle.setClassLoader(CollectBikeFragmentArgs::class.java.classLoader)
      val __collectBikeType : String?
      if (bundle.containsKey("collectBikeType")) {
        __collectBikeType = bundle.getString("collectBikeType")
        if (__collectBikeType == null) {
          throw IllegalArgumentException("Argument \"collectBikeType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"collectBikeType\" is missing and does not have an android:defaultValue")
      }
      val __collectBikeEntranceType : CollectBikeEntranceType?
      if (bundle.containsKey("collectBikeEntranceType")) {
        if (Parcelable::class.java.isAssignableFrom(CollectBikeEntranceType::class.java) ||
            Serializable::class.java.isAssignableFrom(CollectBikeEntranceType::class.java)) {
          // bundle.get returns whatever object was stored under the key, so the cast throws
          // ClassCastException if another type was put there.
          __collectBikeEntranceType = bundle.get("collectBikeEntranceType") as
              CollectBikeEntranceType?
        } else {
          throw UnsupportedOperationException(CollectBikeEntranceType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__collectBikeEntranceType == null) {
          throw IllegalArgumentException("Argument \"collectBikeEntranceType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"collectBikeEntranceType\" is missing and does not have an android:defaultValue")
      }
      val __collectBikeInfo : CollectBikeInfo?
      if (bundle.containsKey("collectBikeInfo")) {
        if (Parcelable::class.java.isAssignableFrom(CollectBikeInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(CollectBikeInfo::class.java)) {
          __collectBikeInfo = bundle.get("collectBikeInfo") as CollectBikeInfo?
        } else {
          throw UnsupportedOperationException(CollectBikeInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing optional key gives null, which matches the constructor default.
        __collectBikeInfo = null
      }
      val __batteryGoods : BatteryGoods?
      if (bundle.containsKey("batteryGoods")) {
        if (Parcelable::class.java.isAssignableFrom(BatteryGoods::class.java) ||
            Serializable::class.java.isAssignableFrom(BatteryGoods::class.java)) {
          __batteryGoods = bundle.get("batteryGoods") as BatteryGoods?
        } else {
          throw UnsupportedOperationException(BatteryGoods::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __batteryGoods = null
      }
      // For example, a bundle holding only collectBikeType and a valid entrance type yields args
      // whose collectBikeInfo and batteryGoods are both null.
      return CollectBikeFragmentArgs(__collectBikeType, __collectBikeEntranceType,
          __collectBikeInfo, __batteryGoods)
    }
  }
}
