package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.OrderListDTO

class ClickProxyCardOrderDepositRenew(
    private val fragment: HomeFragment,
    private val rentNo: String
) : Function1<OrderListDTO.OrderItem?, Unit> {
    /**
     * Renewal goes through renewContainAbort with the rent number fixed when this proxy was built.
     */
    override fun invoke(item: OrderListDTO.OrderItem?) {
        fragment.orderViewModel.renewContainAbort(fragment, rentNo)
    }
}
