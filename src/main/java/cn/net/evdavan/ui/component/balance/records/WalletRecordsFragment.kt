/*
 * Shows one paged list, either withdrawal records or billing records, chosen by the navigation
 * argument bindReceiveType. That argument picks the adapter, the title and the record type passed
 * to each view-model fetch. The view model is asked for pages of 10 and publishes records, page
 * count and current page as live data. The observers replace the list on page 1 and append on
 * later pages, then tell the load-more module whether pages remain. onCreateView must copy the
 * argument before building the list or fetching, since both branch on it.
 */
package cn.net.evdavan.ui.component.balance.records

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.addCallback
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import cn.net.evdavan.R
import cn.net.evdavan.databinding.WalletRecordsFragmentBinding
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.library.view.DividerWithoutLastItemDecoration
import cn.net.evdavan.repository.entity.dto.BillingRecordsListDTO
import cn.net.evdavan.repository.entity.dto.WithDrawListDTO
import cn.net.evdavan.ui.widget.LoadMoreView
import cn.net.evdavan.util.toMoneyKeepTwoDecimal
import cn.net.evdavan.util.toast
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class WalletRecordsFragment : Hilt_WalletRecordsFragment() {

    /**
     * Stays empty until onCreateView copies the argument; read by adapter choice, titles,
     * empty-state text and every fetch.
     */
    private var bindReceiveType: String = ""

    private val walletRecordsViewModel by viewModels<WalletRecordsViewModel>()

    lateinit var binding: WalletRecordsFragmentBinding

    /**
     * Lazy, so the arguments bundle is only read on first use, inside onCreateView, when the
     * fragment is already attached.
     */
    private val args by lazy { WalletRecordsFragmentArgs.fromBundle(requireArguments()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WalletRecordsFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.vm = walletRecordsViewModel
        binding.clickProxy = ClickProxy()
        // Must run before initRecyclerView and initData, which both branch on this value.
        bindReceiveType = args.bindReceiveType
        // Registered with the fragment as lifecycle owner, so this back handler is removed when
        // the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().popBackStack()
        }
        binding.toolbar.rlClose.setOnClickListener {
            findNavController().popBackStack()
        }
        // The adapter is installed before the first fetch, so the observers always find an adapter
        // to cast.
        initRecyclerView()
        initData()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each observer casts the recycler adapter to the type it fills, so each one relies on
        // initRecyclerView having picked the matching adapter.
        observe(walletRecordsViewModel.billingRecords, ::observeBillingRecords)
        observe(walletRecordsViewModel.withDrawInfo, ::observeWithDrawInfo)
        // when list is empty, show empty layout
        observe(walletRecordsViewModel.isEmptyListLiveData) {
            // Only acts on page 1; an empty result for a later page, say page 3, leaves the rows
            // already shown.
            val currentPageIndex = walletRecordsViewModel.currentPageIndexLiveData.value
            if (currentPageIndex == 1) {
                removeAllRecyclerView()
                binding.emptyTitle.text =
                    if (bindReceiveType == "billingRecords") "暂无交易明细" else "暂无提现记录"
                // A false value hides the layout again, so a refresh that returns rows clears an
                // earlier empty state.
                binding.recordsEmptyLayout.visibility = if (it) View.VISIBLE else View.GONE
            }
        }
    }

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        val itemDecoration = DividerWithoutLastItemDecoration(requireContext(), LinearLayout.VERTICAL)
        // The drawable is applied only if it resolves; on null the decoration keeps its own
        // default.
        AppCompatResources.getDrawable(requireContext(), R.drawable.list_grey_divider_bg)
            ?.let { itemDecoration.setDrawable(it) }
        binding.recyclerView.addItemDecoration(itemDecoration)
        // from which to open this page
        val mAdapter = if (bindReceiveType == "withDraw") WithDrawAdapter() else BillingRecordsAdapter()
        mAdapter.run {
            animationEnable = true
            loadMoreModule.isEnableLoadMore = true
            loadMoreModule.isAutoLoadMore = true
            // With this off, load-more does not trigger while the first page does not fill the
            // screen.
            loadMoreModule.isEnableLoadMoreIfNotFullPage = false
            loadMoreModule.loadMoreView = LoadMoreView()
            loadMoreModule.setOnLoadMoreListener {
                // Missing values default to 1, which makes the check below false and stops paging.
                // Example: page count 3 and current page 2 fetch page 3 with size 10.
                val totalPage = walletRecordsViewModel.pageCountLiveData.value ?: 1
                val currentPage = walletRecordsViewModel.currentPageIndexLiveData.value ?: 1
                // On the last page nothing is fetched; the observers have already called
                // loadMoreEnd there.
                if (currentPage < totalPage) {
                    walletRecordsViewModel.fetchWalletRecordsData(
                        currentPage + 1,
                        10,
                        bindReceiveType
                    )
                }
            }
        }
        binding.recyclerView.adapter = mAdapter
    }

    /**
     * An unknown type shows a toast and pops back before any fetch.
     */
    private fun initData() {
        when (bindReceiveType) {
            "withDraw" -> binding.title = "提现记录"
            "billingRecords" -> binding.title = "交易明细"
            else -> {
                toast("信息异常，请稍后再试")
                findNavController().popBackStack()
                return
            }
        }
        // First page, size 10, matching the size used by load-more.
        walletRecordsViewModel.fetchWalletRecordsData(1, 10, bindReceiveType)
    }

    inner class BillingRecordsAdapter constructor() : BaseQuickAdapter<BillingRecordsListDTO.BillingRecordsOrder, BaseViewHolder>
        (R.layout.billing_records_item), LoadMoreModule {

        override fun convert(holder: BaseViewHolder, item: BillingRecordsListDTO.BillingRecordsOrder) {
            // Each holder is marked non-recyclable, so its views are not handed on to another row.
            holder.setIsRecyclable(false)
            holder.setText(R.id.title, item.sourceType)
            holder.setText(R.id.order_id, item.rentNo)
            holder.setText(R.id.time, item.createTime)
            val amountTextView = holder.getView<TextView>(R.id.amount)
            if (item.money.toDouble() > 0) {
                amountTextView.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.text_common_green)
                )
                amountTextView.text = "+".plus(item.money.toMoneyKeepTwoDecimal())
            } else {
                amountTextView.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.text_common)
                )
                amountTextView.text = item.money.toMoneyKeepTwoDecimal()
            }
        }

        /**
         * Supplies the module that backs loadMoreModule for this adapter.
         */
        override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
            return BaseLoadMoreModule(baseQuickAdapter)
        }
    }

    inner class WithDrawAdapter constructor() : BaseQuickAdapter<WithDrawListDTO.WithDrawOrder, BaseViewHolder>
        (R.layout.with_draw_item), LoadMoreModule {

        override fun convert(holder: BaseViewHolder, item: WithDrawListDTO.WithDrawOrder) {
            // Since the holder is not reused, the error views made visible for a failed row are
            // never carried into other rows.
            holder.setIsRecyclable(false)
            val withDrawStatusTextView = holder.getView<TextView>(R.id.tv_with_draw_status)
            holder.setText(R.id.tv_with_draw_time_value, item.createTime)
            holder.setText(R.id.tv_with_draw_status, item.paymentStatusDesc)
            // A status matching no branch keeps the layout's default colour and hidden error
            // views.
            when (item.paymentStatus) {
                "wait-audit" -> {
                    withDrawStatusTextView.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.text_common)
                    )
                }
                "payment-fail" -> {
                    holder.setVisible(R.id.iv_icon_error, true)
                    holder.setVisible(R.id.tv_failed_reason, true)
                    withDrawStatusTextView.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.stroke_red23)
                    )
                    holder.setText(
                        R.id.tv_failed_reason,
                        "失败原因：" + if (item.errorMsg.isNullOrEmpty()) "未知，请联系客服" else item.errorMsg
                    )
                }
                "payment-success" -> {
                    withDrawStatusTextView.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.text_color_grey1)
                    )
                }
            }

            val amountTextView = holder.getView<TextView>(R.id.tv_with_draw_amount)
            // Same sign rule and colours as the billing adapter.
            if (item.money.toDouble() > 0) {
                amountTextView.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.text_common_green)
                )
                amountTextView.text = "+".plus(item.money.toMoneyKeepTwoDecimal())
            } else {
                amountTextView.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.text_common)
                )
                amountTextView.text = item.money.toMoneyKeepTwoDecimal()
            }
        }

        /**
         * Supplies the module that backs loadMoreModule for this adapter.
         */
        override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
            return BaseLoadMoreModule(baseQuickAdapter)
        }

    }

    /**
     * Null info or an empty list returns early, leaving rows and load-more state untouched; the
     * empty state is handled by the isEmptyListLiveData observer instead.
     */
    internal fun observeBillingRecords(billingRecords: BillingRecordsListDTO.BillingRecordsInfo? = null) {
        if (billingRecords?.list.isNullOrEmpty()) return
        val mAdapter = binding.recyclerView.adapter as BillingRecordsAdapter
        val totalPage = walletRecordsViewModel.pageCountLiveData.value ?: 1
        val currentPage = walletRecordsViewModel.currentPageIndexLiveData.value ?: 1
        // Page 1 replaces the list, on first load or refresh; later pages append to it.
        if (currentPage == 1) {
            mAdapter.setList(billingRecords?.list)
        } else {
            mAdapter.addData(billingRecords?.list.orEmpty())
        }
        // Reaching the page count ends paging with the end footer kept visible. Otherwise
        // loadMoreComplete re-arms load-more for the next scroll.
        if (currentPage == totalPage) {
            mAdapter.loadMoreModule.loadMoreEnd(false)
        } else {
            mAdapter.loadMoreModule.loadMoreComplete()
        }
        // Redraws every row after the list change above.
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Same flow as observeBillingRecords, applied to withdrawal records and WithDrawAdapter.
     */
    internal fun observeWithDrawInfo(withDrawInfo: WithDrawListDTO.WithDrawInfo? = null) {
        if (withDrawInfo?.list.isNullOrEmpty()) return
        val mAdapter = binding.recyclerView.adapter as WithDrawAdapter
        val totalPage = walletRecordsViewModel.pageCountLiveData.value ?: 1
        val currentPage = walletRecordsViewModel.currentPageIndexLiveData.value ?: 1
        if (currentPage == 1) {
            mAdapter.setList(withDrawInfo?.list)
        } else {
            mAdapter.addData(withDrawInfo?.list.orEmpty())
        }
        if (currentPage == totalPage) {
            mAdapter.loadMoreModule.loadMoreEnd(false)
        } else {
            mAdapter.loadMoreModule.loadMoreComplete()
        }
        mAdapter.notifyDataSetChanged()
    }

    private fun removeAllRecyclerView() {
        // Drops any child views before the empty state is shown for page 1.
        if (binding.recyclerView.childCount > 0) {
            binding.recyclerView.removeAllViews()
        }
    }

    /**
     * Bound into the layout as clickProxy; refresh requests page 1, the same call initData makes.
     */
    inner class ClickProxy {
        fun refresh() {
            walletRecordsViewModel.fetchWalletRecordsData(1, 10, bindReceiveType)
        }
    }
}
