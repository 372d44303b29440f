/*
 * Lists top-up records that can be refunded and lets the user apply to refund each record's
 * available amount. The view model feeds two observed streams. The list stream replaces
 * refundList, the total and the empty title. The apply stream toasts its result and, on success,
 * fetches the list again so the rows and total are reloaded. The adapter reads refundList
 * directly, so the list must be replaced before notifyDataSetChanged is called.
 */
package cn.net.evdavan.ui.component.balance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.net.evdavan.R
import cn.net.evdavan.databinding.BalanceRefundFragmentBinding
import cn.net.evdavan.databinding.UserRefundBalanceItemBinding
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.library.utils.toMoney
import cn.net.evdavan.repository.entity.dto.BalanceRefundDTO
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.util.toast
import dagger.hilt.android.AndroidEntryPoint

/**
 * 余额退款：列出可退款的充值记录，按记录申请退回其可退金额
 */
@AndroidEntryPoint(Fragment::class)
class BalanceRefundListFragment : Hilt_BalanceRefundListFragment() {

    lateinit var binding: BalanceRefundFragmentBinding

    private val balanceRefundListViewModel: BalanceRefundListViewModel by viewModels()

    /**
     * Starts empty so the adapter shows no rows before the first successful load, and is replaced
     * as a whole on each load.
     */
    private var refundList: List<BalanceRefundDTO.RefundBalance> = listOf()

    private lateinit var recyclerView: RecyclerView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BalanceRefundFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        val root = binding.root
        root.findViewById<TextView>(R.id.toolbar_title).text = "余额退款"
        root.findViewById<View>(R.id.rl_close).setOnClickListener { findNavController().popBackStack() }
        // Tied to this fragment's lifecycle, so the system back press pops the stack the same way
        // the close button does.
        requireActivity().onBackPressedDispatcher.addCallback(this) { findNavController().popBackStack() }
        recyclerView = root.findViewById(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = RefundAdapter()
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(this, balanceRefundListViewModel.userBalanceRefundListData) {
            // Loading and other non-success states keep the rows already shown, and only a
            // DataError shows its message.
            if (it !is Resource.Success) {
                if (it is Resource.DataError) toast(it.safeErrorMessage)
                return@observe
            }
            // A null data or null list becomes an empty list, which shows the empty title below
            // instead of failing.
            refundList = it.data?.list.orEmpty()
            recyclerView.adapter?.notifyDataSetChanged()
            // A missing total is shown as 0 formatted by toMoney, so the label is never left blank
            // after a load.
            binding.root.findViewById<TextView>(R.id.tv_total_refund).text =
                "可退款金额：¥${(it.data?.totalRefundRmb ?: 0f).toMoney()}"
            binding.root.findViewById<View>(R.id.empty_title).visibility =
                if (refundList.isEmpty()) View.VISIBLE else View.GONE
        }
        observe(this, balanceRefundListViewModel.refundStateData) {
            when (it) {
                is Resource.Success -> {
                    // Falls back to a fixed text when the server sends no message, then reloads
                    // the list so the shown amounts come from the server again.
                    toast(if (it.message.isNullOrEmpty()) "退款申请已提交" else it.message!!)
                    balanceRefundListViewModel.fetchUserBalanceRefundList()
                }
                is Resource.DataError -> toast(it.safeErrorMessage)
                else -> {}
            }
        }
        // Runs on every view creation, so coming back to this screen loads the list again.
        balanceRefundListViewModel.fetchUserBalanceRefundList()
    }

    inner class RefundAdapter : RecyclerView.Adapter<RefundViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RefundViewHolder(
            UserRefundBalanceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        override fun onBindViewHolder(holder: RefundViewHolder, position: Int) {
            val item = refundList[position]
            val root = holder.binding.root
            root.findViewById<TextView>(R.id.tv_recharge_money).text = "充值金额：¥${item.rechargeMoney}"
            root.findViewById<TextView>(R.id.tv_available_money).text = "可退金额：¥${item.availableMoney}"
            root.findViewById<TextView>(R.id.tv_recharge_time).text = item.rechargeTime
            root.findViewById<View>(R.id.btn_refund).setOnClickListener {
                // Each tap applies for the record's whole available amount as a Double, and
                // repeated taps send repeated requests.
                balanceRefundListViewModel.fetchApplyRefund(item.rechargeNo, item.availableMoney.toDouble())
            }
        }

        /**
         * Follows refundList, so it is zero until the first successful load and after an empty
         * result.
         */
        override fun getItemCount() = refundList.size
    }

    inner class RefundViewHolder(val binding: UserRefundBalanceItemBinding) : RecyclerView.ViewHolder(binding.root)
}
