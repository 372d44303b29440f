/*
 * Inflates the share layout into a dialog and wires its three buttons to the given blocks. When
 * shown, it pins the window full-width to the bottom of the screen.
 */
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
 * Bottom share dialog. Each callback gets the dialog, so it can dismiss it.
 */
class ShareDialog(
    context: Context,
    shareFriendBlock: (Dialog) -> Unit,
    shareCircleFriendBlock: (Dialog) -> Unit,
    cancelBlock: (Dialog) -> Unit
) : Dialog(context) {
    private val rootView: View = LayoutInflater.from(context).inflate(R.layout.share_dialog, null)

    init {
        setContentView(rootView)
        rootView.findViewById<LinearLayout>(R.id.wechat_share).setOnClickListener {
            shareFriendBlock(this)
        }
        rootView.findViewById<LinearLayout>(R.id.wechat_circle_of_friends).setOnClickListener {
            shareCircleFriendBlock(this)
        }
        rootView.findViewById<TextView>(R.id.cancel_share).setOnClickListener {
            cancelBlock(this)
        }
        // Back presses and outside taps don't dismiss the dialog, so closing it is left to the
        // blocks.
        setCancelable(false)
    }

    override fun show() {
        // Window attributes are set before super.show, so the first layout already uses bottom
        // gravity, full width, wrap-content height and a transparent background behind the layout.
        window?.setGravity(Gravity.BOTTOM)
        val attr = window!!.attributes
        this.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        attr.width = WindowManager.LayoutParams.MATCH_PARENT
        attr.height = WindowManager.LayoutParams.WRAP_CONTENT
        this.window?.attributes = attr
        super.show()
    }
}
