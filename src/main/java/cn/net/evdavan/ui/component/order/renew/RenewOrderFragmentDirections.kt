/*
 * Builds the navigation actions that leave the renew-order screen: one local action to the
 * order-wait screen that carries a rent number, plus two global actions handed off to the shared
 * navigation directions. Callers only ever get back the NavDirections interface, so the concrete
 * action class stays private.
 */
package cn.net.evdavan.ui.component.order.renew

import android.os.Bundle
import androidx.navigation.NavDirections
import cn.net.evdavan.NavigationDirections
import cn.net.evdavan.R

class RenewOrderFragmentDirections private constructor() {
    companion object {
        fun actionRenewOrderFragmentToOrderWaitFragment(
            rentNo: String
        ): NavDirections = ActionRenewOrderFragmentToOrderWaitFragment(rentNo)
        fun actionGlobalHome(): NavDirections = NavigationDirections.actionGlobalHome()
        fun actionGlobalCertification(
            isExtendEnter: Boolean = false,
            isSpecialExtend: Boolean = false
        ): NavDirections = NavigationDirections.actionGlobalCertification(isExtendEnter, isSpecialExtend)
    }

    private data class ActionRenewOrderFragmentToOrderWaitFragment(
        public val rentNo: String
    ) : NavDirections {
        public override val actionId: Int = R.id.action_renewOrderFragment_to_orderWaitFragment

        public override val arguments: Bundle
            get() {
                // A new Bundle is built on every read of arguments and holds the single "rentNo"
                // string.
                val result = Bundle()
                result.putString("rentNo", this.rentNo)
                return result
            }
    }
}
