/*
 * Builds the navigation actions that lead out of the off-lease screen. Each companion factory
 * returns a NavDirections that pairs a navigation action id with a Bundle of arguments. Actions
 * that carry arguments use private data classes whose arguments getter fills a new Bundle on every
 * read. Argument-free actions use ActionOnlyNavDirections, and global actions forward to
 * NavigationDirections. Callers hand the result to a NavController, so each bundle key must match
 * the name the destination reads.
 */
package cn.net.evdavan.ui.component.offlease

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cn.net.evdavan.NavigationDirections
import cn.net.evdavan.R
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.BatteryGoods
import cn.net.evdavan.repository.entity.dto.CertificationReferer
import cn.net.evdavan.repository.entity.dto.CollectBikeEntranceType
import cn.net.evdavan.repository.entity.dto.CollectBikeInfo
import java.io.Serializable

/**
 * The private constructor prevents instances, so the class is used only through its companion
 * functions.
 */
class OffLeaseFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same field values are equal and share a hash code.
   */
  private data class ActionOffLeaseFragmentToCabinetOperateResultFragment(
    val type: CabinetOperate,
    val rentNo: String,
    val sendCommandCode: String,
    val batteryModel: String,
    val cabinetId: String,
    val batteryNo: String?,
    val fromType: String? = null,
    val isFromSelfExchange: Boolean = false,
    val isBackBatteryUser: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_offLeaseFragment_to_cabinetOperateResultFragment


    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // CabinetOperate is checked for Parcelable first and then for Serializable, so a type
        // implementing both is stored as Parcelable. An enum class takes the Serializable branch,
        // because java.lang.Enum implements Serializable.
        if (Parcelable::class.java.isAssignableFrom(CabinetOperate::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CabinetOperate::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        } else {
          // This is thrown only when arguments is read, not when the directions object is built.
          throw UnsupportedOperationException(CabinetOperate::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("rentNo", this.rentNo)
        result.putString("sendCommandCode", this.sendCommandCode)
        result.putString("batteryModel", this.batteryModel)
        result.putString("cabinetId", this.cabinetId)
        // A null batteryNo or fromType is still written, so the key is present in the bundle but
        // maps to null.
        result.putString("batteryNo", this.batteryNo)
        result.putString("fromType", this.fromType)
        // Both flags are always written, so the destination sees false rather than a missing key
        // when the defaults are kept.
        result.putBoolean("isFromSelfExchange", this.isFromSelfExchange)
        result.putBoolean("isBackBatteryUser", this.isBackBatteryUser)
        return result
      }
  }

  /**
   * Unlike the cabinet-result action, its boolean isShowCountDown defaults to true.
   */
  private data class ActionOffLeaseFragmentToReturnBatteryFragment(
    val rentNo: String,
    val batteryModel: String,
    val returnBatteryType: String,
    val isShowCountDown: Boolean = true,
    val fromType: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_offLeaseFragment_to_returnBatteryFragment


    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("rentNo", this.rentNo)
        result.putString("batteryModel", this.batteryModel)
        result.putString("returnBatteryType", this.returnBatteryType)
        result.putBoolean("isShowCountDown", this.isShowCountDown)
        result.putString("fromType", this.fromType)
        return result
      }
  }

  /**
   * Defaults declared here mirror those of the data class constructors, so omitted arguments end
   * up with the same values either way.
   */
  companion object {
    fun actionOffLeaseFragmentToCabinetOperateResultFragment(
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
        ActionOffLeaseFragmentToCabinetOperateResultFragment(type,rentNo,sendCommandCode,batteryModel,cabinetId,batteryNo,fromType,isFromSelfExchange,isBackBatteryUser)

    /**
     * ActionOnlyNavDirections carries only the action id, so the destination receives an empty
     * argument bundle.
     */
    fun actionOffLeaseFragmentToAppealFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_offLeaseFragment_to_appealFragment)

    fun actionOffLeaseFragmentToReturnBatteryFragment(
      rentNo: String,
      batteryModel: String,
      returnBatteryType: String,
      isShowCountDown: Boolean = true,
      fromType: String? = null
    ): NavDirections =
        ActionOffLeaseFragmentToReturnBatteryFragment(rentNo,batteryModel,returnBatteryType,isShowCountDown,fromType)

    fun actionOffLeaseFragmentToFaqFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_offLeaseFragment_to_faqFragment)

    /**
     * Global actions forward their parameters unchanged to NavigationDirections, so callers can
     * reach them through this class as well.
     */
    fun actionGlobalHome(): NavDirections = NavigationDirections.actionGlobalHome()

    fun actionGlobalCertification(
      isExtendEnter: Boolean = false,
      isSpecialExtend: Boolean = false,
      referer: CertificationReferer = CertificationReferer.DEFAULT
    ): NavDirections =
        NavigationDirections.actionGlobalCertification(isExtendEnter,isSpecialExtend,referer)

    fun actionGlobalCollectBikeFragment(
      collectBikeType: String,
      collectBikeEntranceType: CollectBikeEntranceType,
      collectBikeInfo: CollectBikeInfo? = null,
      batteryGoods: BatteryGoods? = null
    ): NavDirections =
        NavigationDirections.actionGlobalCollectBikeFragment(collectBikeType,collectBikeEntranceType,collectBikeInfo,batteryGoods)

    /**
     * It takes the same parameters as the local cabinet-result action but delegates to
     * NavigationDirections instead of using
     * R.id.action_offLeaseFragment_to_cabinetOperateResultFragment.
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
    ): NavDirections =
        NavigationDirections.actionGlobalCabinetOperateResultFragment(type,rentNo,sendCommandCode,batteryModel,cabinetId,batteryNo,fromType,isFromSelfExchange,isBackBatteryUser)

    /**
     * Only code and url are required; isClosePage is false unless the caller passes it.
     */
    fun actionGlobalEventDetailFragment(
      code: String,
      url: String,
      isClosePage: Boolean = false
    ): NavDirections =
        NavigationDirections.actionGlobalEventDetailFragment(code,url,isClosePage)
  }
}
