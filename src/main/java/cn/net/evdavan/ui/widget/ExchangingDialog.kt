/*
 * A non-cancelable square waiting dialog for a battery swap. It spins the shared loading animation
 * and fills the tip text with a fixed label when shown. setCountDownTimer then replaces that text
 * with a seconds countdown.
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
 * 换电等待弹框
 */
class ExchangingDialog(context: Context, themeResId: Int = R.style.LoadingDialog) : Dialog(context, themeResId) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.loading_dialog)
        // Width and height both take this single value, which makes the window square.
        val dialogSize = 80f.dp.toInt()
        val layoutParams = window?.attributes ?: return
        layoutParams.height = dialogSize
        layoutParams.width = dialogSize
        window?.attributes = layoutParams
        setCancelable(false)
    }

    fun showDialog() {
        super.show()
        val imageView = findViewById<ImageView>(R.id.image)
        val text = findViewById<TextView>(R.id.loading_tips_text)
        imageView.run {
            startAnimation(AnimationUtils.loadAnimation(this@ExchangingDialog.context, R.anim.loading))
        }
        // Overwrites the tip text each time the dialog is shown, so an earlier countdown is
        // replaced until setCountDownTimer runs again.
        text.text = "换电中"
    }

    fun setCountDownTimer(countDownNum: String) {
        // The text is not parsed, only suffixed, e.g. 15 becomes 15s; call this after showDialog
        // so the layout exists.
        findViewById<TextView>(R.id.loading_tips_text).text = "${countDownNum}s"
    }
}
