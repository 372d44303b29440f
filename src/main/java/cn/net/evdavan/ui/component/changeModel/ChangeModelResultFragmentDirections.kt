/*
 * Builds the navigation actions available from the change-model result screen. The one local
 * action packs its six arguments into a fresh Bundle each time arguments is read, paired with the
 * agreement-screen action id. The remaining factories only forward their parameters unchanged to
 * NavigationDirections. Callers obtain every action through the companion's functions, since the
 * holder's constructor and the local action type are both private.
 */
package cn.net.evdavan.ui.component.changeModel

import android.os.Bundle
import androidx.navigation.NavDirections
import cn.net.evdavan.NavigationDirections
import cn.net.evdavan.R
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.BatteryGoods
import cn.net.evdavan.repository.entity.dto.CertificationReferer
import cn.net.evdavan.repository.entity.dto.CollectBikeEntranceType
import cn.net.evdavan.repository.entity.dto.CollectBikeInfo

class ChangeModelResultFragmentDirections private constructor() {
  /**
   * step defaults to 0, and devId, newBatteryModel and faqChangeModelSource default to null;
   * newBatteryTypeId and rentNo must always be supplied.
   */
  private data class ActionChangeModelResultFragmentToChangeModelAgreementFragment(
    val step: Int = 0,
    val newBatteryTypeId: String,
    val rentNo: String,
    val devId: String? = null,
    val newBatteryModel: String? = null,
    val faqChangeModelSource: String? = null
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_changeModelResultFragment_to_changeModelAgreementFragment

    /**
     * Each value is stored under its property name, and optional strings that are null are still
     * written as keys with null values rather than left out.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("step", this.step)
        result.putString("newBatteryTypeId", this.newBatteryTypeId)
        result.putString("rentNo", this.rentNo)
        result.putString("devId", this.devId)
        result.putString("newBatteryModel", this.newBatteryModel)
        result.putString("faqChangeModelSource", this.faqChangeModelSource)
        return result
      }
  }

  companion object {
    /**
     * Parameters follow the data class order, and named arguments let callers skip the defaulted
     * ones; for example, passing only newBatteryTypeId and rentNo gives step 0 and three null
     * strings.
     */
    fun actionChangeModelResultFragmentToChangeModelAgreementFragment(
      step: Int = 0,
      newBatteryTypeId: String,
      rentNo: String,
      devId: String? = null,
      newBatteryModel: String? = null,
      faqChangeModelSource: String? = null
    ): NavDirections =
        ActionChangeModelResultFragmentToChangeModelAgreementFragment(step, newBatteryTypeId, rentNo,
        devId, newBatteryModel, faqChangeModelSource)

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
     * batteryNo is nullable but has no default, so callers must pass it explicitly, even when it
     * is null.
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
  }
}
