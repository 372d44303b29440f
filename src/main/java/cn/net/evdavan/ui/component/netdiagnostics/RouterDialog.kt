/*
 * Runs a trace of the route to a domain the user types and lists the hops. Each tap on the ping
 * button normalizes the input, clears earlier results in the activity-wide NetDiagnosticsViewModel
 * and asks it to trace hops 1 to 30. Each list the view model posts is sorted into the hops field
 * and redrawn in full. The adapter reads hops and domain straight from the dialog.
 */
package cn.net.evdavan.ui.component.netdiagnostics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.net.evdavan.databinding.RouterItemBinding
import cn.net.evdavan.databinding.RouterNodeDialogBinding
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.repository.entity.domain.PingOutDO
import dagger.hilt.android.AndroidEntryPoint

/**
 * Traces the route to a domain the user types: each hop's index, IP and reply times, in hop order.
 */
@AndroidEntryPoint(DialogFragment::class)
class RouterDialog : Hilt_RouterDialog() {

    private lateinit var binding: RouterNodeDialogBinding
    /**
     * The view model is activity-scoped, so results can outlive this dialog. That is why each run
     * starts with clearRouter.
     */
    private val netDiagnosticsViewModel: NetDiagnosticsViewModel by activityViewModels()
    /**
     * This is a sorted copy of the latest posted list, and it is the only list the adapter reads.
     */
    private var hops: List<PingOutDO> = emptyList()
    /**
     * This is rewritten on every tap. Every row shows the current value, not the domain that was
     * traced when the row arrived.
     */
    private var domain = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RouterNodeDialogBinding.inflate(inflater, container, false)
        binding.rvRouterIp.layoutManager = LinearLayoutManager(requireContext())
        binding.rvRouterIp.adapter = HopAdapter()
        binding.tvPing.setOnClickListener {
            domain = binding.etDomain.text.toString().trim()
            // Empty input does nothing and leaves any earlier hops on screen.
            if (domain.isEmpty()) return@setOnClickListener
            if (!domain.contains("://")) domain = "http://$domain"
            netDiagnosticsViewModel.clearRouter()
            // 1 until 31 covers hop numbers 1 through 30.
            netDiagnosticsViewModel.routerInfo(domain, 1 until 31)
        }
        observe(netDiagnosticsViewModel.traceRouteLiveData) { list ->
            hops = list.sortedBy { it.index }
            binding.rvRouterIp.adapter?.notifyDataSetChanged()
        }
        return binding.root
    }

    private class HopHolder(val binding: RouterItemBinding) : RecyclerView.ViewHolder(binding.root)

    private inner class HopAdapter : RecyclerView.Adapter<HopHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            HopHolder(RouterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = hops.size

        override fun onBindViewHolder(holder: HopHolder, position: Int) {
            val hop = hops[position]
            holder.binding.tvRouterIndex.text = hop.index.toString()
            holder.binding.tvRouterIp.text = hop.ip
            holder.binding.tvRouterUrl.text = domain
            // A null time list shows as an empty text. Otherwise its values are joined by single
            // spaces.
            holder.binding.tvRouterTime.text = hop.time?.joinToString(" ") ?: ""
        }
    }
}
