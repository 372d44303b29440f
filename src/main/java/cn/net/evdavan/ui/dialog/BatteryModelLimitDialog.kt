/*
 * Shows a fixed, non-cancelable centered dialog with a title, a message and two buttons. The texts
 * come from the constructor, and the button actions come from the two callback properties. Each
 * button runs its callback, if one is set, and then closes the dialog, so callers assign the
 * callbacks before a click can happen.
 */
package cn.net.evdavan.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager

import cn.net.evdavan.databinding.DialogBatteryModelLimitBinding

class BatteryModelLimitDialog(
    context: Context,
    title: String = "",
    content: String = "",
    leftText: String = "",
    rightText: String = "",
) : Dialog(context) {

    private val binding = DialogBatteryModelLimitBinding.inflate(LayoutInflater.from(context))

    // 左边点击事件
    var leftFunction: (() -> Unit)? = null

    // 右边点击事件
    var rightFunction: (() -> Unit)? = null

    init {
        setContentView(binding.root)
        window?.setGravity(Gravity.CENTER)
        val attr = this.window!!.attributes
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Integer division comes first, so a 1080-pixel-wide screen gives 1080 / 8 * 7 = 945
        // pixels of width.
        attr.width = context.resources.displayMetrics.widthPixels / 8 * 7
        attr.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = attr
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        // An empty argument leaves the text set in the layout.
        if (!TextUtils.isEmpty(title)) binding.title.text = title
        if (!TextUtils.isEmpty(content)) binding.content.text = content
        if (!TextUtils.isEmpty(leftText)) binding.leftFunctionBtn.text = leftText
        if (!TextUtils.isEmpty(rightText)) binding.rightFunctionBtn.text = rightText

        binding.leftFunctionBtn.setOnClickListener {
            leftFunction?.invoke()
            dismiss()
        }
        binding.rightFunctionBtn.setOnClickListener {
            rightFunction?.invoke()
            dismiss()
        }
    }
}
