/*
 * Exposes the global navigation actions reachable from the invoice detail screen. Each one passes
 * its arguments unchanged to NavigationDirections and returns the NavDirections it builds. The
 * private constructor leaves the companion functions as the only entry points.
 */
package cn.net.evdavan.ui.component.order.invoice

import androidx.navigation.NavDirections

import cn.net.evdavan.NavigationDirections
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.SelfExchangeState
import cn.net.evdavan.repository.entity.dto.CertificationReferer

class InvoiceDetailFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalHome(): NavDirections = NavigationDirections.actionGlobalHome()

    public fun actionGlobalCertification(referer: CertificationReferer =
        CertificationReferer.DEFAULT): NavDirections = NavigationDirections.actionGlobalCertification(referer)

    /**
     * Only the first four parameters are required; the rest default to no self-exchange type, both
     * flags false and an empty operateSuccessBack.
     */
    public fun actionGlobalCabinetOperateResultFragment(
      type: CabinetOperate,
      rentNo: String,
      sendCommandCode: String,
      cabinetId: String,
      selfExchangeType: SelfExchangeState? = null,
      selfExchangeEnterPolling: Boolean = false,
      violateExchange: Boolean = false,
      operateSuccessBack: String = "",
    ): NavDirections = NavigationDirections.actionGlobalCabinetOperateResultFragment(
        type, rentNo, sendCommandCode, cabinetId, selfExchangeType, selfExchangeEnterPolling,
        violateExchange, operateSuccessBack)
  }
}
