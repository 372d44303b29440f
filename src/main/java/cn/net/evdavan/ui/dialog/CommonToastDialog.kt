/*
 * Shows a short centered toast whose view is a custom inflated layout, filled with an optional
 * icon and message each time show runs.
 */
package cn.net.evdavan.ui.dialog

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import cn.net.evdavan.R

class CommonToastDialog (
    private val context: Context,
    //提示文本
    private val message: String = "",
    //提示图标
    private val iconResId: Int? = null,
) {
    private var root: View = LayoutInflater.from(context).inflate(R.layout.dialog_common_toast, null)

    /**
     * Displays the custom toast-style dialog.
     */
    fun show() {
        // A null or 0 icon id, or an empty message, leaves the layout's own image or text in
        // place.
        if (iconResId != null && iconResId != 0) {
            root.findViewById<ImageView>(R.id.icon).setImageResource(iconResId)
        }
        if (!TextUtils.isEmpty(message)) {
            root.findViewById<TextView>(R.id.message).text = message
        }

        // Each call builds a new Toast that reuses the single root view inflated at construction.
        with(Toast(context)) {
            setGravity(Gravity.CENTER, 0, 0)
            view = root
            show()
        }

    }

}
