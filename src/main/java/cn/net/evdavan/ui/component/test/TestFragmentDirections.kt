/*
 * Offers typed navigation shortcuts for this screen. Each companion function forwards its
 * arguments unchanged to the same-named global action in NavigationDirections and returns that
 * NavDirections. Defaults apply here before forwarding, so omitted flags arrive as false and
 * omitted payloads as null. The private constructor leaves the companion functions as the only way
 * in.
 */
package cn.net.evdavan.ui.component.test

import androidx.navigation.NavDirections
import cn.net.evdavan.NavigationDirections
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.BatteryGoods
import cn.net.evdavan.repository.entity.dto.CollectBikeEntranceType
import cn.net.evdavan.repository.entity.dto.CollectBikeInfo

class TestFragmentDirections private constructor() {
  companion object {
    fun actionGlobalHome(): NavDirections = NavigationDirections.actionGlobalHome()

    fun actionGlobalCertification(isExtendEnter: Boolean = false, isSpecialExtend: Boolean =
        false): NavDirections =
        NavigationDirections.actionGlobalCertification(isExtendEnter, isSpecialExtend)

    /**
     * Only the type string and entrance type are required; the bike info and battery goods may be
     * null.
     */
    fun actionGlobalCollectBikeFragment(
      collectBikeType: String,
      collectBikeEntranceType: CollectBikeEntranceType,
      collectBikeInfo: CollectBikeInfo? = null,
      batteryGoods: BatteryGoods? = null,
    ): NavDirections = NavigationDirections.actionGlobalCollectBikeFragment(collectBikeType,
        collectBikeEntranceType, collectBikeInfo, batteryGoods)

    fun actionGlobalFaqFragment(phone: String, phoneEncrypt: String): NavDirections =
        NavigationDirections.actionGlobalFaqFragment(phone, phoneEncrypt)

    /**
     * batteryNo is nullable but has no default, so callers must pass it explicitly, even as null.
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
    ): NavDirections = NavigationDirections.actionGlobalCabinetOperateResultFragment(type, rentNo,
        sendCommandCode, batteryModel, cabinetId, batteryNo, fromType, isFromSelfExchange,
        isBackBatteryUser)

    fun actionGlobalEventDetailFragment(
      code: String,
      url: String,
      isClosePage: Boolean = false,
    ): NavDirections = NavigationDirections.actionGlobalEventDetailFragment(code, url, isClosePage)
  }
}
