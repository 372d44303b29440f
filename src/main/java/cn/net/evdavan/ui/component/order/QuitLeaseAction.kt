/*
 * Action that asks the proxy to quit the lease for its order; OldLeaseExitAction reuses it.
 */
package cn.net.evdavan.ui.component.order

import cn.net.evdavan.repository.entity.dto.OrderDetailDTO

class QuitLeaseAction(
    private val proxy: OrderDetailFragment.EventProxy,
    private val order: OrderDetailDTO.OrderDetail
) : () -> Unit {
    override fun invoke() {
        proxy.quitLease(order)
    }
}
