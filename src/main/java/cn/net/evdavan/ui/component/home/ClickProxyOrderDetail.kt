/*
 * Returns a callback that opens the web fragment with LeaseWaitPay arguments built from the
 * order's rent number.
 */
package cn.net.evdavan.ui.component.home

import androidx.navigation.fragment.findNavController

import cn.net.evdavan.R
import cn.net.evdavan.repository.entity.dto.AgreementConfigDTO
import cn.net.evdavan.repository.entity.dto.OrderListDTO
import cn.net.evdavan.util.offline.H5BusinessType

/**
 * The agreement config it receives may be null and is ignored; only the captured order decides the
 * destination.
 */
internal fun orderDetailCallback(fragment: HomeFragment, orderItem: OrderListDTO.OrderItem): (AgreementConfigDTO.AgreementConfig?) -> Unit = { _ ->
    fragment.findNavController().navigate(
        R.id.web_native_fragment, H5BusinessType.LeaseWaitPay().get(orderItem.rentNo))
}
