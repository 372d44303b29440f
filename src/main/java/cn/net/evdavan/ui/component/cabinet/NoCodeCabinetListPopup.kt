/*
 * Shows a bottom sheet of cabinets. Each row has state labels, an address, a distance, a
 * horizontal strip of battery-type counts and a chip that reports the row's cabinet through a
 * callback. Call setBikeCabinetList and set chipNoCodeExchange before onCreate runs, because
 * onCreate copies both into a new outer adapter only once. Each row's inner adapter is made with
 * the row holder. On every bind it is refilled with that cabinet and a list whose first entry is
 * the empty-door placeholder.
 */
package cn.net.evdavan.ui.component.cabinet

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.net.evdavan.R
import cn.net.evdavan.databinding.BikeTypeItemBinding
import cn.net.evdavan.databinding.NoCodeCabinetLayoutBinding
import cn.net.evdavan.repository.entity.dto.NoCodeCabinet
import cn.net.evdavan.repository.entity.dto.NoCodeCabinetType

import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils

class NoCodeCabinetListPopup(context: Context) : BottomPopupView(context) {
    /**
     * Only onCreate reads this field, so a later call to setBikeCabinetList does not reach the
     * adapter that is already built.
     */
    private var bikeCabinetList: List<NoCodeCabinet> = emptyList()

    fun setBikeCabinetList(bikeCabinetList: List<NoCodeCabinet>) {
        this.bikeCabinetList = bikeCabinetList
    }

    override fun getImplLayoutId(): Int {
        return R.layout.home_no_code_cabinet_fragment
    }

    /**
     * Caps the sheet at 85% of screen height, truncated to an int; a 2000-pixel screen gives 1700.
     */
    override fun getMaxHeight(): Int {
        return (XPopupUtils.getScreenHeight(context) * 0.85F).toInt()
    }

    override fun onCreate() {
        super.onCreate()

        val recyclerView = findViewById<RecyclerView>(R.id.home_no_code_cabinet_list)
        recyclerView.adapter = HomeNoCodeCabinetViewAdapter().apply {
            this.bikeCabinetList = this@NoCodeCabinetListPopup.bikeCabinetList
            this.chipNoCodeExchange = this@NoCodeCabinetListPopup.chipNoCodeExchange
        }
        recyclerView.layoutManager = LinearLayoutManager(context)
        // Lets the list take part in nested scrolling with the containers around it.
        recyclerView.isNestedScrollingEnabled = true
    }

    var chipNoCodeExchange: (bikeCabinet: NoCodeCabinet) -> Unit = {}

    inner class HomeNoCodeCabinetViewAdapter : RecyclerView.Adapter<HomeNoCodeCabinetViewHolder>() {
        var bikeCabinetList: List<NoCodeCabinet> = emptyList()

        var chipNoCodeExchange: (bikeCabinet: NoCodeCabinet) -> Unit = {}

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeNoCodeCabinetViewHolder {
            val holder = HomeNoCodeCabinetViewHolder(
                NoCodeCabinetLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            // Each row owns its own horizontal type list and adapter, made once here, so later
            // binds only swap its data.
            holder.binding.batteryTypeList.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(
                    parent.context,
                    RecyclerView.HORIZONTAL,
                    false
                )
                adapter = BikeTypeViewAdapter()
            }
            return holder
        }

        override fun getItemCount(): Int {
            return bikeCabinetList.size
        }

        override fun onBindViewHolder(holder: HomeNoCodeCabinetViewHolder, position: Int) {
            // With recycling turned off for this holder, a row's holder and its inner adapter are
            // not handed to another position.
            holder.setIsRecyclable(false)

            val cabinetDto = bikeCabinetList[position]
            val binding = holder.binding
            binding.widgetCabinetPositionView.setCabinetPositionStatus(cabinetDto.installPosition)
            binding.name.text = cabinetDto.devId
            // When an install position is set, the address is indented by five tabs; otherwise it
            // starts at the left.
            binding.address.text = if (cabinetDto.installPosition.isNullOrEmpty()) {
                cabinetDto.address
            } else {
                "\t\t\t\t\t${cabinetDto.address}"
            }
            binding.distance.text = cabinetDto.distanceConvert()
            // The listener captures this position's cabinet, so each bind replaces it with the
            // current one.
            holder.binding.chipNoCodeExchange.setOnClickListener {
                chipNoCodeExchange(cabinetDto)
            }

            setupCabinetState(
                binding,
                cabinetDto.put,
                cabinetDto.isRealConnect
            )

            // the first entry stands for the empty doors of the cabinet
            val batteryList: MutableList<NoCodeCabinetType> =
                mutableListOf(NoCodeCabinetType(batteryTypeName = " 空仓 "))
            val cabinetDetail = cabinetDto.cabinetDetail
            batteryList.addAll(cabinetDetail ?: emptyList())
            // The empty-door placeholder is always present, so only a size above one means real
            // types exist. With cabinetDetail null the size is 1 and the title shows.
            binding.noBikeTitle.visibility = if (batteryList.size > 1) View.GONE else View.VISIBLE

            val typeAdapter = binding.batteryTypeList.adapter
            // The cast yields null if the strip holds another adapter, and then the strip is left
            // unchanged.
            val bikeTypeViewAdapter = typeAdapter as? BikeTypeViewAdapter
            bikeTypeViewAdapter?.run {
                setList(cabinetDto, batteryList)
                notifyDataSetChanged()
            }
            binding.rlVirus.run {
                // Only an explicit true shows the error label, while null or false hides it. A
                // null or blank errorMsg falls back to a fixed message.
                if (cabinetDto.cabinetErrorStatus == true) {
                    visibility = View.VISIBLE
                    text = cabinetDto.errorMsg?.run {
                        this.ifBlank { "换电柜故障" }
                    } ?: kotlin.run {
                        "换电柜故障"
                    }
                } else {
                    visibility = View.GONE
                }
            }
        }

        /**
         * The put check comes first: a cabinet with put false that is also offline shows only the
         * first label. Null for either flag skips its branch, and the label is hidden.
         */
        private fun setupCabinetState(
            binding: NoCodeCabinetLayoutBinding,
            power: Boolean?,
            online: Boolean?,
        ) {
            val state = binding.state
            when {
                power == false -> {
                    state.text = "暂停投放"
                    state.visibility = View.VISIBLE
                }

                online == false -> {
                    state.text = "离线"
                    state.visibility = View.VISIBLE
                }

                else -> {
                    state.visibility = View.GONE
                }
            }
        }
    }

    inner class HomeNoCodeCabinetViewHolder(val binding: NoCodeCabinetLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class BikeTypeViewAdapter : RecyclerView.Adapter<BikeTypeViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BikeTypeViewHolder {
            val holder = BikeTypeViewHolder(
                BikeTypeItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            return holder
        }

        override fun onBindViewHolder(holder: BikeTypeViewHolder, position: Int) {
            // Reads noCodeCabinetList, which setList must fill first; before that getItemCount is
            // 0, so no bind happens.
            val noCodeCabinetType = bikeTypeList[position]
            // Built for every position but used only after position 0. When the cabinet is
            // unavailable, both counts print as two dashes.
            val freeCount =
                "可用 ${if (noCodeCabinetList.isUnavailable) "--" else noCodeCabinetType.useCount}  充电 ${if (noCodeCabinetList.isUnavailable) "--" else noCodeCabinetType.chargeCount}"
            holder.binding.apply {
                // Position 0 is the placeholder added by the row bind, and it shows the cabinet's
                // empty-door count instead of per-type counts.
                when (position) {
                    0 -> {
                        type.text = noCodeCabinetType.batteryTypeName
                        count.text = noCodeCabinetList.emptyDoorNum.toString()
                    }

                    else -> {
                        type.text = noCodeCabinetType.batteryTypeName
                        count.text = freeCount
                    }
                }
            }
        }

        private lateinit var noCodeCabinetList: NoCodeCabinet

        private var bikeTypeList: List<NoCodeCabinetType> = emptyList()

        /**
         * The caller must call notifyDataSetChanged afterwards, as the outer bind does.
         */
        fun setList(noCodeCabinet: NoCodeCabinet, bikeTypeList: List<NoCodeCabinetType>) {
            this.noCodeCabinetList = noCodeCabinet
            this.bikeTypeList = bikeTypeList
        }

        override fun getItemCount(): Int {
            return bikeTypeList.size
        }
    }

    inner class BikeTypeViewHolder(val binding: BikeTypeItemBinding) :
        RecyclerView.ViewHolder(binding.root)

}
