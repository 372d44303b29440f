// Stand-in for BottomDialog (cn.vove7.bottomdialog), which the registry does not serve: a dialog at
// the bottom of the screen with a title and one row per item; tapping a row reports it and closes
// the dialog.
package cn.vove7.bottomdialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

class BottomDialog(activity: Activity, builder: BottomDialogBuilder) : Dialog(activity) {
    init {
        val rows = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        builder.header?.title?.let { rows.addView(TextView(activity).apply { text = it; setPadding(32, 32, 32, 16) }) }
        builder.items.forEachIndexed { position, item ->
            rows.addView(TextView(activity).apply {
                text = item
                setPadding(32, 24, 32, 24)
                setOnClickListener {
                    // Only taps are wired, so longClick is always false here, whereas the library
                    // also reports long presses with true.
                    builder.onItemClick?.invoke(this@BottomDialog, position, item, false)
                    dismiss()
                }
            })
        }
        setContentView(ScrollView(activity).apply { addView(rows) })
        setCancelable(builder.cancelable)
        window?.setGravity(Gravity.BOTTOM)
    }

    companion object {
        fun builder(activity: Activity, show: Boolean = true, action: BottomDialogBuilder.() -> Unit): BottomDialog =
            BottomDialog(activity, BottomDialogBuilder().apply(action)).also { if (show) it.show() }
    }
}

class BottomDialogBuilder {
    internal var header: ToolbarHeader? = null
    internal var cancelable = true
    var items: List<String> = emptyList()
    var onItemClick: ((BottomDialog, Int, String, Boolean) -> Unit)? = null

    fun cancelable(cancelable: Boolean) {
        this.cancelable = cancelable
    }
}

class ToolbarHeader {
    internal var title: CharSequence? = null

    fun setTitle(title: CharSequence?) {
        this.title = title
    }

    fun setRound(round: Boolean) {
    }
}

fun BottomDialogBuilder.toolbar(action: ToolbarHeader.() -> Unit) {
    header = ToolbarHeader().apply(action)
}
