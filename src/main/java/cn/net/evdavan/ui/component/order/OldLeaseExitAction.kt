/*
 * Starts leaving a lease in one of two ways: with oldPop set it shows a confirmation dialog in the
 * fragment's lifecycle scope and quits only on confirmation, otherwise it asks the proxy to quit
 * at once.
 */
package cn.net.evdavan.ui.component.order

import androidx.lifecycle.lifecycleScope
import cn.net.evdavan.repository.entity.dto.OrderDetailDTO
import cn.net.evdavan.util.OrderUtil
import kotlinx.coroutines.launch

class OldLeaseExitAction(
    private val oldPop: Boolean,
    private val fragment: OrderDetailFragment,
    private val order: OrderDetailDTO.OrderDetail,
    private val proxy: OrderDetailFragment.EventProxy
) : () -> Unit {
    override fun invoke() {
        if (oldPop) {
            //老版本弹窗提示确认
            fragment.lifecycleScope.launch {
                // Only a true result from the dialog runs QuitLeaseAction, which ends in the same
                // proxy.quitLease call as the direct branch.
                if (OrderUtil.showExitLeaseDialog(fragment.requireActivity(), order)) QuitLeaseAction(proxy, order)()
            }
        } else {
            //直接进入退租流程
            proxy.quitLease(order)
        }
    }
}
