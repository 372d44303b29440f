package cn.net.evdavan.ui.component.scanner

import cn.net.evdavan.repository.entity.dto.QrDetail

/**
 * Receives the one result of a scan started with startScanner.
 */
fun interface QrScannerListener {
    fun result(detail: QrDetail)
}
