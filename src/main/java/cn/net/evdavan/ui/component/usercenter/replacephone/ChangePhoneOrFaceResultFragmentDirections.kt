/*
 * Supplies NavDirections for three global navigation actions by passing every argument unchanged
 * to NavigationDirections, so this screen builds the same directions as the shared graph. The
 * private constructor leaves the companion functions as the only way in.
 */
package cn.net.evdavan.ui.component.usercenter.replacephone

import androidx.navigation.NavDirections

import cn.net.evdavan.NavigationDirections
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.SelfExchangeState
import cn.net.evdavan.repository.entity.dto.CertificationReferer

class ChangePhoneOrFaceResultFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalCertification(referer: CertificationReferer = CertificationReferer.DEFAULT): NavDirections =
        NavigationDirections.actionGlobalCertification(referer)

    /**
     * Only type, rentNo, sendCommandCode and cabinetId are required; the other four take defaults
     * and are forwarded in the same order.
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
    ): NavDirections = NavigationDirections.actionGlobalCabinetOperateResultFragment(type, rentNo,
        sendCommandCode, cabinetId, selfExchangeType, selfExchangeEnterPolling, violateExchange,
        operateSuccessBack)

    public fun actionGlobalHome(): NavDirections = NavigationDirections.actionGlobalHome()
  }
}
