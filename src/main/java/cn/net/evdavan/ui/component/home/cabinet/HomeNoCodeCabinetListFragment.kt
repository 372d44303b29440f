/*
 * Displays a vertical list of cabinets, each row holding its own horizontal list of battery types.
 * setCabinetList caches the list and pushes it into the live adapter when a view exists, and
 * onCreateView seeds each new adapter from that cache, so data set before the view is created is
 * not lost. The chipNoCodeExchange callback follows the same two routes. For each cabinet, the
 * outer adapter prepends a synthetic empty-compartment entry to the cabinet's detail list and
 * hands both to the row's inner adapter, which formats one count cell per entry.
 */
package cn.net.evdavan.ui.component.home.cabinet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.net.evdavan.R
import cn.net.evdavan.databinding.BikeTypeItemBinding
import cn.net.evdavan.databinding.HomeNoCodeCabinetFragmentBinding
import cn.net.evdavan.databinding.NoCodeCabinetLayoutBinding
import cn.net.evdavan.library.view.DividerWithoutLastItemDecoration
import cn.net.evdavan.repository.entity.dto.NoCodeCabinet
import cn.net.evdavan.repository.entity.dto.NoCodeCabinetType
import cn.net.evdavan.ui.component.home.IBottomSheetCallback

/**
 * Serves as bottom sheet content through IBottomSheetCallback; both sheet callbacks take no
 * action.
 */
class HomeNoCodeCabinetListFragment() : Fragment(), IBottomSheetCallback {
    /**
     * Non-null only between onCreateView and onDestroyView; every access uses a safe call, so
     * calls outside that window change nothing on screen.
     */
    var binding: HomeNoCodeCabinetFragmentBinding? = null
    var topButtonClick: () -> Unit = {}

    /**
     * The setter forwards the callback to the adapter if a view exists; otherwise onCreateView
     * copies it at creation, so it can be assigned before or after the view is built.
     */
    var chipNoCodeExchange: (NoCodeCabinet) -> Unit = {}
        set(value) {
            field = value
            (binding?.homeNoCodeCabinetList?.getAdapter() as? HomeNoCodeCabinetViewAdapter)?.chipNoCodeExchange =
                value
        }
    /**
     * Holds the last list passed to setCabinetList so a freshly created adapter can start from it.
     */
    private var bikeCabinetList: List<NoCodeCabinet>? = null

    override fun onSlide(slideOffset: Float) {}
    override fun onStateChanged(newState: Int) {}
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = HomeNoCodeCabinetFragmentBinding.inflate(inflater, container, false)
        val homeNoCodeCabinetViewAdapter = HomeNoCodeCabinetViewAdapter().apply {
            // Copied only when non-null, so a fragment that never received data starts with an
            // empty list.
            this@HomeNoCodeCabinetListFragment.bikeCabinetList?.let { this.bikeCabinetList = it }
            this.chipNoCodeExchange = this@HomeNoCodeCabinetListFragment.chipNoCodeExchange
        }

        binding?.homeNoCodeCabinetList?.adapter = homeNoCodeCabinetViewAdapter
        binding?.homeNoCodeCabinetList?.layoutManager = LinearLayoutManager(requireContext())
        binding?.homeNoCodeCabinetList?.isNestedScrollingEnabled = true

        //读取点击事件
        binding?.floatLine?.setOnClickListener {
            topButtonClick()
        }

        // The decoration keeps its own default divider unless list_divider_bg resolves to a
        // drawable.
        val itemDecoration = DividerWithoutLastItemDecoration(requireContext(), LinearLayoutManager.VERTICAL)
        AppCompatResources.getDrawable(requireContext(), R.drawable.list_divider_bg)?.let {
            itemDecoration.setDrawable(it)
        }
        binding?.homeNoCodeCabinetList?.addItemDecoration(itemDecoration)

        return binding?.root!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is released here and later calls fall
        // through the null checks.
        binding = null
    }


    /**
     * The list is cached before the view is touched, so it still reaches the next adapter when no
     * view exists yet.
     */
    fun setCabinetList(bikeCabinetList: List<NoCodeCabinet>) {
        val bindingCopy = binding
        this.bikeCabinetList = bikeCabinetList
        bindingCopy?.run {
            val adapter = homeNoCodeCabinetList.getAdapter() as HomeNoCodeCabinetViewAdapter
            adapter.bikeCabinetList = bikeCabinetList
            // Rebinds every row, with no item-level diffing.
            adapter.notifyDataSetChanged()
        }
    }

    inner class HomeNoCodeCabinetViewAdapter(
    ) :
        RecyclerView.Adapter<HomeNoCodeCabinetViewHolder>() {
        var bikeCabinetList: List<NoCodeCabinet> = listOf()
        var chipNoCodeExchange: (NoCodeCabinet) -> Unit = {}
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): HomeNoCodeCabinetViewHolder {
            val binding = NoCodeCabinetLayoutBinding.inflate(
                (LayoutInflater.from(parent.context)), parent, false
            )
            val holder = HomeNoCodeCabinetViewHolder(binding)
            // Each row gets one inner adapter, created here once per holder; onBindViewHolder
            // reuses it by casting rather than replacing it.
            binding.batteryTypeList.setHasFixedSize(true)
            binding.batteryTypeList.layoutManager = LinearLayoutManager(parent.context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
                canScrollHorizontally()
            }
            binding.batteryTypeList.adapter = BikeTypeViewAdapter()
            return holder
        }

        override fun onBindViewHolder(holder: HomeNoCodeCabinetViewHolder, position: Int) {
            with(holder) {
                setIsRecyclable(false)
                val cabinet = bikeCabinetList[position]
                binding.apply {
                    widgetCabinetPositionView.setCabinetPositionStatus(cabinet.installPosition)
                    name.text = cabinet.devId
                    // The padded prefix is added only when installPosition has text, the same
                    // value that drives the position widget above.
                    address.text =
                        if (cabinet.installPosition.isNullOrEmpty()) cabinet.address
                        else "\t\t\t\t\t " + cabinet.address
                    distance.text = cabinet.distanceConvert()
                    // The listener captures this row's cabinet, and rebinding the holder replaces
                    // it with the new one.
                    chipNoCodeExchange.setOnClickListener {
                        this@HomeNoCodeCabinetViewAdapter.chipNoCodeExchange.invoke(cabinet)
                    }
                }
                // put == false takes precedence over isRealConnect == false, and a null counts as
                // not false; for example, put = null with isRealConnect = false shows the offline
                // label.
                if (cabinet.put == false) {
                    // 暂停服务
                    binding.state.text = "暂停投放"
                    binding.state.visibility = View.VISIBLE
                } else if (cabinet.isRealConnect == false) {
                    binding.state.text = "离线"
                    binding.state.visibility = View.VISIBLE
                } else {
                    binding.state.visibility = View.GONE
                }

                // The list always starts with a synthetic entry whose cell shows emptyDoorNum, and
                // real types follow; a null cabinetDetail leaves only that single entry.
                val cabinetDetail = mutableListOf(
                    NoCodeCabinetType(
                        batteryTypeName = " 空仓 "
                    )
                )
                cabinetDetail.addAll(cabinet.cabinetDetail ?: listOf())
                with(holder.binding.batteryTypeList.adapter as BikeTypeViewAdapter) {
                    setList(bikeCabinetList[position], cabinetDetail)
                    notifyDataSetChanged()
                }
                // A size above 1 means at least one real battery type was appended after the
                // synthetic entry.
                if (cabinetDetail.size>1){
                    binding.noBikeTitle.visibility =View.GONE
                }
                if (cabinet.cabinetErrorStatus == true){
                    binding.rlVirus.text = cabinet.errorMsg
                    binding.rlVirus.visibility = View.VISIBLE
                }
            }
        }

        override fun getItemCount(): Int = bikeCabinetList.size
    }

    inner class HomeNoCodeCabinetViewHolder(
        val binding: NoCodeCabinetLayoutBinding
    ) :
        RecyclerView.ViewHolder(binding.root)


    inner class BikeTypeViewAdapter
        : RecyclerView.Adapter<BikeTypeViewHolder>() {
        // Must be assigned through setList before any bind, or reading the lateinit throws; the
        // outer adapter calls setList before notifying.
        lateinit var noCodeCabinetList: NoCodeCabinet
        var bikeTypeList: List<NoCodeCabinetType> = listOf()

        fun setList(noCodeCabinet: NoCodeCabinet, bikeTypeList: List<NoCodeCabinetType>) {
            noCodeCabinetList = noCodeCabinet
            this.bikeTypeList = bikeTypeList
        }


        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BikeTypeViewHolder {
            val binding = BikeTypeItemBinding.inflate(
                (LayoutInflater.from(parent.context)), parent, false
            )
            return BikeTypeViewHolder(binding)
        }

        // Builds "可用 <useCount>  充电 <chargeCount>"; for useCount 3 and chargeCount 2 this gives
        // "可用 3  充电 2", and when isUnavailable is true both numbers become "--".
        override fun onBindViewHolder(holder: BikeTypeViewHolder, position: Int) {
            val bikeType = bikeTypeList[position]
            val countStringBuilder = StringBuffer()
            countStringBuilder.append("可用 ")

            if (noCodeCabinetList.isUnavailable) {
                countStringBuilder.append("--")
            } else {
                countStringBuilder.append(bikeType.useCount)
            }
            countStringBuilder.append("  充电 ")
            if (noCodeCabinetList.isUnavailable) {
                countStringBuilder.append("--")
            } else {
                countStringBuilder.append(bikeType.chargeCount)
            }
            with(holder.binding) {
                type.text = bikeType.batteryTypeName
                // Position 0 is the synthetic entry added by the outer adapter, so it shows
                // emptyDoorNum (for example "4") instead of the built counts.
                count.text =
                    if (position==0)  noCodeCabinetList.emptyDoorNum.toString() else countStringBuilder
            }
        }

        override fun getItemCount(): Int = bikeTypeList.size

    }

    inner class BikeTypeViewHolder(
        val binding: BikeTypeItemBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
