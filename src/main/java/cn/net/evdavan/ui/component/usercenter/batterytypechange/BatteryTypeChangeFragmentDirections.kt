/*
 * Provides factory methods for the global navigation actions reachable from the battery type
 * change screen, each passing its arguments unchanged to NavigationDirections.
 */
package cn.net.evdavan.ui.component.usercenter.batterytypechange

import androidx.navigation.NavDirections
import cn.net.evdavan.NavigationDirections
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.SelfExchangeState
import cn.net.evdavan.repository.entity.dto.CertificationReferer

/**
 * The private constructor blocks instances, so callers use only the companion functions.
 */
class BatteryTypeChangeFragmentDirections private constructor() {
  companion object {
    fun actionGlobalHome(): NavDirections = NavigationDirections.actionGlobalHome()

    /**
     * Omitting referer passes CertificationReferer.DEFAULT.
     */
    fun actionGlobalCertification(referer: CertificationReferer = CertificationReferer.DEFAULT):
        NavDirections = NavigationDirections.actionGlobalCertification(referer)

    /**
     * Only type, rentNo, sendCommandCode and cabinetId are required; passing just those four sends
     * a null selfExchangeType, both flags false and an empty operateSuccessBack.
     */
    fun actionGlobalCabinetOperateResultFragment(
      type: CabinetOperate,
      rentNo: String,
      sendCommandCode: String,
      cabinetId: String,
      selfExchangeType: SelfExchangeState? = null,
      selfExchangeEnterPolling: Boolean = false,
      violateExchange: Boolean = false,
      operateSuccessBack: String? = "",
    ): NavDirections = NavigationDirections.actionGlobalCabinetOperateResultFragment(
      type,
      rentNo,
      sendCommandCode,
      cabinetId,
      selfExchangeType,
      selfExchangeEnterPolling,
      violateExchange,
      operateSuccessBack
    )
  }
}
