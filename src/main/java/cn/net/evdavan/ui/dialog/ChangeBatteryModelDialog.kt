/*
 * Builds a centered, non-cancelable two-button dialog whose title, content, button labels, logo,
 * checkbox row and countdown are all set once from constructor arguments in the init block. Both
 * buttons pass the current checkbox state to their callback and then dismiss. The bottom row flips
 * that state and swaps its icon. With the countdown on, a ten-second timer rewrites a label each
 * second and, when it finishes, acts like a left-button press. The dismiss listener cancels the
 * timer on every dismissal, so a closed dialog stops counting down.
 */
package cn.net.evdavan.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.net.evdavan.R
import cn.net.evdavan.databinding.DialogChangeBatteryModelBinding

/**
 * 切换电池型号弹窗
 */
class ChangeBatteryModelDialog(
    context: Context,
    title: String = "",
    content: String = "",
    leftText: String = "",
    rightText: String = "",
    showCountDown: Boolean = false,
    showBottomLayout: Boolean = false,
    showLogo:Boolean = false,
    showLeftBtn: Boolean = true,
    showRightBtn: Boolean = true,
    leftFunction: ((Boolean) -> Unit)? = null,
    rightFunction: ((Boolean) -> Unit)? = null,
) : Dialog(context) {
    private var binding: DialogChangeBatteryModelBinding
    private var countDownTimer: CountDownTimer? = null
    /**
     * Checkbox state handed to whichever callback ends the dialog; it starts false and only taps
     * on the bottom row change it.
     */
    private var isSelected = false

    init {
        binding = DialogChangeBatteryModelBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)

        window?.setGravity(Gravity.CENTER)
        val params = window!!.attributes
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Seven eighths of the screen width, with the integer division done first: 1080 / 8 * 7 =
        // 945 px.
        params.width = context.resources.displayMetrics.widthPixels / 8 * 7
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.setAttributes(params)
        // Neither outside taps nor the back key close it, so it ends only through a button, the
        // countdown or an outside call to dismiss.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        if (showLogo){
            binding.logo.visibility = View.VISIBLE
        }
        // Empty strings keep the layout's default text instead of blanking it; the same holds for
        // the next three fields.
        if (!TextUtils.isEmpty(title)) {
            binding.title.text = title
        }
        if (!TextUtils.isEmpty(content)) {
            binding.content.text = content
        }
        if (!TextUtils.isEmpty(leftText)) {
            binding.leftFunctionBtn.text = leftText
        }
        if (!TextUtils.isEmpty(rightText)) {
            binding.rightFunctionBtn.text = rightText
        }
        binding.leftFunctionBtn.visibility = if (showLeftBtn) View.VISIBLE else View.GONE
        binding.rightFunctionBtn.visibility = if (showRightBtn) View.VISIBLE else View.GONE

        // The callback runs before dismiss, and dismiss then fires the listener that cancels any
        // timer.
        binding.leftFunctionBtn.setOnClickListener {
            leftFunction?.invoke(isSelected)
            dismiss()
        }
        binding.rightFunctionBtn.setOnClickListener {
            rightFunction?.invoke(isSelected)
            dismiss()
        }


        if (showBottomLayout) {
            binding.bottomSelectLayout.visibility = View.VISIBLE
            binding.bottomSelectLayout.setOnClickListener {
                isSelected = !isSelected
                if (isSelected) {
                    binding.selectIcon.setImageResource(R.drawable.selection_box_selected)
                } else {
                    binding.selectIcon.setImageResource(R.drawable.selection_box_normal)
                }
            }
        } else {
            binding.bottomSelectLayout.visibility = View.GONE
        }

        if (showCountDown) {
            // 10,000 ms in total with 1000 ms ticks; millisUntilFinished / 1000 truncates, so
            // 9,980 ms shows as "9s".
            countDownTimer = object : CountDownTimer((10 * 1000).toLong(), 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    val countMsg = (millisUntilFinished / 1000).toInt().toString() + "s后自动关闭"
                    Handler(Looper.getMainLooper()).post { binding.countDown.text = countMsg }
                }

                // Timing out counts as choosing the left button and passes the current checkbox
                // state along.
                override fun onFinish() {
                    binding.countDown.text = ""
                    countDownTimer?.cancel()
                    Handler(Looper.getMainLooper()).post {
                        leftFunction?.invoke(isSelected)
                        dismiss()
                    }
                }
            }
            countDownTimer?.start()
            binding.countDown.visibility = View.VISIBLE
        } else {
            binding.countDown.visibility = View.GONE
            binding.countDown.text = ""
        }

        setOnDismissListener { countDownTimer?.cancel() }
    }
}
