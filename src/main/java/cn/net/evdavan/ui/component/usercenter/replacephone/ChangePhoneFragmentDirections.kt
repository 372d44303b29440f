/*
 * Builds the navigation actions that leave the change-phone screen. The one local action carries
 * the new phone number, which it writes into a fresh Bundle under the key "newPhone". The global
 * actions pass their arguments unchanged to NavigationDirections. The private constructor leaves
 * the companion factories as the only way to obtain directions.
 */
package cn.net.evdavan.ui.component.usercenter.replacephone

import android.os.Bundle
import androidx.navigation.NavDirections
import cn.net.evdavan.NavigationDirections
import cn.net.evdavan.R
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.SelfExchangeState
import cn.net.evdavan.repository.entity.dto.CertificationReferer

class ChangePhoneFragmentDirections private constructor() {
  /**
   * As a data class, two instances made with the same newPhone are equal, and the action id is the
   * same for every instance.
   */
  private data class ActionChangePhoneFragmentToPersonalVerificationFragment(
    val newPhone: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_changePhoneFragment_to_personalVerificationFragment

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, so a caller that changes the returned
        // Bundle does not affect later reads.
        val result = Bundle()
        result.putString("newPhone", this.newPhone)
        return result
      }
  }

  public companion object {
    public fun actionChangePhoneFragmentToPersonalVerificationFragment(newPhone: String):
        NavDirections = ActionChangePhoneFragmentToPersonalVerificationFragment(newPhone)

    public fun actionGlobalHome(): NavDirections = NavigationDirections.actionGlobalHome()

    /**
     * If the caller omits referer, CertificationReferer.DEFAULT is forwarded.
     */
    public fun actionGlobalCertification(referer: CertificationReferer =
        CertificationReferer.DEFAULT): NavDirections =
        NavigationDirections.actionGlobalCertification(referer)

    /**
     * Only type, rentNo, sendCommandCode and cabinetId are required. The rest fall back to null,
     * false, false and an empty string before being forwarded.
     */
    public fun actionGlobalCabinetOperateResultFragment(
      type: CabinetOperate,
      rentNo: String,
      `sendCommandCode`: String,
      cabinetId: String,
      selfExchangeType: SelfExchangeState? = null,
      selfExchangeEnterPolling: Boolean = false,
      violateExchange: Boolean = false,
      operateSuccessBack: String = ""
    ): NavDirections =
        NavigationDirections.actionGlobalCabinetOperateResultFragment(type, rentNo, sendCommandCode,
        cabinetId, selfExchangeType, selfExchangeEnterPolling, violateExchange, operateSuccessBack)
  }
}
