/*
 * Shows a non-cancelable lease-tips bottom sheet whose confirm and close buttons each pass this
 * dialog to an optional callback and then dismiss it.
 */
package cn.net.evdavan.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.net.evdavan.R

import com.google.android.material.bottomsheet.BottomSheetDialog

class LeaseBatteryTipsDialog(
    context: Context,
    tipsConfirm: ((Dialog) -> Unit)? = null,
    tipsCancel: ((Dialog) -> Unit)? = null
) : BottomSheetDialog(context, R.style.BottomSheetDialog) {
    private lateinit var root: View

    init {
        root = LayoutInflater.from(context).inflate(R.layout.dialog_lease_battery_tips, null)
        root.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            tipsConfirm?.invoke(this)
            dismiss()
        }
        root.findViewById<ImageView>(R.id.lease_battery_close).setOnClickListener {
            tipsCancel?.invoke(this)
            dismiss()
        }
        setContentView(root)
        // A back press cannot close the sheet, so the user has to choose confirm or close.
        setCancelable(false)
    }
}
