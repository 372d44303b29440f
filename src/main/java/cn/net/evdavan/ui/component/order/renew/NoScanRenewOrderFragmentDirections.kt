/*
 * Builds the navigation requests that lead away from the no-scan renew order screen, each one
 * pairing an action id with a Bundle of arguments. Four private data classes implement
 * NavDirections for this screen's own actions: an order wait-pay page, an H5 coupon list, a simple
 * H5 page and an agreement page. Each turns its constructor values into Bundle entries only when
 * `arguments` is read. Callers cannot reach those classes and go through the companion factory
 * functions, which also forward several global actions to NavigationDirections. No state is shared
 * and calls need no order.
 */
package cn.net.evdavan.ui.component.order.renew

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
 * The private constructor leaves the companion object as the only way in, so this class is never
 * instantiated.
 */
class NoScanRenewOrderFragmentDirections private constructor() {
  /**
   * Being a data class, two instances built with the same rentNo, isRenew and fromType are equal
   * and share a hash code.
   */
  private data class ActionNoScanRenewOrderFragmentToOrderWaitPayFragment(
    public val rentNo: String,
    public val isRenew: Boolean = true,
    public val fromType: String? = null
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_noScanRenewOrderFragment_to_orderWaitPayFragment

    /**
     * The getter creates a new Bundle on every read, so later changes to one returned Bundle do
     * not reach the others. A null fromType is still put under "fromType", as a null value.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("rentNo", this.rentNo)
        // isRenew defaults to true, so a caller that leaves it out reaches the wait-pay page in
        // renew mode.
        result.putBoolean("isRenew", this.isRenew)
        result.putString("fromType", this.fromType)
        return result
      }
  }

  private data class ActionNoScanRenewOrderFragmentToH5CouponListFragment(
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
    public override val actionId: Int =
        R.id.action_noScanRenewOrderFragment_to_h5CouponListFragment

    /**
     * All nine keys are always written, including the null ones. Leaving out shopId, for example,
     * still yields a "shopId" entry holding null.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("params", this.params)
        // isCanSelectCoupon defaults to false, so the coupon list opens without selection unless
        // the caller asks for it.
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

  private data class ActionNoScanRenewOrderFragmentToCommonEasyH5Fragment(
    public val url: String,
    public val title: String? = null
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_noScanRenewOrderFragment_to_CommonEasyH5Fragment

    /**
     * url has no default and is non-null, so every request to this page carries a url, while title
     * may be null.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        result.putString("title", this.title)
        return result
      }
  }

  private data class ActionNoScanRenewOrderFragmentToAgreementFragment(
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
    public override val actionId: Int =
        R.id.action_noScanRenewOrderFragment_to_agreementFragment

    /**
     * The key strings must stay as written, because renaming one changes which Bundle entry the
     * destination receives.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        result.putString("rentType", this.rentType)
        result.putString("rentNo", this.rentNo)
        result.putString("devId", this.devId)
        result.putString("nBTId", this.nBTId)
        result.putString("sourceType", this.sourceType)
        // The check runs on the ShopOutlet class, not on the value, so the branch is the same for
        // every call. If ShopOutlet implements Parcelable, a null shopOutlet is stored with
        // putParcelable as a null entry. If it implements neither interface, no "shopOutlet" key
        // is written at all.
        if (Parcelable::class.java.isAssignableFrom(ShopOutlet::class.java)) {
          result.putParcelable("shopOutlet", this.shopOutlet as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ShopOutlet::class.java)) {
          result.putSerializable("shopOutlet", this.shopOutlet as Serializable?)
        }
        // Same class-level dispatch for BatteryGoods: Parcelable is tried first, Serializable
        // second, and if it implements neither the "batteryGoods" entry is left out.
        if (Parcelable::class.java.isAssignableFrom(BatteryGoods::class.java)) {
          result.putParcelable("batteryGoods", this.batteryGoods as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BatteryGoods::class.java)) {
          result.putSerializable("batteryGoods", this.batteryGoods as Serializable?)
        }
        result.putBoolean("newAgree", this.newAgree)
        result.putBoolean("needGenerate", this.needGenerate)
        result.putBoolean("fbctid", this.fbctid)
        // protocolTimes is stored as an Int and defaults to 0 when the caller gives none.
        result.putInt("protocolTimes", this.protocolTimes)
        return result
      }
  }

  /**
   * Each factory returns the NavDirections interface, which keeps the private data classes hidden.
   * Its parameter defaults match the constructor defaults, so omitted arguments land in the Bundle
   * with the same values.
   */
  public companion object {
    public fun actionNoScanRenewOrderFragmentToOrderWaitPayFragment(
      rentNo: String,
      isRenew: Boolean = true,
      fromType: String? = null
    ): NavDirections = ActionNoScanRenewOrderFragmentToOrderWaitPayFragment(rentNo, isRenew,
        fromType)

    public fun actionNoScanRenewOrderFragmentToH5CouponListFragment(
      params: String? = null,
      isCanSelectCoupon: Boolean = false,
      shopId: String? = null,
      goodsTypeId: String? = null,
      rentNo: String? = null,
      redeemNo: String? = null,
      rentMode: String? = null,
      suggestCoupons: String? = null,
      allCoupons: String? = null
    ): NavDirections = ActionNoScanRenewOrderFragmentToH5CouponListFragment(params,
        isCanSelectCoupon, shopId, goodsTypeId, rentNo, redeemNo, rentMode, suggestCoupons,
        allCoupons)

    public fun actionNoScanRenewOrderFragmentToCommonEasyH5Fragment(url: String, title: String? =
        null): NavDirections = ActionNoScanRenewOrderFragmentToCommonEasyH5Fragment(url, title)

    public fun actionNoScanRenewOrderFragmentToAgreementFragment(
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
    ): NavDirections = ActionNoScanRenewOrderFragmentToAgreementFragment(url, rentType, rentNo,
        devId, nBTId, sourceType, shopOutlet, batteryGoods, newAgree, needGenerate, fbctid,
        protocolTimes)

    /**
     * The global actions build no Bundle here. They hand their arguments straight to
     * NavigationDirections, so this screen can start them with the same calls used elsewhere.
     */
    public fun actionGlobalHome(): NavDirections = NavigationDirections.actionGlobalHome()

    /**
     * referer defaults to CertificationReferer.DEFAULT, so it is never null when passed on.
     */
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
     * batteryNo is nullable but has no default, so every caller must pass it explicitly, even if
     * only as null.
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
    ): NavDirections =
        NavigationDirections.actionGlobalCabinetOperateResultFragment(type, rentNo, sendCommandCode,
        batteryModel, cabinetId, batteryNo, fromType, isFromSelfExchange, isBackBatteryUser)

    /**
     * isClosePage defaults to false, while code and url are required non-null strings.
     */
    public fun actionGlobalEventDetailFragment(
      code: String,
      url: String,
      isClosePage: Boolean = false
    ): NavDirections = NavigationDirections.actionGlobalEventDetailFragment(code, url, isClosePage)
  }
}
