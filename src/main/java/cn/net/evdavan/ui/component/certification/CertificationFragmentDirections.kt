/*
 * Gathers the navigation targets reachable from the certification screen. There is one local
 * action to the certification result screen and three wrappers that forward, unchanged, to the
 * global actions in NavigationDirections.
 */
package cn.net.evdavan.ui.component.certification

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cn.net.evdavan.NavigationDirections
import cn.net.evdavan.R
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.SelfExchangeState
import cn.net.evdavan.repository.entity.dto.CertificationReferer

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class CertificationFragmentDirections private constructor() {
    companion object {
        fun actionCertificationFragmentToCertificationResultFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_certificationFragment_to_certificationResultFragment)

        fun actionGlobalHome(): NavDirections =
                NavigationDirections.actionGlobalHome()

        fun actionGlobalCertification(referer: CertificationReferer = CertificationReferer.DEFAULT):
                NavDirections = NavigationDirections.actionGlobalCertification(referer)

        /**
         * Arguments are forwarded positionally in declared order. Here selfExchangeType defaults
         * to null and operateSuccessBack to an empty string rather than null.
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
                NavigationDirections.actionGlobalCabinetOperateResultFragment(
                        type,rentNo, sendCommandCode, cabinetId,
                        selfExchangeType, selfExchangeEnterPolling, violateExchange,
                        operateSuccessBack)
    }
}
