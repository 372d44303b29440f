/*
 * Exposes the navigation actions reachable from the wire result screen. Each one delegates to the
 * same-named factory on NavigationDirections.
 */
package cn.net.evdavan.ui.component.wire

import androidx.navigation.NavDirections
import cn.net.evdavan.NavigationDirections
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.SelfExchangeState
import cn.net.evdavan.repository.entity.dto.CertificationReferer

/**
 * The constructor is private, so callers use only the companion functions and never create an
 * instance.
 */
class WireResultFragmentDirections private constructor() {
  companion object {
    fun actionGlobalHome(): NavDirections = NavigationDirections.actionGlobalHome()

    /**
     * The defaults are no self-exchange type, both flags false and an empty success-back string.
     * All eight values pass through in the same order.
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
    ): NavDirections =
        NavigationDirections.actionGlobalCabinetOperateResultFragment(type, rentNo, sendCommandCode,
        cabinetId, selfExchangeType, selfExchangeEnterPolling, violateExchange, operateSuccessBack)

    fun actionGlobalCertification(referer: CertificationReferer = CertificationReferer.DEFAULT):
        NavDirections = NavigationDirections.actionGlobalCertification(referer)
  }
}
