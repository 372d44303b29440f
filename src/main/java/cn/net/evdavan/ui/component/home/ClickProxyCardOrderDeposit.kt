package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.OrderListDTO

class ClickProxyCardOrderDeposit(
    private val fragment: HomeFragment,
    private val rentNo: String
) : Function1<OrderListDTO.OrderItem?, Unit> {
    override fun invoke(item: OrderListDTO.OrderItem?) {
        // The rent number comes from the constructor, and offLease also receives the fragment.
        fragment.orderViewModel.offLease(fragment, rentNo)
    }
}
