/*
 * Renders a three-step progress header: setStep labels the three StepItemView markers 1 to 3, then
 * sets each marker's state, the two connecting lines' drawable and the three tip colours from the
 * current step. Steps before the current one are complete and followed by theme-coloured lines,
 * the current one is doing, and later ones are un_complete with plain dotted lines. Every tip up
 * to the current step uses the common text colour while later tips are grey.
 */
package cn.net.evdavan.ui.widget.changeModel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import cn.net.evdavan.R
import cn.net.evdavan.databinding.ChangeBatteryModelStepViewBinding

/**
 * 换电不同的步骤
 */
class ChangeBatteryModelStepView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null): LinearLayout(context, attributeSet) {
    var binding: ChangeBatteryModelStepViewBinding

    init {
        binding = ChangeBatteryModelStepViewBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)
    }

    /**
     * 设置不同的步骤的样式   1,2,3
     */

    fun setStep(step: Int) {
        // Labels are rewritten on every call, so setStep works as the only setup call needed after
        // inflation.
        binding.stepFirst.setStepText("1")
        binding.stepSecond.setStepText("2")
        binding.stepThird.setStepText("3")
        // Only 1, 2 and 3 are handled; any other value changes no state, line or colour and leaves
        // the previous step's look in place.
        when (step) {
            1 -> {
                binding.stepFirst.setState("doing")
                binding.stepSecond.setState("un_complete")
                binding.stepThird.setState("un_complete")

                binding.stepFirstLine.background = ContextCompat.getDrawable(context, R.drawable.horizontal_dotted_line)
                binding.stepSecondLine.background = ContextCompat.getDrawable(context, R.drawable.horizontal_dotted_line)

                binding.firstStepTip.setTextColor(ContextCompat.getColor(context, R.color.text_common))
                binding.secondStepTip.setTextColor(ContextCompat.getColor(context, R.color.text_color_grey1))
                binding.thirdStepTip.setTextColor(ContextCompat.getColor(context, R.color.text_color_grey1))
            }
            // For step 2: marker one is complete, two is doing and three is un_complete; the first
            // line switches to the theme dotted drawable and the first two tips use text_common.
            2 -> {
                binding.stepFirst.setState("complete")
                binding.stepSecond.setState("doing")
                binding.stepThird.setState("un_complete")

                binding.stepFirstLine.background = ContextCompat.getDrawable(context, R.drawable.horizontal_dotted_theme_line)
                binding.stepSecondLine.background = ContextCompat.getDrawable(context, R.drawable.horizontal_dotted_line)

                binding.firstStepTip.setTextColor(ContextCompat.getColor(context, R.color.text_common))
                binding.secondStepTip.setTextColor(ContextCompat.getColor(context, R.color.text_common))
                binding.thirdStepTip.setTextColor(ContextCompat.getColor(context, R.color.text_color_grey1))
            }
            3 -> {
                binding.stepFirst.setState("complete")
                binding.stepSecond.setState("complete")
                binding.stepThird.setState("doing")

                binding.stepFirstLine.background = ContextCompat.getDrawable(context, R.drawable.horizontal_dotted_theme_line)
                binding.stepSecondLine.background = ContextCompat.getDrawable(context, R.drawable.horizontal_dotted_theme_line)

                binding.firstStepTip.setTextColor(ContextCompat.getColor(context, R.color.text_common))
                binding.secondStepTip.setTextColor(ContextCompat.getColor(context, R.color.text_common))
                binding.thirdStepTip.setTextColor(ContextCompat.getColor(context, R.color.text_common))
            }
        }

    }
}
