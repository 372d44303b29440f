/*
 * Centered tips dialog with an HTML title, an optional plain-text description, and either a
 * confirm/cancel pair or a single OK button. The constructor inflates the layout and sets up every
 * view and click handler. show() sizes the window before displaying it. A confirm or cancel tap
 * runs the matching lambda with this dialog, then the listener set through setOnClickListener,
 * then dismisses if the matching flag allows.
 */
package cn.net.evdavan.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import cn.net.evdavan.R
import cn.net.evdavan.library.utils.dp
import cn.net.evdavan.util.fromHtmlCompatible

class FaceVerifyTipsDialog(
    context: Context, title: String = "",         //标题
    describe: String = "",     //描述  ,为空后描述框不会展示
    confirmText: String = "确认", cancelText: String = "取消", showTopTitleBar: Boolean = false,       //需要标题栏
    clickConfirmDismiss: Boolean = true, clickCancelDismiss: Boolean = true,       //点击确认/取消后消失
    onlyOkBtn: Boolean = false,
    tipsConfirm: ((Dialog) -> Unit)? = null, tipsCancel: ((Dialog) -> Unit)? = null,    // 确定、取消的自定义操作,不需要则传递空
    hideCancel: Boolean = false,        //剔除取消按钮
    describeAlignLeft: Boolean = false,     //描述内容居左显示
    titleAlignLeft: Boolean = false,        //标题内容居左显示
    lineSpacingMultiplier: Float? = null,   //内容行间距调整
    private val percentage: Float = 0.75f       //对话框横向宽度所占总屏幕的百分比
) : Dialog(context) {

    /**
     * Inflated without a parent, so the window size comes from setupWindow rather than the root's
     * layout params.
     */
    private var root: View = LayoutInflater.from(context).inflate(R.layout.dialog_verify_tips, null)

    /**
     * Optional second receiver of button taps, called after the constructor lambdas.
     */
    private var onClickListener: OnClickListener? = null

    init {
        // With clickConfirmDismiss false the dialog stays open, and the tipsConfirm lambda or the
        // listener must dismiss it.
        root.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            tipsConfirm?.invoke(this)

            onClickListener?.confirm()
            if (clickConfirmDismiss) {
                dismiss()
            }
        }
        root.findViewById<TextView>(R.id.tv_cancel).also {
            // Hiding the split line together with the button leaves confirm alone in the bottom
            // row.
            if (hideCancel) {
                it.visibility = View.GONE
                root.findViewById<View>(R.id.vertical_split_line).visibility = View.GONE
            }
        }.setOnClickListener {
            tipsCancel?.invoke(this)

            onClickListener?.cancel()
            if (clickCancelDismiss) {
                dismiss()
            }
        }
        // The close icon dismisses without running any confirm or cancel callback.
        root.findViewById<ImageView>(R.id.close).setOnClickListener {
            dismiss()
        }

        //标题
        val titleView = root.findViewById<TextView>(R.id.tv_title).apply {
            // The title is parsed as HTML, while the description is set as plain text.
            this.text = title.fromHtmlCompatible()
            if (titleAlignLeft) {
                gravity = Gravity.LEFT
            }
        }


        //描述设置
        val describeView = root.findViewById<TextView>(R.id.tv_describe)
        // With no description, the title gets 20 vertical padding units so it fills the body
        // alone.
        if (TextUtils.isEmpty(describe)) {
            titleView.setPadding(5.dp.toInt(), 20.dp.toInt(), 5.dp.toInt(), 20.dp.toInt())

            describeView.visibility = View.GONE
        } else describeView.text = describe


        if (describeAlignLeft) describeView.gravity = Gravity.LEFT
        // Only positive multipliers are applied, with 1 px added per line. For example, 1.5 spaces
        // lines at one and a half times their normal height plus one pixel.
        lineSpacingMultiplier?.let { if (it > 0) describeView.setLineSpacing(1.0f, it) }


        //按钮文字
        root.findViewById<TextView>(R.id.tv_confirm).text = confirmText
        root.findViewById<TextView>(R.id.tv_cancel).text = cancelText

        //标题栏
        if (showTopTitleBar) root.findViewById<ConstraintLayout>(R.id.top_title_bar).visibility = View.VISIBLE
        else root.findViewById<ConstraintLayout>(R.id.top_title_bar).visibility = View.GONE

        // The OK button only dismisses and calls neither lambda nor the listener.
        val clickOkTv = root.findViewById<TextView>(R.id.tv_ok)
        clickOkTv.setOnClickListener {
            dismiss()
        }
        val bottomBtnLayout = root.findViewById<LinearLayout>(R.id.bottom_btn_layout)
        // Because the whole bottom row is hidden, onlyOkBtn overrides hideCancel.
        if (onlyOkBtn) {
            clickOkTv.visibility = View.VISIBLE
            bottomBtnLayout.visibility = View.GONE
        } else {
            clickOkTv.visibility = View.GONE
            bottomBtnLayout.visibility = View.VISIBLE
        }


        setContentView(root)

        // Also blocks the back key, so only the buttons and the close icon can close it.
        setCancelable(false)    //点背景不消失
    }


    private fun setupWindow() {
        //居中
        window?.setGravity(Gravity.CENTER)

        val wl = window!!.attributes

        //清除边框
        window?.setBackgroundDrawable(ColorDrawable(0))

        //宽度设置
        wl.width = (context.resources.displayMetrics.widthPixels * percentage).toInt() + 30.dp.toInt()

        //高度设置
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT

        window?.attributes = wl
    }


    override fun show() {
        // Applies the window attributes before the first show so the dialog appears already sized
        // and centered.
        setupWindow()
        super.show()
    }


    /**
     * Colors are resource IDs resolved against the dialog's context. It can be called before or
     * after show.
     */
    fun setBtnTextColor(
        @ColorRes confirmTextColor: Int = R.color.theme_color,
        @ColorRes cancelTextColor: Int = R.color.text_black
    ) {
        root.findViewById<TextView>(R.id.tv_confirm).setTextColor(ContextCompat.getColor(context, confirmTextColor))
        root.findViewById<TextView>(R.id.tv_cancel).setTextColor(ContextCompat.getColor(context, cancelTextColor))
    }

    fun setOnClickListener(listener: OnClickListener) {
        onClickListener = listener
    }

    /**
     * Both methods run after the matching constructor lambda and before the optional dismiss.
     */
    interface OnClickListener {
        fun confirm()
        fun cancel()
    }
}
