package cn.net.evdavan.ui.component.home

import androidx.navigation.fragment.findNavController

import cn.net.evdavan.R
import cn.net.evdavan.repository.entity.dto.AgreementConfigDTO
import cn.net.evdavan.repository.entity.dto.OrderListDTO
import cn.net.evdavan.util.offline.H5BusinessType

class ClickProxyOrderDetail(
    private val fragment: HomeFragment,
    private val orderItem: OrderListDTO.OrderItem
) : Function1<AgreementConfigDTO.AgreementConfig?, Unit> {
    /**
     * Opens the web native fragment with H5BusinessType.LeaseWaitPay arguments built from the
     * captured order's rent number, through the fragment's nav controller.
     */
    override fun invoke(config: AgreementConfigDTO.AgreementConfig?) {
        fragment.findNavController().navigate(
            R.id.web_native_fragment, H5BusinessType.LeaseWaitPay().get(orderItem.rentNo))
    }
}
