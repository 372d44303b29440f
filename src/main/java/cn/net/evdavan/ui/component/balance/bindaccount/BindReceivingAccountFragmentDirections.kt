/*
 * Exposes the app-wide navigation actions to the bind-receiving-account screen by passing each
 * call unchanged to NavigationDirections. The private constructor leaves the companion functions
 * as the only way to use it.
 */
package cn.net.evdavan.ui.component.balance.bindaccount

import androidx.navigation.NavDirections
import cn.net.evdavan.NavigationDirections
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.SelfExchangeState
import cn.net.evdavan.repository.entity.dto.CertificationReferer

class BindReceivingAccountFragmentDirections private constructor() {
    companion object {
        public fun actionGlobalHome(): NavDirections = NavigationDirections.actionGlobalHome()

        /**
         * When no referer is given, DEFAULT is sent.
         */
        public fun actionGlobalCertification(referer: CertificationReferer =
                CertificationReferer.DEFAULT): NavDirections =
                NavigationDirections.actionGlobalCertification(referer)

        /**
         * Only type, rentNo, sendCommandCode and cabinetId are required; the rest default to null,
         * false, false and an empty string, and all are forwarded in the same order.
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
                NavigationDirections.actionGlobalCabinetOperateResultFragment(type, rentNo,
                sendCommandCode, cabinetId, selfExchangeType, selfExchangeEnterPolling,
                violateExchange, operateSuccessBack)
    }
}
