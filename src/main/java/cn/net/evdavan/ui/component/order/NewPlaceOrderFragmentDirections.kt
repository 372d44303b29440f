/*
 * Builds the navigation requests used to leave the new-place-order screen. Each private data class
 * pairs one fixed action id with its argument values and packs those values into a Bundle whenever
 * `arguments` is read. The companion object's factory functions build these objects and return
 * them only as the NavDirections interface, so callers never touch the private classes. The global
 * actions are forwarded to NavigationDirections. A caller hands the result to a NavController's
 * navigate, which reads both actionId and arguments.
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
 * The private constructor blocks instances, so the class is reached only through its companion
 * object.
 */
class NewPlaceOrderFragmentDirections private constructor() {
  /**
   * Navigation to the wait-pay screen. isRenew defaults to true here, while every other Boolean
   * argument in this class defaults to false.
   */
  private data class ActionNewPlaceOrderFragmentToOrderWaitPayFragment(
    public val rentNo: String,
    public val isRenew: Boolean = true,
    public val fromType: String? = null
  ) : NavDirections {
    /**
     * The id must name an action declared from this screen in the navigation graph, or navigate
     * will fail at runtime.
     */
    public override val actionId: Int = R.id.action_newPlaceOrderFragment_to_orderWaitPayFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        // A new Bundle is built on every read, so changing a returned Bundle does not affect later
        // reads. A null fromType is still written, which leaves the key present with a null value.
        val result = Bundle()
        result.putString("rentNo", this.rentNo)
        result.putBoolean("isRenew", this.isRenew)
        result.putString("fromType", this.fromType)
        return result
      }
  }

  /**
   * protocolNo has no default but comes after fromWhere, which does. A positional call must
   * therefore supply fromWhere, or the caller must use named arguments.
   */
  private data class ActionNewPlaceOrderFragmentToNewRenewOrderFragment(
    public val rentNo: String,
    public val fromWhere: String? = null,
    public val protocolNo: String,
    public val newAgree: Boolean,
    public val needGenerate: Boolean,
    public val protocolTimes: Int = 0
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_newPlaceOrderFragment_to_newRenewOrderFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("rentNo", this.rentNo)
        result.putString("fromWhere", this.fromWhere)
        result.putString("protocolNo", this.protocolNo)
        result.putBoolean("newAgree", this.newAgree)
        result.putBoolean("needGenerate", this.needGenerate)
        // Stored as an Int even when left at its default of 0, so the receiver always finds the
        // key.
        result.putInt("protocolTimes", this.protocolTimes)
        return result
      }
  }

  /**
   * Navigation to the agreement screen. Only url and rentType are required; everything else falls
   * back to null, false or 0.
   */
  private data class ActionNewPlaceOrderFragmentToAgreementFragment(
    public val url: String,
    public val rentType: String,
    public val rentNo: String? = null,
    public val devId: String? = null,
    public val nBTId: String? = null,
    public val sourceType: String? = null,
    public val shopOutlet: ShopOutlet? = null,
    public val batteryGoods: BatteryGoods? = null,
    public val newAgree: Boolean = false,
    public val needGenerate: Boolean = false,
    public val fbctid: Boolean = false,
    public val protocolTimes: Int = 0
  ) : NavDirections {
    public override val actionId: Int = R.id.action_newPlaceOrderFragment_to_agreementFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        result.putString("rentType", this.rentType)
        result.putString("rentNo", this.rentNo)
        result.putString("devId", this.devId)
        result.putString("nBTId", this.nBTId)
        result.putString("sourceType", this.sourceType)
        // The check looks at the declared class ShopOutlet, not at the runtime value, so the same
        // branch runs on every read. Parcelable wins if the class implements both interfaces. If
        // it implements neither, the key is left out entirely. A null shopOutlet casts to a null
        // Parcelable or Serializable and is stored under the key as null.
        if (Parcelable::class.java.isAssignableFrom(ShopOutlet::class.java)) {
          result.putParcelable("shopOutlet", this.shopOutlet as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ShopOutlet::class.java)) {
          result.putSerializable("shopOutlet", this.shopOutlet as java.io.Serializable?)
        }
        // Same choice for BatteryGoods: Parcelable first, then Serializable, and otherwise the key
        // is left out.
        if (Parcelable::class.java.isAssignableFrom(BatteryGoods::class.java)) {
          result.putParcelable("batteryGoods", this.batteryGoods as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BatteryGoods::class.java)) {
          result.putSerializable("batteryGoods", this.batteryGoods as java.io.Serializable?)
        }
        result.putBoolean("newAgree", this.newAgree)
        result.putBoolean("needGenerate", this.needGenerate)
        // fbctid is passed through unchanged as a plain Boolean.
        result.putBoolean("fbctid", this.fbctid)
        result.putInt("protocolTimes", this.protocolTimes)
        return result
      }
  }

  /**
   * Navigation to the pay-success screen, carrying only the isUseCard flag.
   */
  private data class ActionNewPlaceOrderFragmentToOrderPaySuccessFragment(
    public val isUseCard: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_newPlaceOrderFragment_to_orderPaySuccessFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putBoolean("isUseCard", this.isUseCard)
        return result
      }
  }

  /**
   * Navigation to the coupon list screen. Every parameter has a default, so a call with no
   * arguments still gives a Bundle with all nine keys: eight null strings and isCanSelectCoupon
   * set to false.
   */
  private data class ActionNewPlaceOrderFragmentToH5CouponListFragment(
    public val params: String? = null,
    public val isCanSelectCoupon: Boolean = false,
    public val shopId: String? = null,
    public val goodsTypeId: String? = null,
    public val rentNo: String? = null,
    public val redeemNo: String? = null,
    public val rentMode: String? = null,
    public val suggestCoupons: String? = null,
    public val allCoupons: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_newPlaceOrderFragment_to_h5CouponListFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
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
   * The factory functions mirror each constructor's parameters and defaults. Each returns
   * NavDirections, so a caller cannot read back the individual fields.
   */
  public companion object {
    public fun actionNewPlaceOrderFragmentToOrderWaitPayFragment(
      rentNo: String,
      isRenew: Boolean = true,
      fromType: String? = null
    ): NavDirections = ActionNewPlaceOrderFragmentToOrderWaitPayFragment(rentNo, isRenew, fromType)

    /**
     * As with the class, leaving out fromWhere positionally shifts the arguments. Name them when
     * fromWhere is not needed.
     */
    public fun actionNewPlaceOrderFragmentToNewRenewOrderFragment(
      rentNo: String,
      fromWhere: String? = null,
      protocolNo: String,
      newAgree: Boolean,
      needGenerate: Boolean,
      protocolTimes: Int = 0
    ): NavDirections = ActionNewPlaceOrderFragmentToNewRenewOrderFragment(rentNo, fromWhere,
        protocolNo, newAgree, needGenerate, protocolTimes)

    /**
     * All twelve values are passed through in declaration order. Reordering the parameters here
     * without matching the class would silently swap values of the same type.
     */
    public fun actionNewPlaceOrderFragmentToAgreementFragment(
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
    ): NavDirections = ActionNewPlaceOrderFragmentToAgreementFragment(url, rentType, rentNo, devId,
        nBTId, sourceType, shopOutlet, batteryGoods, newAgree, needGenerate, fbctid, protocolTimes)

    /**
     * Omitting isUseCard sends false.
     */
    public fun actionNewPlaceOrderFragmentToOrderPaySuccessFragment(isUseCard: Boolean = false):
        NavDirections = ActionNewPlaceOrderFragmentToOrderPaySuccessFragment(isUseCard)

    public fun actionNewPlaceOrderFragmentToH5CouponListFragment(
      params: String? = null,
      isCanSelectCoupon: Boolean = false,
      shopId: String? = null,
      goodsTypeId: String? = null,
      rentNo: String? = null,
      redeemNo: String? = null,
      rentMode: String? = null,
      suggestCoupons: String? = null,
      allCoupons: String? = null
    ): NavDirections = ActionNewPlaceOrderFragmentToH5CouponListFragment(params, isCanSelectCoupon,
        shopId, goodsTypeId, rentNo, redeemNo, rentMode, suggestCoupons, allCoupons)

    /**
     * The global actions below add no logic. They forward to NavigationDirections, so the action
     * id and Bundle layout are decided there.
     */
    public fun actionGlobalHome(): NavDirections =
        NavigationDirections.actionGlobalHome()

    /**
     * referer defaults to CertificationReferer.DEFAULT when the caller does not pick one.
     */
    public fun actionGlobalCertification(
      isExtendEnter: Boolean = false,
      isSpecialExtend: Boolean = false,
      referer: CertificationReferer = CertificationReferer.DEFAULT
    ): NavDirections = NavigationDirections.actionGlobalCertification(isExtendEnter, isSpecialExtend,
        referer)

    /**
     * collectBikeType and collectBikeEntranceType are required. Bike info and battery goods may be
     * left null.
     */
    public fun actionGlobalCollectBikeFragment(
      collectBikeType: String,
      collectBikeEntranceType: CollectBikeEntranceType,
      collectBikeInfo: CollectBikeInfo? = null,
      batteryGoods: BatteryGoods? = null
    ): NavDirections = NavigationDirections.actionGlobalCollectBikeFragment(collectBikeType,
        collectBikeEntranceType, collectBikeInfo, batteryGoods)

    /**
     * batteryNo is nullable but has no default, so every caller must pass it explicitly, even when
     * it is null.
     */
    public fun actionGlobalCabinetOperateResultFragment(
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
        sendCommandCode, batteryModel, cabinetId, batteryNo, fromType, isFromSelfExchange,
        isBackBatteryUser)

    /**
     * code and url are required. isClosePage defaults to false.
     */
    public fun actionGlobalEventDetailFragment(
      code: String,
      url: String,
      isClosePage: Boolean = false
    ): NavDirections = NavigationDirections.actionGlobalEventDetailFragment(code, url, isClosePage)
  }
}
