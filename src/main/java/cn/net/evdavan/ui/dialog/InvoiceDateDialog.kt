/*
 * Shows the invoice banner layout as a cancelable dialog that fills the screen over a transparent
 * background.
 */
package cn.net.evdavan.ui.dialog

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import cn.net.evdavan.databinding.DialogInvoiceBannerBinding

class InvoiceDateDialog(context: FragmentActivity, dateList: List<String>) : Dialog(context) {

    private val binding = DialogInvoiceBannerBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        setCancelable(true)
    }

    /**
     * The window settings are applied on every show, before super.show. The decor view's padding
     * is set to zero so the content reaches the window edges, and both dimensions match the
     * parent.
     */
    override fun show() {
        window?.setGravity(Gravity.CENTER)
        val params = window?.attributes
        window?.setBackgroundDrawable(ColorDrawable(0))
        window?.decorView?.setPadding(0, 0, 0, 0)
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = params
        super.show()
    }
}
