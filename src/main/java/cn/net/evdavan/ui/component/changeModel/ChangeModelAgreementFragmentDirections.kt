/*
 * Builds the NavDirections for leaving the change-model agreement screen. The companion's global
 * actions pass their arguments unchanged to NavigationDirections. The one local action wraps its
 * arguments in a private data class. Its actionId names the route to the change-model result
 * screen, and its arguments getter builds a new Bundle on every read.
 */
package cn.net.evdavan.ui.component.changeModel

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
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only entry points.
 */
class ChangeModelAgreementFragmentDirections private constructor() {
  /**
   * As a data class, two instances with equal arguments compare equal.
   */
  private data class ActionChangeModelAgreementFragmentToChangeModelResultFragment(
    val step: Int = 0,
    val newBatteryModel: String? = null,
    val originBatteryModel: String? = null,
    val batteryNo: String? = null,
    val rentNo: String,
    val type: CabinetOperate,
    val sendCommandCode: String,
    val newBatteryTypeId: String,
    val devId: String? = null,
    val faqChangeModelSource: String? = null
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_changeModelAgreementFragment_to_changeModelResultFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putInt("step", this.step)
        result.putString("newBatteryModel", this.newBatteryModel)
        result.putString("originBatteryModel", this.originBatteryModel)
        result.putString("batteryNo", this.batteryNo)
        result.putString("rentNo", this.rentNo)
        // type is stored as Parcelable when CabinetOperate implements Parcelable, otherwise as
        // Serializable. If it implements neither, reading arguments throws
        // UnsupportedOperationException. Parcelable is checked first, so a type implementing both
        // is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(CabinetOperate::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CabinetOperate::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        } else {
          throw UnsupportedOperationException(CabinetOperate::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("sendCommandCode", this.sendCommandCode)
        result.putString("newBatteryTypeId", this.newBatteryTypeId)
        result.putString("devId", this.devId)
        result.putString("faqChangeModelSource", this.faqChangeModelSource)
        return result
      }
  }

  companion object {
    /**
     * These global factories add nothing of their own; each one returns whatever
     * NavigationDirections builds.
     */
    fun actionGlobalHome(): NavDirections = NavigationDirections.actionGlobalHome()

    fun actionGlobalCertification(
      isExtendEnter: Boolean = false,
      isSpecialExtend: Boolean = false,
      referer: CertificationReferer = CertificationReferer.DEFAULT
    ): NavDirections = NavigationDirections.actionGlobalCertification(isExtendEnter,
        isSpecialExtend, referer)

    fun actionGlobalCollectBikeFragment(
      collectBikeType: String,
      collectBikeEntranceType: CollectBikeEntranceType,
      collectBikeInfo: CollectBikeInfo? = null,
      batteryGoods: BatteryGoods? = null
    ): NavDirections = NavigationDirections.actionGlobalCollectBikeFragment(collectBikeType,
        collectBikeEntranceType, collectBikeInfo, batteryGoods)

    /**
     * Forwards all ten arguments in order. If omitted, fromType defaults to null,
     * isFromSelfExchange and isBackBatteryUser to false, and operateSuccessBack to an empty
     * string.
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
      operateSuccessBack: String = ""
    ): NavDirections = NavigationDirections.actionGlobalCabinetOperateResultFragment(type, rentNo,
        sendCommandCode, batteryModel, cabinetId, batteryNo, fromType, isFromSelfExchange,
        isBackBatteryUser, operateSuccessBack)

    /**
     * rentNo, type, sendCommandCode and newBatteryTypeId are required, and the rest default to 0
     * or null. No check runs here; the Parcelable/Serializable test on type runs only when
     * arguments is read.
     */
    fun actionChangeModelAgreementFragmentToChangeModelResultFragment(
      step: Int = 0,
      newBatteryModel: String? = null,
      originBatteryModel: String? = null,
      batteryNo: String? = null,
      rentNo: String,
      type: CabinetOperate,
      sendCommandCode: String,
      newBatteryTypeId: String,
      devId: String? = null,
      faqChangeModelSource: String? = null
    ): NavDirections =
        ActionChangeModelAgreementFragmentToChangeModelResultFragment(step, newBatteryModel,
        originBatteryModel, batteryNo, rentNo, type, sendCommandCode, newBatteryTypeId, devId,
        faqChangeModelSource)
  }
}
