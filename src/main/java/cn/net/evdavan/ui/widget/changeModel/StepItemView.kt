/*
 * Draws one step marker made of three alternative layouts, of which setState shows at most one.
 */
package cn.net.evdavan.ui.widget.changeModel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import cn.net.evdavan.databinding.StepItemViewBinding

class StepItemView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null): LinearLayout(context, attributeSet) {
    var binding: StepItemViewBinding

    init {
        binding = StepItemViewBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)
    }
    fun setState(state: String) {
        // All three are hidden first so the previous state never stays visible; an unknown state
        // string leaves the marker empty.
        binding.stepCompleteLayout.visibility = View.GONE
        binding.stepUnCompleteLayout.visibility = View.GONE
        binding.stepDoingLayout.visibility = View.GONE

        when(state) {
            "complete" -> {
                binding .stepCompleteLayout.visibility = View.VISIBLE
            }
            "un_complete" -> {
                binding .stepUnCompleteLayout.visibility = View.VISIBLE
            }
            "doing" -> {
                binding.stepDoingLayout.visibility = View.VISIBLE
            }
            else -> {}
        }

    }

    fun setStepText(step: String) {
        // Only the doing and un_complete layouts get the number; the complete layout's content is
        // not set here.
        binding .stepDoingText.text = step
        binding .stepUnCompleteText.text = step
    }
}
