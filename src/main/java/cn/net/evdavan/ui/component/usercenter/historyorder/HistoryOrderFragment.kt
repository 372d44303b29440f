/*
 * Shows a paged list of finished orders with an optional banner above it, all fed by
 * HistoryOrderViewModel LiveData. onCreateView binds the layout, attaches the adapter and requests
 * page 1 and the banner; onViewCreated subscribes the observers that render what comes back.
 * Paging state (currentPageIndexLiveData, pageCountLiveData) is only read here, by the load-more
 * listener and the observers, never written. The banner builder is started and stopped with
 * resume, stop and hidden changes, and each time the screen becomes visible it reports a browse
 * event plus the banner at the current index.
 */
package cn.net.evdavan.ui.component.usercenter.historyorder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import cn.net.evdavan.R
import cn.net.evdavan.databinding.HistoryOrderFragmentBinding
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.repository.entity.dto.BannerDTO
import cn.net.evdavan.repository.entity.dto.HistoryOrderDTO
import cn.net.evdavan.ui.widget.BannerViewBuilder
import cn.net.evdavan.ui.widget.LoadMoreView
import cn.net.evdavan.util.isNullOrEmptyManage
import cn.net.evdavan.util.offline.H5BusinessType
import cn.net.evdavan.util.statistics.CosBuriedPoint
import cn.net.evdavan.util.statistics.page.HistoryOrder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt entry point, so cosBuriedPoint is injected before the fragment's views are created.
 */
@AndroidEntryPoint(Fragment::class)
class HistoryOrderFragment : Hilt_HistoryOrderFragment() {

    /**
     * Scoped to this fragment, so the same view model and its paging state outlive view
     * recreation.
     */
    private val historyOrderViewModel by viewModels<HistoryOrderViewModel>()

    /**
     * Assigned in onCreateView; anything touching it earlier, including the lazy
     * bannerViewBuilder, would throw.
     */
    lateinit var binding: HistoryOrderFragmentBinding

    // Click handlers used by data binding
    inner class ClickProxy {
        /**
         * Always re-requests page 1, which makes the list observer replace rather than append.
         */
        fun refresh() {
            fetchMyFinishList()
        }
    }

    @Inject
    lateinit var cosBuriedPoint: CosBuriedPoint

    /**
     * Lazy because binding does not exist at construction; first use is in onResume, after the
     * view is inflated.
     */
    private val bannerViewBuilder: BannerViewBuilder by lazy {
        BannerViewBuilder(binding.bannerSwiper)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = HistoryOrderFragmentBinding.inflate(inflater, container, false)
        // Lets LiveData expressions in the layout (via vm) update with this fragment's lifecycle.
        binding.lifecycleOwner = this
        binding.clickProxy = ClickProxy()
        binding.vm = historyOrderViewModel

        // 注册返回监听, 不处理返回逻辑和activity中测处理返回逻辑冲突
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().popBackStack()
        }

        binding.toolbar.rlClose.setOnClickListener {
            findNavController().popBackStack()
        }

        // The adapter must be attached before any observer fires, because the observers cast
        // recyclerView.adapter to HistoryOrderAdapter.
        initRecyclerView()
        fetchMyFinishList()
        historyOrderViewModel.fetchBanner()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(historyOrderViewModel.historyOrder, ::observerHistoryOrder)
        observe(historyOrderViewModel.isEmptyListLiveData, ::observerEmptyView)
        observe(historyOrderViewModel.bannerLiveData, ::observeBanner)
    }

    override fun onResume() {
        super.onResume()
        // isVisible is false while the fragment is hidden, so a hidden fragment skips events here;
        // the show path is handled in onHiddenChanged.
        if (isVisible) {
            bannerViewBuilder.start()
            cosBuriedPoint.send(HistoryOrder().browse())

            historyOrderViewModel.bannerLiveData.value.let { list ->
                if (!list.isNullOrEmpty()) {
                    // filterNotNull mirrors the list handed to setBannerAdapter, so the current
                    // index points at the same item; if the index is out of range, getOrNull
                    // yields null and nothing is sent.
                    list.filterNotNull().getOrNull(bannerViewBuilder.getCurrentIndex())?.code?.let {
                        cosBuriedPoint.send(HistoryOrder().bannerBrowse(it))
                    }
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        bannerViewBuilder.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        bannerViewBuilder.destroy()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            bannerViewBuilder.stop()
        } else {
            bannerViewBuilder.start()
            cosBuriedPoint.send(HistoryOrder().browse())

            // Same visibility reporting as onResume, for the case where the fragment is shown
            // again without being resumed.
            historyOrderViewModel.bannerLiveData.value.let { list ->
                if (!list.isNullOrEmpty()) {
                    list.filterNotNull().getOrNull(bannerViewBuilder.getCurrentIndex())?.code?.let {
                        cosBuriedPoint.send(HistoryOrder().bannerBrowse(it))
                    }
                }
            }
        }
    }

    internal fun observeBanner(bannerList: List<BannerDTO.BannerInfo?>?) {
        // The banner is shown only if at least one entry is non-null; for example [null, null]
        // hides both views.
        if (!bannerList.isNullOrEmpty() && bannerList.any {
                it != null
            }) {
            binding.historyOrderBanner.visibility = View.VISIBLE
            binding.bannerPlaceholder.visibility = View.VISIBLE

            val list = bannerList.filterNotNull()
            bannerViewBuilder
                .setBannerAdapter(list)
                .setOnClickBannerListener {
                    // A banner with no code is reported as 0; list is the filtered list, so the
                    // callback's position indexes it directly.
                    cosBuriedPoint.send(HistoryOrder().bannerClick(list[it].code ?: 0))
                }.setOnChangeBannerListener {
                    cosBuriedPoint.send(HistoryOrder().bannerBrowse(list[it].code ?: 0))
                }
        } else {
            binding.historyOrderBanner.visibility = View.GONE
            binding.bannerPlaceholder.visibility = View.GONE
        }
    }

    internal fun observerEmptyView(empty: Boolean) {
        // Only a true value needs handling; the list observer already manages non-empty results.
        if (!empty) return

        val pageIndex = historyOrderViewModel.currentPageIndexLiveData.value
        // A page index above 1 means the empty result came from load-more, so earlier pages stay
        // on screen and only the footer shows failure; page 1 or an unknown index shows the empty
        // layout.
        if (null != pageIndex && pageIndex != 1) {
            // 上拉刷新需要结束加载动画
            val adapter = binding.recyclerView.adapter as HistoryOrderAdapter
            adapter.loadMoreModule.loadMoreFail()
            adapter.notifyDataSetChanged()
        } else {
            // 显示空列表布局
            showEmptyView(true)
        }
    }

    private fun showEmptyView(isShow: Boolean) {
        if (isShow) {
            // 显示空列表布局
            binding.historyEmptyLayout.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        } else {
            // 显示我的历史订单列表
            binding.historyEmptyLayout.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        }
    }

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        val adapter = HistoryOrderAdapter()
        // 设置条目动画
        adapter.animationEnable = true
        // 设置上拉加载更多模式
        adapter.loadMoreModule.isEnableLoadMore = true

        // Load-more fires on its own when scrolling nears the end, without a tap on the footer.
        adapter.loadMoreModule.isAutoLoadMore = true

        // 数据不满一页时不触发加载更多
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false

        // 设置加载更多的样式
        adapter.loadMoreModule.loadMoreView = LoadMoreView()

        // 设置加载更多触发回调
        adapter.loadMoreModule.setOnLoadMoreListener {
            // 去获取下一页数据的逻辑
            val pageCount = historyOrderViewModel.pageCountLiveData.value ?: 1
            // Both values default to 1, so with no paging data no further page is requested; with
            // pageIndex 3 and pageCount 3 nothing is fetched either.
            val pageIndex = historyOrderViewModel.currentPageIndexLiveData.value ?: 1
            if (pageIndex < pageCount) {
                fetchMyFinishList(pageIndex + 1)
            }
        }
        binding.recyclerView.adapter = adapter
    }

    /**
     * Null or an empty list switches to the empty layout regardless of the page index.
     */
    internal fun observerHistoryOrder(historyOrder: HistoryOrderDTO.HistoryOrderInfo? = null) {
        val list = historyOrder?.list
        if (list.isNullOrEmpty()) {
            showEmptyView(true)
        } else {
            showEmptyView(false)
            val adapter = binding.recyclerView.adapter as HistoryOrderAdapter
            val pageCount = historyOrderViewModel.pageCountLiveData.value ?: 1
            val pageIndex = historyOrderViewModel.currentPageIndexLiveData.value ?: 1
            // Page 1 replaces the adapter contents; for example page 2 is appended after the 20
            // rows of page 1.
            if (pageIndex == 1) {
                adapter.setList(list)
            } else {
                adapter.addData(list)
            }

            // 结束加载动画
            if (pageIndex == pageCount) {
                adapter.removeAllFooterView()
                adapter.loadMoreModule.loadMoreEnd(true)
                // 加载完成，添加底部引导布局，提示已经到底
                val footerView = LayoutInflater.from(requireContext())
                    .inflate(R.layout.item_footer_layout, null)
                adapter.addFooterView(footerView)
            } else {
                // Not the last page yet, so the load-more footer is reset and can trigger the next
                // page.
                adapter.loadMoreModule.loadMoreComplete()
            }
            adapter.notifyDataSetChanged()
        }
    }

    private fun fetchMyFinishList(pageIndex: Int = 1) {
        // Page size is fixed at 20; pageIndex defaults to 1 for first load and refresh.
        historyOrderViewModel.fetchMyFinishList(pageIndex, 20)
    }

    inner class HistoryOrderAdapter : BaseQuickAdapter<HistoryOrderDTO.HistoryOrder, BaseViewHolder>(
        R.layout.history_order_item
    ),
        LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: HistoryOrderDTO.HistoryOrder) {
            // The status text and click listener are set only conditionally, so a reused holder
            // could keep another row's values; disabling recycling avoids that.
            holder.setIsRecyclable(false)

            // 车型
            holder.setText(R.id.model_type, item.modelType.isNullOrEmptyManage())
            // 电池编号
            holder.setText(R.id.battery_no, item.batteryNo.isNullOrEmptyManage())
            // 门店名称
            holder.setText(R.id.shop_name, item.shopName.isNullOrEmptyManage())
            // 订单租期
            holder.setText(R.id.time, item.orderLeaseTerm())

            // 展示换停租点的状态
            if ((item.newLeaseStep ?: 0) > 0) {
                // 展示状态
                holder.setText(R.id.off_lease_status, item.newLeaseStepStr)
            }

            // 跳转到订单详情
            holder.getView<ConstraintLayout>(R.id.history_order_detail).run {
                // Rows without a rentNo get no click listener and cannot open the detail page.
                val rentNo = item.rentNo ?: return@run
                setOnClickListener {
                    // Opens the web page destination with arguments built from the order's rentNo.
                    findNavController().navigate(
                        R.id.web_native_fragment,
                        H5BusinessType.LeaseDetail().get(rentNo, true)
                    )
                }
            }
        }

        /**
         * Required by LoadMoreModule; the module built here is what loadMoreModule returns in
         * initRecyclerView and the observers.
         */
        override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
            return BaseLoadMoreModule(baseQuickAdapter)
        }

    }
}
