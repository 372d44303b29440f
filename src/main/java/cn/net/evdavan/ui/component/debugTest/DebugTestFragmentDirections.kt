/*
 * Gives this screen the app-wide navigation actions by passing each call and its arguments
 * unchanged to NavigationDirections. Callers can then use screen-scoped names while the argument
 * lists and defaults stay the same as the global actions.
 */
package cn.net.evdavan.ui.component.debugTest

import androidx.navigation.NavDirections
import cn.net.evdavan.NavigationDirections
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.SelfExchangeState
import cn.net.evdavan.repository.entity.dto.CertificationReferer

/**
 * The private constructor stops instances from being created, so the only way in is through the
 * companion functions, which are called like static methods.
 */
class DebugTestFragmentDirections private constructor() {
    companion object {

        /**
         * 全局的前往主页的导航
         */
        fun actionGlobalHome(): NavDirections = NavigationDirections.actionGlobalHome()

        /**
         * 全局的实名认证的导航
         */
        fun actionGlobalCertification(referer: CertificationReferer = CertificationReferer.DEFAULT): NavDirections = NavigationDirections.actionGlobalCertification(referer)

        /**
         * 全局的柜机操作结果页面的导航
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
