/*
 * Presents call-for-help choices in a bottom sheet built from faq_select_layout, creating a fresh
 * dialog on each call. show hands the phone and online rows to caller callbacks.
 * showConsumerHotLine instead turns the phone row into a themed label that dials the given number,
 * and hides the online row together with its divider. In both, a row click runs its action first
 * and then dismisses the sheet, while cancel only dismisses.
 */
package cn.net.evdavan.ui.dialog

import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import cn.net.evdavan.R
import cn.net.evdavan.util.CommonUtil
import com.google.android.material.bottomsheet.BottomSheetDialog

class FaqDialog {
    fun show(
        activity: FragmentActivity,
        onclickPhone: () -> Unit,
        onclickOnline: () -> Unit
    ) {
        val dialog = BottomSheetDialog(activity, R.style.BottomSheetDialog)
        dialog.setContentView(R.layout.faq_select_layout)
        // The callback runs before dismiss, so it executes while the sheet is still showing; if a
        // view is absent from the layout, the safe call simply attaches no handler.
        dialog.findViewById<TextView>(R.id.phone_faq)?.setOnClickListener {
            onclickPhone.invoke()
            dialog.dismiss()
        }
        dialog.findViewById<TextView>(R.id.online_faq)?.setOnClickListener {
            onclickOnline.invoke()
            dialog.dismiss()
        }
        dialog.findViewById<TextView>(R.id.cancel)?.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    //另外一种展示faq的提示框
    //title:提示框标题
    //faqPhone:电话
    fun showConsumerHotLine(fragment: Fragment, title: String, faqPhone: String? = null) {
        // A null, empty or whitespace-only number shows a toast and builds no dialog; passing this
        // check also lets faqPhone be used as a non-null String in the dial handler below.
        if (faqPhone.isNullOrBlank()) {
            Toast.makeText(fragment.requireContext(), "未获取到电话，请稍后再试", Toast.LENGTH_SHORT).show()
            return
        }
        val activity = fragment.requireActivity()
        val dialog = BottomSheetDialog(activity, R.style.BottomSheetDialog)
        dialog.setContentView(R.layout.faq_select_layout)
        dialog.findViewById<TextView>(R.id.title)?.text = title
        dialog.findViewById<TextView>(R.id.phone_faq)?.text = faqPhone
        dialog.findViewById<TextView>(R.id.phone_faq)?.setTextColor(
            ContextCompat.getColor(
                activity,
                R.color.theme_color
            )
        )
        dialog.findViewById<TextView>(R.id.phone_faq)?.setOnClickListener {
            CommonUtil.callPhone(activity, faqPhone)
            dialog.dismiss()
        }
        // Hiding the online row together with line2 leaves only the number and cancel visible.
        dialog.findViewById<TextView>(R.id.online_faq)?.visibility = View.GONE
        dialog.findViewById<View>(R.id.line2)?.visibility = View.GONE
        dialog.findViewById<TextView>(R.id.cancel)?.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }
}
