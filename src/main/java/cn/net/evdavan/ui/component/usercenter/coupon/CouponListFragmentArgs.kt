/*
 * Moves the coupon list screen's two navigation arguments into and out of a Bundle. toBundle and
 * fromBundle must use the same keys, "isCanSelectCoupon" and "supportCouponArray".
 */
package cn.net.evdavan.ui.component.usercenter.coupon

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import cn.net.evdavan.repository.entity.dto.CouponInfo
import kotlin.jvm.JvmStatic

data class CouponListFragmentArgs(
  val isCanSelectCoupon: Boolean = false,
  val supportCouponArray: Array<CouponInfo>? = null
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isCanSelectCoupon", this.isCanSelectCoupon)
    result.putParcelableArray("supportCouponArray", this.supportCouponArray)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CouponListFragmentArgs {
      // Sets this class's loader so the stored CouponInfo parcelables can be unmarshalled.
      bundle.setClassLoader(CouponListFragmentArgs::class.java.classLoader)
      val __isCanSelectCoupon : Boolean
      // A missing key falls back to false, matching the constructor default.
      if (bundle.containsKey("isCanSelectCoupon")) {
        __isCanSelectCoupon = bundle.getBoolean("isCanSelectCoupon")
      } else {
        __isCanSelectCoupon = false
      }
      val __supportCouponArray : Array<CouponInfo>?
      if (bundle.containsKey("supportCouponArray")) {
        // Each element is cast to CouponInfo, so a foreign parcelable throws ClassCastException. A
        // stored null array stays null through the safe calls.
        __supportCouponArray = bundle.getParcelableArray("supportCouponArray")?.map { it as CouponInfo
            }?.toTypedArray()
      } else {
        __supportCouponArray = null
      }
      return CouponListFragmentArgs(__isCanSelectCoupon, __supportCouponArray)
    }
  }
}
