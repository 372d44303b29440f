/*
 * After a guarantee QR scan, updates the status of the guarantee deposit in the view model's shop
 * deposit list, then either selects that deposit or resets the fragment's deposit choice.
 */
package cn.net.evdavan.ui.component.order

import cn.net.evdavan.repository.entity.ApplyDepositStatus

internal class ScanGuaranteeQrCodeCallback(
    private val fragment: NewPlaceOrderFragment
) : (Boolean) -> Unit {
    override fun invoke(isOpen: Boolean) {
        val type =
            fragment.placeOrderViewModel.shopDepositTypeList.value?.data
                ?.find { it.isGuaranteeDeposit }
        if (isOpen) {
            type?.status = ApplyDepositStatus.SUCCESS
            fragment.placeOrderViewModel.setSelectDepositType(type)
        } else if (type?.status != ApplyDepositStatus.SUCCESS) {
            // A guarantee deposit that was already granted is kept as is
            type?.status = ApplyDepositStatus.FAIL
            // This also runs when no guarantee entry exists, because null is not SUCCESS.
            fragment.resetDepositSelectType()
        }
    }
}
