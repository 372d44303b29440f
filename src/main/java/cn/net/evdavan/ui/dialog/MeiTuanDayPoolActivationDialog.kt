/*
 * Shows a centered dialog with a title, a description and an activation chip, which is enabled
 * only after the user ticks the agreement checkbox. The link text opens the agreement URL in
 * GeneralActivity. The user's choice travels through onActivate: the close icon passes false and
 * the chip passes true. showSuspend connects onActivate and the dismiss listener to a suspended
 * coroutine, so the caller can await the result. init sets the content before configuring the
 * window, then wires the views, starts unchecked, and builds the link.
 */
package cn.net.evdavan.ui.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import cn.net.evdavan.R
import cn.net.evdavan.databinding.MeituanDayPoolActivationLayoutBinding
import cn.net.evdavan.library.utils.getDp
import cn.net.evdavan.ui.GeneralActivity

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.suspendCancellableCoroutine

class MeiTuanDayPoolActivationDialog(
    context: Context,
    private val title: String,
    private val desc: String,
    private val url: String,
) : Dialog(context) {

    /**
     * onActivate stays null unless showSuspend assigns it. If the dialog is opened with plain
     * show(), the close and activate clicks therefore do nothing.
     */
    var onActivate: ((Boolean) -> Unit)? = null

    private val binding = MeituanDayPoolActivationLayoutBinding.inflate(LayoutInflater.from(context))
    /**
     * checked mirrors the checkbox and flips on each ivCheck tap; it starts false.
     */
    private var checked = false

    init {
        setContentView(binding.root)
        setupWindow()
        initView()
        setCheckedState(false)
        setupLinkTextView()
    }

    // 挂起显示方法：返回布尔结果
    @OptIn(InternalCoroutinesApi::class)
    suspend fun showSuspend(): Boolean {
        // Resumes with false from the close icon or true from activation. Any other dismissal
        // clears onActivate and resumes with false.
        return suspendCancellableCoroutine { continuation ->
            setOnDismissListener {
                onActivate = null
                // After a choice, dismiss() triggers this listener too. tryResume(false) then
                // returns null because the continuation has already resumed, so a true result
                // stays true.
                continuation.tryResume(false)?.let { continuation.completeResume(it) }
            }
            onActivate = { isActivated ->
                continuation.tryResume(isActivated)?.let { continuation.completeResume(it) }
                dismiss()
            }
            // show() is called only after both listeners are in place, so no click can arrive
            // before they exist.
            show()
        }
    }

    private fun setupWindow() {
        window?.apply {
            val screenWidth = context.resources.displayMetrics.widthPixels
            // The width is 75% of the screen plus 30 dp. For example, a 1080 px wide screen gives
            // 810 px plus getDp(30).
            val dialogWidth = (screenWidth * 0.75f).toInt()
            setLayout(dialogWidth + getDp(30).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.CENTER)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // A tap outside the dialog is ignored. A back press still dismisses it, which makes
            // showSuspend return false.
            setCanceledOnTouchOutside(false)
        }
    }

    private fun initView() {
        binding.tvTitle.text = title
        binding.tvDesc.text = desc
        binding.ivClose.setOnClickListener { onActivate?.invoke(false) }
        binding.ivCheck.setOnClickListener {
            checked = !checked
            setCheckedState(checked)
        }
        binding.activation.setOnClickListener {
            onActivate?.invoke(true)
        }
    }

    /**
     * Unchecked disables the chip and uses the unable color. Checked enables it with theme_color15
     * and swaps the checkbox icon.
     */
    private fun setCheckedState(isChecked: Boolean) {
        binding.activation.isEnabled = isChecked
        val color = if (isChecked) R.color.theme_color15 else R.color.theme_color_unable
        binding.activation.chipBackgroundColor =
            ColorStateList.valueOf(ContextCompat.getColor(context, color))
        binding.ivCheck.setImageResource(
            if (isChecked) R.drawable.icon_checked else R.drawable.icon_un_checked
        )
    }

    private fun setupLinkTextView() {
        val checkAgreement = context.getString(R.string.pay_rent_agreement_title_v2)
        binding.linkText.apply {
            movementMethod = LinkMovementMethod.getInstance()
            setLinkColor(ContextCompat.getColor(this@MeiTuanDayPoolActivationDialog.context, R.color.theme_color15))
            // The agreement link target is the constructor url, and its visible label is the
            // pay_rent_agreement_title_v2 string in book-title brackets.
            val agreementString = "我已阅读协议内容并同意<a href=\"$url\">《${checkAgreement}》</a>"
            setText(getClickableLinkSpannable(agreementString))
            // A link click passes the clicked URL and the agreement title to openAgreement, and
            // the dialog stays open.
            setLinkOnClickListener { url -> openAgreement(checkAgreement, url) }
        }
    }

    private fun openAgreement(title: String, url: String) {
        // GeneralActivity receives the agreement title under the extra "title" and the link under
        // "url".
        context.startActivity(Intent(context, GeneralActivity::class.java).apply {
            putExtra("title", title)
            putExtra("url", url)
        })
    }
}
