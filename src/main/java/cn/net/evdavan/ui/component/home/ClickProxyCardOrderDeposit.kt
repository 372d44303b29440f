package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.OrderListDTO

internal fun cardOrderDepositSuccessCallback(fragment: HomeFragment, rentNo: String): (OrderListDTO.OrderItem?) -> Unit = { _ ->
    // The rent number is the one passed in, and offLease also receives the fragment.
    fragment.orderViewModel.offLease(fragment, rentNo)
}
