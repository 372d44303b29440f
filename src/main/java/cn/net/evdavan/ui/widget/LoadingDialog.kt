/*
 * A non-cancelable square dialog, sized to 80f.dp on each side, that shows the shared loading
 * layout and starts its spinning animation when shown.
 */
package cn.net.evdavan.ui.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.animation.AnimationUtils
import android.widget.ImageView

import cn.net.evdavan.R
import cn.net.evdavan.library.utils.dp

class LoadingDialog(context: Context, themeResId: Int = R.style.LoadingDialog) : Dialog(context, themeResId) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.loading_dialog)
        val dialogSize = 80f.dp.toInt()
        val layoutParams = window?.attributes ?: return
        layoutParams.height = dialogSize
        layoutParams.width = dialogSize
        window?.attributes = layoutParams
        setCancelable(false)
    }

    fun showLoadingDialog() {
        super.show()
        // show() triggers onCreate on first display, so the layout is set before this lookup; the
        // safe call skips the animation if no view has this id.
        findViewById<ImageView>(R.id.image)?.run {
            startAnimation(AnimationUtils.loadAnimation(this@LoadingDialog.context, R.anim.loading))
        }
    }
}
