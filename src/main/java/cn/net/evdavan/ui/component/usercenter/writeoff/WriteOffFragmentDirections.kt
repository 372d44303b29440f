/*
 * Exposes the app's global navigation actions to this screen: each companion function passes its
 * arguments unchanged to the matching NavigationDirections function and returns the resulting
 * NavDirections. The private constructor leaves the companion as the only entry point, and no
 * state is kept.
 */
package cn.net.evdavan.ui.component.usercenter.writeoff

import androidx.navigation.NavDirections
import cn.net.evdavan.NavigationDirections
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.BatteryGoods
import cn.net.evdavan.repository.entity.dto.CertificationReferer
import cn.net.evdavan.repository.entity.dto.CollectBikeEntranceType
import cn.net.evdavan.repository.entity.dto.CollectBikeInfo

class WriteOffFragmentDirections private constructor() {
  companion object {
    fun actionGlobalHome(): NavDirections = NavigationDirections.actionGlobalHome()

    /**
     * Called with no arguments, this passes false, false and CertificationReferer.DEFAULT on to
     * NavigationDirections.
     */
    fun actionGlobalCertification(
      isExtendEnter: Boolean = false,
      isSpecialExtend: Boolean = false,
      referer: CertificationReferer = CertificationReferer.DEFAULT
    ): NavDirections = NavigationDirections.actionGlobalCertification(
      isExtendEnter,
      isSpecialExtend,
      referer)

    fun actionGlobalCollectBikeFragment(
      collectBikeType: String,
      collectBikeEntranceType: CollectBikeEntranceType,
      collectBikeInfo: CollectBikeInfo? = null,
      batteryGoods: BatteryGoods? = null
    ): NavDirections = NavigationDirections.actionGlobalCollectBikeFragment(
      collectBikeType,
      collectBikeEntranceType,
      collectBikeInfo,
      batteryGoods)

    /**
     * batteryNo must be supplied even though it may be null; among the optional values,
     * operateSuccessBack defaults to an empty string rather than null.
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
    ): NavDirections = NavigationDirections.actionGlobalCabinetOperateResultFragment(
      type,
      rentNo,
      sendCommandCode,
      batteryModel,
      cabinetId,
      batteryNo,
      fromType,
      isFromSelfExchange,
      isBackBatteryUser,
      operateSuccessBack)
  }
}
