/*
 * Reads a scanned cabinet QR code, storing its data in devId and fetching the shop for that
 * cabinet when data is present; a closed scanner does nothing, and any other code shows a toast.
 */
package cn.net.evdavan.ui.component.order

import cn.net.evdavan.repository.entity.dto.QrDetail
import cn.net.evdavan.ui.component.scanner.QrScannerListener
import cn.net.evdavan.util.toast

internal class OpenScanListener(private val proxy: PlaceOrderFragment.ClickProxy) : QrScannerListener {
    override fun result(detail: QrDetail) {
        if (detail is QrDetail.Cabinet) {
            proxy.fragment.placeOrderViewModel.devId.value = detail.data
            detail.data?.let { proxy.fragment.placeOrderViewModel.fetchShopInfoForCabinetCard(it) }
        } else if (detail !is QrDetail.NoScanner) {
            proxy.fragment.toast("\u8bf7\u626b\u63cf\u6b63\u786e\u7684\u6362\u7535\u67dc\u4e8c\u7ef4\u7801")
        }
    }
}
