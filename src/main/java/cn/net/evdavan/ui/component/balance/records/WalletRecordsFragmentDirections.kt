/*
 * Lists the global navigation actions that can be taken from the wallet records screen. Each
 * function passes its arguments unchanged to NavigationDirections and returns the NavDirections it
 * gets back. The private constructor leaves these companion functions as the only way in.
 */
package cn.net.evdavan.ui.component.balance.records

import androidx.navigation.NavDirections

import cn.net.evdavan.NavigationDirections
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.SelfExchangeState
import cn.net.evdavan.repository.entity.dto.CertificationReferer

class WalletRecordsFragmentDirections private constructor() {
    companion object {
        fun actionGlobalHome(): NavDirections = NavigationDirections.actionGlobalHome()

        fun actionGlobalCertification(
            referer: CertificationReferer = CertificationReferer.DEFAULT
        ): NavDirections = NavigationDirections.actionGlobalCertification(referer)

        /**
         * Only type, rentNo, sendCommandCode and cabinetId must be given. The rest default to
         * null, false, false and an empty string, and all eight are passed on in this order.
         */
        fun actionGlobalCabinetOperateResultFragment(
            type: CabinetOperate,
            rentNo: String,
            sendCommandCode: String,
            cabinetId: String,
            selfExchangeType: SelfExchangeState? = null,
            selfExchangeEnterPolling: Boolean = false,
            violateExchange: Boolean = false,
            operateSuccessBack: String = ""
        ): NavDirections = NavigationDirections.actionGlobalCabinetOperateResultFragment(type,
                rentNo, sendCommandCode, cabinetId, selfExchangeType, selfExchangeEnterPolling,
                violateExchange, operateSuccessBack)
    }
}
