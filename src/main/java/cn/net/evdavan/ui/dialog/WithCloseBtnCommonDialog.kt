/*
 * Shows a centered dialog with a title, an optional description, two action buttons and a close
 * control. Each action button runs its optional callback with the dialog and then dismisses it,
 * while close only dismisses. The dialog is cancelable, so back and outside taps also close it
 * without any callback. show sizes the window before each display.
 */
package cn.net.evdavan.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import cn.net.evdavan.R
import cn.net.evdavan.library.utils.dp

class WithCloseBtnCommonDialog(
    context: Context,
    title: String = "提示",
    describe: String = "",
    functionOneText: String,
    functionTwoText: String,
    functionOne: ((dialog: Dialog) -> Unit)? = null,
    functionTwo: ((dialog: Dialog) -> Unit)? = null,
    private val percentage: Float = 0.75f // 对话框宽度和手机屏幕宽度的比例
): Dialog(context) {
    private var root = LayoutInflater.from(context).inflate(R.layout.dialog_common_with_close, null)

    init {
        root.findViewById<TextView>(R.id.functionOne).apply {
            setOnClickListener{
                // The label is needed because inside apply, this is the TextView.
                functionOne?.invoke(this@WithCloseBtnCommonDialog)
                dismiss()
            }
            text = functionOneText
        }

        root.findViewById<TextView>(R.id.functionTwo).apply {
            setOnClickListener{
                functionTwo?.invoke(this@WithCloseBtnCommonDialog)
                dismiss()
            }
            text = functionTwoText
        }

        root.findViewById<TextView>(R.id.close).setOnClickListener {
            dismiss()
        }
        val tvTitle = root.findViewById<TextView>(R.id.tv_title).apply {
            text = title
        }
        val tvDescribe = root.findViewById<TextView>(R.id.describe)
        // An empty or null-equivalent description hides its view and gives the title 24.dp padding
        // on all four sides instead.
        if (TextUtils.isEmpty(describe)){
            tvDescribe.visibility = View.GONE

            val p = 24.dp.toInt()
            tvTitle.setPadding(p, p, p, p)
        }
        else {
            tvDescribe.text = describe
        }
        setContentView(root)
        // Cancelling by back or an outside tap invokes neither function callback.
        setCancelable(true)
    }

    private fun setupWindow(){
        window?.setGravity(Gravity.CENTER)
        val layoutParams = window!!.attributes
        // 设置背景的半透明效果，而不是屏幕的全部透明效果
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Width is screen width × percentage plus 30.dp as an int, e.g. 1080 × 0.75 = 810 plus
        // that value. Height wraps the content.
        layoutParams.width = (context.resources.displayMetrics.widthPixels * percentage).toInt() + 30.dp.toInt()
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.setAttributes(layoutParams)
    }

    override fun show() {
        // Recomputed on every show, so the size follows the current display metrics.
        setupWindow()
        super.show()
    }
}
