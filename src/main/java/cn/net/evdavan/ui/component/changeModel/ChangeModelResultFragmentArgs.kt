/*
 * Carries the arguments for the change-model result screen and converts them to and from an
 * Android Bundle. toBundle writes every property under a key equal to its name, and fromBundle
 * reads the same keys back, so renaming a key on one side breaks the round trip. Optional values
 * fall back to their defaults when a key is absent. rentNo, type, sendCommandCode and
 * newBatteryTypeId must be present and non-null, or fromBundle throws IllegalArgumentException.
 */
package cn.net.evdavan.ui.component.changeModel

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import cn.net.evdavan.repository.entity.CabinetOperate
import java.io.Serializable

data class ChangeModelResultFragmentArgs(
  val step: Int = 0,
  val newBatteryModel: String? = null,
  val originBatteryModel: String? = null,
  val batteryNo: String? = null,
  val rentNo: String,
  val type: CabinetOperate,
  val sendCommandCode: String,
  val newBatteryTypeId: String,
  val devId: String? = null,
  val faqChangeModelSource: String? = null
) : NavArgs {
  /**
   * Nullable properties are written even when they are null, so the key exists with a null value;
   * fromBundle then sees containsKey as true, getString returns null, and the property comes back
   * as null, the same as its default.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("step", this.step)
    result.putString("newBatteryModel", this.newBatteryModel)
    result.putString("originBatteryModel", this.originBatteryModel)
    result.putString("batteryNo", this.batteryNo)
    result.putString("rentNo", this.rentNo)
    // Chooses how to store type from the class of CabinetOperate, checked at run time: Parcelable
    // is tried first, then Serializable, which every Kotlin enum is, and a type that is neither
    // makes the whole call fail before the remaining keys are written.
    if (Parcelable::class.java.isAssignableFrom(CabinetOperate::class.java)) {
      result.putParcelable("type", this.type as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CabinetOperate::class.java)) {
      result.putSerializable("type", this.type as Serializable)
    } else {
      throw UnsupportedOperationException(CabinetOperate::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putString("sendCommandCode", this.sendCommandCode)
    result.putString("newBatteryTypeId", this.newBatteryTypeId)
    result.putString("devId", this.devId)
    result.putString("faqChangeModelSource", this.faqChangeModelSource)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChangeModelResultFragmentArgs {
      // Setting the class loader lets the Bundle unmarshal app classes such as a Parcelable
      // CabinetOperate; without it, reading type from a parceled Bundle could fail to find the
      // class.
      bundle.setClassLoader(ChangeModelResultFragmentArgs::class.java.classLoader)
      val __step : Int
      // Example: a Bundle without a step key yields step = 0, the same default as the constructor.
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
      val __rentNo : String?
      if (bundle.containsKey("rentNo")) {
        __rentNo = bundle.getString("rentNo")
        // A present key holding null is rejected just like a missing key, so rentNo can never
        // reach the constructor as null.
        if (__rentNo == null) {
          throw IllegalArgumentException("Argument \"rentNo\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"rentNo\" is missing and does not have an android:defaultValue")
      }
      val __type : CabinetOperate?
      if (bundle.containsKey("type")) {
        if (Parcelable::class.java.isAssignableFrom(CabinetOperate::class.java) ||
            Serializable::class.java.isAssignableFrom(CabinetOperate::class.java)) {
          // bundle.get returns whatever object was stored, and the cast assumes it was written as
          // a CabinetOperate, as toBundle does.
          __type = bundle.get("type") as CabinetOperate?
        } else {
          throw UnsupportedOperationException(CabinetOperate::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      val __sendCommandCode : String?
      if (bundle.containsKey("sendCommandCode")) {
        __sendCommandCode = bundle.getString("sendCommandCode")
        if (__sendCommandCode == null) {
          throw IllegalArgumentException("Argument \"sendCommandCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sendCommandCode\" is missing and does not have an android:defaultValue")
      }
      val __newBatteryTypeId : String?
      if (bundle.containsKey("newBatteryTypeId")) {
        __newBatteryTypeId = bundle.getString("newBatteryTypeId")
        if (__newBatteryTypeId == null) {
          throw IllegalArgumentException("Argument \"newBatteryTypeId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"newBatteryTypeId\" is missing and does not have an android:defaultValue")
      }
      val __devId : String?
      if (bundle.containsKey("devId")) {
        __devId = bundle.getString("devId")
      } else {
        __devId = null
      }
      val __faqChangeModelSource : String?
      if (bundle.containsKey("faqChangeModelSource")) {
        __faqChangeModelSource = bundle.getString("faqChangeModelSource")
      } else {
        __faqChangeModelSource = null
      }
      // Arguments are passed by position, so their order must follow the constructor's parameter
      // order.
      return ChangeModelResultFragmentArgs(__step, __newBatteryModel, __originBatteryModel,
          __batteryNo, __rentNo, __type, __sendCommandCode, __newBatteryTypeId, __devId,
          __faqChangeModelSource)
    }
  }
}
