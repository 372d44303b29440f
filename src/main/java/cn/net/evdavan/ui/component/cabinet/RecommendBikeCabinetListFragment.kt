/*
 * Shown when a cabinet cannot serve the user. It loads nearby recommended cabinets for the rent
 * number and operation type in its navigation arguments and lists them. The main button repeats
 * the original operation through a fragment-scoped BatteryViewModel: take, deposit or return, and
 * a normal exchange for any other type. Tapping a cabinet opens door selection only when a
 * self-exchange type was passed. Results flow from the view model's LiveData into the cabinets
 * field, which CabinetAdapter reads.
 */
package cn.net.evdavan.ui.component.cabinet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.net.evdavan.databinding.RecommendBikeCabinetFragmentBinding
import cn.net.evdavan.databinding.RecommendCabinetItemViewBinding
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.FrequencyCabinetDTO
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.battery.BatteryViewModel
import cn.net.evdavan.ui.component.battery.ExchangeType
import cn.net.evdavan.util.AMapUtil
import cn.net.evdavan.util.statistics.CosBuriedPoint
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 推荐电柜：当前电柜不能办理时，列出附近可办理的电柜，并可扫码在推荐电柜上重新办理（换电、取电、暂存、还电）。
 */
@AndroidEntryPoint(Fragment::class)
class RecommendBikeCabinetListFragment : Hilt_RecommendBikeCabinetListFragment() {

    @Inject
    lateinit var cosBuriedPoint: CosBuriedPoint

    /**
     * Both view models are scoped to this fragment, so an operation launched through
     * batteryViewModel is cancelled once the fragment is destroyed for good.
     */
    private val viewModel: RecommendBikeCabinetListViewModel by viewModels()
    private val batteryViewModel: BatteryViewModel by viewModels()
    /**
     * Parsed on first use in onCreateView and reused afterwards.
     */
    private val args by lazy { RecommendBikeCabinetListFragmentArgs.fromBundle(requireArguments()) }
    private lateinit var binding: RecommendBikeCabinetFragmentBinding
    /**
     * Replaced on each list result and read by position in CabinetAdapter.
     */
    private var cabinets: List<FrequencyCabinetDTO.CacheLowFrequencyList> = emptyList()

    inner class EventProxy {
        fun operate() {
            // Any operation type other than Take, Deposit and Return falls through to a normal
            // exchange, matching the button label chosen in onCreateView.
            when (args.type) {
                is CabinetOperate.Take -> batteryViewModel.take(this@RecommendBikeCabinetListFragment, args.rentNo)
                is CabinetOperate.Deposit -> batteryViewModel.deposit(this@RecommendBikeCabinetListFragment, args.rentNo, onQuitLease = {})
                is CabinetOperate.Return -> batteryViewModel.returnBatteryHaveBattery(this@RecommendBikeCabinetListFragment, args.rentNo)
                else -> batteryViewModel.exchange(this@RecommendBikeCabinetListFragment, ExchangeType.NORMAL, args.rentNo)
            }
        }

        fun backHome() = findNavController().navigate(RecommendBikeCabinetListFragmentDirections.actionGlobalHome())

        /** 自由换电时点电柜进入选仓 */
        fun selectCabinet(cabinet: FrequencyCabinetDTO.CacheLowFrequencyList) {
            // Without a self-exchange type, tapping a cabinet does nothing. A null devId is passed
            // on as an empty string.
            val selfExchangeType = args.selfExchangeType ?: return
            findNavController().navigate(
                RecommendBikeCabinetListFragmentDirections.actionRecommendBikeCabinetListFragmentToSelfExchangeCabinetDetailFragment(
                    args.rentNo, cabinet.devId.orEmpty(), selfExchangeType
                )
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RecommendBikeCabinetFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.vm = viewModel
        val eventProxy = EventProxy()
        binding.eventProxy = eventProxy
        binding.title = "推荐电柜"
        // The toolbar binding is nullable, so the close listener is attached only when the toolbar
        // exists.
        binding.toolbar?.rlClose?.setOnClickListener { findNavController().popBackStack() }
        requireActivity().onBackPressedDispatcher.addCallback(this) { findNavController().popBackStack() }
        // These listeners use the same EventProxy instance as the layout binding.
        binding.operateBtn.setOnClickListener { eventProxy.operate() }
        binding.chipBackHome.setOnClickListener { eventProxy.backHome() }
        binding.operationBattery.text = when (args.type) {
            is CabinetOperate.Take -> "扫码取电"
            is CabinetOperate.Deposit -> "扫码暂存"
            is CabinetOperate.Return -> "扫码还电"
            else -> "扫码换电"
        }
        // When noticeMsg is given, it replaces the default message built from cabinetId.
        binding.tvMessage.text = args.noticeMsg ?: "电柜${args.cabinetId}暂不能为您办理，请前往附近推荐电柜"
        binding.bikeCabinetList.layoutManager = LinearLayoutManager(requireContext())
        binding.bikeCabinetList.adapter = CabinetAdapter(eventProxy)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Init is skipped so the empty layout does not show before the first request returns. Any
        // other non-success state counts as an empty list. The error text is shown only with the
        // empty layout and is cleared otherwise.
        observe(this, viewModel.recommendCabinetListLiveData) { resource ->
            if (resource is Resource.Init) return@observe
            val list = if (resource is Resource.Success) resource.data.orEmpty() else emptyList()
            binding.clHaveDataLayout.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
            binding.clEmptyLayout.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            binding.tvErrorLayoutMessage.text = if (list.isEmpty()) resource.safeErrorMessage else ""
            cabinets = list
            binding.bikeCabinetList.adapter?.notifyDataSetChanged()
        }
        // Fetched after the observer is registered, and fetched again whenever the view is
        // recreated.
        viewModel.fetchRecommendNearByCabinetList(args.rentNo, args.type)
    }

    inner class CabinetAdapter(private val eventProxy: EventProxy) : RecyclerView.Adapter<CabinetHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            CabinetHolder(RecommendCabinetItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: CabinetHolder, position: Int) {
            val cabinet = cabinets[position]
            // Falls back to devId when the name is null or empty.
            holder.binding.cabinetName.text = cabinet.name.takeUnless { it.isNullOrEmpty() } ?: cabinet.devId
            holder.binding.address.text = cabinet.address
            holder.binding.distance.text = AMapUtil.distanceConvert(cabinet.distance)
            // Each bind sets a new listener that captures this row's cabinet, so a recycled holder
            // never acts on an old row.
            holder.binding.root.setOnClickListener { eventProxy.selectCabinet(cabinet) }
        }

        override fun getItemCount() = cabinets.size
    }

    /**
     * Not inner, because it holds only the row binding and needs no fragment state.
     */
    class CabinetHolder(val binding: RecommendCabinetItemViewBinding) : RecyclerView.ViewHolder(binding.root)
}
