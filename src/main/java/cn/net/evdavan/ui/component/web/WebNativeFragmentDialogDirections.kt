/*
 * Gives the web dialog the three global navigation actions, each forwarding its arguments
 * unchanged to NavigationDirections, so this screen navigates in the same way as any other screen
 * that uses them.
 */
package cn.net.evdavan.ui.component.web

import androidx.navigation.NavDirections
import cn.net.evdavan.NavigationDirections
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.SelfExchangeState
import cn.net.evdavan.repository.entity.dto.CertificationReferer

class WebNativeFragmentDialogDirections private constructor() {
  companion object {
    fun actionGlobalHome(): NavDirections = NavigationDirections.Companion.actionGlobalHome()

    /**
     * With no argument, the referer is CertificationReferer.DEFAULT.
     */
    fun actionGlobalCertification(
        referer: CertificationReferer = CertificationReferer.DEFAULT):
        NavDirections = NavigationDirections.Companion.actionGlobalCertification(referer)

    /**
     * Only type, rentNo, sendCommandCode and cabinetId are required; the other four default to
     * null, false, false and an empty string and are passed on in the same order.
     */
    fun actionGlobalCabinetOperateResultFragment(
        type: CabinetOperate,
        rentNo: String,
        sendCommandCode: String,
        cabinetId: String,
        selfExchangeType: SelfExchangeState? = null,
        selfExchangeEnterPolling: Boolean = false,
        violateExchange: Boolean = false,
        operateSuccessBack: String = ""): NavDirections =
        NavigationDirections.Companion.actionGlobalCabinetOperateResultFragment(type, rentNo,
        sendCommandCode, cabinetId, selfExchangeType, selfExchangeEnterPolling,
        violateExchange, operateSuccessBack)
  }
}
