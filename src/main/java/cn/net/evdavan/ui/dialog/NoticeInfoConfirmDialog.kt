/*
 * Builds a notice dialog with a title, a message and a single confirm button, filled in from the
 * constructor arguments during init. Window styling is left to show(), which runs setupWindow
 * before super.show, so every time the dialog appears it is centered, has a transparent background
 * and takes three quarters of the screen width and two thirds of its height. Tapping confirm runs
 * the optional callback with this dialog and then dismisses it.
 */
package cn.net.evdavan.ui.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import cn.net.evdavan.R

class NoticeInfoConfirmDialog(context: Context, title: String? = "", content: String? = "", confirmText: String? = "", confirm: ((dialog: Dialog) -> Unit)? = null) : Dialog(context) {

    private var root: View = LayoutInflater.from(context).inflate(R.layout.dialog_notice_info, null)
    init {
        val confirmView = root.findViewById<TextView>(R.id.tv_notice_confirm)
        // A null or empty confirmText keeps the label from the layout; the title below is handled
        // the same way.
        if (!confirmText.isNullOrEmpty()) {
            confirmView.text = confirmText
        }
        confirmView.setOnClickListener {
            // The callback runs before dismiss, so it still sees the dialog open. The dialog
            // closes even when no callback was passed.
            confirm?.let { it(this) }
            dismiss()
        }
        if (!title.isNullOrEmpty()) {
            root.findViewById<TextView>(R.id.tv_notice_title).text = title
        }
        // Unlike title and confirmText, content is always assigned, so an empty value replaces
        // whatever text the layout held.
        root.findViewById<TextView>(R.id.tv_notice_info).text = content
        setContentView(root)
        // With cancel disabled, the back key cannot close the dialog, so the confirm button is the
        // only way out.
        setCancelable(false)
    }

    @SuppressLint("WrongThread")
    private fun setupWindow() {
        //窗口居中显示
        window!!.setGravity(Gravity.CENTER)
        //设置窗口的属性
        val lp: WindowManager.LayoutParams = window!!.attributes
        //设置对话框窗口的背景 透明
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        //获取屏幕的大小
        val dm: DisplayMetrics = context.resources.displayMetrics
        //设置对话框的大小
        lp.width = context.resources.displayMetrics.widthPixels/4*3
        // Integer division happens before multiplying. A 1080×2340 screen gives a width of
        // 1080/4*3 = 810 and a height of 2340/3*2 = 1560.
        lp.height = dm.heightPixels/3*2
        //把修改好的属性设置给窗口
        window!!.attributes = lp
    }

    override fun show() {
        //调整窗口样式和大小
        setupWindow()
        super.show()
    }
}
