/*
 * Builds the navigation actions that lead away from the identity authentication screen, each
 * returned as a NavDirections value a NavController can navigate with. The change-phone action
 * carries only a destination id through ActionOnlyNavDirections. The personal-verification action
 * wraps the new phone number in a private data class that packs it into a Bundle on demand. The
 * global actions forward unchanged to NavigationDirections, and the private constructor leaves the
 * companion functions as the only entry points.
 */
package cn.net.evdavan.ui.component.usercenter.replacephone

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cn.net.evdavan.NavigationDirections
import cn.net.evdavan.R
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.SelfExchangeState
import cn.net.evdavan.repository.entity.dto.CertificationReferer

class IdentityAuthenticationFragmentDirections private constructor() {
  /**
   * Carries the new phone number; as a data class, two instances holding the same number compare
   * equal.
   */
  private data class ActionIdentityAuthenticationFragmentToPersonalVerificationFragment(
    public val newPhone: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_identityAuthenticationFragment_to_personalVerificationFragment

    /**
     * A fresh Bundle is built on every read, and its "newPhone" key must match the key
     * PersonalVerificationFragmentArgs.fromBundle reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("newPhone", this.newPhone)
        return result
      }
  }

  public companion object {
    public fun actionIdentityAuthenticationFragmentToChangePhoneFragment():
        NavDirections = ActionOnlyNavDirections(R.id.action_identityAuthenticationFragment_to_changePhoneFragment)

    public fun actionIdentityAuthenticationFragmentToPersonalVerificationFragment(newPhone: String):
        NavDirections = ActionIdentityAuthenticationFragmentToPersonalVerificationFragment(newPhone)

    public fun actionGlobalHome(): NavDirections = NavigationDirections.actionGlobalHome()

    public fun actionGlobalCertification(referer: CertificationReferer =
        CertificationReferer.DEFAULT): NavDirections =
        NavigationDirections.actionGlobalCertification(referer)

    /**
     * Forwards all eight arguments in the same order; a caller that omits the optional ones sends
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
      operateSuccessBack: String? = ""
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
