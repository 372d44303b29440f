/*
 * Displays a city name in an inflated layout that the view adds as its own child; setCityName
 * fills it in.
 */
package cn.net.evdavan.ui.widget.order

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import cn.net.evdavan.databinding.WidgetOrderCityInfoBinding

/**
 * @function:城市名称
 */
class CityInfoView : ConstraintLayout {

    lateinit var binding: WidgetOrderCityInfoBinding

    constructor(
        context: Context
    ) : this(context, null)

    constructor(
        context: Context, attributeSet: AttributeSet?
    ) : super(context, attributeSet) {
        binding = WidgetOrderCityInfoBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)

    }

    fun setCityName(cityName: String?) {
        // Only null falls back to the placeholder; an empty string is shown as it is.
        binding.cityName.text = cityName ?: "--"
    }
}
