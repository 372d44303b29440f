/*
 * Handles a scanned guarantee QR code for an order. A base QR with data, together with the
 * selected shop's code, goes to the view model's guarantee scan. Its callback updates the entry of
 * type "guarantee-deposit" in the shop's deposit type list, then either selects that deposit as
 * succeeded or resets the choice. Closing the scanner, or scanning any other kind of code, resets
 * the deposit selection.
 */
package cn.net.evdavan.ui.component.order

import cn.net.evdavan.repository.entity.ApplyDepositStatus
import cn.net.evdavan.repository.entity.DepositShowType
import cn.net.evdavan.repository.entity.dto.QrDetail
import cn.net.evdavan.ui.component.scanner.QrScannerListener
import cn.net.evdavan.util.toast

internal class OpenScanGuaranteeListener(private val proxy: PlaceOrderFragment.ClickProxy) : QrScannerListener {
    override fun result(detail: QrDetail) {
        if (detail is QrDetail.BaseQr) {
            // With no selected shop or no shop code, nothing is requested and the selection is
            // left unchanged.
            val appCode = (proxy.fragment.placeOrderViewModel.selectShop.value)?.code ?: null
            if (detail.data != null && appCode != null) {
                proxy.fragment.placeOrderViewModel.fetchGuaranteeScan(detail.data, appCode.toString()) { succeed ->
                    val depositData = (proxy.fragment.placeOrderViewModel.shopDepositTypeList.value)?.data
                    val guaranteeDeposit: DepositShowType? = depositData?.find { it.type == "guarantee-deposit" }
                    if (succeed) {
                        // The list entry is changed in place, so its new status is seen wherever
                        // that list is read.
                        guaranteeDeposit?.status = ApplyDepositStatus.SUCCESS
                        proxy.fragment.placeOrderViewModel.setSelectDepositType(DepositShowType.GuaranteeDeposit(ApplyDepositStatus.SUCCESS))
                    } else {
                        // A guarantee that already succeeded is not downgraded by a later failed scan
                        if (guaranteeDeposit?.status ?: null != ApplyDepositStatus.SUCCESS) {
                            guaranteeDeposit?.status = ApplyDepositStatus.FAIL
                            proxy.fragment.resetDepositSelectType()
                        }
                    }
                }
            }
        } else if (detail is QrDetail.NoScanner) {
            proxy.fragment.resetDepositSelectType()
        } else {
            // A toast is shown before the reset, so the user knows the scanned code was rejected.
            proxy.fragment.toast("\u8bf7\u626b\u63cf\u6b63\u786e\u7684\u62c5\u4fdd\u4e8c\u7ef4\u7801")
            proxy.fragment.resetDepositSelectType()
        }
    }
}
