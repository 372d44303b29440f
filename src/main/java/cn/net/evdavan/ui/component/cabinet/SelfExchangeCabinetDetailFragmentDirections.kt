/*
 * Exposes the navigation actions available from the cabinet detail screen. Each action forwards to
 * the matching global action in NavigationDirections and returns its NavDirections unchanged. The
 * private constructor means callers reach these actions only through the companion.
 */
package cn.net.evdavan.ui.component.cabinet

import androidx.navigation.NavDirections
import cn.net.evdavan.NavigationDirections
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.SelfExchangeState
import cn.net.evdavan.repository.entity.dto.CertificationReferer

public class SelfExchangeCabinetDetailFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalHome(): NavDirections =
        NavigationDirections.actionGlobalHome()

    /**
     * When no referer is passed, CertificationReferer.DEFAULT is used.
     */
    public fun actionGlobalCertification(referer: CertificationReferer = CertificationReferer.DEFAULT):
        NavDirections = NavigationDirections.actionGlobalCertification(referer)

    /**
     * Only type, rentNo, sendCommandCode and cabinetId are required. When omitted,
     * selfExchangeType is null, both flags are false, and operateSuccessBack is an empty string.
     */
    public fun actionGlobalCabinetOperateResultFragment(
      type: CabinetOperate,
      rentNo: String,
      sendCommandCode: String,
      cabinetId: String,
      selfExchangeType: SelfExchangeState? = null,
      selfExchangeEnterPolling: Boolean = false,
      violateExchange: Boolean = false,
      operateSuccessBack: String = ""
    ): NavDirections =
        NavigationDirections.actionGlobalCabinetOperateResultFragment(type, rentNo, sendCommandCode,
        cabinetId, selfExchangeType, selfExchangeEnterPolling, violateExchange, operateSuccessBack)
  }
}
