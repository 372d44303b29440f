/*
 * Shows a scrollable list of battery-swap cabinets as cards inside a bottom sheet, and sends card
 * taps back to the host through callback properties. The host calls setSelectBikeCabinetList to
 * supply data and sets the callback vars, in any order relative to view creation. onCreateView
 * copies the stored list and callbacks into a new HomeBikeCabinetViewAdapter, and later setter
 * calls push new values into that live adapter. Each card contains a nested horizontal
 * BikeTypeViewAdapter with one leading empty-door cell followed by one cell per battery type. The
 * view binding is nulled in onDestroyView, so later updates only change the stored fields.
 */
package cn.net.evdavan.ui.component.home.cabinet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.net.evdavan.R
import cn.net.evdavan.databinding.BikeCabinetLayoutBinding
import cn.net.evdavan.databinding.BikeTypeItemBinding
import cn.net.evdavan.databinding.HomeBikeCabinetFragmentBinding
import cn.net.evdavan.library.view.DividerWithoutLastItemDecoration
import cn.net.evdavan.repository.entity.domain.MapNavigationDO
import cn.net.evdavan.repository.entity.dto.BikeCabinet
import cn.net.evdavan.repository.entity.dto.BikeCabinetType
import cn.net.evdavan.ui.component.home.IBottomSheetCallback
import cn.net.evdavan.util.DateUtil
import cn.net.evdavan.util.toast

class HomeBikeCabinetListFragment : Fragment(), IBottomSheetCallback {
    /**
     * Kept separately from the adapter so a list set before onCreateView is not lost; onCreateView
     * falls back to an empty list while this is null.
     */
    private var bikeCabinetList: List<BikeCabinet>? = null
    private var binding: HomeBikeCabinetFragmentBinding? = null
    /**
     * Read when a card is bound and again when the rent button is clicked, but changing it does
     * not refresh the list.
     */
    var noScanOrderEnable: Boolean = false

    /**
     * Set by setSelectBikeCabinetList and read during bind; only an explicit true switches cards
     * into return-battery mode.
     */
    private var isShowReturnBattery: Boolean? = false

    var topButtonClick: () -> Unit = {}

    /**
     * Each callback setter stores the value and, when the view exists, also forwards it to the
     * current adapter; the safe cast leaves it stored only when there is no binding or adapter
     * yet.
     */
    var navigationBikeCabinet: (MapNavigationDO) -> Unit = {}
        set(value) {
            field = value
            val adapter = binding?.homeBikeCabinetList?.adapter as? HomeBikeCabinetViewAdapter
            adapter?.navigationBikeCabinet = value
        }

    var rentForBikeCabinet: (bikeCabinet: BikeCabinet, enableNoScan: Boolean) -> Unit =
        { _, _ -> }
        set(value) {
            field = value
            val adapter = binding?.homeBikeCabinetList?.adapter as? HomeBikeCabinetViewAdapter
            adapter?.rentClick = value
        }

    var scanSwitchBike: () -> Unit = {}
        set(value) {
            field = value
            val adapter = binding?.homeBikeCabinetList?.adapter as? HomeBikeCabinetViewAdapter
            adapter?.scanSwitchBikeClick = value
        }

    var detailForCabinet: (bikeCabinet: BikeCabinet) -> Unit = {}
        set(value) {
            field = value
            val adapter = binding?.homeBikeCabinetList?.adapter as? HomeBikeCabinetViewAdapter
            adapter?.detailClick = value
        }
    var onClickNearCabinet: (String) -> Unit = {}
        set(value) {
            field = value
            val adapter = binding?.homeBikeCabinetList?.adapter as? HomeBikeCabinetViewAdapter
            adapter?.onClickNearCabinet = value
        }


    inner class HomeBikeCabinetViewHolder(val binding: BikeCabinetLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class HomeBikeCabinetViewAdapter :
        RecyclerView.Adapter<HomeBikeCabinetViewHolder>() {
        /**
         * Replaced wholesale by setSelectBikeCabinetList, which then calls notifyDataSetChanged.
         */
        var bikeCabinetList: List<BikeCabinet> = listOf()

        var navigationBikeCabinet: (MapNavigationDO) -> Unit = {}

        var rentClick: (bikeCabinet: BikeCabinet, noScanOrderEnable: Boolean) -> Unit =
            { _, _ -> }

        var scanSwitchBikeClick: () -> Unit = {}

        var detailClick: (bikeCabinet: BikeCabinet) -> Unit = {}

        var onClickNearCabinet: (String) -> Unit = {}

        private fun getBikeCabinet(holder: HomeBikeCabinetViewHolder): BikeCabinet {
            // Uses the holder's current adapter position, not the position it had at bind time, so
            // a tap maps to the cabinet it now shows; callers must first rule out NO_POSITION.
            return bikeCabinetList[holder.adapterPosition]
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): HomeBikeCabinetViewHolder {
            val binding = BikeCabinetLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            val homeBikeCabinetViewHolder = HomeBikeCabinetViewHolder(binding)

            binding.root.setOnClickListener {
                // A holder that is being removed or has no data reports NO_POSITION, and indexing
                // the list with it would throw, so the click is ignored.
                if (homeBikeCabinetViewHolder.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                detailClick(getBikeCabinet(homeBikeCabinetViewHolder))
            }

            binding.chipViewBattery.setOnClickListener {
                if (homeBikeCabinetViewHolder.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                detailClick(getBikeCabinet(homeBikeCabinetViewHolder))
            }
            binding.navigation.setOnClickListener {
                if (homeBikeCabinetViewHolder.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // Navigation uses the manually set coordinates plus the address, not any other
                // location field.
                getBikeCabinet(homeBikeCabinetViewHolder).apply {
                    navigationBikeCabinet(
                        MapNavigationDO(latitudeManual, longitudeManual, address)
                    )
                }
            }
            binding.buttonRent.setOnClickListener {
                if (homeBikeCabinetViewHolder.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // noScanOrderEnable resolves to the fragment's field, so the value at click time
                // is passed, which can differ from the value used to label the button.
                rentClick(getBikeCabinet(homeBikeCabinetViewHolder), noScanOrderEnable)
            }
            binding.scanSwitchBike.setOnClickListener {
                // Needs no cabinet, so there is no position check here.
                scanSwitchBikeClick()
            }

            // Each card gets its own nested horizontal list; its contents are filled in
            // onBindViewHolder through setList.
            binding.batteryTypeList.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(parent.context, RecyclerView.HORIZONTAL, false)
                adapter = BikeTypeViewAdapter()
            }

            return homeBikeCabinetViewHolder
        }

        override fun onBindViewHolder(holder: HomeBikeCabinetViewHolder, position: Int) {
            // Holders are never recycled, so each card is bound on a fresh view and no earlier
            // visibility or text state can carry over.
            holder.setIsRecyclable(false)
            val binding = holder.binding
            val bikeCabinet = bikeCabinetList[position]
            with(binding) {
                name.text = bikeCabinet.name
                address.text = bikeCabinet.address

                // Shows the device time at the moment of binding, not a time taken from the
                // cabinet data.
                dataRefreshTimeValue.text = DateUtil().getCurrentDate2()

                cabinetTips.isVisible = bikeCabinet.busy == true

                setupButtonTextAndVisibility(binding, isShowReturnBattery, noScanOrderEnable)
                setupCabinetPosition(binding, bikeCabinet.installPosition)
                setupCabinetState(binding, bikeCabinet.put, bikeCabinet.realConnect)
                setupFaultView(binding, bikeCabinet)
                // Index 0 is a placeholder cell whose count comes from emptyDoorNum, so battery
                // types start at index 1. With two cabinetDetail types the size is 3 and
                // noBikeTitle is hidden; with null or empty details the size is 1 and the title
                // shows.
                val batteryTypeListItem =
                    mutableListOf(
                        BikeCabinetType(batteryVoltageCapacity = " 空仓 ")
                    )
                batteryTypeListItem.addAll(bikeCabinet.cabinetDetail ?: listOf())
                noBikeTitle.isGone = batteryTypeListItem.size > 1
                val adapter = batteryTypeList.adapter as? BikeTypeViewAdapter
                adapter?.setList(
                    bikeCabinetList = bikeCabinet,
                    bikeTypeList = batteryTypeListItem
                )
                // Needed because setList only swaps fields and does not notify the nested adapter
                // itself.
                adapter?.notifyDataSetChanged()
            }
        }

        private fun setupButtonTextAndVisibility(
            binding: BikeCabinetLayoutBinding,
            isShowReturnBattery: Boolean?,
            noScanOrderEnable: Boolean
        ) {
            // Only a true value switches the scan button label and hides rent; false or null
            // leaves both as inflated.
            if (isShowReturnBattery == true) {
                binding.scanSwitchBike.text = "归还电池"
                binding.buttonRent.isGone =true
            }
            // The rent label is always set, even when the button was just hidden.
            binding.buttonRent.text = if (noScanOrderEnable) "购买套餐" else "租电池"
        }

        private fun setupCabinetPosition(
            binding: BikeCabinetLayoutBinding,
            installPosition: String?
        ) {
            // Only the two known codes get a label and background; null or any other code yields
            // the null pair and hides the tag.
            val (positionText, positionBg) = when (installPosition) {
                "in_house" -> "室内" to R.drawable.cabinet_card_position_in_house_bg
                "out_house" -> "室外" to R.drawable.cabinet_card_position_out_house_bg
                else -> null to null
            }
            if (positionText != null && positionBg != null) {
                binding.tvCabinetPosition.apply {
                    isVisible = true
                    text = positionText
                    background =
                        ContextCompat.getDrawable(this@HomeBikeCabinetListFragment.requireContext(), positionBg)
                }
            } else {
                binding.tvCabinetPosition.isVisible = false
            }
        }

        private fun setupCabinetState(binding: BikeCabinetLayoutBinding, put: Boolean?, realConnect: Boolean?) {
            binding.state.apply {
                // Order matters: when both flags are false, the paused-placement text wins over
                // offline. Null for either flag counts as neither state.
                when {
                    put == false -> {
                        text = "暂停投放"
                        isVisible = true
                    }

                    realConnect == false -> {
                        text = "离线"
                        isVisible = true
                    }

                    else -> {
                        isVisible = false
                    }
                }
            }
        }

        private fun setupFaultView(binding: BikeCabinetLayoutBinding, bikeCabinetDetail: BikeCabinet) {
            // Hidden first so the view only shows when one of the flags below is explicitly true.
            binding.faultView.isVisible = false
            val cabinetErrorStatus = bikeCabinetDetail.cabinetErrorStatus == true
            val allFull = bikeCabinetDetail.allFull == true
            if (cabinetErrorStatus || allFull) {
                binding.faultView.isVisible = true
                // A null or blank errorMsg falls back to the default fault text.
                binding.tvFaultDesc.text = bikeCabinetDetail.errorMsg?.takeUnless { it.isBlank() }
                    ?: "换电柜故障"
                // 全满显示需要显示可用仓
                if (allFull) {
                    // The near-cabinet link text and click handler are only set when all slots are
                    // full, not for other error states.
                    binding.tvNearUsableCabinet.apply {
                        text = this@HomeBikeCabinetListFragment.requireContext().getString(R.string.tips_near_usable_cabinet)
                        setOnClickListener {
                            // Without a devId the host is not called and a toast asks the user to
                            // refresh instead.
                            bikeCabinetDetail.devId?.let { id ->
                                onClickNearCabinet(id)
                            } ?: toast("未获取到柜子ID，请刷新重试")
                        }
                    }
                }
            }
        }

        override fun getItemCount(): Int = bikeCabinetList.size
    }

    inner class BikeTypeViewHolder(val binding: BikeTypeItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class BikeTypeViewAdapter :
        RecyclerView.Adapter<BikeTypeViewHolder>() {
        private var bikeTypeList: List<BikeCabinetType> = emptyList()
        /**
         * setList must run before any bind or click, or accessing this lateinit property throws
         * UninitializedPropertyAccessException; the outer adapter calls setList on every bind.
         */
        private lateinit var bikeCabinetList: BikeCabinet

        fun setList(bikeCabinetList: BikeCabinet, bikeTypeList: List<BikeCabinetType>) {
            this.bikeCabinetList = bikeCabinetList
            this.bikeTypeList = bikeTypeList
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BikeTypeViewHolder {
            return BikeTypeViewHolder(
                BikeTypeItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            ).also {
                it.binding.root.setOnClickListener {
                    // Every cell, including the empty-door cell, opens the same cabinet's details
                    // through the fragment's current detailForCabinet.
                    detailForCabinet(bikeCabinetList)
                }
            }
        }

        override fun onBindViewHolder(holder: BikeTypeViewHolder, position: Int) {
            val bikeType = bikeTypeList[position]
            with(holder.binding) {
                // When the cabinet is unavailable, every type cell shows a dash instead of its
                // useCount.
                val hasAvailable = if (bikeCabinetList.isUnavailable) {
                    "可用 —"
                }else {
                    "可用 ${bikeType.useCount}"
                }
                type.text = bikeType.batteryVoltageCapacity
                // Position 0 is the placeholder added by the outer adapter, so it shows the
                // empty-door count; for example, emptyDoorNum 3 shows "3".
                count.text = if (position == 0) "${bikeCabinetList.emptyDoorNum}" else hasAvailable
            }
        }

        override fun getItemCount(): Int = bikeTypeList.size

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = HomeBikeCabinetFragmentBinding.inflate(inflater, container, false)

        // The non-null assertion cannot fail here because binding was assigned on the line above.
        binding!!.homeBikeCabinetList.apply {
            adapter = HomeBikeCabinetViewAdapter().also {
                it.bikeCabinetList = bikeCabinetList ?: emptyList()
                // 通过重新拿到这个data，我能保证是那个赋值了的值
                it.navigationBikeCabinet = navigationBikeCabinet
                it.rentClick = rentForBikeCabinet
                it.scanSwitchBikeClick = scanSwitchBike
                it.detailClick = detailForCabinet
                it.onClickNearCabinet = onClickNearCabinet
            }
            layoutManager = LinearLayoutManager(requireContext())
            // 允许嵌套滚动
            isNestedScrollingEnabled = true
        }

        binding!!.floatLine.setOnClickListener {
            topButtonClick()
        }
        // Adds dividers between cards but not after the last one; the custom drawable is applied
        // only if it resolves.
        binding!!.homeBikeCabinetList.addItemDecoration(
            DividerWithoutLastItemDecoration(
                requireContext(), LinearLayoutManager.VERTICAL
            ).also {
                AppCompatResources.getDrawable(requireContext(), R.drawable.list_divider_bg)
                    ?.let { it1 -> it.setDrawable(it1) }
            })

        return binding!!.root
    }

    fun setSelectBikeCabinetList(bikeCabinetList: List<BikeCabinet>, isReturnBattery: Boolean? = false) {
        // Stored before the adapter is touched so onCreateView can pick it up later if the view
        // does not exist yet.
        isShowReturnBattery = isReturnBattery
        this.bikeCabinetList = bikeCabinetList
        binding?.let {
            (it.homeBikeCabinetList.adapter as? HomeBikeCabinetViewAdapter)?.let { adapter ->
                // 先更新bikeCabinetList
                adapter.bikeCabinetList = bikeCabinetList
                // The whole list is rebound, and isShowReturnBattery is applied to every card
                // during that rebind.
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding makes the callback setters and setSelectBikeCabinetList skip the
        // adapter until a new view is created.
        binding = null
    }

    /**
     * The bottom-sheet callbacks are accepted but cause no change in this list.
     */
    override fun onSlide(slideOffset: Float) {
    }

    override fun onStateChanged(newState: Int) {
    }

}
