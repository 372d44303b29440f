/*
 * Builds a bottom-sheet confirmation prompt from dialog_freeze_tips, filling the title, a
 * left-aligned description and both button labels from constructor arguments. Confirm and cancel
 * each call the optional lambda, then any listener set through setOnClickListener, then dismiss;
 * the close icon takes the cancel path. Because the sheet is not cancelable, back presses and
 * outside taps leave it open, so these controls are the only way to close it.
 */
package cn.net.evdavan.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import cn.net.evdavan.R
import com.google.android.material.bottomsheet.BottomSheetDialog

class FreezeTipsDialog(
    context: Context,
    title: String = "",
    describe: String = "",
    confirmText: String = "确认",
    cancelText: String = "取消",
    tipsConfirm: ((dialog: Dialog) -> Unit)? = null,
    tipsCancel: ((dialog: Dialog) -> Unit)? = null
) : BottomSheetDialog(context, R.style.BottomSheetDialog) {
    private val root =
        LayoutInflater.from(context).inflate(R.layout.dialog_freeze_tips, null)


    init {
        // onClickListener is read when the click happens, not during init, so a listener set after
        // construction is still called.
        root.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            tipsConfirm?.invoke(this)
            onClickListener?.confirm()
            dismiss()
        }
        root.findViewById<TextView>(R.id.tv_cancel).text = cancelText
        root.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            tipsCancel?.invoke(this)
            onClickListener?.cancel()
            dismiss()
        }
        // The close icon counts as a cancel and fires the same two callbacks as tv_cancel.
        root.findViewById<ImageView>(R.id.freeze_close).setOnClickListener {
            tipsCancel?.invoke(this)
            onClickListener?.cancel()
            dismiss()
        }
        root.findViewById<TextView>(R.id.tv_title).text = title
        root.findViewById<TextView>(R.id.tv_describe).apply {
            this.text = describe
            this.gravity = Gravity.LEFT
        }
        root.findViewById<TextView>(R.id.tv_confirm).text = confirmText
        setContentView(root)
        setCancelable(false)
    }

    /**
     * 点击监听
     */
    private var onClickListener: OnClickListener? = null
    fun setOnClickListener(listener: OnClickListener) {
        onClickListener = listener
    }

    interface OnClickListener {
        fun confirm()
        fun cancel()
    }

}
