/*
 * Builds navigation actions out of the place-order screen for the AndroidX Navigation component.
 * Public factory functions in the companion wrap their arguments in private data classes that
 * implement NavDirections. Each of these classes pairs a fixed action id with a Bundle that is
 * rebuilt every time arguments is read. The global actions are handed on to NavigationDirections.
 * Because the holders are data classes, two directions with equal arguments compare equal.
 */
package cn.net.evdavan.ui.component.order

import android.`annotation`.SuppressLint
import android.os.Bundle
import androidx.navigation.NavDirections
import cn.net.evdavan.NavigationDirections
import cn.net.evdavan.R
import cn.net.evdavan.repository.entity.dto.CollectBikeInfo

/**
 * The private constructor means the class only serves as a namespace for the companion factories.
 */
class PlaceOrderFragmentDirections private constructor() {
  private data class ActionPlaceOrderFragmentToOrderWaitFragment(
    public val rentNo: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_placeOrderFragment_to_orderWaitFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        // A new Bundle is built on each read of arguments, keyed by the property names.
        val result = Bundle()
        result.putString("rentNo", this.rentNo)
        return result
      }
  }

  private data class ActionPlaceOrderFragmentToOrderWaitPayFragment(
    public val rentNo: String,
    public val isRenew: Boolean = true,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_placeOrderFragment_to_orderWaitPayFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("rentNo", this.rentNo)
        result.putBoolean("isRenew", this.isRenew)
        return result
      }
  }

  /**
   * Carries five values; only fromWhere is optional, and the rest must be supplied.
   */
  private data class ActionPlaceOrderFragmentToNewRenewOrderFragment(
    public val rentNo: String,
    public val fromWhere: String? = null,
    public val protocolNo: String,
    public val newAgree: Boolean,
    public val needGenerate: Boolean,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_placeOrderFragment_to_newRenewOrderFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("rentNo", this.rentNo)
        // fromWhere may be null; putString then stores a null value under the key.
        result.putString("fromWhere", this.fromWhere)
        result.putString("protocolNo", this.protocolNo)
        result.putBoolean("newAgree", this.newAgree)
        result.putBoolean("needGenerate", this.needGenerate)
        return result
      }
  }

  /**
   * Factories return the NavDirections interface, which keeps the concrete holders private; their
   * defaults mirror those of the holders.
   */
  public companion object {
    public fun actionPlaceOrderFragmentToOrderWaitFragment(rentNo: String): NavDirections =
        ActionPlaceOrderFragmentToOrderWaitFragment(rentNo)

    public fun actionPlaceOrderFragmentToOrderWaitPayFragment(rentNo: String, isRenew: Boolean =
        true): NavDirections = ActionPlaceOrderFragmentToOrderWaitPayFragment(rentNo, isRenew)

    public fun actionPlaceOrderFragmentToNewRenewOrderFragment(
      rentNo: String,
      fromWhere: String? = null,
      protocolNo: String,
      newAgree: Boolean,
      needGenerate: Boolean,
    ): NavDirections = ActionPlaceOrderFragmentToNewRenewOrderFragment(rentNo, fromWhere, protocolNo,
        newAgree, needGenerate)

    /**
     * The global actions below forward to NavigationDirections with the same arguments and
     * defaults.
     */
    public fun actionGlobalHome(): NavDirections = NavigationDirections.actionGlobalHome()

    public fun actionGlobalCertification(isExtendEnter: Boolean = false, isSpecialExtend: Boolean =
        false): NavDirections = NavigationDirections.actionGlobalCertification(isExtendEnter,
        isSpecialExtend)

    public fun actionGlobalCollectBikeFragment(collectBikeType: String, collectBikeInfo:
        CollectBikeInfo? = null): NavDirections =
        NavigationDirections.actionGlobalCollectBikeFragment(collectBikeType, collectBikeInfo)

    public fun actionGlobalFaqFragment(phone: String, phoneEncrypt: String): NavDirections =
        NavigationDirections.actionGlobalFaqFragment(phone, phoneEncrypt)
  }
}
