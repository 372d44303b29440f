/*
 * A non-cancelable square dialog that spins the loading animation and shows download progress as a
 * percentage in the layout's tip text.
 */
package cn.net.evdavan.ui.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import cn.net.evdavan.R
import cn.net.evdavan.library.utils.dp

/**
 * 下载进度对话框
 */
class DownloadProgressDialog(context: Context, themeResId: Int = R.style.LoadingDialog) : Dialog(context, themeResId) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.loading_dialog)
        val dialogSize = 80f.dp.toInt()
        // When there is no window, both the sizing and the non-cancelable flag are skipped.
        val layoutParams = window?.attributes ?: return
        layoutParams.height = dialogSize
        layoutParams.width = dialogSize
        window?.attributes = layoutParams
        setCancelable(false)
    }

    fun showDialog() {
        // show() runs onCreate on first display, so the layout is set before the findViewById
        // below.
        super.show()
        findViewById<ImageView>(R.id.image).run {
            startAnimation(AnimationUtils.loadAnimation(this@DownloadProgressDialog.context, R.anim.loading))
        }
    }

    fun setDownloadProgress(progress: Int) {
        // Shows the value as given, e.g. 42 reads 42%; it needs the layout from onCreate, so call
        // it after showDialog.
        findViewById<TextView>(R.id.loading_tips_text).text = "$progress%"
    }
}
