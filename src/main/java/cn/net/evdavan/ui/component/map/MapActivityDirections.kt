/*
 * Offers the global navigation actions as factory functions. Each one forwards its arguments
 * unchanged to the matching NavigationDirections function and returns the resulting NavDirections.
 * The private constructor means the class is used only through its companion.
 */
package cn.net.evdavan.ui.component.map

import androidx.navigation.NavDirections
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.SelfExchangeState
import cn.net.evdavan.repository.entity.dto.CertificationReferer

class MapActivityDirections private constructor() {
    companion object {
        fun actionGlobalHome(): NavDirections =
                cn.net.evdavan.NavigationDirections.actionGlobalHome()

        /**
         * referer falls back to CertificationReferer.DEFAULT when the caller omits it.
         */
        fun actionGlobalCertification(referer: CertificationReferer =
                CertificationReferer.DEFAULT): NavDirections =
                cn.net.evdavan.NavigationDirections.actionGlobalCertification(referer)

        /**
         * The four identifiers are required. The self-exchange options default to null and false,
         * and operateSuccessBack defaults to an empty string.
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
        ): NavDirections =
                cn.net.evdavan.NavigationDirections.actionGlobalCabinetOperateResultFragment(type,
                rentNo, sendCommandCode, cabinetId, selfExchangeType, selfExchangeEnterPolling,
                violateExchange, operateSuccessBack)
    }
}
