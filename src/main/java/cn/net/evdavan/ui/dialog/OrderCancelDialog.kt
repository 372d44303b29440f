/*
 * Shows a centered, content-sized confirmation dialog with a title, a close button and two action
 * buttons; constructor text relabels them only when it is non-empty. The confirm and cancel
 * callbacks are public properties that callers assign after construction. The click listeners read
 * them at tap time, so assigning them any time before a tap works. Every button dismisses the
 * dialog, while the back key and taps outside it are ignored.
 */
package cn.net.evdavan.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import cn.net.evdavan.databinding.DialogOrderCancelBinding

class OrderCancelDialog(context: Context, title: String? = "", leftText: String? = "", rightText: String? = "") : Dialog(context) {

    private lateinit var binding: DialogOrderCancelBinding

    init {
        binding = DialogOrderCancelBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)

        // Set up dialog window
        window?.setGravity(Gravity.CENTER)
        val layoutParams = window!!.attributes
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // WRAP_CONTENT on both axes makes the window size follow the inflated layout rather than
        // the screen.
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = layoutParams

        // Set dialog properties
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        // Set custom text values if provided
        if (!TextUtils.isEmpty(title)) {
            binding.title.text = title
        }
        if (!TextUtils.isEmpty(leftText)) {
            binding.cancel.text = leftText
        }
        if (!TextUtils.isEmpty(rightText)) {
            binding.confirm.text = rightText
        }

        // Set up click listeners
        binding.close.setOnClickListener {
            // Close only dismisses, so neither callback is invoked.
            dismiss()
        }

        binding.cancel.setOnClickListener {
            // A null callback is skipped, but the dialog is still dismissed after it.
            cancel?.invoke()
            dismiss()
        }

        binding.confirm.setOnClickListener {
            confirm?.invoke()
            dismiss()
        }
    }

    // Callback functions
    var confirm: (() -> Unit)? = null
    /**
     * These properties are declared after the init block, so they are initialized to null after
     * init has finished. Any assignment made inside init would be overwritten; callers must set
     * them on the built instance.
     */
    var cancel: (() -> Unit)? = null
}
