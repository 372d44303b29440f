/*
 * Builds the navigation requests that leave the no-code place-order screen; each request pairs a
 * fixed action id with a Bundle of arguments for the target screen. Callers use only the companion
 * factory functions, which return the NavDirections interface and keep the private data classes
 * out of sight. Five factories wrap a local action class, and the other five pass their arguments
 * straight through to NavigationDirections. No state is shared: each call creates a new value
 * object, and its Bundle is built only when arguments is read.
 */
package cn.net.evdavan.ui.component.order

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import cn.net.evdavan.NavigationDirections
import cn.net.evdavan.R
import cn.net.evdavan.library.repository.entity.dto.ShopOutlet
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.BatteryGoods
import cn.net.evdavan.repository.entity.dto.CertificationReferer
import cn.net.evdavan.repository.entity.dto.CollectBikeEntranceType
import cn.net.evdavan.repository.entity.dto.CollectBikeInfo
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated; its members are reached only
 * through the companion object.
 */
class NoCodePlaceOrderFragmentDirections private constructor() {
    /**
     * Carries the order number to the wait-pay screen; isRenew defaults to true here, so a caller
     * that passes only rentNo still gets isRenew set to true in the Bundle.
     */
    private data class ActionNoCodePlaceOrderFragmentToOrderWaitPayFragment(
        val rentNo: String,
        val isRenew: Boolean = true,
        val fromType: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_noCodePlaceOrderFragment_to_orderWaitPayFragment

        /**
         * The getter builds a new Bundle on every read, so edits to one returned Bundle never show
         * up in the next. Each value goes under a key equal to its property name, so renaming a
         * key changes what a reader of the old key finds.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("rentNo", this.rentNo)
                result.putBoolean("isRenew", this.isRenew)
                // A null fromType is still stored. The key exists with a null value, so
                // containsKey("fromType") returns true even when fromType is null.
                result.putString("fromType", this.fromType)
                return result
            }
    }

    /**
     * Because this is a data class, two instances holding the same twelve values compare equal and
     * share a hash code.
     */
    private data class ActionNoCodePlaceOrderFragmentToAgreementFragment(
        val url: String,
        val rentType: String,
        val rentNo: String? = null,
        val devId: String? = null,
        val nBTId: String? = null,
        val sourceType: String? = null,
        val shopOutlet: ShopOutlet? = null,
        val batteryGoods: BatteryGoods? = null,
        val newAgree: Boolean = false,
        val needGenerate: Boolean = false,
        val fbctid: Boolean = false,
        val protocolTimes: Int = 0
    ) : NavDirections {
        override val actionId: Int = R.id.action_noCodePlaceOrderFragment_to_agreementFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("url", this.url)
                result.putString("rentType", this.rentType)
                result.putString("rentNo", this.rentNo)
                result.putString("devId", this.devId)
                result.putString("nBTId", this.nBTId)
                result.putString("sourceType", this.sourceType)
                // Objects go in as Parcelable or Serializable, whichever their type implements
                if (Parcelable::class.java.isAssignableFrom(ShopOutlet::class.java)) {
                    result.putParcelable("shopOutlet", this.shopOutlet as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ShopOutlet::class.java)) {
                    result.putSerializable("shopOutlet", this.shopOutlet as Serializable?)
                }

                // The same choice applies to batteryGoods. If BatteryGoods implements both
                // interfaces, the Parcelable branch wins because it is tested first.
                if (Parcelable::class.java.isAssignableFrom(BatteryGoods::class.java)) {
                    result.putParcelable("batteryGoods", this.batteryGoods as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(BatteryGoods::class.java)) {
                    result.putSerializable("batteryGoods", this.batteryGoods as Serializable?)
                }

                result.putBoolean("newAgree", this.newAgree)
                result.putBoolean("needGenerate", this.needGenerate)
                result.putBoolean("fbctid", this.fbctid)
                // protocolTimes defaults to 0, so a caller that omits it still puts an int key
                // with the value 0.
                result.putInt("protocolTimes", this.protocolTimes)
                return result
            }
    }

    /**
     * The only argument is a single flag, so with the default the Bundle holds just isUseCard set
     * to false.
     */
    private data class ActionNoCodePlaceOrderFragmentToOrderPaySuccessFragment(val isUseCard: Boolean = false) : NavDirections {
        override val actionId: Int = R.id.action_noCodePlaceOrderFragment_to_orderPaySuccessFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isUseCard", this.isUseCard)
                return result
            }
    }

    /**
     * Every argument here is optional. Calling the factory with none of them gives a Bundle with
     * eight null strings and isCanSelectCoupon set to false.
     */
    private data class ActionNoCodePlaceOrderFragmentToH5CouponListFragment(
        val params: String? = null,
        val isCanSelectCoupon: Boolean = false,
        val shopId: String? = null,
        val goodsTypeId: String? = null,
        val rentNo: String? = null,
        val redeemNo: String? = null,
        val rentMode: String? = null,
        val suggestCoupons: String? = null,
        val allCoupons: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_noCodePlaceOrderFragment_to_h5CouponListFragment

        override val arguments: Bundle
            get() {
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
    }

    /**
     * url is required and title may be left out. A missing title is stored as a null string under
     * "title".
     */
    private data class ActionNoCodePlaceOrderFragmentToCommonEasyH5Fragment(
        val url: String,
        val title: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_noCodePlaceOrderFragment_to_CommonEasyH5Fragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("url", this.url)
                result.putString("title", this.title)
                return result
            }
    }

    companion object {
        /**
         * The factory's defaults match the data class defaults, so an omitted argument ends up
         * with the same value whichever layer supplies it.
         */
        fun actionNoCodePlaceOrderFragmentToOrderWaitPayFragment(
            rentNo: String,
            isRenew: Boolean = true,
            fromType: String? = null
        ): NavDirections = ActionNoCodePlaceOrderFragmentToOrderWaitPayFragment(rentNo, isRenew, fromType)

        /**
         * The constructor below is called by position. Reordering same-typed parameters, such as
         * the four nullable strings rentNo, devId, nBTId and sourceType, would swap their values
         * without any compile error.
         */
        fun actionNoCodePlaceOrderFragmentToAgreementFragment(
            url: String,
            rentType: String,
            rentNo: String? = null,
            devId: String? = null,
            nBTId: String? = null,
            sourceType: String? = null,
            shopOutlet: ShopOutlet? = null,
            batteryGoods: BatteryGoods? = null,
            newAgree: Boolean = false,
            needGenerate: Boolean = false,
            fbctid: Boolean = false,
            protocolTimes: Int = 0
        ): NavDirections = ActionNoCodePlaceOrderFragmentToAgreementFragment(url, rentType, rentNo, devId, nBTId,
            sourceType, shopOutlet, batteryGoods, newAgree, needGenerate, fbctid, protocolTimes)

        fun actionNoCodePlaceOrderFragmentToOrderPaySuccessFragment(isUseCard: Boolean = false): NavDirections =
            ActionNoCodePlaceOrderFragmentToOrderPaySuccessFragment(isUseCard)

        fun actionNoCodePlaceOrderFragmentToH5CouponListFragment(
            params: String? = null,
            isCanSelectCoupon: Boolean = false,
            shopId: String? = null,
            goodsTypeId: String? = null,
            rentNo: String? = null,
            redeemNo: String? = null,
            rentMode: String? = null,
            suggestCoupons: String? = null,
            allCoupons: String? = null
        ): NavDirections = ActionNoCodePlaceOrderFragmentToH5CouponListFragment(params, isCanSelectCoupon, shopId,
            goodsTypeId, rentNo, redeemNo, rentMode, suggestCoupons, allCoupons)

        fun actionNoCodePlaceOrderFragmentToCommonEasyH5Fragment(url: String, title: String? = null): NavDirections =
            ActionNoCodePlaceOrderFragmentToCommonEasyH5Fragment(url, title)

        /**
         * The global actions add no logic of their own. They forward to NavigationDirections and
         * return whatever it builds, so their ids and Bundles are defined there.
         */
        fun actionGlobalHome(): NavDirections = NavigationDirections.actionGlobalHome()

        /**
         * referer falls back to CertificationReferer.DEFAULT when omitted, and both flags default
         * to false.
         */
        fun actionGlobalCertification(
            isExtendEnter: Boolean = false,
            isSpecialExtend: Boolean = false,
            referer: CertificationReferer = CertificationReferer.DEFAULT
        ): NavDirections = NavigationDirections.actionGlobalCertification(isExtendEnter, isSpecialExtend, referer)

        fun actionGlobalCollectBikeFragment(
            collectBikeType: String,
            collectBikeEntranceType: CollectBikeEntranceType,
            collectBikeInfo: CollectBikeInfo? = null,
            batteryGoods: BatteryGoods? = null
        ): NavDirections = NavigationDirections.actionGlobalCollectBikeFragment(collectBikeType, collectBikeEntranceType,
            collectBikeInfo, batteryGoods)

        /**
         * batteryNo is nullable but has no default, so every caller must pass it explicitly, even
         * if only as null. fromType and the two flags may be left out.
         */
        fun actionGlobalCabinetOperateResultFragment(
            type: CabinetOperate,
            rentNo: String,
            sendCommandCode: String,
            batteryModel: String,
            cabinetId: String,
            batteryNo: String?,
            fromType: String? = null,
            isFromSelfExchange: Boolean = false,
            isBackBatteryUser: Boolean = false
        ): NavDirections = NavigationDirections.actionGlobalCabinetOperateResultFragment(type, rentNo,
            sendCommandCode, batteryModel, cabinetId, batteryNo, fromType, isFromSelfExchange, isBackBatteryUser)

        /**
         * code and url must be supplied, while isClosePage defaults to false.
         */
        fun actionGlobalEventDetailFragment(
            code: String,
            url: String,
            isClosePage: Boolean = false
        ): NavDirections = NavigationDirections.actionGlobalEventDetailFragment(code, url, isClosePage)
    }
}
