/*
 * Carries the arguments of the model-change result screen as a NavArgs data class and converts
 * them to and from an Android Bundle using fixed string keys. toBundle writes every field, storing
 * type as Parcelable or Serializable depending on which interface CabinetOperate implements.
 * fromBundle reverses this. The first four arguments fall back to their defaults when their keys
 * are absent. rentNo, type, sendCommandCode, newBatteryTypeId and devId must be present and
 * non-null, or an IllegalArgumentException is thrown. Both methods rely on the same key names, so
 * renaming a key in one requires the same change in the other.
 */
package cn.net.evdavan.ui.component.cabinet

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import cn.net.evdavan.repository.entity.CabinetOperate

import java.io.Serializable

/**
 * step defaults to 0 and the three nullable strings default to null. The other five properties
 * have no defaults and fromBundle requires them.
 */
data class ChangeModelResultFragmentArgs(
  val step: Int = 0,
  val newBatteryModel: String? = null,
  val originBatteryModel: String? = null,
  val batteryNo: String? = null,
  val rentNo: String,
  val type: CabinetOperate,
  val sendCommandCode: String,
  val newBatteryTypeId: String,
  val devId: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("step", this.step)
    result.putString("newBatteryModel", this.newBatteryModel)
    result.putString("originBatteryModel", this.originBatteryModel)
    result.putString("batteryNo", this.batteryNo)
    result.putString("rentNo", this.rentNo)
    // The interface check runs on the class at runtime, so the cast that follows succeeds for any
    // type value.
    if (Parcelable::class.java.isAssignableFrom(CabinetOperate::class.java)) {
      result.putParcelable("type", this.type as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CabinetOperate::class.java)) {
      result.putSerializable("type", this.type as Serializable)
    } else {
      // Reached only if CabinetOperate implements neither interface, in which case no bundle can
      // be built at all.
      throw UnsupportedOperationException(CabinetOperate::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putString("sendCommandCode", this.sendCommandCode)
    result.putString("newBatteryTypeId", this.newBatteryTypeId)
    result.putString("devId", this.devId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChangeModelResultFragmentArgs {
      // Set before any read so the Parcelable or Serializable type value is deserialized with this
      // class's own class loader.
      bundle.classLoader = ChangeModelResultFragmentArgs::class.java.classLoader
      val __step : Int
      // Optional arguments check containsKey so that an absent key yields the declared default. A
      // key that is present but holds a null string passes that null through.
      if (bundle.containsKey("step")) {
        __step = bundle.getInt("step")
      } else {
        __step = 0
      }
      val __newBatteryModel : String?
      if (bundle.containsKey("newBatteryModel")) {
        __newBatteryModel = bundle.getString("newBatteryModel")
      } else {
        __newBatteryModel = null
      }
      val __originBatteryModel : String?
      if (bundle.containsKey("originBatteryModel")) {
        __originBatteryModel = bundle.getString("originBatteryModel")
      } else {
        __originBatteryModel = null
      }
      val __batteryNo : String?
      if (bundle.containsKey("batteryNo")) {
        __batteryNo = bundle.getString("batteryNo")
      } else {
        __batteryNo = null
      }
      // Required arguments are validated in declaration order, so the first missing or null one
      // decides the exception. For example, a bundle holding only rentNo = "R1" fails at the type
      // check below.
      if (bundle.containsKey("rentNo")) {
        val __rentNo : String?
        __rentNo = bundle.getString("rentNo")
        // A key that exists but maps to null is rejected separately from a missing key, with a
        // different message.
        if (__rentNo == null) {
          throw IllegalArgumentException("Argument \"rentNo\" is marked as non-null but was passed a null value.")
        }
        if (!bundle.containsKey("type")) {
          throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
        }
        val __type : CabinetOperate?
        if (Parcelable::class.java.isAssignableFrom(CabinetOperate::class.java) ||
            Serializable::class.java.isAssignableFrom(CabinetOperate::class.java)) {
          // bundle.get returns the stored object whether it was written with putParcelable or
          // putSerializable, so one cast covers both.
          __type = bundle.get("type") as CabinetOperate?
        } else {
          throw UnsupportedOperationException(CabinetOperate::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
        }
        if (!bundle.containsKey("sendCommandCode")) {
          throw IllegalArgumentException("Required argument \"sendCommandCode\" is missing and does not have an android:defaultValue")
        }
        val __sendCommandCode : String?
        __sendCommandCode = bundle.getString("sendCommandCode")
        if (__sendCommandCode == null) {
          throw IllegalArgumentException("Argument \"sendCommandCode\" is marked as non-null but was passed a null value.")
        }
        if (!bundle.containsKey("newBatteryTypeId")) {
          throw IllegalArgumentException("Required argument \"newBatteryTypeId\" is missing and does not have an android:defaultValue")
        }
        val __newBatteryTypeId : String?
        __newBatteryTypeId = bundle.getString("newBatteryTypeId")
        if (__newBatteryTypeId == null) {
          throw IllegalArgumentException("Argument \"newBatteryTypeId\" is marked as non-null but was passed a null value.")
        }
        if (!bundle.containsKey("devId")) {
          throw IllegalArgumentException("Required argument \"devId\" is missing and does not have an android:defaultValue")
        }
        val __devId : String?
        __devId = bundle.getString("devId")
        if (__devId == null) {
          throw IllegalArgumentException("Argument \"devId\" is marked as non-null but was passed a null value.")
        }
        // Values are passed by position in constructor order, so reordering the constructor
        // parameters requires changing this call.
        return ChangeModelResultFragmentArgs(__step, __newBatteryModel, __originBatteryModel,
            __batteryNo, __rentNo, __type, __sendCommandCode, __newBatteryTypeId, __devId)
      } else {
        // Handles the missing rentNo case deferred from the outer check, so an absent rentNo is
        // reported before any other required argument.
        throw IllegalArgumentException("Required argument \"rentNo\" is missing and does not have an android:defaultValue")
      }
    }
  }
}
