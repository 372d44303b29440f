/*
 * Shows a coloured outlined badge for a cabinet's install position: "in_house" gives a green "室内"
 * label and "out_house" a blue "室外" label. Any other value, including null or an empty string,
 * hides both the badge and its placeholder.
 */
package cn.net.evdavan.ui.widget.cabinet

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import cn.net.evdavan.R
import cn.net.evdavan.databinding.WidgetCabinetPositionBinding

class CabinetPositionView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : LinearLayout(context, attributeSet) {

    var binding:WidgetCabinetPositionBinding = WidgetCabinetPositionBinding.inflate(LayoutInflater.from(context))

    init {
        addView(binding.root)
    }

    @SuppressLint("SetTextI18n")
    fun setCabinetPositionStatus(installPosition: String? = "") {
        val mcCabinetPositionLayout=binding.mcCabinetPositionLayout
        val tvCabinetPosition=binding.tvCabinetPosition
        val cabinetPositionPlaceholderView=binding.cabinetPositionPlaceholderView

        // Both views are made visible first, so a badge hidden by an earlier unknown value
        // reappears when a known value arrives.
        mcCabinetPositionLayout.visibility=View.VISIBLE
        cabinetPositionPlaceholderView.visibility=View.VISIBLE
        if (installPosition == "in_house") {
            mcCabinetPositionLayout.strokeColor = ContextCompat.getColor(context,R.color.bg_common_green)
            tvCabinetPosition.text = "室内"
            tvCabinetPosition.setTextColor(ContextCompat.getColor(context,R.color.bg_common_green))
        } else if (installPosition == "out_house") {
            mcCabinetPositionLayout.strokeColor = ContextCompat.getColor(context,R.color.blue)
            tvCabinetPosition.text = "室外"
            tvCabinetPosition.setTextColor(ContextCompat.getColor(context,R.color.blue))
        }else {
            mcCabinetPositionLayout.visibility=View.GONE
            cabinetPositionPlaceholderView.visibility=View.GONE
        }
    }


}
