/*
 * Shows the wire order history as a paged list, with the view model as the only source of data and
 * paging state. onCreateView builds the binding, sets up back and close handling, configures the
 * adapter and requests page 1. onViewCreated then observes the list and the empty flag. The list
 * observer replaces or appends rows depending on the view model's current page index, and on the
 * last page it ends load-more and adds a footer. The load-more listener asks for the next page
 * only while the current index is below the page count, so the view model must set both values
 * before it posts a list.
 */
package cn.net.evdavan.ui.component.wire.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.addCallback
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import cn.net.evdavan.R
import cn.net.evdavan.databinding.TakeWireHistoryFragmentBinding
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.library.utils.toMoney
import cn.net.evdavan.library.view.DividerWithoutLastItemDecoration
import cn.net.evdavan.repository.entity.dto.WireOrderListDTO
import cn.net.evdavan.ui.dialog.FaqDialog
import cn.net.evdavan.ui.widget.LoadMoreView
import cn.net.evdavan.util.isNullOrEmptyManage
import cn.net.evdavan.util.toast

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class TakeWireHistoryFragment : Hilt_TakeWireHistoryFragment() {

    private val takeWireHistoryViewModel by viewModels<TakeWireHistoryViewModel>()

    lateinit var binding: TakeWireHistoryFragmentBinding
    /**
     * Created together with the fragment rather than the view, so one adapter instance is
     * reattached whenever the view is rebuilt.
     */
    private val adapter = TakeWireHistoryAdapter()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = TakeWireHistoryFragmentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@TakeWireHistoryFragment
            clickProxy = ClickProxy()
            vm = takeWireHistoryViewModel
        }
        // Registered with the fragment as lifecycle owner, so the callback goes away with it; back
        // presses pop this destination instead of running the activity's default handling.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().popBackStack()
        }
        binding.toolbar.rlClose.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.toolbar.title = getString(R.string.wire_history)
        initRecyclerView()
        // Runs on every view creation, so returning to the fragment requests page 1 again and the
        // observer replaces the rows.
        fetchTakeWireHistoryList()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(takeWireHistoryViewModel.takeWireHistoryList, ::observerTakeWireHistoryList)

        // A false flag is ignored. A true flag on page 1, or before any page is known, shows the
        // empty layout. On a later page it marks load-more as failed and keeps the existing rows.
        observe(takeWireHistoryViewModel.isEmptyListLiveData) { isEmptyList: Boolean ->
            if (!isEmptyList) return@observe
            if (takeWireHistoryViewModel.currentPageIndexLiveData.value == 1 || takeWireHistoryViewModel.currentPageIndexLiveData.value == null
            ) {
                showEmptyView(isEmptyList)
            } else {
                adapter.loadMoreModule.loadMoreFail()
                adapter.notifyDataSetChanged()
            }
        }

    }

    /**
     * Every request uses a fixed page size of 20; with no argument it asks for page 1.
     */
    private fun fetchTakeWireHistoryList(pageIndex: Int = 1) {
        takeWireHistoryViewModel.fetchTakeWireHistoryList(pageIndex, 20)
    }

    private fun showEmptyView(isEmpty: Boolean) {
        if (isEmpty){
            binding.historyEmptyLayout.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        }else{
            binding.historyEmptyLayout.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        }
    }

    /**
     * Reached from the layout through the binding; refresh always restarts at page 1.
     */
    inner class ClickProxy() {
        fun refresh() {
            fetchTakeWireHistoryList()
        }
    }

    inner class TakeWireHistoryAdapter :
        BaseQuickAdapter<WireOrderListDTO.WireOrderInfo, BaseViewHolder>(R.layout.take_wire_history_item_layout),
        LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: WireOrderListDTO.WireOrderInfo) {
            holder.setIsRecyclable(false)
            holder.setText(R.id.wire_cabinet_name, item.goodsName.isNullOrEmptyManage())
            holder.setText(R.id.tv_wire_rent_no_value, item.orderNo.isNullOrEmptyManage())
            holder.setText(R.id.tv_deal_time_value, item.createTime.isNullOrEmptyManage())
            // A null or empty status name falls back to a fixed default label.
            holder.setText(R.id.wire_order_status, if (item.statusName.isNullOrEmpty()) "已完成" else item.statusName)
            // A null amount shows a dash placeholder; otherwise the formatted amount gets a
            // currency suffix.
            holder.setText(R.id.tv_deal_money_value, item.rmb?.let { it.toMoney() + "元" } ?: "- -")
            holder.getView<ConstraintLayout>(R.id.cl_call_administrators).setOnClickListener {
                // With no phone number the row shows a toast and opens no dialog.
                if (item.managerPhone.isNullOrEmpty()) {
                    toast("未获取到管理员电话，请选择在线客服")
                    return@setOnClickListener
                }
                FaqDialog().showConsumerHotLine(
                    this@TakeWireHistoryFragment,
                    "联系管理员",
                    item.managerPhone
                )
            }
        }
    }

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        val divider = DividerWithoutLastItemDecoration(requireContext(), LinearLayoutManager.VERTICAL)
        AppCompatResources.getDrawable(
            requireContext(), R.drawable.list_divider_bg
        )?.let { divider.setDrawable(it) }
        binding.recyclerView.addItemDecoration(divider)
        //设置Adapter动画
        adapter.animationEnable = true
        //加载更多
        adapter.loadMoreModule.isEnableLoadMore = true
        adapter.loadMoreModule.isAutoLoadMore = true
        // Load-more does not fire when the first page does not fill the screen.
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        adapter.loadMoreModule.loadMoreView = LoadMoreView()
        adapter.loadMoreModule.setOnLoadMoreListener {
            // Both values default to 1 when unset. For example, a page count of 3 at index 2
            // fetches page 3, while index 3 fetches nothing.
            val pageCount = takeWireHistoryViewModel.pageCountLiveData.value ?: 1
            val pageIndex = takeWireHistoryViewModel.currentPageIndexLiveData.value ?: 1
            if (pageIndex < pageCount) {
                fetchTakeWireHistoryList(pageIndex = pageIndex + 1)
            }
        }
        binding.recyclerView.adapter = adapter
    }

    fun observerTakeWireHistoryList(wireOrder: WireOrderListDTO.WireOrderList? = null) {
        val list = wireOrder?.list
        // A null or empty list returns before the adapter is touched, so existing rows and load-more
        // state stay as they were. Only on page 1 (or no page fetched yet) does it show the empty view.
        if (list.isNullOrEmpty()){
            val emptyPageIndex = takeWireHistoryViewModel.currentPageIndexLiveData.value
            if (emptyPageIndex == 1 || emptyPageIndex == null) {
                showEmptyView(true)
            }
            return
        }else{
            showEmptyView(false)
        }
        // Page 1 replaces all rows through setList; any other index appends to the existing rows.
        val pageCount = takeWireHistoryViewModel.pageCountLiveData.value ?: 1
        val pageIndex = takeWireHistoryViewModel.currentPageIndexLiveData.value ?: 1
        if (pageIndex == 1) {
            adapter.setList(list)
        } else {
            adapter.addData(list)
        }
        // Only exact equality counts as the last page; an index above the count falls through to
        // loadMoreComplete. Old footers are removed first so repeated last-page results leave a
        // single footer, and loadMoreEnd(true) hides the load-more view.
        if (pageIndex == pageCount) {    //如果是最后一页，则数据全部加载完毕
            adapter.removeAllFooterView()
            adapter.loadMoreModule.loadMoreEnd(true)
            val footView = LayoutInflater.from(requireContext()).inflate(
                R.layout.item_footer_layout, null
            )
            adapter.addFooterView(footView)
        } else {
            adapter.loadMoreModule.loadMoreComplete()
        }
        // Forces a full rebind after the data and footer changes.
        adapter.notifyDataSetChanged()
    }
}
