/*
 * Gives the complaint screen typed navigation actions by forwarding each call to the app-wide
 * global actions in NavigationDirections. From this screen a caller can reach home, certification,
 * bike collection and the cabinet operation result with the same arguments and defaults as the
 * global actions.
 */
package cn.net.evdavan.ui.component.usercenter.complaint

import androidx.navigation.NavDirections
import cn.net.evdavan.NavigationDirections
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.BatteryGoods
import cn.net.evdavan.repository.entity.dto.CertificationReferer
import cn.net.evdavan.repository.entity.dto.CollectBikeEntranceType
import cn.net.evdavan.repository.entity.dto.CollectBikeInfo

/**
 * The constructor is private, so no instance is ever made and callers use the companion functions.
 */
class ComplaintFragmentDirections private constructor() {
  companion object {
    fun actionGlobalHome(): NavDirections = NavigationDirections.actionGlobalHome()

    /**
     * With all defaults, certification opens with both flags false and the DEFAULT referer.
     */
    fun actionGlobalCertification(
      isExtendEnter: Boolean = false,
      isSpecialExtend: Boolean = false,
      referer: CertificationReferer = CertificationReferer.DEFAULT,
    ): NavDirections = NavigationDirections.actionGlobalCertification(isExtendEnter,
        isSpecialExtend, referer)

    /**
     * Only the type string and entrance type are required; the bike info and battery goods may be
     * left null.
     */
    fun actionGlobalCollectBikeFragment(
      collectBikeType: String,
      collectBikeEntranceType: CollectBikeEntranceType,
      collectBikeInfo: CollectBikeInfo? = null,
      batteryGoods: BatteryGoods? = null,
    ): NavDirections = NavigationDirections.actionGlobalCollectBikeFragment(collectBikeType,
        collectBikeEntranceType, collectBikeInfo, batteryGoods)

    /**
     * Arguments are passed on by position in the order declared. batteryNo is nullable but has no
     * default, so callers must always supply it.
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
    ): NavDirections = NavigationDirections.actionGlobalCabinetOperateResultFragment(type, rentNo,
        sendCommandCode, batteryModel, cabinetId, batteryNo, fromType, isFromSelfExchange,
        isBackBatteryUser, operateSuccessBack)
  }
}
