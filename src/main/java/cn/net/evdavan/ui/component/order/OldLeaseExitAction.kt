package cn.net.evdavan.ui.component.order

import cn.net.evdavan.repository.entity.dto.OrderDetailDTO
import cn.net.evdavan.repository.entity.dto.combineStatus
import cn.net.evdavan.util.OrderUtil

class OldLeaseExitAction(
    private val oldPop: Boolean,
    private val fragment: OrderDetailFragment,
    private val order: OrderDetailDTO.OrderDetail,
    private val proxy: OrderDetailFragment.EventProxy
) : () -> Unit {
    override fun invoke() {
        // With oldPop the user must confirm in a dialog before quitLease runs; otherwise the exit
        // starts at once.
        if (oldPop) {
            //老版本弹窗提示确认
            OrderUtil.showExitLeaseDialog(
                fragment.requireActivity(),
                order.combineStatus,
                order,
                QuitLeaseAction(proxy, order)
            )
        } else {
            //直接进入退租流程
            proxy.quitLease(order)
        }
    }
}
