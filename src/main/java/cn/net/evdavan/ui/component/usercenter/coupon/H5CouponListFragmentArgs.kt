/*
 * Carries the nine optional arguments of a coupon list screen through Android navigation by
 * converting between this data class and a Bundle. toBundle writes each property under a key
 * spelled like the property, and fromBundle reads the same keys back. When fromBundle finds a key
 * missing it uses the constructor default, which is null for the strings and false for
 * isCanSelectCoupon. So a bundle made by toBundle always turns back into an equal object.
 */
package cn.net.evdavan.ui.component.usercenter.coupon

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Every property has a default, so any subset can be passed, and an empty Bundle still gives a
 * valid instance.
 */
data class H5CouponListFragmentArgs(
    val params: String? = null,
    val isCanSelectCoupon: Boolean = false,
    val shopId: String? = null,
    val goodsTypeId: String? = null,
    val rentNo: String? = null,
    val redeemNo: String? = null,
    val rentMode: String? = null,
    val suggestCoupons: String? = null,
    val allCoupons: String? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        // Null strings are still written, so their keys exist; fromBundle then takes the
        // containsKey branch and reads null back.
        val result = Bundle()
        result.putString("params", this.params)
        result.putBoolean("isCanSelectCoupon", this.isCanSelectCoupon)
        result.putString("shopId", this.shopId)
        result.putString("goodsTypeId", this.goodsTypeId)
        result.putString("rentNo", this.rentNo)
        result.putString("redeemNo", this.redeemNo)
        result.putString("rentMode", this.rentMode)
        result.putString("suggestCoupons", this.suggestCoupons)
        result.putString("allCoupons", this.allCoupons)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): H5CouponListFragmentArgs {
            // Sets the class loader the bundle uses if it has to unparcel its contents, before any
            // value is read.
            bundle.classLoader = H5CouponListFragmentArgs::class.java.classLoader
            val __params : String?
            if (bundle.containsKey("params")) {
                __params = bundle.getString("params")
            } else {
                __params = null
            }
            val __isCanSelectCoupon : Boolean
            if (bundle.containsKey("isCanSelectCoupon")) {
                // The key is only checked for presence, so a present false and a missing key both
                // give false.
                __isCanSelectCoupon = bundle.getBoolean("isCanSelectCoupon")
            } else {
                __isCanSelectCoupon = false
            }
            val __shopId : String?
            if (bundle.containsKey("shopId")) {
                __shopId = bundle.getString("shopId")
            } else {
                __shopId = null
            }
            val __goodsTypeId : String?
            if (bundle.containsKey("goodsTypeId")) {
                __goodsTypeId = bundle.getString("goodsTypeId")
            } else {
                __goodsTypeId = null
            }
            val __rentNo : String?
            if (bundle.containsKey("rentNo")) {
                __rentNo = bundle.getString("rentNo")
            } else {
                __rentNo = null
            }
            val __redeemNo : String?
            if (bundle.containsKey("redeemNo")) {
                __redeemNo = bundle.getString("redeemNo")
            } else {
                __redeemNo = null
            }
            val __rentMode : String?
            if (bundle.containsKey("rentMode")) {
                __rentMode = bundle.getString("rentMode")
            } else {
                __rentMode = null
            }
            val __suggestCoupons : String?
            if (bundle.containsKey("suggestCoupons")) {
                __suggestCoupons = bundle.getString("suggestCoupons")
            } else {
                __suggestCoupons = null
            }
            val __allCoupons : String?
            if (bundle.containsKey("allCoupons")) {
                __allCoupons = bundle.getString("allCoupons")
            } else {
                __allCoupons = null
            }
            // The arguments are positional and must keep the constructor's order; swapping two
            // String values would still compile but mix up fields.
            return H5CouponListFragmentArgs(__params, __isCanSelectCoupon, __shopId,
                    __goodsTypeId, __rentNo, __redeemNo, __rentMode, __suggestCoupons,
                    __allCoupons)
        }
    }
}
