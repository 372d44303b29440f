/*
 * Draws a three-step progress indicator: the LinearLayout inflates a binding holding three step
 * markers, three tip labels and two connecting lines, and setStep repaints all of them for the
 * chosen step. Steps up to the given number get the complete drawable and a theme-colored tip, and
 * later steps get the incomplete drawable and a grey tip. Each line turns theme color once the
 * step after it is reached.
 */
package cn.net.evdavan.ui.widget.cabinet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import cn.net.evdavan.R
import cn.net.evdavan.databinding.ChangeBatteryModelStepViewBinding

class ChangeBatteryModelStepView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet) {

    /**
     * Assigned in init, so it is ready as soon as the constructor returns and before any setStep
     * call.
     */
    lateinit var binding: ChangeBatteryModelStepViewBinding

    init {
        // The view is inflated against this layout without attaching, so the root's XML layout
        // params are resolved here, and then it is added explicitly.
        binding = ChangeBatteryModelStepViewBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)
    }

    /**
     * Only 1, 2 and 3 are handled; any other value changes nothing and leaves the previous look,
     * for example setStep(0) after setStep(2) still shows two steps done. setStep(2) marks the
     * first two markers and tips complete, colors the first line and leaves the second line grey.
     */
    fun setStep(step: Int) {
        when (step) {
            1 -> {
                binding.stepFirst.setBackgroundResource(R.drawable.step_complete)
                binding.stepFirstTip.setTextColor(ContextCompat.getColor(context,R.color.theme_color))

                binding.stepSecond.setBackgroundResource(R.drawable.step_un_complete)
                binding.stepSecondTip.setTextColor(ContextCompat.getColor(context,R.color.text_color_grey1))

                binding.stepThird.setBackgroundResource(R.drawable.step_un_complete)
                binding.stepThirdTip.setTextColor(ContextCompat.getColor(context,R.color.text_color_grey1))

                // At step 1 neither line is colored, because no step after the first has been
                // reached yet.
                binding.stepFirstLine.setBackgroundResource(R.color.bg_common_grey3)
                binding.stepSecondLine.setBackgroundResource(R.color.bg_common_grey3)
            }
            2 -> {
                binding.stepFirst.setBackgroundResource(R.drawable.step_complete)
                binding.stepFirstTip.setTextColor(ContextCompat.getColor(context,R.color.theme_color))

                binding.stepSecond.setBackgroundResource(R.drawable.step_complete)
                binding.stepSecondTip.setTextColor(ContextCompat.getColor(context,R.color.theme_color))

                binding.stepThird.setBackgroundResource(R.drawable.step_un_complete)
                binding.stepThirdTip.setTextColor(ContextCompat.getColor(context,R.color.text_color_grey1))

                binding.stepFirstLine.setBackgroundResource(R.color.theme_color)
                binding.stepSecondLine.setBackgroundResource(R.color.bg_common_grey3)
            }
            3 -> {
                binding.stepFirst.setBackgroundResource(R.drawable.step_complete)
                binding.stepFirstTip.setTextColor(ContextCompat.getColor(context,R.color.theme_color))

                binding.stepSecond.setBackgroundResource(R.drawable.step_complete)
                binding.stepSecondTip.setTextColor(ContextCompat.getColor(context,R.color.theme_color))

                binding.stepThird.setBackgroundResource(R.drawable.step_complete)
                binding.stepThirdTip.setTextColor(ContextCompat.getColor(context,R.color.theme_color))

                binding.stepFirstLine.setBackgroundResource(R.color.theme_color)
                binding.stepSecondLine.setBackgroundResource(R.color.theme_color)
            }
        }
    }

}
