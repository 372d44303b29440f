/*
 * A tappable pay-on-behalf row. Each tap flips isSelected, swaps the check icon to match and
 * passes the new state to selectedListener.
 */
package cn.net.evdavan.ui.widget.order

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import cn.net.evdavan.R
import cn.net.evdavan.databinding.WidgetOrderHelpPayBinding

/**
 * 代付helpPay
 */
class HelpPayView@JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null)
    : ConstraintLayout(context, attributeSet) {
    lateinit var binding: WidgetOrderHelpPayBinding

    var selectedListener: (isSelected: Boolean?) -> Unit = {}

    /**
     * Starts as null, meaning untouched. The first tap turns null into true because the toggle
     * tests for != true. Writing this field directly changes neither the icon nor the listener.
     */
    var isSelected: Boolean? = null

    init {
        binding = WidgetOrderHelpPayBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)

        binding.helpPayRootLayout.setOnClickListener{
            isSelected = isSelected != true
            if (isSelected == true) {
                binding.selectIcon.setImageResource(R.drawable.theme_correct_symbol_selected)
            } else {
                binding.selectIcon.setImageResource(R.drawable.theme_correct_symbol_normal)
            }
            selectedListener.invoke(isSelected)
        }
    }

    fun setRootViewBackground(resId: Int){
        binding.root.setBackgroundResource(resId)
    }
}
