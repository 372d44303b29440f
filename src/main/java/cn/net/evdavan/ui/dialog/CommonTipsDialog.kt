package cn.net.evdavan.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.net.evdavan.databinding.DialogCommonTipsBinding
import cn.net.evdavan.library.utils.getDp
import cn.net.evdavan.util.fromHtmlCompatible

/**
 * Shared confirmation dialog with optional cancel action and presentation tweaks.
 *
 * @param context Host Android context required by the underlying dialog.
 * @param title Title text shown above the body copy.
 * @param describe Description text that can contain lightweight HTML.
 * @param confirmText Label for the positive action button.
 * @param cancelText Label for the secondary action button when it remains visible.
 * @param tipsConfirm Optional callback invoked after the positive button is pressed.
 * @param tipsCancel Optional callback invoked after the cancel button is pressed.
 * @param hideCancel Whether the cancel button should be removed from the layout.
 * @param contentAlignCenter Whether the description text should be centered.
 * @param titleAlignLeft Whether the title should be left-aligned.
 * @param lineSpacingMultiplier Optional multiplier applied to the description line spacing, or `null`
 * to keep the default spacing.
 * @param cancelTextColor Optional replacement color for the cancel button label.
 */
class CommonTipsDialog(
    context: Context,
    title: String = "",
    describe: String = "",
    confirmText: String ="确认",
    cancelText: String ="取消",
    tipsConfirm: ((dialog: Dialog) -> Unit)? = null,
    tipsCancel: ((dialog: Dialog) -> Unit)? = null,
    hideCancel: Boolean = false,
    contentAlignCenter: Boolean = false,
    titleAlignLeft: Boolean = false,
    lineSpacingMultiplier: Float?=null,
    cancelTextColor:Int?=null
): Dialog(context) {
    private var binding : DialogCommonTipsBinding = DialogCommonTipsBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        // Back press and outside taps do not close the dialog; only the two buttons do, which the
        // suspend wrapper relies on to resume.
        setCancelable(false)

        // A whitespace-only title counts as blank and hides the title row. The title is
        // HTML-parsed like the description.
        if(title.isNotBlank()) {
            binding.tvTitle.text = title.fromHtmlCompatible()
            if(titleAlignLeft){
                binding.tvTitle.gravity = Gravity.START
            }
            binding.tvTitle.visibility = View.VISIBLE
        } else {
            binding.tvTitle.visibility = View.GONE
        }

        if(describe.isNotBlank()) {
            if (contentAlignCenter) {
                binding.tvDescribe.gravity = Gravity.CENTER
            }

            // Null or non-positive values keep the layout's spacing. setLineSpacing(1f, m) also
            // adds 1 px of extra spacing per line.
            if (lineSpacingMultiplier!=null && lineSpacingMultiplier >0){
                binding.tvDescribe.setLineSpacing(1f,lineSpacingMultiplier)
            }
            binding.tvDescribe.text = describe.fromHtmlCompatible()
        } else {
            binding.tvDescribe.visibility = View.GONE
        }

        binding.tvConfirm.text = confirmText
        binding.tvConfirm.setOnClickListener {
            // The callback gets this dialog and runs before dismiss.
            tipsConfirm?.invoke(this)
            dismiss()
        }
        if(cancelTextColor!=null){
            binding.tvCancel.setTextColor(cancelTextColor)
        }

        // Hiding also removes the divider. Text, color and listener are still applied to the
        // hidden button.
        if (hideCancel) {
            binding.tvCancel.visibility = View.GONE
            binding.verticalSplitLine.visibility = View.GONE
        }

        binding.tvCancel.text = cancelText
        binding.tvCancel.setOnClickListener {
            tipsCancel?.invoke(this)
            dismiss()
        }
    }

    private fun setupWindow() {
        // 将Dialog内容居中显示
        window?.setGravity(Gravity.CENTER)

        val lp = window!!.attributes

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Width is 75% of the screen plus 30.getDp(), e.g. a 1080 px wide screen gives 810 px plus
        // that margin. Height follows content.
        lp.width = (context.resources.displayMetrics.widthPixels * 0.75f).toInt() + getDp(30).toInt()       //Dialog的宽
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT //Dialog的高
        window?.setAttributes(lp)
    }

    /**
     * Window gravity, background and size are set on every show, before the window is displayed.
     */
    override fun show() {
        setupWindow()
        super.show()
    }
}
