/*
 * Carries the arguments of the change-model agreement screen and converts them to and from a
 * Bundle, using keys equal to the property names. toBundle writes every field, including null
 * ones. fromBundle reads the fields back, fills in defaults for missing optional keys and throws
 * on missing or null required ones.
 */
package cn.net.evdavan.ui.component.changeModel

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * newBatteryTypeId and rentNo are required; step defaults to 0 and the other strings to null.
 */
data class ChangeModelAgreementFragmentArgs(
  val step: Int = 0,
  val newBatteryTypeId: String,
  val rentNo: String,
  val devId: String? = null,
  val newBatteryModel: String? = null,
  val faqChangeModelSource: String? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("step", this.step)
    result.putString("newBatteryTypeId", this.newBatteryTypeId)
    result.putString("rentNo", this.rentNo)
    result.putString("devId", this.devId)
    result.putString("newBatteryModel", this.newBatteryModel)
    result.putString("faqChangeModelSource", this.faqChangeModelSource)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChangeModelAgreementFragmentArgs {
      // Sets this class's loader on the bundle before any value is read from it.
      bundle.setClassLoader(ChangeModelAgreementFragmentArgs::class.java.classLoader)
      val __step : Int
      // A missing step falls back to 0, the same as the constructor default.
      if (bundle.containsKey("step")) {
        __step = bundle.getInt("step")
      } else {
        __step = 0
      }
      // A required key must be present and non-null; if either check fails, an
      // IllegalArgumentException is thrown.
      val __newBatteryTypeId : String?
      if (bundle.containsKey("newBatteryTypeId")) {
        __newBatteryTypeId = bundle.getString("newBatteryTypeId")
        if (__newBatteryTypeId == null) {
          throw IllegalArgumentException("Argument \"newBatteryTypeId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"newBatteryTypeId\" is missing and does not have an android:defaultValue")
      }
      val __rentNo : String?
      if (bundle.containsKey("rentNo")) {
        __rentNo = bundle.getString("rentNo")
        if (__rentNo == null) {
          throw IllegalArgumentException("Argument \"rentNo\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"rentNo\" is missing and does not have an android:defaultValue")
      }
      val __devId : String?
      if (bundle.containsKey("devId")) {
        __devId = bundle.getString("devId")
      } else {
        __devId = null
      }
      val __newBatteryModel : String?
      if (bundle.containsKey("newBatteryModel")) {
        __newBatteryModel = bundle.getString("newBatteryModel")
      } else {
        __newBatteryModel = null
      }
      val __faqChangeModelSource : String?
      if (bundle.containsKey("faqChangeModelSource")) {
        __faqChangeModelSource = bundle.getString("faqChangeModelSource")
      } else {
        __faqChangeModelSource = null
      }
      return ChangeModelAgreementFragmentArgs(__step, __newBatteryTypeId, __rentNo, __devId, __newBatteryModel, __faqChangeModelSource)
    }
  }
}
