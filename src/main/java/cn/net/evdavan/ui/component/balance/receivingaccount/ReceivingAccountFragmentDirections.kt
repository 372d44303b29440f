/*
 * Builds the NavDirections that lead away from the receiving-account screen. A private data class
 * carries the one local action, to the bind-account screen, and packs its three values into a
 * Bundle when the navigation library reads its arguments. The global actions pass their parameters
 * unchanged to NavigationDirections. The private constructor leaves the companion object as the
 * only way in.
 */
package cn.net.evdavan.ui.component.balance.receivingaccount

import android.os.Bundle

import androidx.navigation.NavDirections

import cn.net.evdavan.NavigationDirections
import cn.net.evdavan.R
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.SelfExchangeState
import cn.net.evdavan.repository.entity.dto.CertificationReferer

class ReceivingAccountFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same type, name and number compare equal.
   */
  private data class ActionReceivingAccountFragmentToBindReceivingAccountFragment(
    val bindReceiveType: String,
    val realName: String?,
    val cerNumber: String?
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_receivingAccountFragment_to_bindReceivingAccountFragment

    /**
     * A new Bundle is built on each read. A null realName or cerNumber is still stored under its
     * key, as a null string.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("bindReceiveType", this.bindReceiveType)
        result.putString("realName", this.realName)
        result.putString("cerNumber", this.cerNumber)
        return result
      }
  }

  companion object {
    public fun actionReceivingAccountFragmentToBindReceivingAccountFragment(
      bindReceiveType: String,
      realName: String?,
      cerNumber: String?
    ): NavDirections =
        ActionReceivingAccountFragmentToBindReceivingAccountFragment(bindReceiveType, realName,
        cerNumber)

    public fun actionGlobalHome(): NavDirections = NavigationDirections.actionGlobalHome()

    /**
     * Calling this without a referer passes CertificationReferer.DEFAULT.
     */
    public fun actionGlobalCertification(referer: CertificationReferer = CertificationReferer.DEFAULT):
        NavDirections = NavigationDirections.actionGlobalCertification(referer)

    /**
     * Only type, rentNo, sendCommandCode and cabinetId must be given. The other four default to
     * null, false, false and an empty string.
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
        sendCommandCode, cabinetId, selfExchangeType, selfExchangeEnterPolling, violateExchange,
        operateSuccessBack)
  }
}
