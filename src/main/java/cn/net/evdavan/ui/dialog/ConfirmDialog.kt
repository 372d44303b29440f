/*
 * Shows a Material bottom sheet with a title, HTML-parsed content, an optional icon and
 * confirm/cancel chips, then reports the outcome through one of two callbacks once the sheet
 * closes. The chips only dismiss the sheet. A local flag set by the confirm chip decides, in the
 * dismiss listener, whether confirm or cancel runs. Any dismissal not started by the confirm chip,
 * such as a swipe or the back key, therefore counts as cancel.
 */
package cn.net.evdavan.ui.dialog

import android.content.Context
import android.view.View.GONE
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes

import cn.net.evdavan.R
import cn.net.evdavan.util.fromHtmlCompatible

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.chip.Chip

class ConfirmDialog {

    /** A confirm action that a screen hands to [show] as its confirm. */
    fun interface OnConfirmClickListener {
        fun onConfirmClick()
    }

    fun show(
        context: Context,
        title: String? = "提示",
        content: String? = null,
        @DrawableRes iconResId: Int? = null,
        confirmTxt: String = "确认",
        cancelTxt: String = "取消",
        contentHeight: Int = 0,
        cancelShow: Boolean = true,
        confirm: (() -> Unit)? = null,
        cancel: (() -> Unit)? = null
    ) {
        val bottomSheet = BottomSheetDialog(context, R.style.BottomSheetDialog)
        bottomSheet.setContentView(R.layout.confirm_dialog_layout)
        // Opens the sheet fully expanded instead of at its peek height.
        bottomSheet.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Captured by the click and dismiss lambdas; it stays false unless the confirm chip was
        // tapped.
        var isClickConfirm = false

        bottomSheet.findViewById<TextView?>(R.id.title)?.text = title
        bottomSheet.findViewById<TextView?>(R.id.content)?.text = content?.fromHtmlCompatible()
        // Zero keeps the height from the layout; any other value is set directly on the content
        // view.
        if (contentHeight != 0) {
            bottomSheet.findViewById<TextView?>(R.id.content)?.height = contentHeight
        }
        iconResId?.let { bottomSheet.findViewById<ImageView?>(R.id.image)?.setImageResource(it) }
        bottomSheet.findViewById<Chip?>(R.id.confirm)?.text = confirmTxt
        bottomSheet.findViewById<Chip?>(R.id.confirm)?.setOnClickListener {
            isClickConfirm = true
            bottomSheet.dismiss()
        }
        if (cancelShow) {
            bottomSheet.findViewById<Chip?>(R.id.cancel)?.text = cancelTxt
            bottomSheet.findViewById<Chip?>(R.id.cancel)?.setOnClickListener {
                bottomSheet.dismiss()
            }
        } else {
            // Hiding the chip does not stop other dismissals, and those still run cancel.
            bottomSheet.findViewById<Chip?>(R.id.cancel)?.visibility = GONE
        }
        bottomSheet.setOnDismissListener {
            // Runs once per dismissal, so exactly one of confirm or cancel fires, and only after
            // the sheet has closed.
            if (isClickConfirm) confirm?.invoke() else cancel?.invoke()
        }
        bottomSheet.show()
    }

}
