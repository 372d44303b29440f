/*
 * Builds navigation requests that leave the agreement screen. A private data class carries the
 * arguments for the lease-order H5 screen and packs them into a Bundle when the navigation
 * component reads them. The companion object is the only entry point: one factory builds that
 * request and three others pass their arguments straight to the shared NavigationDirections.
 */
package cn.net.evdavan.ui.component.agreement

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import cn.net.evdavan.NavigationDirections
import cn.net.evdavan.R
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.BatteryGoods
import cn.net.evdavan.repository.entity.dto.CertificationReferer
import cn.net.evdavan.repository.entity.dto.CollectBikeEntranceType
import cn.net.evdavan.repository.entity.dto.CollectBikeInfo
import cn.net.evdavan.util.offline.H5BusinessType
import java.io.Serializable

/**
 * The private constructor blocks instances, so callers only use the companion factories.
 */
class AgreementFragmentDirections private constructor() {
  /**
   * As a data class, two requests with equal field values compare equal.
   */
  private data class ActionAgreementFragmentToH5LeaseOrderFragment(
    public val path: H5BusinessType,
    public val devId: String? = null,
    public val shopId: String? = null,
    public val protocolNo: String? = null,
    public val batteryTypeCode: String? = null,
    public val shopAlias: String? = null,
    public val typeName: String? = null,
    public val companyId: Int = 0,
    public val rentNo: String? = null,
    public val isSignAgreement: Boolean = false,
    public val cityId: String? = null,
    public val sourceType: String? = ""
  ) : NavDirections {
    /**
     * The action id picks the navigation graph action; the Bundle built below supplies its
     * arguments.
     */
    public override val actionId: Int =
        R.id.action_agreementFragment_to_h5LeaseOrderFragment

    public override val arguments: Bundle
      /**
       * The casts below only run after the runtime type check, so the suppressed warning never
       * turns into a failed cast.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        // Each read of arguments builds a fresh Bundle from the current field values.
        val result = Bundle()
        // Parcelable is checked before Serializable; an enum that is not Parcelable goes to the
        // Serializable branch, since Java enums are Serializable.
        if (Parcelable::class.java.isAssignableFrom(H5BusinessType::class.java)) {
          result.putParcelable("path", this.path as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(H5BusinessType::class.java)) {
          result.putSerializable("path", this.path as Serializable)
        } else {
          // This throws every time the arguments are read, not when the object is built.
          throw UnsupportedOperationException(H5BusinessType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Null strings are still stored under their keys, so the receiver finds the key with a
        // null value.
        result.putString("devId", this.devId)
        result.putString("shopId", this.shopId)
        result.putString("protocolNo", this.protocolNo)
        result.putString("batteryTypeCode", this.batteryTypeCode)
        result.putString("shopAlias", this.shopAlias)
        result.putString("typeName", this.typeName)
        // companyId defaults to 0 when the caller omits it.
        result.putInt("companyId", this.companyId)
        result.putString("rentNo", this.rentNo)
        result.putBoolean("isSignAgreement", this.isSignAgreement)
        result.putString("cityId", this.cityId)
        // sourceType defaults to an empty string, not null, unless the caller passes null
        // explicitly.
        result.putString("sourceType", this.sourceType)
        return result
      }
  }

  public companion object {
    /**
     * Defaults here match the data class defaults, so an omitted argument gives the same Bundle
     * value either way.
     */
    public fun actionAgreementFragmentToH5LeaseOrderFragment(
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
      sourceType: String? = "",
    ): NavDirections = ActionAgreementFragmentToH5LeaseOrderFragment(path, devId, shopId,
        protocolNo, batteryTypeCode, shopAlias, typeName, companyId, rentNo, isSignAgreement,
        cityId, sourceType)

    /**
     * The global actions delegate to NavigationDirections, so the same destination is reached with
     * the same arguments from any screen.
     */
    public fun actionGlobalHome(): NavDirections = NavigationDirections.actionGlobalHome()

    public fun actionGlobalCertification(
      isExtendEnter: Boolean = false,
      isSpecialExtend: Boolean = false,
      referer: CertificationReferer = CertificationReferer.DEFAULT,
    ): NavDirections = NavigationDirections.actionGlobalCertification(isExtendEnter,
        isSpecialExtend, referer)

    public fun actionGlobalCollectBikeFragment(
      collectBikeType: String,
      collectBikeEntranceType: CollectBikeEntranceType,
      collectBikeInfo: CollectBikeInfo? = null,
      batteryGoods: BatteryGoods? = null,
    ): NavDirections = NavigationDirections.actionGlobalCollectBikeFragment(collectBikeType,
        collectBikeEntranceType, collectBikeInfo, batteryGoods)

    /**
     * batteryNo may be null but has no default, so every caller must pass it.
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
      isBackBatteryUser: Boolean = false,
      operateSuccessBack: String? = "",
    ): NavDirections = NavigationDirections.actionGlobalCabinetOperateResultFragment(type, rentNo,
        sendCommandCode, batteryModel, cabinetId, batteryNo, fromType, isFromSelfExchange,
        isBackBatteryUser, operateSuccessBack)
  }
}
