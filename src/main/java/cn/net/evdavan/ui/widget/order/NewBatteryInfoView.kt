/*
 * Inflates the new-battery info layout into this ConstraintLayout and fills in its battery name.
 */
package cn.net.evdavan.ui.widget.order

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import cn.net.evdavan.databinding.WidgetOrderNewBatteryInfoBinding

/**
 * 多电续费-新电池信息
 */
class NewBatteryInfoView@JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null) : ConstraintLayout(context,attributeSet) {


    lateinit var binding: WidgetOrderNewBatteryInfoBinding

    init {
        binding = WidgetOrderNewBatteryInfoBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
    }

    fun setBatteryName(batteryName: String?){
        // A null name shows "--" as a placeholder, while an empty string is shown as it is and
        // leaves the field blank.
        binding.batteryName.text = batteryName ?: "--"
    }
}
