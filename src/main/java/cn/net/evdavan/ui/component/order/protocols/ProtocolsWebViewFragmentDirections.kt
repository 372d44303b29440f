/*
 * Exposes, through the companion only, the navigation actions reachable from the protocols web
 * view screen, and the private constructor keeps the class from being instantiated. Each method
 * passes its arguments straight to the matching NavigationDirections factory and returns that
 * result, so argument order, defaults and bundle keys are decided there.
 */
package cn.net.evdavan.ui.component.order.protocols

import androidx.navigation.NavDirections

import cn.net.evdavan.NavigationDirections
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.BatteryGoods
import cn.net.evdavan.repository.entity.dto.CertificationReferer
import cn.net.evdavan.repository.entity.dto.CollectBikeEntranceType
import cn.net.evdavan.repository.entity.dto.CollectBikeInfo

class ProtocolsWebViewFragmentDirections private constructor() {
  companion object {
    fun actionGlobalHome(): NavDirections = NavigationDirections.actionGlobalHome()

    fun actionGlobalCertification(isExtendEnter: Boolean = false, isSpecialExtend: Boolean =
        false, referer: CertificationReferer = CertificationReferer.DEFAULT): NavDirections =
        NavigationDirections.actionGlobalCertification(isExtendEnter, isSpecialExtend, referer)

    /**
     * collectBikeType and collectBikeEntranceType must be given, while the info and goods objects
     * may be left null.
     */
    fun actionGlobalCollectBikeFragment(
      collectBikeType: String,
      collectBikeEntranceType: CollectBikeEntranceType,
      collectBikeInfo: CollectBikeInfo? = null,
      batteryGoods: BatteryGoods? = null
    ): NavDirections = NavigationDirections.actionGlobalCollectBikeFragment(collectBikeType,
        collectBikeEntranceType, collectBikeInfo, batteryGoods)

    /**
     * batteryNo has no default, so callers must pass it even when it is null. operateSuccessBack
     * defaults to an empty string rather than null.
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
