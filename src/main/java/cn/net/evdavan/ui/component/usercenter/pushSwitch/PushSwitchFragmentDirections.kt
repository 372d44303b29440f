/*
 * Gives this fragment typed factories for the global navigation actions. Each one delegates to
 * NavigationDirections and passes its arguments through unchanged. The private constructor leaves
 * the companion object as the only way in. The defaults let callers omit the optional arguments: a
 * DEFAULT referer, a null self-exchange type, false for both flags and an empty
 * operateSuccessBack.
 */
package cn.net.evdavan.ui.component.usercenter.pushSwitch

import androidx.navigation.NavDirections

import cn.net.evdavan.NavigationDirections
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.SelfExchangeState
import cn.net.evdavan.repository.entity.dto.CertificationReferer

class PushSwitchFragmentDirections private constructor() {
  companion object {
    fun actionGlobalHome(): NavDirections = NavigationDirections.actionGlobalHome()

    fun actionGlobalCertification(referer: CertificationReferer = CertificationReferer.DEFAULT): NavDirections =
        NavigationDirections.actionGlobalCertification(referer)

    fun actionGlobalCabinetOperateResultFragment(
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
  }
}
