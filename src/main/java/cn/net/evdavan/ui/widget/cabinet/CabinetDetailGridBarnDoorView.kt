/*
 * Shows a cabinet's doors as a grid of cards, one per door. setData stores the door list in a
 * field and then either sets up the RecyclerView or refreshes it. The inner adapter reads that
 * same field for its item count and for each bind. Each bind first resets visibilities, then
 * styles the card by door availability and battery charge state, and finally picks socket icons.
 */
package cn.net.evdavan.ui.widget.cabinet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.net.evdavan.R
import cn.net.evdavan.databinding.CabinetDetailBarndoorItemBinding
import cn.net.evdavan.databinding.WidgetCabinetDetailBinding
import cn.net.evdavan.library.view.GridSpacingItemDecoration
import cn.net.evdavan.repository.entity.dto.BatterySocState
import cn.net.evdavan.repository.entity.dto.CabinetDoorDetailDTO

class CabinetDetailGridBarnDoorView @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
) : LinearLayout(context, attributeSet) {
    /**
     * Inflated without a parent, so it only joins the hierarchy through the addView call in init.
     */
    var binding : WidgetCabinetDetailBinding = WidgetCabinetDetailBinding.inflate(LayoutInflater.from(context))
    /**
     * Shared with the inner adapter, which reads it lazily at bind time rather than holding its
     * own copy.
     */
    var cabinetBatteryInfoList:List<CabinetDoorDetailDTO.CabinetDoorInfo> = emptyList()


    init {
        addView(binding.root)
    }

    /**
     * A null doorCount falls back to the list size.
     */
    fun setData(list:List<CabinetDoorDetailDTO.CabinetDoorInfo>, doorCount:Int?) {
        cabinetBatteryInfoList = list
        // Worked examples: doorCount 12 gives 12 % 3 == 0, so 3 columns; doorCount 8 gives 2
        // columns; doorCount 0 gives 0 % 3 == 0, so 3 columns.
        initRecyclerView(if((doorCount?: list.size)%3 == 0) 3 else 2)
    }

    /**
     * Layout manager, spacing decoration and adapter are attached only on the first call. Later
     * calls keep the first span count and only refresh the data, so the decoration is added once
     * and never duplicated.
     */
    private fun initRecyclerView(spanCount:Int, spacing:Int = 30,) {
        val adapter = binding.recyclerView.adapter
        if(null == adapter) {
            binding.recyclerView.layoutManager = GridLayoutManager(context,spanCount)
            binding.recyclerView.addItemDecoration(GridSpacingItemDecoration(spanCount,spacing,false))
            binding.recyclerView.adapter = BatteryWarehouseAdapter()
        } else {
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Declared inner so it can read cabinetBatteryInfoList and the outer view's context.
     */
    inner class BatteryWarehouseAdapter : RecyclerView.Adapter<CabinetDetailGridBarnDoorView.BatteryWarehouseViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CabinetDetailGridBarnDoorView.BatteryWarehouseViewHolder {
            return CabinetDetailGridBarnDoorView.BatteryWarehouseViewHolder(CabinetDetailBarndoorItemBinding.inflate(LayoutInflater.from(parent.context),parent,false).apply {
                // Configured once per holder at creation rather than on every bind.
                batteryElectricityStripView.setElectricityModuleShowCount()
            })
        }

        override fun onBindViewHolder(holder: CabinetDetailGridBarnDoorView.BatteryWarehouseViewHolder, position: Int) {
            val doorInfo = cabinetBatteryInfoList[position]
            holder.binding.number.text = doorInfo.door
            holder.binding.batteryModel.text = doorInfo.batteryModelType
            // A null soc is shown as "0%".
            holder.binding.electricity.text = "${doorInfo.soc ?: 0}%"
            // Holders are recycled, so every visibility that a branch below may change is first
            // reset here. Without this reset, a locked or empty card's state would carry over to
            // the next door bound to the same holder.
            holder.binding.batteryState.isVisible = false
            holder.binding.lockingLayout.isVisible = false

            holder.binding.socketType1.isVisible = true
            holder.binding.socketType2.isVisible = true

            // Three cases: an available door shows the battery, an empty door shows batteryState,
            // and any other door shows the locking layout.
            if(doorInfo.isDoorAvailable()) {
                holder.binding.batteryElectricityStripView.setChargingElectricityIndex(doorInfo.batterySocModelIndex)
                holder.binding.batteryState.isVisible = false
                holder.binding.placeholderView.isVisible = false
                holder.binding.electricity.isVisible = true
                holder.binding.batteryModel.isVisible = true
                holder.binding.electricityFrame.isVisible = true
                holder.binding.batteryElectricityStripView.isVisible = true
                // A charge state other than these three leaves the background and colours from
                // this holder's previous bind.
                when(doorInfo.batterySocState) {
                    BatterySocState.ELECTRICITY_ADEQUATE -> {
                        holder.binding.unSteerExchange.isVisible = true
                        holder.binding.batteryView.setBackgroundResource(R.drawable.cabinet_detail_barn_door_frame_green)
                        holder.binding.electricity.setTextColor(ContextCompat.getColor(context,R.color.bg_common_grey28))
                        holder.binding.batteryModel.setTextColor(ContextCompat.getColor(context,R.color.bg_common_grey28))
                        holder.binding.batteryElectricityStripView.setElectricityColor(R.color.bg_common_grey28, R.color.bg_common_grey28)
                    }
                    BatterySocState.ELECTRICITY_FIT -> {
                        holder.binding.unSteerExchange.isVisible = false
                        holder.binding.batteryView.setBackgroundResource(R.drawable.cabinet_detail_barn_door_frame_orange)
                        holder.binding.electricity.setTextColor(ContextCompat.getColor(context,R.color.orange6))
                        holder.binding.batteryModel.setTextColor(ContextCompat.getColor(context,R.color.orange6))
                        holder.binding.batteryElectricityStripView.setElectricityColor(R.color.orange, R.color.orange6)
                    }
                    BatterySocState.ELECTRICITY_LESS -> {
                        holder.binding.unSteerExchange.isVisible = false
                        holder.binding.batteryView.setBackgroundResource(R.drawable.cabinet_detail_barn_door_frame_red)
                        holder.binding.electricity.setTextColor(ContextCompat.getColor(context, R.color.stroke_red16))
                        holder.binding.batteryModel.setTextColor(ContextCompat.getColor(context, R.color.stroke_red16))
                        holder.binding.batteryElectricityStripView.setElectricityColor(R.color.stroke_red6, R.color.stroke_red16)
                    }
                    else -> {

                    }
                }
                holder.binding.batteryElectricityStripView.notifyDataSetChanged()
            } else if(doorInfo.isDoorEmpty()) { //空仓
                setViewState(holder,true)
            } else {
                setViewState(holder,false)
            }

            when {
                // Only images and hiding are set here; visibility was decided above. So an empty
                // or locked door keeps both sockets hidden whatever its socket type, because
                // setViewState hid them.
                doorInfo.isSocketSingleType() -> {
                    holder.binding.socketType1.setImageResource(R.drawable.battery_socket_type_two)
                    holder.binding.socketType2.isVisible = false
                }
                doorInfo.isSocketDoubleType() -> {
                    holder.binding.socketType1.setImageResource(R.drawable.battery_socket_type_two)
                    holder.binding.socketType2.setImageResource(R.drawable.battery_socket_type_two)
                }
                doorInfo.isSocketSingleAndPinType() -> {
                    holder.binding.socketType1.setImageResource(R.drawable.battery_socket_type_two)
                    holder.binding.socketType2.setImageResource(R.drawable.battery_socket_type_third)
                }
                else -> {
                    holder.binding.socketType1.isVisible = false
                    holder.binding.socketType2.isVisible = false
                }
            }
            holder.binding.batteryElectricityStripView.notifyDataSetChanged()
        }

        /**
         * Reads the shared field, so it matches the list most recently passed to setData.
         */
        override fun getItemCount() = cabinetBatteryInfoList.size

        /**
         * Gives empty and locked doors the same grey, detail-free card. They differ only in which
         * indicator, batteryState or lockingLayout, is shown.
         */
        private fun setViewState(holder: CabinetDetailGridBarnDoorView.BatteryWarehouseViewHolder, isDoorEmpty : Boolean) {
            holder.binding.unSteerExchange.isVisible = false
            holder.binding.electricity.isVisible = false
            holder.binding.batteryModel.isVisible = false
            holder.binding.electricityFrame.isVisible = false
            holder.binding.batteryElectricityStripView.isVisible = false
            holder.binding.socketType1.isVisible = false
            holder.binding.socketType2.isVisible = false
            holder.binding.placeholderView.isVisible = true
            holder.binding.batteryView.setBackgroundResource(R.drawable.cabinet_exchange_frame_grey)
            if(isDoorEmpty) {
                holder.binding.batteryState.isVisible = true
            } else {
                holder.binding.lockingLayout.isVisible = true
            }
        }
    }

    /**
     * Nested rather than inner: it only wraps the item binding and needs no outer state.
     */
    class BatteryWarehouseViewHolder(val binding : CabinetDetailBarndoorItemBinding) : RecyclerView.ViewHolder(binding.root)
}
