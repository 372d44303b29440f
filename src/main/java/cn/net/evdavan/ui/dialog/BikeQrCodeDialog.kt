/*
 * Shows a bottom sheet containing an optional text and a QR code image generated from a URL, with
 * a cancel button that closes the sheet. Each show call builds a new sheet and stores it, and
 * dismiss acts on the last one stored, so show must have run before dismiss.
 */
package cn.net.evdavan.ui.dialog

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import android.widget.TextView

import cn.net.evdavan.R

import com.google.android.material.bottomsheet.BottomSheetDialog

import me.devilsen.czxing.code.BarcodeWriter
import me.devilsen.czxing.util.BarCodeUtil

class BikeQrCodeDialog {
    private lateinit var dialog: BottomSheetDialog
    fun show(context: Context, content: String? = null, url: String) {
        dialog = BottomSheetDialog(context, R.style.BottomSheetDialog)
        dialog.setContentView(R.layout.qrcode_dialog_layout)

        // 展示内容
        val contentTxt = dialog.findViewById<TextView>(R.id.content)
        contentTxt?.text = content

        // 生成二维码
        val qrCodeBitmap: Bitmap = BarcodeWriter().write(url, BarCodeUtil.dp2px(context, 130f))
        val ivQrcode = dialog.findViewById<ImageView>(R.id.qrcode)
        ivQrcode?.setImageBitmap(qrCodeBitmap)

        // 设置取消按钮
        val cancel = dialog.findViewById<TextView>(R.id.cancel)
        cancel?.setOnClickListener {
            dialog.dismiss()
        }

        // 显示Dialog
        dialog.show()
    }

    fun dismiss() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }
}
