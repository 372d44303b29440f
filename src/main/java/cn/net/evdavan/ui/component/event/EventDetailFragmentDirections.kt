/*
 * Gives the event detail screen its navigation actions, and each one just forwards to the
 * same-named global action in NavigationDirections, where destinations and arguments are handled.
 * The private constructor blocks instances, so callers use the companion functions. The only logic
 * here is the default values, which are filled in before forwarding.
 */
package cn.net.evdavan.ui.component.event

import androidx.navigation.NavDirections

import cn.net.evdavan.NavigationDirections
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.BatteryGoods
import cn.net.evdavan.repository.entity.dto.CertificationReferer
import cn.net.evdavan.repository.entity.dto.CollectBikeEntranceType
import cn.net.evdavan.repository.entity.dto.CollectBikeInfo

class EventDetailFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalHome(): NavDirections = NavigationDirections.actionGlobalHome()

    /**
     * A call with no arguments passes false, false and CertificationReferer.DEFAULT.
     */
    public fun actionGlobalCertification(
      isExtendEnter: Boolean = false,
      isSpecialExtend: Boolean = false,
      referer: CertificationReferer = CertificationReferer.DEFAULT,
    ): NavDirections = NavigationDirections.actionGlobalCertification(isExtendEnter,
        isSpecialExtend, referer)

    /**
     * collectBikeType and collectBikeEntranceType are required. The info and goods objects default
     * to null.
     */
    public fun actionGlobalCollectBikeFragment(
      collectBikeType: String,
      collectBikeEntranceType: CollectBikeEntranceType,
      collectBikeInfo: CollectBikeInfo? = null,
      batteryGoods: BatteryGoods? = null,
    ): NavDirections = NavigationDirections.actionGlobalCollectBikeFragment(collectBikeType,
        collectBikeEntranceType, collectBikeInfo, batteryGoods)

    /**
     * batteryNo is nullable but has no default, so callers must pass it even when it is null. Only
     * the last three arguments may be left out.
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
    ): NavDirections = NavigationDirections.actionGlobalCabinetOperateResultFragment(type, rentNo,
        sendCommandCode, batteryModel, cabinetId, batteryNo, fromType, isFromSelfExchange,
        isBackBatteryUser)

    /**
     * This targets the event detail destination itself, so one event detail can open another.
     * isClosePage defaults to false.
     */
    public fun actionGlobalEventDetailFragment(
      code: String,
      url: String,
      isClosePage: Boolean = false,
    ): NavDirections = NavigationDirections.actionGlobalEventDetailFragment(code, url, isClosePage)

  }
}
