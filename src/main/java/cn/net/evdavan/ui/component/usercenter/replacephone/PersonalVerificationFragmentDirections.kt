/*
 * Builds the navigation actions that lead away from the personal verification screen, as
 * NavDirections values for a NavController. The result-screen action wraps a success flag, the new
 * phone number and a message in a private data class, which packs them into a Bundle whenever
 * arguments is read. The change-phone action carries only a destination id, and the global actions
 * forward unchanged to NavigationDirections. The private constructor leaves the companion
 * functions as the only entry points.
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

class PersonalVerificationFragmentDirections private constructor() {
  /**
   * success defaults to false, so a caller that supplies only newPhone and message navigates as a
   * failure.
   */
  private data class
      ActionPersonalVerificationFragmentToChangePhoneOrFaceResultFragment(
    public val success: Boolean = false,
    public val newPhone: String,
    public val message: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_personalVerificationFragment_to_changePhoneOrFaceResultFragment

    // Each read builds a new Bundle with all three keys, and success is written even when it is
    // left at its default.
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("success", this.success)
        result.putString("newPhone", this.newPhone)
        result.putString("message", this.message)
        return result
      }
  }

  public companion object {
    /**
     * success comes first yet has a default, so a caller that wants the default must pass newPhone
     * and message by name.
     */
    public fun
        actionPersonalVerificationFragmentToChangePhoneOrFaceResultFragment(
      success: Boolean = false,
      newPhone: String,
      message: String
    ): NavDirections = ActionPersonalVerificationFragmentToChangePhoneOrFaceResultFragment(success,
        newPhone, message)

    public fun actionPersonalVerificationFragmentToChangePhoneFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_personalVerificationFragment_to_changePhoneFragment)

    public fun actionGlobalHome(): NavDirections = NavigationDirections.actionGlobalHome()

    public fun actionGlobalCertification(referer: CertificationReferer =
        CertificationReferer.DEFAULT): NavDirections =
        NavigationDirections.actionGlobalCertification(referer)

    /**
     * Passes every argument through in order; selfExchangeType defaults to null, while
     * operateSuccessBack defaults to an empty string rather than null.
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
