/*
 * Order-item callback that ignores its argument and calls offLease on the fragment's order view
 * model with the captured rentNo.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.OrderListDTO

internal class ActivationAfterTakeLambda(
    private val fragment: HomeFragment,
    private val rentNo: String,
) : (OrderListDTO.OrderItem) -> Unit {
    override fun invoke(it: OrderListDTO.OrderItem) {
        fragment.orderViewModel.offLease(fragment, rentNo)
    }

}
