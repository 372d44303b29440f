/*
 * Builds Navigation-component directions for leaving the new renew order screen, either to one of
 * its two own actions or to the app-wide global actions. Callers use only the companion factories,
 * which return the NavDirections interface, so the private data classes behind them stay hidden.
 * Each own action pairs a fixed action ID from R with a Bundle assembled from its constructor
 * values. The global factories pass their arguments unchanged to NavigationDirections, giving this
 * screen the same entry points as the rest of the navigation graph.
 */
package cn.net.evdavan.ui.component.order.renew

import android.os.Bundle

import androidx.navigation.NavDirections

import cn.net.evdavan.NavigationDirections
import cn.net.evdavan.R
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.BatteryGoods
import cn.net.evdavan.repository.entity.dto.CertificationReferer
import cn.net.evdavan.repository.entity.dto.CollectBikeEntranceType
import cn.net.evdavan.repository.entity.dto.CollectBikeInfo

/**
 * The private constructor leaves the companion object as the only way in; nothing here is meant to
 * be instantiated.
 */
class NewRenewOrderFragmentDirections private constructor() {
  /**
   * Only rentNo is required, so a caller that passes just an order number gets isRenew true and a
   * null fromType.
   */
  private data class ActionNewRenewOrderFragmentToOrderWaitPayFragment(
    public val rentNo: String,
    public val isRenew: Boolean = true,
    public val fromType: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_newRenewOrderFragment_to_orderWaitPayFragment

    /**
     * A fresh Bundle is built on every read, so changing a returned Bundle never affects later
     * reads; the string keys are the argument names the destination reads back.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("rentNo", this.rentNo)
        result.putBoolean("isRenew", this.isRenew)
        // A null fromType is still written, so the key is present with a null value instead of
        // being absent.
        result.putString("fromType", this.fromType)
        return result
      }
  }

  /**
   * Every argument has a default, so the coupon list can be opened with no arguments at all,
   * giving isCanSelectCoupon false and eight null strings.
   */
  private data class ActionNewRenewOrderFragmentToH5CouponListFragment(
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
    public override val actionId: Int = R.id.action_newRenewOrderFragment_to_h5CouponListFragment

    /**
     * All nine keys are written even when their values are null, matching the empty-call case
     * described above.
     */
    public override val arguments: Bundle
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

  public companion object {
    public fun actionNewRenewOrderFragmentToOrderWaitPayFragment(
      rentNo: String,
      isRenew: Boolean = true,
      fromType: String? = null
    ): NavDirections = ActionNewRenewOrderFragmentToOrderWaitPayFragment(rentNo, isRenew, fromType)

    public fun actionNewRenewOrderFragmentToH5CouponListFragment(
      params: String? = null,
      isCanSelectCoupon: Boolean = false,
      shopId: String? = null,
      goodsTypeId: String? = null,
      rentNo: String? = null,
      redeemNo: String? = null,
      rentMode: String? = null,
      suggestCoupons: String? = null,
      allCoupons: String? = null
    ): NavDirections = ActionNewRenewOrderFragmentToH5CouponListFragment(params, isCanSelectCoupon,
        shopId, goodsTypeId, rentNo, redeemNo, rentMode, suggestCoupons, allCoupons)

    /**
     * Global actions are forwarded as they are, so their defaults and action IDs come from
     * NavigationDirections.
     */
    public fun actionGlobalHome(): NavDirections = NavigationDirections.actionGlobalHome()

    public fun actionGlobalCertification(
      isExtendEnter: Boolean = false,
      isSpecialExtend: Boolean = false,
      referer: CertificationReferer = CertificationReferer.DEFAULT
    ): NavDirections = NavigationDirections.actionGlobalCertification(isExtendEnter, isSpecialExtend,
        referer)

    public fun actionGlobalCollectBikeFragment(
      collectBikeType: String,
      collectBikeEntranceType: CollectBikeEntranceType,
      collectBikeInfo: CollectBikeInfo? = null,
      batteryGoods: BatteryGoods? = null
    ): NavDirections = NavigationDirections.actionGlobalCollectBikeFragment(collectBikeType,
        collectBikeEntranceType, collectBikeInfo, batteryGoods)

    /**
     * batteryNo may be null but has no default, so every caller must pass it explicitly.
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

    public fun actionGlobalEventDetailFragment(
      code: String,
      url: String,
      isClosePage: Boolean = false
    ): NavDirections = NavigationDirections.actionGlobalEventDetailFragment(code, url, isClosePage)
  }
}
