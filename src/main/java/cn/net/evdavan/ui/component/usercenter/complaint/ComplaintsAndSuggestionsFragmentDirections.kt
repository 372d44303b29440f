/*
 * Lists the navigation actions for the complaint screen. Each function passes its arguments
 * unchanged to the matching global action in NavigationDirections and returns the NavDirections it
 * gets back. The private constructor and companion object make these static-style calls.
 */
package cn.net.evdavan.ui.component.usercenter.complaint

import androidx.navigation.NavDirections
import cn.net.evdavan.NavigationDirections
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.BatteryGoods
import cn.net.evdavan.repository.entity.dto.CertificationReferer
import cn.net.evdavan.repository.entity.dto.CollectBikeEntranceType
import cn.net.evdavan.repository.entity.dto.CollectBikeInfo

class ComplaintsAndSuggestionsFragmentDirections private constructor() {
  companion object {
    fun actionGlobalHome(): NavDirections = NavigationDirections.actionGlobalHome()

    /**
     * With no arguments this passes false, false and CertificationReferer.DEFAULT.
     */
    fun actionGlobalCertification(
      isExtendEnter: Boolean = false,
      isSpecialExtend: Boolean = false,
      referer: CertificationReferer = CertificationReferer.DEFAULT,
    ): NavDirections = NavigationDirections.actionGlobalCertification(isExtendEnter,
        isSpecialExtend, referer)

    /**
     * The type strings are required; bike info and battery goods default to null.
     */
    fun actionGlobalCollectBikeFragment(
      collectBikeType: String,
      collectBikeEntranceType: CollectBikeEntranceType,
      collectBikeInfo: CollectBikeInfo? = null,
      batteryGoods: BatteryGoods? = null,
    ): NavDirections = NavigationDirections.actionGlobalCollectBikeFragment(collectBikeType,
        collectBikeEntranceType,
        collectBikeInfo, batteryGoods)

    /**
     * The first six parameters are required, though batteryNo may be null; omitted trailing ones
     * become null, false, false and "".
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
      operateSuccessBack: String = "",
    ): NavDirections =
        NavigationDirections.actionGlobalCabinetOperateResultFragment(type, rentNo,
            sendCommandCode,
            batteryModel, cabinetId, batteryNo, fromType, isFromSelfExchange, isBackBatteryUser,
            operateSuccessBack)
  }
}
