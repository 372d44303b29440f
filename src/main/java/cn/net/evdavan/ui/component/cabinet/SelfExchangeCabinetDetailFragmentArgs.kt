/*
 * Converts the cabinet detail screen's navigation arguments between this typed object and an
 * Android Bundle. toBundle writes each field under a key equal to its property name, and
 * fromBundle reads those same keys back, so the two key sets must stay in step. rentNo, cabinetId
 * and selfExchangeType are required and are rejected when missing or null, while violateExchange
 * falls back to false.
 */
package cn.net.evdavan.ui.component.cabinet

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import cn.net.evdavan.repository.entity.SelfExchangeState
import java.io.Serializable

data class SelfExchangeCabinetDetailFragmentArgs(
  val rentNo: String, 
  val cabinetId: String, 
  val selfExchangeType: SelfExchangeState, 
  val violateExchange: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("rentNo", this.rentNo)
    result.putString("cabinetId", this.cabinetId)
    // The storage form is chosen by checking the SelfExchangeState class, not the value, so every
    // instance takes the same branch: Parcelable if the class implements it, otherwise
    // Serializable.
    if (Parcelable::class.java.isAssignableFrom(SelfExchangeState::class.java)) {
      result.putParcelable("selfExchangeType", this.selfExchangeType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SelfExchangeState::class.java)) {
      result.putSerializable("selfExchangeType", this.selfExchangeType as Serializable)
    } else {
      // When the class implements neither interface, toBundle throws before returning, so no
      // partly filled Bundle reaches the caller.
      throw UnsupportedOperationException(SelfExchangeState::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putBoolean("violateExchange", this.violateExchange)
    return result
  }

  companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SelfExchangeCabinetDetailFragmentArgs {
      // The class loader is set first so a Parcelable or Serializable selfExchangeType can be read
      // back with this app's classes.
      bundle.setClassLoader(SelfExchangeCabinetDetailFragmentArgs::class.java.classLoader)
      val __rentNo : String?
      if (bundle.containsKey("rentNo")) {
        __rentNo = bundle.getString("rentNo")
        // A key that is present but holds an explicit null is rejected just like a missing key.
        if (__rentNo == null) {
          throw IllegalArgumentException("Argument \"rentNo\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"rentNo\" is missing and does not have an android:defaultValue")
      }
      val __cabinetId : String?
      if (bundle.containsKey("cabinetId")) {
        __cabinetId = bundle.getString("cabinetId")
        if (__cabinetId == null) {
          throw IllegalArgumentException("Argument \"cabinetId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cabinetId\" is missing and does not have an android:defaultValue")
      }
      val __selfExchangeType : SelfExchangeState?
      if (bundle.containsKey("selfExchangeType")) {
        if (Parcelable::class.java.isAssignableFrom(SelfExchangeState::class.java) ||
            Serializable::class.java.isAssignableFrom(SelfExchangeState::class.java)) {
          // The stored value is cast straight to SelfExchangeState, so a value of any other type
          // stored under this key fails here with a ClassCastException.
          __selfExchangeType = bundle.get("selfExchangeType") as SelfExchangeState?
        } else {
          throw UnsupportedOperationException(SelfExchangeState::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__selfExchangeType == null) {
          throw IllegalArgumentException("Argument \"selfExchangeType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selfExchangeType\" is missing and does not have an android:defaultValue")
      }
      val __violateExchange : Boolean
      // An absent key yields false, which matches the constructor default, so both directions
      // agree.
      if (bundle.containsKey("violateExchange")) {
        __violateExchange = bundle.getBoolean("violateExchange")
      } else {
        __violateExchange = false
      }
      return SelfExchangeCabinetDetailFragmentArgs(__rentNo, __cabinetId, __selfExchangeType,
          __violateExchange)
    }
  }
}
