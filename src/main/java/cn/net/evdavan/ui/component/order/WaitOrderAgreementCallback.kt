/*
 * Opens the H5 lease-order page for a rent number once the agreement config request returns,
 * choosing RenewalWaitPay or LeaseWaitPay by the isRenew flag.
 */
package cn.net.evdavan.ui.component.order

import androidx.navigation.fragment.findNavController
import cn.net.evdavan.repository.entity.dto.AgreementConfigDTO.AgreementConfig
import cn.net.evdavan.util.offline.H5BusinessType
import cn.net.evdavan.util.safeNavigate

/** 待生效订单进入H5页面 */

internal class WaitOrderAgreementCallback(
    private val isRenew: Boolean,
    private val fragment: OrderDetailFragment,
    private val rentNo: String,
) : (AgreementConfig?) -> Unit {
    override fun invoke(config: AgreementConfig?) {
        // 构建H5地址
        val h5Url = if (isRenew) {
            H5BusinessType.RenewalWaitPay()
        } else {
            H5BusinessType.LeaseWaitPay()
        }
        fragment.findNavController().safeNavigate(
            OrderDetailFragmentDirections.actionOrderDetailFragmentToH5LeaseOrderFragment(
                h5Url,
                rentNo = rentNo
            )
        )
    }
}
