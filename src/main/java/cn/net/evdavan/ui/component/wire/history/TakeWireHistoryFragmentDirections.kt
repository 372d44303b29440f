/*
 * Exposes navigation actions for the history screen, each one only forwarding its arguments to the
 * matching global action in NavigationDirections. The private constructor and companion object
 * make these functions callable only statically, without an instance.
 */
package cn.net.evdavan.ui.component.wire.history

import androidx.navigation.NavDirections

import cn.net.evdavan.NavigationDirections
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.SelfExchangeState
import cn.net.evdavan.repository.entity.dto.CertificationReferer

class TakeWireHistoryFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalHome(): NavDirections = NavigationDirections.actionGlobalHome()

    public
        /**
         * When no referer is passed, the certification action receives
         * CertificationReferer.DEFAULT.
         */
        fun actionGlobalCertification(referer: CertificationReferer = CertificationReferer.DEFAULT):
        NavDirections = NavigationDirections.actionGlobalCertification(referer)

    public
        /**
         * Passes all eight arguments through in the same order. When they are omitted, the last
         * four default to null, false, false and an empty string.
         */
        fun actionGlobalCabinetOperateResultFragment(
        type: CabinetOperate,
        rentNo: String,
        sendCommandCode: String,
        cabinetId: String,
        selfExchangeType: SelfExchangeState? = null,
        selfExchangeEnterPolling: Boolean = false,
        violateExchange: Boolean = false,
        operateSuccessBack: String? = ""
    ): NavDirections = NavigationDirections.actionGlobalCabinetOperateResultFragment(type, rentNo,
        sendCommandCode, cabinetId, selfExchangeType, selfExchangeEnterPolling, violateExchange,
        operateSuccessBack)
  }
}
