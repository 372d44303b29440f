/*
 * Provides a bottom button bar that inflates its layout once, adds it as a child, and writes the
 * button text, countdown visibility and countdown text straight into the binding; clicks reach
 * chipBtnClickListener through the ClickProxy set on the binding.
 */
package cn.net.evdavan.ui.widget.changeModel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import cn.net.evdavan.databinding.BottomBtnViewBinding

class BottomBtnView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null): LinearLayout(context, attributeSet) {
    var binding: BottomBtnViewBinding = BottomBtnViewBinding.inflate(LayoutInflater.from(context), this, false)
    var chipBtnClickListener = {}

    init {
        addView(binding.root)

        binding.clickProxy = ClickProxy()
    }

    fun setBtnText(text: String) {
        binding.chipBtn.text = text
    }

    fun setCountDownVisibility(visible: Int) {
        binding.llCountdownTime.visibility = visible
    }

    fun setTvCountTime(time: String) {
        binding.tvCountTime.text = time
    }

    inner class ClickProxy {
        fun chipBtnClickListener() {
            // Reads the property at click time, so replacing chipBtnClickListener later takes
            // effect without rebinding; the default does nothing.
            chipBtnClickListener.invoke()
        }
    }
}
