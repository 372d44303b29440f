/*
 * Builds the navigation actions that lead away from the H5 coupon list screen, each as a
 * NavDirections value pairing a resource action id with a Bundle of arguments. Callers use only
 * the companion factories. Two of them wrap their parameters in private data classes whose
 * arguments getter copies every field into the Bundle under a key spelled exactly like the
 * parameter. The rest hand the same arguments to NavigationDirections and return its result
 * unchanged.
 */
package cn.net.evdavan.ui.component.usercenter.coupon

import android.annotation.SuppressLint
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
 * The private constructor leaves the companion factories as the only entry point.
 */
class H5CouponListFragmentDirections private constructor() {
  /**
   * Holds the lease-order arguments by value, so two instances with equal fields are equal as data
   * classes. Only path is required.
   */
  private data class ActionH5CouponListFragmentToH5LeaseOrderFragment(
    val path: String,
    val devId: String? = null,
    val shopId: String? = null,
    val protocolNo: String? = null,
    val batteryTypeCode: String? = null,
    val shopAlias: String? = null,
    val typeName: String? = null,
    val companyId: Int = 0,
    val rentNo: String? = null,
    val isSignAgreement: Boolean = false,
    val cityId: String? = null,
    val sourceType: String? = ""
  ) : NavDirections {
    /**
     * Fixed per class, so every instance, whatever its arguments, names the same action.
     */
    override val actionId: Int = R.id.action_h5CouponListFragment_to_h5LeaseOrderFragment

    override val arguments: Bundle
      /**
       * Each read builds a new Bundle from the current fields, so changes to one returned Bundle
       * never reach later reads.
       */
      @SuppressLint("SyntheticAccessor")
      get() {
        val result = Bundle()
        result.putString("path", this.path)
        result.putString("devId", this.devId)
        result.putString("shopId", this.shopId)
        result.putString("protocolNo", this.protocolNo)
        result.putString("batteryTypeCode", this.batteryTypeCode)
        result.putString("shopAlias", this.shopAlias)
        result.putString("typeName", this.typeName)
        // Primitive values are always written, so companyId is 0 when the caller omits it.
        result.putInt("companyId", this.companyId)
        result.putString("rentNo", this.rentNo)
        result.putBoolean("isSignAgreement", this.isSignAgreement)
        result.putString("cityId", this.cityId)
        // Nullable strings are written even when null, so every key exists in the Bundle and unset
        // ones map to null.
        result.putString("sourceType", this.sourceType)
        return result
      }
  }

  /**
   * Holds the agreement-screen arguments. url and rentType are required, and two fields are object
   * types rather than strings or primitives.
   */
  private data class ActionH5CouponListFragmentToAgreementFragment(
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
    /**
     * The source screen is the same as the lease-order action, but the action id differs.
     */
    override val actionId: Int = R.id.action_h5CouponListFragment_to_agreementFragment

    override val arguments: Bundle
      @SuppressLint("SyntheticAccessor")
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        result.putString("rentType", this.rentType)
        result.putString("rentNo", this.rentNo)
        result.putString("devId", this.devId)
        result.putString("nBTId", this.nBTId)
        result.putString("sourceType", this.sourceType)
        // The check looks at the declared ShopOutlet type rather than the runtime value, so the
        // same branch is taken on every call. A null shopOutlet is still written under its key. If
        // the type is neither Parcelable nor Serializable, no shopOutlet entry is written.
        if (Parcelable::class.java.isAssignableFrom(ShopOutlet::class.java)) {
          result.putParcelable("shopOutlet", this.shopOutlet as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ShopOutlet::class.java)) {
          result.putSerializable("shopOutlet", this.shopOutlet as Serializable?)
        }
        // Same rule as shopOutlet: Parcelable is tried first, then Serializable, and otherwise
        // batteryGoods is left out of the Bundle.
        if (Parcelable::class.java.isAssignableFrom(BatteryGoods::class.java)) {
          result.putParcelable("batteryGoods", this.batteryGoods as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BatteryGoods::class.java)) {
          result.putSerializable("batteryGoods", this.batteryGoods as Serializable?)
        }
        result.putBoolean("newAgree", this.newAgree)
        result.putBoolean("needGenerate", this.needGenerate)
        result.putBoolean("fbctid", this.fbctid)
        // protocolTimes defaults to 0 when omitted, so its key is always present.
        result.putInt("protocolTimes", this.protocolTimes)
        return result
      }
  }

  companion object {
    /**
     * Defaults here must match the data class defaults. The values are passed positionally, so a
     * reordered parameter would land in the wrong field.
     */
    public fun actionH5CouponListFragmentToH5LeaseOrderFragment(
      path: String,
      devId: String? = null,
      shopId: String? = null,
      protocolNo: String? = null,
      batteryTypeCode: String? = null,
      shopAlias: String? = null,
      typeName: String? = null,
      companyId: Int = 0,
      rentNo: String? = null,
      isSignAgreement: Boolean = false,
      cityId: String? = null,
      sourceType: String? = ""
    ): NavDirections = ActionH5CouponListFragmentToH5LeaseOrderFragment(path, devId, shopId,
        protocolNo, batteryTypeCode, shopAlias, typeName, companyId, rentNo, isSignAgreement,
        cityId, sourceType)

    /**
     * Passes all twelve values positionally in declaration order, from url to protocolTimes.
     */
    public fun actionH5CouponListFragmentToAgreementFragment(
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
    ): NavDirections = ActionH5CouponListFragmentToAgreementFragment(url, rentType, rentNo, devId,
        nBTId, sourceType, shopOutlet, batteryGoods, newAgree, needGenerate, fbctid, protocolTimes)

    /**
     * This and the factories below add no logic of their own. They let this screen call the shared
     * actions from NavigationDirections through its own class.
     */
    public fun actionGlobalHome(): NavDirections = NavigationDirections.actionGlobalHome()

    /**
     * referer falls back to CertificationReferer.DEFAULT when the caller does not choose one.
     */
    public fun actionGlobalCertification(
      isExtendEnter: Boolean = false,
      isSpecialExtend: Boolean = false,
      referer: CertificationReferer = CertificationReferer.DEFAULT
    ): NavDirections = NavigationDirections.actionGlobalCertification(isExtendEnter,
        isSpecialExtend, referer)

    /**
     * collectBikeType and collectBikeEntranceType are required, while bike info and battery goods
     * may be null.
     */
    public fun actionGlobalCollectBikeFragment(
      collectBikeType: String,
      collectBikeEntranceType: CollectBikeEntranceType,
      collectBikeInfo: CollectBikeInfo? = null,
      batteryGoods: BatteryGoods? = null
    ): NavDirections = NavigationDirections.actionGlobalCollectBikeFragment(collectBikeType,
        collectBikeEntranceType, collectBikeInfo, batteryGoods)

    /**
     * batteryNo has no default, so callers must pass it explicitly even when it is null.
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
     * isClosePage defaults to false, and code and url are forwarded unchanged.
     */
    public fun actionGlobalEventDetailFragment(
      code: String,
      url: String,
      isClosePage: Boolean = false
    ): NavDirections = NavigationDirections.actionGlobalEventDetailFragment(code, url,
        isClosePage)
  }
}
