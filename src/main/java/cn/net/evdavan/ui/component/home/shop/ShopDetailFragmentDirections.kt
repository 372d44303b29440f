/*
 * Exposes the global navigation actions for the shop detail screen as static factories, and each
 * one passes its arguments unchanged to NavigationDirections. Callers get a NavDirections to hand
 * to a NavController. The defaults here are what the global action receives when a caller leaves
 * an argument out: the DEFAULT referer, a null exchange state, false flags and an empty
 * success-back string.
 */
package cn.net.evdavan.ui.component.home.shop

import androidx.navigation.NavDirections
import cn.net.evdavan.NavigationDirections
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.SelfExchangeState
import cn.net.evdavan.repository.entity.dto.CertificationReferer

class ShopDetailFragmentDirections private constructor() {
  companion object {
    fun actionGlobalHome(): NavDirections = NavigationDirections.actionGlobalHome()

    fun actionGlobalCertification(referer: CertificationReferer = CertificationReferer.DEFAULT):
        NavDirections = NavigationDirections.actionGlobalCertification(referer)

    /**
     * Only type, rentNo, sendCommandCode and cabinetId have no default, so every caller must
     * supply them.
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
    ): NavDirections = NavigationDirections.actionGlobalCabinetOperateResultFragment(type, rentNo,
        sendCommandCode, cabinetId, selfExchangeType, selfExchangeEnterPolling, violateExchange,
        operateSuccessBack)
  }
}
