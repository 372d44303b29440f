/*
 * Applies a guarantee scan outcome to the first guarantee deposit in the view model's loaded
 * deposit type list. On success, it marks that deposit SUCCESS and selects it. On failure, it
 * marks it FAIL and resets the selection.
 */
package cn.net.evdavan.ui.component.order

import cn.net.evdavan.repository.entity.ApplyDepositStatus

// Updates the guarantee deposit state after the guarantee QR code scan finishes.
class GuaranteeScanResultCallback(
    private val fragment: NoCodePlaceOrderFragment
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        val shopDepositTypeList = fragment.placeOrderViewModel.shopDepositTypeList.value?.data
        // This is null when the list isn't loaded or has no guarantee deposit. The status writes
        // are then skipped, but a success still passes null to setSelectDepositType.
        val deposit = shopDepositTypeList?.firstOrNull { it.isGuaranteeDeposit }
        if (success) {
            deposit?.status = ApplyDepositStatus.SUCCESS
            fragment.placeOrderViewModel.setSelectDepositType(deposit)
        } else {
            // A deposit that already succeeded keeps its status and selection after a later failed
            // scan. A null deposit also passes this check, so the selection is reset.
            if ((deposit?.status ?: null) != ApplyDepositStatus.SUCCESS) {
                deposit?.status = ApplyDepositStatus.FAIL
                fragment.resetDepositSelectType()
            }
        }
    }
}
