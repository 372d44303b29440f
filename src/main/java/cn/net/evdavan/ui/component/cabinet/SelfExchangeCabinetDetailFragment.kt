/*
 * Shows one cabinet's doors for self-service exchange. On view creation it asks
 * SelfExchangeCabinetDetailViewModel for the cabinet detail, and each emitted detail rebuilds the
 * list of door items. Tapping an enabled door hands the view model that door's detail plus the
 * rent number, cabinet id and violateExchange flag from the navigation arguments.
 */
package cn.net.evdavan.ui.component.cabinet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import cn.net.evdavan.R
import cn.net.evdavan.databinding.SelfExchangeCabinetFragmentBinding
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.repository.entity.dto.CabinetBatteryDetailDTO
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.util.statistics.CosBuriedPoint
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 选仓换电：列出换电柜各仓的电池，点选一个可换的仓门后向该仓发换电指令。
 */
@AndroidEntryPoint(Fragment::class)
class SelfExchangeCabinetDetailFragment : Hilt_SelfExchangeCabinetDetailFragment() {

    @Inject
    lateinit var cosBuriedPoint: CosBuriedPoint

    private val args: SelfExchangeCabinetDetailFragmentArgs by navArgs()
    private val viewModel: SelfExchangeCabinetDetailViewModel by viewModels()
    private lateinit var binding: SelfExchangeCabinetFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SelfExchangeCabinetFragmentBinding.inflate(inflater, container, false)
        requireActivity().onBackPressedDispatcher.addCallback(this) { findNavController().popBackStack() }
        // The cabinet id goes into a view looked up by id in the inflated layout.
        binding.root.findViewById<TextView>(R.id.self_exchange_cabinet).text = args.cabinetId
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with the view's lifecycle, so the observer is removed with the view and
        // showDoors never touches a destroyed layout.
        observe(viewLifecycleOwner, viewModel.cabinetBatteryLiveData, ::showDoors)
        // The last argument is true only on first creation and false when the fragment is restored
        // from saved state.
        viewModel.fetchSelfExchangeCabinetDetails(args.rentNo, args.cabinetId, args.selfExchangeType, savedInstanceState == null)
    }

    private fun showDoors(resource: Resource<CabinetBatteryDetailDTO.CabinetBatteryDetail>) {
        val doors = binding.root.findViewById<LinearLayout>(R.id.self_exchange_doors)
        // Every emission rebuilds the doors from scratch, so items are never duplicated.
        doors.removeAllViews()
        val details = resource.data?.details
        // A missing or empty list shows the error message for DataError and a fixed hint for any
        // other state.
        if (details.isNullOrEmpty()) {
            binding.root.findViewById<TextView>(R.id.self_exchange_tips).text =
                if (resource is Resource.DataError) resource.safeErrorMessage else "暂无可选的仓门"
            return
        }
        details.forEach { detail ->
            val item = layoutInflater.inflate(R.layout.self_exchange_door_item, doors, false) as TextView
            // A null soc is shown as 0 and a null battery type as nothing; for example, door 3
            // with both null reads "3号仓    电量0%".
            item.text = "${detail.door}号仓  ${detail.showBatteryType.orEmpty()}  电量${detail.soc ?: 0}%"
            // A disabled item does not run its click listener, so only doors passing
            // isDoorAvailable can start an exchange.
            item.isEnabled = detail.isDoorAvailable()
            item.setOnClickListener {
                viewModel.selectDoorExchange(this, args.rentNo, args.cabinetId, args.violateExchange, detail)
            }
            doors.addView(item)
        }
    }
}
