/*
 * Shows a vertical list of cabinet battery doors, each row with a five-segment charge bar drawn by
 * a nested grid. setData keeps only doors whose isDoorAvailable is true, sorts them by descending
 * soc, and then either installs the outer adapter on the first call or refreshes it. Binding an
 * outer row picks a colour band and a segment index from soc, sets the socket icons and hands the
 * index and colours to that row's inner adapter, which then rebinds its five cells. Tapping a
 * row's exchange button passes that row's item to openCabinetListener.
 */
package cn.net.evdavan.ui.widget.cabinet

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.net.evdavan.R
import cn.net.evdavan.databinding.CabinetBatteryElectricityItemBinding
import cn.net.evdavan.databinding.CabinetExchangeBatteryItemBinding
import cn.net.evdavan.databinding.WidgetCabinetDetailBinding
import cn.net.evdavan.library.view.GridSpacingItemDecoration
import cn.net.evdavan.repository.entity.dto.BatterySocState
import cn.net.evdavan.repository.entity.dto.CabinetBatteryDetailDTO
import cn.net.evdavan.util.ViewBindingClickAdapter

class CabinetDetailView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : LinearLayout(context, attributeSet) {

    /**
     * Inflated without a parent and attached in init, so this view becomes the only parent of the
     * inflated root.
     */
    var binding: WidgetCabinetDetailBinding = WidgetCabinetDetailBinding.inflate(LayoutInflater.from(context))
    /**
     * Holds the filtered, sorted list that the outer adapter reads by position; setData replaces
     * it as a whole.
     */
    var cabinetBatteryInfoList = emptyList<CabinetBatteryDetailDTO.BatteryDetail>()
    /**
     * Receives the item of the tapped row; the default lambda ignores taps until a caller assigns
     * one.
     */
    var openCabinetListener: (CabinetBatteryDetailDTO.BatteryDetail) -> Unit = {}

    /**
     * Number of charge segments per row. It is used both as the inner grid's span count and as the
     * inner adapter's item count, so all segments fill exactly one grid row.
     */
    private val electricityModuleCount = 5
    init {
        addView(binding.root)
    }

    /**
     * Example: available doors with soc 20, 80 and null end up ordered 80, 20, null, because
     * Kotlin's compareValues ranks null below any number.
     */
    fun setData(list: List<CabinetBatteryDetailDTO.BatteryDetail>) {
        cabinetBatteryInfoList = list.filter { it.isDoorAvailable() }.sortedByDescending { it.soc }
        initRecyclerView()
    }

    private fun initRecyclerView() {
        // The first call sets up the layout manager and adapter. Later calls only notify, because
        // the adapter reads cabinetBatteryInfoList directly at bind time.
        if (binding.recyclerView.adapter == null) {
            binding.recyclerView.layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            binding.recyclerView.adapter = BatteryWarehouseAdapter()
        } else {
            binding.recyclerView.adapter!!.notifyDataSetChanged()
        }
    }

    inner class BatteryWarehouseAdapter : RecyclerView.Adapter<BatteryWarehouseViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BatteryWarehouseViewHolder {
            val binding = CabinetExchangeBatteryItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            val holder = BatteryWarehouseViewHolder(binding)
            // The inner grid is configured once per holder here rather than in onBindViewHolder,
            // so the spacing decoration is not added again each time a recycled row is rebound.
            holder.binding.recyclerView.layoutManager = GridLayoutManager(this@CabinetDetailView.context,electricityModuleCount)
            holder.binding.recyclerView.addItemDecoration(GridSpacingItemDecoration(electricityModuleCount,4,false))
            holder.binding.recyclerView.adapter = BatteryElectricityAdapter()
            return holder
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: BatteryWarehouseViewHolder, position: Int) {
            // The cast relies on onCreateViewHolder having installed a BatteryElectricityAdapter
            // on every holder's inner list.
            val adapter = holder.binding.recyclerView.adapter as BatteryElectricityAdapter
            val item = cabinetBatteryInfoList[position]
            holder.binding.number.text = item.door
            // A null soc is shown as 0% and is also treated as 0 for the colour band and the
            // segment index.
            holder.binding.electricity.text = "${item.soc ?: 0}%"
            adapter.chargeIndex = getBatterySocModelIndex(item.soc ?: 0)
            ViewBindingClickAdapter.setOnClick(holder.binding.exchangeBattery) { openCabinetListener(item) }
            // Recycled holders may still have views hidden by a previous item, so all of them are
            // made visible before the socket branches hide what they don't use.
            holder.binding.electricity.visibility = VISIBLE
            holder.binding.electricityFrame.visibility = VISIBLE
            holder.binding.recyclerView.visibility = VISIBLE
            holder.binding.socketType1.visibility = VISIBLE
            holder.binding.socketType2.visibility = VISIBLE
            // A single socket shows one icon, a double socket shows two identical icons,
            // single-and-pin shows two different icons, and any other type hides both.
            if (item.isSocketSingleType()) {
                holder.binding.socketType1.setImageResource(R.drawable.battery_socket_type_two)
                holder.binding.socketType2.visibility = GONE
            } else if (item.isSocketDoubleType()) {
                holder.binding.socketType1.setImageResource(R.drawable.battery_socket_type_two)
                holder.binding.socketType2.setImageResource(R.drawable.battery_socket_type_two)
            } else if (item.isSocketSingleAndPinType()) {
                holder.binding.socketType1.setImageResource(R.drawable.battery_socket_type_two)
                holder.binding.socketType2.setImageResource(R.drawable.battery_socket_type_third)
            } else {
                holder.binding.socketType1.visibility = GONE
                holder.binding.socketType2.visibility = GONE
            }
            // unSteerExchange is set in every colour branch, so a recycled row does not keep the
            // red-state view from an earlier item.
            when(getBatterySocState(item.soc ?: 0)) {
                BatterySocState.ELECTRICITY_ADEQUATE -> {
                    // 绿色
                    holder.binding.unSteerExchange.visibility = GONE
                    holder.binding.exchangeBattery.setBackgroundResource(R.drawable.cabinet_exchange_frame_green)
                    holder.binding.electricity.setTextColor(ContextCompat.getColor(context,R.color.bg_common_green1))
                    holder.binding.number.setBackgroundResource(R.drawable.exchange_subscript_adequate)
                    adapter.setElectricityColor(R.color.bg_common_green1,R.color.bg_common_green1)
                }
                BatterySocState.ELECTRICITY_FIT -> {
                    // 橙色
                    holder.binding.unSteerExchange.visibility = GONE
                    holder.binding.exchangeBattery.setBackgroundResource(R.drawable.cabinet_exchange_frame_orange)
                    holder.binding.electricity.setTextColor(ContextCompat.getColor(context,R.color.orange))
                    holder.binding.number.setBackgroundResource(R.drawable.exchange_subscript_fit)
                    adapter.setElectricityColor(R.color.orange,R.color.orange)
                }
                BatterySocState.ELECTRICITY_LESS -> {
                    // 红色
                    holder.binding.unSteerExchange.visibility = VISIBLE
                    holder.binding.exchangeBattery.setBackgroundResource(R.drawable.cabinet_exchange_frame_red)
                    holder.binding.electricity.setTextColor(ContextCompat.getColor(context,R.color.stroke_red6))
                    holder.binding.number.setBackgroundResource(R.drawable.exchange_subscript_less)
                    adapter.setElectricityColor(R.color.stroke_red6,R.color.stroke_red6)
                }
                else -> {}
            }
            // Rebinds all five segment cells so they pick up the chargeIndex and colours set
            // above.
            adapter.notifyDataSetChanged()
        }

        override fun getItemCount() = cabinetBatteryInfoList.size

        /**
         * Red below 39, green above 69, orange from 39 to 69 inclusive. For example, soc 39 gives
         * FIT and soc 70 gives ADEQUATE.
         */
        private fun getBatterySocState(soc: Int) = if (soc < 39) {
            BatterySocState.ELECTRICITY_LESS
        } else if (soc > 69) {
            BatterySocState.ELECTRICITY_ADEQUATE
        } else {
            BatterySocState.ELECTRICITY_FIT
        }

        /**
         * Maps soc to the animated segment. For example, soc 45 gives 1: one full segment, the
         * second animating and three grey. Soc 95 gives 4.
         */
        private fun getBatterySocModelIndex(soc: Int) =
            if (soc < 39) {
                0
            } else if (soc < 50) {
                1
            } else if (soc < 70) {
                2
            } else if (soc < 90) {
                3
            } else {
                4
            }
    }
    class BatteryWarehouseViewHolder(val binding: CabinetExchangeBatteryItemBinding) : RecyclerView.ViewHolder(binding.root)

    inner class BatteryElectricityAdapter : RecyclerView.Adapter<BatteryElectricityViewHolder>() {
        /**
         * Cells before this index are drawn full, the cell at this index runs the charging timer,
         * and later cells are grey.
         */
        var chargeIndex = 0
        private var batteryStartColor = R.color.orange
        private var batteryEndColor = R.color.orange

        /**
         * Takes colour resource ids, not resolved colours; they apply from the next bind of the
         * cells.
         */
        fun setElectricityColor(startColor: Int,endColor: Int) { batteryStartColor = startColor;batteryEndColor = endColor }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BatteryElectricityViewHolder {
            val binding = CabinetBatteryElectricityItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            return BatteryElectricityViewHolder(binding)
        }

        override fun onBindViewHolder(holder: BatteryElectricityViewHolder, position: Int) {
            // Stops any timer left over from a previous bind of this recycled cell before its new
            // state is chosen.
            holder.binding.electricityModule.clearElectricityTimer()
            // Example: with chargeIndex 2, cells 0 and 1 are full, cell 2 animates, and cells 3
            // and 4 are grey.
            if (position < chargeIndex) {
                holder.binding.electricityModule.setElectricityBackgroundColor(batteryStartColor)
                holder.binding.electricityModule.setElectricityColor(batteryStartColor,batteryEndColor)
                holder.binding.electricityModule.resetBatteryElectricity()
            } else if (position == chargeIndex) {
                holder.binding.electricityModule.setElectricityBackgroundColor(R.color.bg_common_grey12)
                holder.binding.electricityModule.setElectricityColor(batteryStartColor,batteryEndColor)
                holder.binding.electricityModule.startElectricityTimer()
            } else {
                holder.binding.electricityModule.setElectricityBackgroundColor(R.color.bg_common_grey12)
                holder.binding.electricityModule.setElectricityColor(R.color.bg_common_grey12,R.color.bg_common_grey12)
                holder.binding.electricityModule.resetBatteryElectricity()
            }
        }

        /**
         * Always returns the fixed segment count, no matter what data the row holds.
         */
        override fun getItemCount() = electricityModuleCount
    }

    class BatteryElectricityViewHolder(val binding: CabinetBatteryElectricityItemBinding) : RecyclerView.ViewHolder(binding.root)

}
