/*
 * Shows a non-cancelable warning dialog with a title, an optional HTML description and one button
 * that runs the optional callback and then dismisses. The views are wired once at construction,
 * while window placement and size are set each time show runs.
 */
package cn.net.evdavan.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.net.evdavan.R

class CommonWarnDialog(
    context: Context,
    title: String,
    describe: String? = null,
    confirmText: String,
    //默认弹窗宽度是屏幕宽的百分之75
    private val percentage: Float = 0.75f,
    confirm: ((dialog: Dialog) -> Unit)? = null,
) : Dialog(context) {

    private var root: View = LayoutInflater.from(context).inflate(R.layout.dialog_common_warn, null)

    init {
        // Here cancel is the R.id.confirm button, confirmView the title and confirmDesc the
        // description.
        val cancel = root.findViewById<TextView>(R.id.confirm)
        val confirmView = root.findViewById<TextView>(R.id.tv_title)
        val confirmDesc = root.findViewById<TextView>(R.id.tv_describe)

        setContentView(root)

        // Back press and outside taps do nothing, so the button is the only way to close the
        // dialog.
        setCancelable(false)

        cancel.text = confirmText
        cancel.setOnClickListener {
            confirm?.invoke(this)
            dismiss()
        }

        confirmView.text = title

        if (!TextUtils.isEmpty(describe)) {
            // API 24 and above use the overload that takes flags, and older versions use the
            // single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                confirmDesc.text = Html.fromHtml(describe,Html.FROM_HTML_MODE_LEGACY)
            }else{
                confirmDesc.text = Html.fromHtml(describe)
            }
        }

    }

    override fun show() {
        window?.setGravity( Gravity.CENTER)

        val lp = window?.attributes

        window?.setBackgroundDrawable( ColorDrawable(Color.TRANSPARENT) )

        val dimAmount = lp?.dimAmount 

        // With percentage 0.75 on a 1080-pixel-wide screen, the width is 810 pixels, and the
        // height wraps the content.
        lp?.width = (context.resources.displayMetrics.widthPixels * percentage).toInt()
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT

        window?.setAttributes(lp)

        super.show()
    }

}
