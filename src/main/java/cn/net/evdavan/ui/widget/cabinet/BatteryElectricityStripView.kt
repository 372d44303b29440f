/*
 * Shows a row of charging modules in a RecyclerView inside an inflated layout, one item per
 * module, with the item count held in electricityModuleCount. Callers set the charging index, the
 * count and the colour resource ids through the setters. The index and colour setters only store
 * values, so notifyDataSetChanged must follow before items rebind. When an item binds, its
 * position is compared with chargingIndex to pick one of three looks: filled, animating or grey.
 */
package cn.net.evdavan.ui.widget.cabinet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.net.evdavan.R
import cn.net.evdavan.databinding.CabinetBatteryElectricityItemBinding
import cn.net.evdavan.databinding.WidgetCabinetBarndoorElectticityBinding
import cn.net.evdavan.library.view.GridSpacingItemDecoration

class BatteryElectricityStripView : LinearLayout {

    private lateinit var binding: WidgetCabinetBarndoorElectticityBinding

    /**
     * Position of the module that is charging: lower positions show as full and higher ones as
     * empty. With the default of 0, the first module animates and the rest are grey.
     */
    private var chargingIndex: Int = 0
    private var electricityModuleCount: Int = 0
    /**
     * These hold colour resource ids, not resolved colours, because each item resolves them
     * itself.
     */
    private var batteryStartColor: Int = 0
    private var batteryEndColor: Int = 0

    constructor(
        context: Context,
        attributeSet: AttributeSet?
    ) : super(context, attributeSet) {
        binding = WidgetCabinetBarndoorElectticityBinding.inflate(LayoutInflater.from(context))
        addView(this.binding.root)
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = BatteryElectricityAdapter()
        electricityModuleCount = 5
        batteryStartColor = R.color.orange
        batteryEndColor = R.color.orange
    }

    constructor(
        context: Context,
    ) : this(context, null)

    /**
     * 当前充电模块
     */
    fun setChargingElectricityIndex(index: Int): BatteryElectricityStripView {
        chargingIndex = index
        return this
    }

    /**
     * 电柱的数量
     */
    fun setElectricityModuleShowCount(count: Int = 5) {
        electricityModuleCount = count
        // Replaces the horizontal list with a grid of count columns, so all count items share one
        // row. A new adapter is set so the items are created again under the new layout.
        binding.recyclerView.layoutManager = GridLayoutManager(context, count)
        binding.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(count, 4, false)
        )
        binding.recyclerView.adapter = BatteryElectricityAdapter()
    }

    /**
     * 电柱的颜色
     */
    fun setElectricityColor(startColor: Int, endColor: Int) {
        batteryStartColor = startColor
        batteryEndColor = endColor
    }

    /**
     * Rebinds every item, which is how values from the setters above reach the screen.
     */
    fun notifyDataSetChanged() {
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    inner class BatteryElectricityAdapter :
        RecyclerView.Adapter<BatteryElectricityViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BatteryElectricityViewHolder {
            return BatteryElectricityViewHolder(
                CabinetBatteryElectricityItemBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }

        override fun onBindViewHolder(holder: BatteryElectricityViewHolder, position: Int) {
            //设置默认值
            holder.binding.electricityModule.clearElectricityTimer()
            // Any animation left on a recycled holder is stopped before its state is chosen. For
            // example, with chargingIndex 2 and five modules, positions 0 and 1 are full, 2
            // animates, and 3 and 4 are grey. An index of 5 or more leaves every item full.
            if (position < chargingIndex) { //充满点
                holder.binding.electricityModule.setElectricityBackgroundColor(batteryStartColor)
                holder.binding.electricityModule.setElectricityColor(
                    batteryStartColor,
                    batteryEndColor
                )
                holder.binding.electricityModule.resetBatteryElectricity()
            } else if (position == chargingIndex) { //充电点
                holder.binding.electricityModule.setElectricityBackgroundColor(R.color.bg_common_grey12)
                holder.binding.electricityModule.setElectricityColor(
                    batteryStartColor,
                    batteryEndColor
                )
                // Only this branch starts the item's timer; the other two branches reset it to a
                // static fill.
                holder.binding.electricityModule.startElectricityTimer()
            } else { // 未充电点
                holder.binding.electricityModule.setElectricityBackgroundColor(R.color.bg_common_grey12)
                holder.binding.electricityModule.setElectricityColor(
                    R.color.bg_common_grey12,
                    R.color.bg_common_grey12
                )
                holder.binding.electricityModule.resetBatteryElectricity()
            }
        }

        override fun getItemCount(): Int {
            return electricityModuleCount
        }

    }

    class BatteryElectricityViewHolder(val binding: CabinetBatteryElectricityItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
