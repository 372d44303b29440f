package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.OrderListDTO

/**
 * Renewal goes through renewContainAbort with the rent number passed in here.
 */
internal fun cardOrderDepositFailureCallback(fragment: HomeFragment, rentNo: String): (OrderListDTO.OrderItem?) -> Unit = { _ ->
    fragment.orderViewModel.renewContainAbort(fragment, rentNo)
}
