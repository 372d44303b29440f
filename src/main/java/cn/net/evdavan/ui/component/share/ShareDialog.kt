package cn.net.evdavan.ui.component.share

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

import cn.net.evdavan.R

/**
 * Bottom share dialog. Each callback runs with the dialog as receiver, so it can dismiss itself.
 */
class ShareDialog(
    context: Context,
    wechatShare: Dialog.() -> Unit,
    wechatCircleOfFriends: Dialog.() -> Unit,
    cancelShare: Dialog.() -> Unit
) : Dialog(context) {
    /**
     * Inflated without a parent, so the window attributes set in show decide the size.
     */
    private val rootView: View = LayoutInflater.from(context).inflate(R.layout.share_dialog, null)

    init {
        setContentView(rootView)
        rootView.findViewById<LinearLayout>(R.id.wechat_share).setOnClickListener {
            wechatShare()
        }
        rootView.findViewById<LinearLayout>(R.id.wechat_circle_of_friends).setOnClickListener {
            wechatCircleOfFriends()
        }
        rootView.findViewById<TextView>(R.id.cancel_share).setOnClickListener {
            cancelShare()
        }
        // The back key and outside touches do not close it. The cancel button is the way out.
        setCancelable(false)
    }

    /**
     * Runs on every show: bottom gravity, transparent background, full width and wrapped height.
     */
    override fun show() {
        window?.setGravity(Gravity.BOTTOM)
        val attr = window!!.attributes
        this.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        attr.width = WindowManager.LayoutParams.MATCH_PARENT
        attr.height = WindowManager.LayoutParams.WRAP_CONTENT
        // Reassigned so the window applies the changed width and height.
        this.window?.attributes = attr
        super.show()
    }
}
