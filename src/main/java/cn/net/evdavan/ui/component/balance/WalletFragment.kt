/*
 * Shows the wallet balance, the bound payout accounts and one of two record lists that tabs switch
 * between. The balance comes from the activity-scoped UserViewModel, and everything else comes
 * from the activity-scoped WalletViewModel. That view model's recyclerType string
 * ("billingRecords" or "withDraw") is the shared state that picks the tab. refresh runs on the
 * first view creation and each time the fragment is shown again, fetching the balance, the payout
 * info and the current tab's records. Each record response becomes a list of four-string arrays
 * that RecordsAdapter binds, and a response is dropped unless recyclerType still names its tab.
 */
package cn.net.evdavan.ui.component.balance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.net.evdavan.R
import cn.net.evdavan.databinding.UserBalanceItemBinding
import cn.net.evdavan.databinding.WalletFragmentBinding
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.library.utils.toMoney
import cn.net.evdavan.repository.entity.dto.BalanceDTO
import cn.net.evdavan.repository.entity.dto.BillingRecordsListDTO
import cn.net.evdavan.repository.entity.dto.DrawCashInfoDTO
import cn.net.evdavan.repository.entity.dto.WithDrawListDTO
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.UserViewModel
import cn.net.evdavan.util.safeNavigate
import cn.net.evdavan.util.toMoneyKeepTwoDecimal
import dagger.hilt.android.AndroidEntryPoint

/**
 * 钱包：余额、收款账号、最近的交易明细和提现记录
 */
@AndroidEntryPoint(Fragment::class)
class WalletFragment : Hilt_WalletFragment() {

    /**
     * Set in onCreateView, and every other method reads it, so none of them may run before the
     * view exists.
     */
    lateinit var binding: WalletFragmentBinding

    /**
     * Activity-scoped, so the balance it holds outlives this fragment and can be shared with other
     * fragments of the same activity.
     */
    private val userViewModel: UserViewModel by activityViewModels()

    /** 与收款账号页共用，收款账号页读取这里已取得的提现信息 **/
    private val walletViewModel: WalletViewModel by activityViewModels()

    /** 最近的记录：标题、金额、单号、时间 **/
    private var records: List<Array<String?>> = listOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WalletFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.vm = walletViewModel
        // EventProxy is exposed to the layout as eventProxy and carries the tab, navigation and
        // bind handlers.
        binding.eventProxy = EventProxy()
        binding.rlClose.setOnClickListener { findNavController().popBackStack() }
        // The callback is tied to this fragment's lifecycle, so it is removed when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) { findNavController().popBackStack() }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = RecordsAdapter()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(this, userViewModel.userBalanceData, ::observeBalance)
        observe(this, walletViewModel.drawCashInfo, ::observeDrawCashInfo)
        // Accepted only while the billing tab is selected, so a response that arrives after a
        // switch to withdrawals cannot overwrite that list. A result without a list shows the
        // empty state.
        observe(this, walletViewModel.billingRecords) { result ->
            if (walletViewModel.recyclerType == "billingRecords") showRecords(result.data?.list?.map {
                // The entry order must match the destructuring in onBindViewHolder: title, amount,
                // order number, time.
                arrayOf(it.sourceType, it.money.toMoneyKeepTwoDecimal(), it.rentNo, it.createTime)
            })
        }
        observe(this, walletViewModel.withDrawInfo) { result ->
            if (walletViewModel.recyclerType == "withDraw") showRecords(result.data?.list?.map {
                // Here the third slot holds errorMsg instead of an order number. onBindViewHolder
                // relabels that slot on the withdrawal tab and hides it when the value is null or
                // empty.
                arrayOf(it.paymentStatusDesc, it.money.toMoneyKeepTwoDecimal(), it.errorMsg, it.createTime)
            })
        }
        refresh()
    }

    /** 从充值、收款账号、绑定等页面返回时刷新 **/
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // onHiddenChanged is not called on the first display, so the refresh in onViewCreated
        // covers that case and this one covers each show after a hide.
        if (!hidden) refresh()
    }

    /** 余额、提现信息和当前标签的记录 **/
    private fun refresh() {
        userViewModel.fetchUserBalance()
        walletViewModel.fetchDrawCashInfo()
        // recyclerType lives in the activity-scoped view model, so the tab chosen before leaving
        // is kept. Any value other than "withDraw" loads the billing tab. A new EventProxy can be
        // used because it holds no state.
        if (walletViewModel.recyclerType == "withDraw") EventProxy().withDraw() else EventProxy().billingRecords()
    }

    private fun observeBalance(balance: Resource<BalanceDTO.Balance>?) {
        // Loading and error states return early and leave the last shown balance in place.
        val data = (balance as? Resource.Success)?.data ?: return
        binding.balanceValue.text = data.totalBalance.toMoney()
    }

    /**
     * 账号为空时显示绑定按钮，已绑定时显示账号
     */
    private fun observeDrawCashInfo(info: Resource<DrawCashInfoDTO.DrawCashInfo>) {
        val data = (info as? Resource.Success)?.data ?: return
        // Bank card and Alipay are judged separately, so one can show its number while the other
        // shows its bind button. A null number and an empty number both count as unbound.
        val bankBound = !data.bankCardNo.isNullOrEmpty()
        binding.tvBankValue.text = data.bankCardNo
        binding.tvBankValue.visibility = if (bankBound) View.VISIBLE else View.GONE
        binding.tvBankBind.visibility = if (bankBound) View.GONE else View.VISIBLE
        val alipayBound = !data.aliPayNo.isNullOrEmpty()
        binding.tvAlipayValue.text = data.aliPayNo
        binding.tvAlipayValue.visibility = if (alipayBound) View.VISIBLE else View.GONE
        binding.tvAlipayBind.visibility = if (alipayBound) View.GONE else View.VISIBLE
    }

    private fun showRecords(list: List<Array<String?>>?) {
        // A null list becomes an empty one, so the empty layout appears instead of stale rows.
        records = list.orEmpty()
        binding.recyclerView.adapter?.notifyDataSetChanged()
        binding.emptyTitle.text =
            if (walletViewModel.recyclerType == "billingRecords") "暂无交易明细" else "暂无提现记录"
        binding.walletEmptyLayout.visibility = if (records.isEmpty()) View.VISIBLE else View.GONE
        binding.recyclerView.visibility = if (records.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun selectTab(billing: Boolean) {
        // With billing true, the billing tab gets the theme colour and the withdrawal tab the
        // normal text colour; false swaps them.
        val selected = ContextCompat.getColor(requireContext(), R.color.theme_color)
        val normal = ContextCompat.getColor(requireContext(), R.color.text_common)
        binding.tvBillingRecordsText.setTextColor(if (billing) selected else normal)
        binding.tvWithDrawText.setTextColor(if (billing) normal else selected)
    }

    inner class RecordsAdapter : RecyclerView.Adapter<RecordViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RecordViewHolder(
            UserBalanceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        override fun onBindViewHolder(holder: RecordViewHolder, position: Int) {
            // Every array is built with four entries, so component1 to component4 always exist.
            // For example, a billing row gives title = sourceType, amount = formatted money,
            // orderId = rentNo and time = createTime.
            val (title, amount, orderId, time) = records[position]
            holder.binding.title.text = title
            holder.binding.amount.text = amount
            holder.binding.orderId.text = orderId
            holder.binding.orderId.visibility = if (orderId.isNullOrEmpty()) View.GONE else View.VISIBLE
            // 提现记录 fills this slot with the failure reason, labelled as 查看全部 labels it
            holder.binding.orderTitle.text = if (walletViewModel.recyclerType == "withDraw") "失败原因："
            else getString(R.string.user_balance_item_order_title)
            // The label copies the value's visibility, so a missing order number or error message
            // hides its label too.
            holder.binding.orderTitle.visibility = holder.binding.orderId.visibility
            holder.binding.time.text = time
        }

        override fun getItemCount() = records.size
    }

    inner class RecordViewHolder(val binding: UserBalanceItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Handlers for the layout's eventProxy. The class has no fields, so refresh can create
     * throwaway instances.
     */
    inner class EventProxy {
        /** 余额退款 **/
        fun withDrawList() {
            findNavController().safeNavigate(WalletFragmentDirections.actionWalletFragmentToBalanceRefundListFragment())
        }

        fun gotoReceivingAccount() {
            findNavController().safeNavigate(WalletFragmentDirections.actionWalletFragmentToReceivingAccountFragment())
        }

        fun emptyClick() {}

        fun gotoBindBank() = gotoBind("bank")

        fun gotoBindAlipay() = gotoBind("aliPay")

        private fun gotoBind(type: String) {
            // Uses the payout info already fetched. Before it arrives, or when it holds no data,
            // name and cerNumber are passed as null.
            val info = walletViewModel.drawCashInfo.value?.data
            findNavController().safeNavigate(
                WalletFragmentDirections.actionWalletFragmentToBindReceivingAccountFragment(type, info?.name, info?.cerNumber)
            )
        }

        fun billingRecords() {
            // The type is set before fetching so that the billingRecords observer accepts the
            // response. With the order swapped, the observer could discard it.
            walletViewModel.setBillingRecordsRecyclerViewType()
            selectTab(true)
            walletViewModel.fetchBillingRecords()
        }

        fun withDraw() {
            // Same order as billingRecords, for the withdrawal tab.
            walletViewModel.setWithDrawRecyclerViewType()
            selectTab(false)
            walletViewModel.fetchWithdrawal()
        }

        fun viewAll() {
            // Passes the current tab's recyclerType, so the full-records page opens on the same
            // kind of record.
            findNavController().safeNavigate(
                WalletFragmentDirections.actionWalletFragmentToWalletRecordsFragment(walletViewModel.recyclerType)
            )
        }
    }
}
