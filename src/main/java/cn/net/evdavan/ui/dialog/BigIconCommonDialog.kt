/*
 * Builds a centered, non-cancelable dialog from a layout with a title, an optional second title
 * and description, a confirm button, an optional cancel button and an optional close icon. All
 * configuration happens once in the constructor, and show() then sizes the window before
 * displaying it. Confirm and cancel run their callback with the dialog and then dismiss it. The
 * close icon only dismisses, so no callback reports that path.
 */
package cn.net.evdavan.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import cn.net.evdavan.R
import cn.net.evdavan.util.fromHtmlCompatible

class BigIconCommonDialog(
    context: Context,
    title: String,
    confirmText: String,
    cancelText: String? = null,
    secondTitle: String? = null,
    describe: String? = null,
    describeTextColor: Int? = null,
    describeTextSize: Int? = null,
    showClose: Boolean = false,
    showConfirm: Boolean = true,
    leftAlign: Boolean? = false,
    confirm: ((Dialog) -> Unit)? = null,
    cancel: ((Dialog) -> Unit)? = null,
) :
    Dialog(context) {
    private val root = LayoutInflater.from(context)
        .inflate(R.layout.bigicon_common_dialog_layout, null)

    init {
        val tvConfirm = root.findViewById<TextView>(R.id.tv_confirm)
        val tvCancel = root.findViewById<TextView>(R.id.tv_cancel)
        val ivIcon = root.findViewById<ImageView>(R.id.iv_icon_close)
        val tvTitle = root.findViewById<TextView>(R.id.tv_title)
        val tvSecondTitle = root.findViewById<TextView>(R.id.tv_second_title)
        val tvDescribe = root.findViewById<TextView>(R.id.tv_describe)
        setContentView(root)
        setCancelable(false)
        tvConfirm.visibility = if (showConfirm) View.VISIBLE else View.GONE
        tvConfirm.setOnClickListener {
            confirm?.invoke(this)
            dismiss()
        }
        tvCancel.setOnClickListener {
            cancel?.invoke(this)
            dismiss()
        }
        ivIcon.visibility = if (showClose) View.VISIBLE else View.GONE
        ivIcon.setOnClickListener {
            dismiss()
        }
        tvTitle.text = title
        // The second title and description keep the layout's default visibility unless given
        // non-blank text, which is passed through fromHtmlCompatible.
        if (!secondTitle.isNullOrBlank()) {
            tvSecondTitle.visibility = View.VISIBLE
            tvSecondTitle.text = secondTitle.fromHtmlCompatible()
        }
        if (!describe.isNullOrBlank()) {
            tvDescribe.visibility = View.VISIBLE
            tvDescribe.text = describe.fromHtmlCompatible()
        }
        // Color and size apply even when the description stays hidden.
        if (describeTextColor != null) tvDescribe.setTextColor(describeTextColor)
        // The size is taken in dp and converted to pixels, so 14 on a density-3 screen sets 42 px.
        if (describeTextSize != null) tvDescribe.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                describeTextSize.toFloat(),
                context.resources.displayMetrics
            )
        )
        // A null or false leftAlign keeps the layout's alignment.
        if (leftAlign == true) {
            tvSecondTitle.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            tvDescribe.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        }
        tvConfirm.text = confirmText
        tvCancel.text = cancelText
        // A null or empty cancelText hides the cancel button, leaving confirm alone.
        if (cancelText.isNullOrEmpty()) {
            tvCancel.visibility = View.GONE
        }
    }

    override fun show() {
        window?.setGravity(Gravity.CENTER)
        val params = window?.attributes
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        params?.dimAmount
        // With integer division, a 1080-pixel screen gives 1080 / 6 * 5 = 900 pixels.
        params?.width = (context.resources.displayMetrics.widthPixels / 6) * 5
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = params
        super.show()
    }

}
