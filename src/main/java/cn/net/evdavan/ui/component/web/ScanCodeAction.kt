/*
 * Opens the QR scanner with options read from a JSON argument and sends scanner events back to the
 * web side. The handler is completed only when a scan yields non-blank data. An unrecognised code
 * or blank data shows a toast and leaves the scanner's result unreported. The custom button calls
 * a JavaScript handler whose name comes from customButtonAction.
 */
package cn.net.evdavan.ui.component.web

import cn.net.evdavan.library.dsbridge.CompletionHandler
import cn.net.evdavan.repository.entity.dto.QrDetail
import cn.net.evdavan.ui.component.scanner.QrScannerListener
import cn.net.evdavan.ui.component.scanner.startScanner
import cn.net.evdavan.util.toast
import org.json.JSONObject

class ScanCodeAction(
    private val arg: Any?,
    private val bridge: BusinessBridge,
    private val handler: CompletionHandler<String>
) : () -> Unit {
    override fun invoke() {
        // {"tips":"","hideAlbum":false,"hideFlashlight":false,"hideCustomButton":false,"customButtonTitle":"","customButtonAction":""}
        val json = JSONObject(arg?.toString() ?: "{}")
        val tips = json.optString("tips", "")
        val hideAlbum = json.optBoolean("hideAlbum", false)
        val hideFlashlight = json.optBoolean("hideFlashlight", false)
        val hideCustomButton = json.optBoolean("hideCustomButton", false)
        val customButtonTitle = json.optString("customButtonTitle", "")
        val customButtonAction = json.optString("customButtonAction", "")
        val con = bridge.fragment.requireContext()
        startScanner(
            con,
            tips,
            hidePhoto = hideAlbum,
            hideFlashlight = hideFlashlight,
            hideCustomButton = hideCustomButton,
            customButtonTitle = customButtonTitle,
            qrScannerListener = QrScannerListener { qrDetail ->
                when (qrDetail) {
                    is QrDetail.NoScanner -> {
                        bridge.fragment.toast("请扫描正确的二维码")
                    }

                    is QrDetail.OnCustomClick -> {
                        // This is skipped when webView is null. The named handler gets one
                        // empty-string argument, and the completion handler is not completed on
                        // this path.
                        bridge.webView?.callHandler(customButtonAction, arrayOf(""))
                    }

                    is QrDetail.BaseQr -> {
                        // Null, empty and whitespace-only data are all rejected here, so the page
                        // never receives a blank result.
                        if (qrDetail.data.isNullOrBlank()) {
                            bridge.fragment.toast("请扫描正确的二维码")
                            return@QrScannerListener
                        }
                        handler.complete(qrDetail.data)
                    }

                    else -> {}
                }
            }
        )
    }
}
