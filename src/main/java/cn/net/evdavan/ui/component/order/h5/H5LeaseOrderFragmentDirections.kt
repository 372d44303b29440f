/*
 * Builds the navigation requests that leave the H5 lease order screen. Each companion function
 * returns a NavDirections. Two private data classes pair an action id with typed values and pack
 * them into a fresh Bundle on each read of arguments. The FAQ route carries only an id, and the
 * global routes pass their parameters straight to NavigationDirections. Bundle keys are plain
 * strings, so renaming one changes what a destination finds under the old name.
 */
package cn.net.evdavan.ui.component.order.h5

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cn.net.evdavan.NavigationDirections
import cn.net.evdavan.R
import cn.net.evdavan.library.repository.entity.dto.ShopOutlet
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.BatteryGoods
import cn.net.evdavan.repository.entity.dto.CertificationReferer
import cn.net.evdavan.repository.entity.dto.CollectBikeEntranceType
import cn.net.evdavan.repository.entity.dto.CollectBikeInfo
import cn.net.evdavan.util.offline.H5BusinessType
import java.io.Serializable

/**
 * The private constructor leaves the companion functions as the only way to obtain directions from
 * this holder.
 */
class H5LeaseOrderFragmentDirections private constructor() {
  /**
   * Holds the values for the agreement route; as a data class, two instances with equal fields
   * compare equal.
   */
  private data class ActionH5LeaseOrderFragmentToAgreementFragment(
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
    val protocolTimes: Int = 0,
    val companyId: Int = -1,
    val shopId: Int = -1
  ) : NavDirections {
    override val actionId: Int = R.id.action_h5LeaseOrderFragment_to_agreementFragment

    /**
     * A new Bundle is built on every read, so later reads reflect the same immutable fields but
     * never share a Bundle instance.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        result.putString("rentType", this.rentType)
        // The nullable strings are stored even when null, so the key exists with a null value
        // rather than being absent.
        result.putString("rentNo", this.rentNo)
        result.putString("devId", this.devId)
        result.putString("nBTId", this.nBTId)
        result.putString("sourceType", this.sourceType)
        // The type test runs on the class, not the value, so a null shopOutlet still goes through
        // putParcelable or putSerializable and is stored as null. If ShopOutlet were neither
        // Parcelable nor Serializable, no shopOutlet key would be written at all.
        if (Parcelable::class.java.isAssignableFrom(ShopOutlet::class.java)) {
          result.putParcelable("shopOutlet", this.shopOutlet as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ShopOutlet::class.java)) {
          result.putSerializable("shopOutlet", this.shopOutlet as Serializable?)
        }
        // Same rule as shopOutlet. If BatteryGoods is neither Parcelable nor Serializable, the
        // batteryGoods key is silently omitted instead of failing.
        if (Parcelable::class.java.isAssignableFrom(BatteryGoods::class.java)) {
          result.putParcelable("batteryGoods", this.batteryGoods as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BatteryGoods::class.java)) {
          result.putSerializable("batteryGoods", this.batteryGoods as Serializable?)
        }
        result.putBoolean("newAgree", this.newAgree)
        result.putBoolean("needGenerate", this.needGenerate)
        result.putBoolean("fbctid", this.fbctid)
        result.putInt("protocolTimes", this.protocolTimes)
        // companyId and shopId default to -1 here. The wait-pay route instead defaults companyId
        // to 0 and takes shopId as a String.
        result.putInt("companyId", this.companyId)
        result.putInt("shopId", this.shopId)
        return result
      }
  }

  /**
   * Holds the values for the wait-pay route. Here path is required and non-null, unlike the
   * optional objects of the agreement route.
   */
  private data class ActionH5LeaseOrderFragmentToOrderWaitPayFragment(
    val path: H5BusinessType,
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
    override val actionId: Int = R.id.action_h5LeaseOrderFragment_to_orderWaitPayFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A Java enum is always Serializable, so an enum H5BusinessType takes the second branch
        // and reaches putSerializable.
        if (Parcelable::class.java.isAssignableFrom(H5BusinessType::class.java)) {
          result.putParcelable("path", this.path as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(H5BusinessType::class.java)) {
          result.putSerializable("path", this.path as Serializable)
        } else {
          // Unlike the agreement route, a missing required path type fails loudly, and it does so
          // on each read of arguments.
          throw UnsupportedOperationException(H5BusinessType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("devId", this.devId)
        result.putString("shopId", this.shopId)
        result.putString("protocolNo", this.protocolNo)
        result.putString("batteryTypeCode", this.batteryTypeCode)
        result.putString("shopAlias", this.shopAlias)
        result.putString("typeName", this.typeName)
        result.putInt("companyId", this.companyId)
        result.putString("rentNo", this.rentNo)
        result.putBoolean("isSignAgreement", this.isSignAgreement)
        result.putString("cityId", this.cityId)
        // sourceType defaults to an empty string, not null, so by default the key holds "" unless
        // a caller passes null explicitly.
        result.putString("sourceType", this.sourceType)
        return result
      }
  }

  companion object {
    /**
     * Every argument after rentType is optional. For example, passing only url and rentType yields
     * a Bundle with null strings, false flags, protocolTimes 0 and companyId and shopId -1.
     */
    fun actionH5LeaseOrderFragmentToAgreementFragment(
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
      protocolTimes: Int = 0,
      companyId: Int = -1,
      shopId: Int = -1
    ): NavDirections =
        ActionH5LeaseOrderFragmentToAgreementFragment(url, rentType, rentNo, devId, nBTId,
        sourceType, shopOutlet, batteryGoods, newAgree, needGenerate, fbctid, protocolTimes,
        companyId, shopId)

    fun actionH5LeaseOrderFragmentToOrderWaitPayFragment(
      path: H5BusinessType,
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
    ): NavDirections =
        ActionH5LeaseOrderFragmentToOrderWaitPayFragment(path, devId, shopId, protocolNo,
        batteryTypeCode, shopAlias, typeName, companyId, rentNo, isSignAgreement, cityId,
        sourceType)

    /**
     * No arguments are attached, so the FAQ destination receives an empty argument Bundle.
     */
    fun actionH5LeaseOrderFragmentToFaqFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_h5LeaseOrderFragment_to_faqFragment)

    /**
     * The global actions below only delegate, so their action ids and argument packing come from
     * NavigationDirections.
     */
    fun actionGlobalHome(): NavDirections = NavigationDirections.actionGlobalHome()

    /**
     * The referer defaults to CertificationReferer.DEFAULT when a caller omits it.
     */
    fun actionGlobalCertification(
      isExtendEnter: Boolean = false,
      isSpecialExtend: Boolean = false,
      referer: CertificationReferer = CertificationReferer.DEFAULT
    ): NavDirections = NavigationDirections.actionGlobalCertification(isExtendEnter, isSpecialExtend,
        referer)

    fun actionGlobalCollectBikeFragment(
      collectBikeType: String,
      collectBikeEntranceType: CollectBikeEntranceType,
      collectBikeInfo: CollectBikeInfo? = null,
      batteryGoods: BatteryGoods? = null
    ): NavDirections = NavigationDirections.actionGlobalCollectBikeFragment(collectBikeType,
        collectBikeEntranceType, collectBikeInfo, batteryGoods)

    /**
     * The first five strings are required. batteryNo is nullable but has no default, so a caller
     * must pass it, even as null. operateSuccessBack defaults to an empty string rather than null.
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
      isBackBatteryUser: Boolean = false,
      operateSuccessBack: String? = ""
    ): NavDirections = NavigationDirections.actionGlobalCabinetOperateResultFragment(type, rentNo,
        sendCommandCode, batteryModel, cabinetId, batteryNo, fromType, isFromSelfExchange,
        isBackBatteryUser, operateSuccessBack)
  }
}
