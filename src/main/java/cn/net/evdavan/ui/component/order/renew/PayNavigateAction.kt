/*
 * Navigates to OrderWaitPayFragment through the fragment's NavController using safeNavigate.
 */
package cn.net.evdavan.ui.component.order.renew

import androidx.navigation.fragment.findNavController
import cn.net.evdavan.util.safeNavigate

/**
 * 跳到待付款页
 */
internal class PayNavigateAction(
    private val fragment: NewRenewOrderFragment
) : () -> Unit {
    override fun invoke() {
        // Arguments are read at invoke time, so rentNo is whatever currentRentNo holds then, and
        // fromType is copied from the fromWhere navigation argument.
        fragment.findNavController().safeNavigate(
            NewRenewOrderFragmentDirections.actionNewRenewOrderFragmentToOrderWaitPayFragment(
                rentNo = fragment.currentRentNo,
                fromType = fragment.args.fromWhere
            )
        )
    }
}
