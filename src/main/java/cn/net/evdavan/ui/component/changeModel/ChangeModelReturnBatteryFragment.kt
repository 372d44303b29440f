/*
 * Shows the screen for returning a battery during a battery type change: it loads nearby
 * recommended cabinets for the rental, lists them, and offers navigation to each. The refresh call
 * asks RecommendBikeCabinetListViewModel for cabinets, and its LiveData result flows through
 * observeRecommendCabinetList into setBikeCabinetList, which fills RecommendCabinetViewAdapter.
 * Each cabinet row holds a nested horizontal HorizontalBatteryTypeAdapter that shows its
 * empty-door and usable counts. A countdown shared through the activity-scoped OrderViewModel
 * drives the timer on the bottom button and closes the screen when time runs out. Pressing the
 * button starts the deposit through BatteryViewModel.
 */
package cn.net.evdavan.ui.component.changeModel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.net.evdavan.R
import cn.net.evdavan.databinding.ChangeModelReturnBatteryFragmentBinding
import cn.net.evdavan.databinding.HorizontalBikeTypeItemBinding
import cn.net.evdavan.databinding.RecommendCabinetItemViewBinding
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.library.utils.toAppNavigation
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.domain.MapNavigationDO
import cn.net.evdavan.repository.entity.dto.BikeCabinetType
import cn.net.evdavan.repository.entity.dto.FrequencyCabinetDTO
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.EnterFaqType
import cn.net.evdavan.ui.component.FaqViewModel
import cn.net.evdavan.ui.component.LocationViewModel
import cn.net.evdavan.ui.component.OrderViewModel
import cn.net.evdavan.ui.component.battery.BatteryViewModel
import cn.net.evdavan.ui.component.cabinet.RecommendBikeCabinetListViewModel
import cn.net.evdavan.util.AMapUtil
import cn.net.evdavan.util.CountDownTimerUtil
import cn.net.evdavan.util.safePopBackStack
import cn.net.evdavan.util.toast

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class ChangeModelReturnBatteryFragment : Hilt_ChangeModelReturnBatteryFragment() {

    /**
     * Assigned in onCreateView; every method that touches the views assumes it has already run.
     */
    lateinit var binding: ChangeModelReturnBatteryFragmentBinding

    /**
     * The location, FAQ and order view models are activity-scoped, so their state (current
     * location, countdown) is shared with other screens of the same activity; the battery and
     * cabinet view models belong to this fragment only.
     */
    private val locationViewModel: LocationViewModel by activityViewModels()
    private val faqViewModel: FaqViewModel by activityViewModels()
    private val orderViewModel: OrderViewModel by activityViewModels()
    private val batteryViewModel: BatteryViewModel by viewModels()
    private val recommendBikeCabinetListViewModel: RecommendBikeCabinetListViewModel by viewModels()
    private val args by lazy { ChangeModelReturnBatteryFragmentArgs.fromBundle(requireArguments()) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding = ChangeModelReturnBatteryFragmentBinding.inflate(inflater, container, false)
        // Passing the fragment as lifecycle owner removes this back handler when the fragment is
        // destroyed, so back and the toolbar close button both pop through safePopBackStack.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            safePopBackStack()
        }
        binding.toolbar.rlClose.setOnClickListener {
            safePopBackStack()
        }
        binding.toolbar.title = getString(R.string.battery_type_change_title)
        initUi()

        return binding.root
    }

    /**
     * If this holds a list when initUi runs, it seeds the new adapter; otherwise the adapter
     * starts with its empty list and is filled later by setBikeCabinetList.
     */
    private var recommendCabinetList:List<FrequencyCabinetDTO.CacheLowFrequencyList>? = null

    private fun initUi() {
        binding.recommendCabinetItemList.adapter = RecommendCabinetViewAdapter().apply {
            navigationBikeCabinet = ::navigation
            // The qualified this is needed because inside apply the bare name resolves to the
            // adapter's own recommendCabinetList property.
            this@ChangeModelReturnBatteryFragment.recommendCabinetList?.let { recommendCabinetList = it}
        }
        binding.recommendCabinetItemList.layoutManager = LinearLayoutManager(requireContext())
        binding.recommendCabinetItemList.isNestedScrollingEnabled = true
        binding.stepView.setStep(1)
        binding.contactService.setOnClickListener {
            contactService()
        }

        binding.bottomBtnView.setBtnText("扫描换电柜")
        binding.bottomBtnView.setCountDownVisibility(View.VISIBLE)
        // The bottom button starts the deposit; its countdown text is filled in by the observer
        // set up in onViewCreated.
        binding.bottomBtnView.chipBtnClickListener = {
            returnBattery()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refresh()

        // Observers are tied to the fragment, and LiveData delivers the latest value once started,
        // so the fetch from refresh is not lost by being issued before observing.
        observe(this, recommendBikeCabinetListViewModel.recommendCabinetListLiveData, ::observeRecommendCabinetList)

        observe(this, orderViewModel.faqChangeModelCountDownTime) {
            if (it == null) return@observe
            // Less than one second left counts as expired: for example 999 ms shows the timeout
            // toast and leaves the screen, while 65000 ms is formatted and shown on the button.
            if (it < 1000) {
                toast(requireContext().getString(R.string.faq_change_battery_model_time_out))
                safePopBackStack()
                return@observe
            }
            binding.bottomBtnView.setTvCountTime(CountDownTimerUtil.formatMillisToTime(it))
        }
    }

    fun refresh() {
        // Asks for cabinets suitable for a deposit operation, filtered by the rental number and
        // the new battery type passed in the navigation arguments.
        recommendBikeCabinetListViewModel.fetchRecommendNearByCabinetList(rentNo = args.rentNo, businessType = CabinetOperate.Deposit(), newBatteryTypeId = args.newBatteryTypeId)
    }

    private fun contactService() {
        faqViewModel.fetchConsumerHotLine(enterFaqType = EnterFaqType.ORDER)
    }

    private fun returnBattery() {
        // The false flag is passed straight to deposit; if deposit invokes the onQuitLease
        // callback, the rental is ended through OrderViewModel.offLease for the same rental
        // number.
        batteryViewModel.deposit(this, args.rentNo, false, onQuitLease = {
            orderViewModel.offLease(this, args.rentNo)
        })
    }

    inner class RecommendCabinetViewAdapter : RecyclerView.Adapter<RecommendCabinetViewHolder>() {

        var recommendCabinetList: List<FrequencyCabinetDTO.CacheLowFrequencyList> = emptyList()
        var navigationBikeCabinet: (MapNavigationDO) -> Unit = {}
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): RecommendCabinetViewHolder {
            val binding = RecommendCabinetItemViewBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return RecommendCabinetViewHolder(binding).apply {
                binding.navigation.setOnClickListener {
                    // adapterPosition is read when the click happens, so the cabinet matches the
                    // row's current position, not the position it had when the holder was created.
                    val cabinet = recommendCabinetList[adapterPosition]
                    navigationBikeCabinet(
                        MapNavigationDO(cabinet.latitudeManual, cabinet.longitudeManual, cabinet.address)
                    )
                }

                val layoutManager = LinearLayoutManager(parent.context)
                layoutManager.orientation = RecyclerView.HORIZONTAL
                layoutManager.canScrollHorizontally()

                binding.batteryTypeList.layoutManager = layoutManager
                // Each row gets its own horizontal adapter once, at holder creation;
                // onBindViewHolder reuses it by casting and refilling.
                binding.batteryTypeList.adapter = HorizontalBatteryTypeAdapter()
            }
        }

        override fun onBindViewHolder(holder: RecommendCabinetViewHolder, position: Int) {
            // Marks the holder as not recyclable, so RecyclerView does not hand it to another
            // position.
            holder.setIsRecyclable(false)
            val cabinet = recommendCabinetList[position]
            holder.binding.cabinetName.text = cabinet.name
            // When the cabinet has a non-empty installPosition, the address is prefixed with five
            // tab characters; otherwise the plain address is shown.
            holder.binding.address.text = if (cabinet.installPosition.isNullOrEmpty()) {
                cabinet.address
            } else {
                "\t\t\t\t\t" + cabinet.address
            }
            holder.binding.distance.text = AMapUtil.distanceConvert(cabinet.distance)

            // Two fixed label entries are built on each bind; the horizontal adapter pairs
            // position 0 with emptyDoorNum and position 1 with useNum of the same cabinet.
            val batteryTypeList = mutableListOf(
                BikeCabinetType(
                    batteryVoltageCapacity = " 空仓 ",
                ),
                BikeCabinetType(
                    batteryVoltageCapacity = " 可用 ",
                )
            )
            (holder.binding.batteryTypeList.adapter as HorizontalBatteryTypeAdapter).apply {
                setList(cabinet, batteryTypeList)
                // A full refresh is needed because setList only replaces the data and does not
                // notify.
                notifyDataSetChanged()
            }
        }

        override fun getItemCount() = recommendCabinetList.size
    }

    inner class RecommendCabinetViewHolder(val binding: RecommendCabinetItemViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    internal fun observeRecommendCabinetList(resource: Resource<List<FrequencyCabinetDTO.CacheLowFrequencyList>>) {
        when (resource) {
            is Resource.DataError -> {
                showEmptyView(true)
                toast(resource.safeErrorMessage)
            }

            is Resource.Success -> {
                when  {
                    // A successful but null or empty result is treated like an error: empty layout
                    // plus the resource's error message as a toast.
                    resource.data.isNullOrEmpty() -> {
                        showEmptyView(true)
                        toast(resource.safeErrorMessage)
                    }
                    else ->  {
                        showEmptyView(false)
                        setBikeCabinetList(resource.data)
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * The empty layout and the scroll view are always shown opposite each other.
     */
    private fun showEmptyView(show: Boolean) {
        binding.emptyLayout.visibility = if (show) View.VISIBLE else View.GONE
        binding.scrollView.visibility = if (show) View.GONE else View.VISIBLE
    }

    fun navigation(mapNavigationDO: MapNavigationDO) {
        // The start point is the last known location, so either coordinate may be null if no
        // location has arrived yet; a missing end address becomes an empty string.
        toAppNavigation(
            requireContext(),
            Pair(
                locationViewModel.locationLiveData.value?.latitude,
                locationViewModel.locationLiveData.value?.longitudu
            ),
            Pair(mapNavigationDO.latitude, mapNavigationDO.longitudu), mapNavigationDO.endAddress.orEmpty()
        )?.let { toast(it) }
    }

    private fun setBikeCabinetList(bikeCabinetList: List<FrequencyCabinetDTO.CacheLowFrequencyList>) {
        (binding.recommendCabinetItemList.adapter as RecommendCabinetViewAdapter).apply {
            // The whole list is replaced and redrawn at once, with no item-level diffing.
            recommendCabinetList = bikeCabinetList
            notifyDataSetChanged()
        }
    }

    inner class HorizontalBatteryTypeAdapter :
        RecyclerView.Adapter<HorizontalBatteryViewHolder>() {

        /**
         * Must be set through setList before any bind, or reading it throws; the outer adapter
         * calls setList on every bind before notifying.
         */
        private lateinit var cabinetInfo: FrequencyCabinetDTO.CacheLowFrequencyList
        private var batteryTypeList: List<BikeCabinetType> = emptyList()

        /**
         * Stores the cabinet and labels without notifying; the caller is responsible for calling
         * notifyDataSetChanged.
         */
        fun setList(cabinetInfo: FrequencyCabinetDTO.CacheLowFrequencyList, bikeTypeList: List<BikeCabinetType>) {
            this.cabinetInfo = cabinetInfo
            batteryTypeList = bikeTypeList
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HorizontalBatteryViewHolder {
            val binding = HorizontalBikeTypeItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return HorizontalBatteryViewHolder(binding)
        }

        override fun onBindViewHolder(holder: HorizontalBatteryViewHolder, position: Int) {
            val item = batteryTypeList[position]
            holder.binding.type.text = item.batteryVoltageCapacity

            // 第一项显示空仓数，其余显示可用数
            holder.binding.count.apply {
                text = if (position == 0) {
                    cabinetInfo.emptyDoorNum.toString()
                } else {
                    cabinetInfo.useNum.toString()
                }
            }
        }

        /**
         * With the two entries built per bind, each cabinet row shows exactly two count cells.
         */
        override fun getItemCount(): Int = batteryTypeList.size
    }


    inner class HorizontalBatteryViewHolder(val binding: HorizontalBikeTypeItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
