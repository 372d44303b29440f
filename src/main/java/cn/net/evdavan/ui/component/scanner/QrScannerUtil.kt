/*
 * Opens the scanner screen and hands its result back through a listener held by the scan delegate
 * singleton. startScanner registers the listener first, then packs the display options into Intent
 * extras and starts the activity. startScannerCoroutine wraps that call so a coroutine suspends
 * until the listener receives a QrDetail.
 */
package cn.net.evdavan.ui.component.scanner

import android.content.Context
import android.content.Intent

import cn.net.evdavan.repository.entity.dto.QrDetail

import kotlinx.coroutines.suspendCancellableCoroutine

fun startScanner(
    context: Context,
    tips: String? = null,
    title: String? = null,
    hidePhoto: Boolean? = false,
    isAnalyzeQrCode: Boolean? = true,
    showNoCode: Boolean? = false,
    hideFlashlight: Boolean? = false,
    hideCustomButton: Boolean? = true,
    customButtonTitle: String? = "",
    qrScannerListener: QrScannerListener
) {
    // The listener is registered before the activity starts because it goes through the delegate,
    // not through the Intent extras.
    ScanActivityDelegate.getInstance().setQrScannerListener(qrScannerListener)

    val intent = Intent(context, ScannerActivity::class.java)

    // A null tips or title falls back to fixed default text; the other options are passed on as
    // given.
    intent.putExtra("tips", tips ?: "请扫描平台推广码、换电柜码、电池码")
    intent.putExtra("title", title ?: "扫一扫")
    intent.putExtra("hidePhoto", hidePhoto)
    intent.putExtra("showNoCode", showNoCode)
    intent.putExtra("isAnalyzeQrCode", isAnalyzeQrCode)
    intent.putExtra("hideFlashlight", hideFlashlight)
    intent.putExtra("hideCustomButton", hideCustomButton)
    intent.putExtra("customButtonTitle", customButtonTitle)
    context.startActivity(intent)
}


suspend fun startScannerCoroutine(
    context: Context,
    tips: String? = null,
    title: String? = null,
    hidePhoto: Boolean? = false,
    isAnalyzeQrCode: Boolean? = true,
    showNoCode: Boolean? = false,
    hideFlashlight: Boolean? = false,
    hideCustomButton: Boolean? = true,
    customButtonTitle: String? = ""
): QrDetail {
    // When the delegate already holds a listener, no scanner is opened and NoScanner is returned
    // at once.
    if (ScanActivityDelegate.getInstance().qrScannerListener != null) return QrDetail.NoScanner()
    return suspendCancellableCoroutine { continuation ->
        startScanner(
            context,
            tips,
            title,
            hidePhoto,
            isAnalyzeQrCode,
            showNoCode,
            hideFlashlight,
            hideCustomButton,
            customButtonTitle,
            object : QrScannerListener {
                override fun result(detail: QrDetail) {
                    // Resumes the suspended caller with the scan result; no cancellation handler
                    // is passed.
                    continuation.resume(detail, null)
                }
            })
    }
}
