/*
 * Exposes the global navigation actions that can be reached from the PDF screen. Each one passes
 * its arguments unchanged to NavigationDirections, so callers get a NavDirections without building
 * it themselves.
 */
package cn.net.evdavan.ui.component.pdf

import androidx.navigation.NavDirections
import cn.net.evdavan.NavigationDirections
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.SelfExchangeState
import cn.net.evdavan.repository.entity.dto.CertificationReferer

/**
 * The private constructor means these actions can only be reached through the companion object.
 */
class ProtocolsFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalHome(): NavDirections = NavigationDirections.actionGlobalHome()

    public fun actionGlobalCertification(referer: CertificationReferer =
        CertificationReferer.DEFAULT): NavDirections = NavigationDirections.actionGlobalCertification(referer)

    public fun
        /**
         * Only type, rentNo, sendCommandCode and cabinetId are required. selfExchangeType,
         * selfExchangeEnterPolling, violateExchange and operateSuccessBack default to null, false,
         * false and an empty string, and all eight values are forwarded in the same order.
         */
        actionGlobalCabinetOperateResultFragment(
        type: CabinetOperate,
        rentNo: String,
        sendCommandCode: String,
        cabinetId: String,
        selfExchangeType: SelfExchangeState? = null,
        selfExchangeEnterPolling: Boolean = false,
        violateExchange: Boolean = false,
        operateSuccessBack: String = ""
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
