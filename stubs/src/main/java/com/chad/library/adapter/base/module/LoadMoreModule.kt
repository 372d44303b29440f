/*
 * Stand-in for BaseRecyclerViewAdapterHelper's load-more module: an adapter that implements
 * LoadMoreModule gets a BaseLoadMoreModule, which adds a footer row that asks its listener for the
 * next page when the row is shown (with auto load), and shows the page's status.
 */
package com.chad.library.adapter.base.module

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.viewholder.BaseViewHolder

interface LoadMoreModule {
    fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule =
        BaseLoadMoreModule(baseQuickAdapter)
}

open class BaseLoadMoreModule(private val adapter: BaseQuickAdapter<*, *>) {
    var isEnableLoadMore = false
    var isAutoLoadMore = true
    var isEnableLoadMoreIfNotFullPage = true
    var loadMoreView: BaseLoadMoreView? = null
    var loadMoreStatus = LoadMoreStatus.Complete
        private set
    private var endGone = false
    private var listener: OnLoadMoreListener? = null

    fun setOnLoadMoreListener(listener: OnLoadMoreListener?) {
        this.listener = listener
    }

    /** Whether the adapter shows the footer row. */
    internal fun hasLoadMoreView() =
        isEnableLoadMore && listener != null && loadMoreView != null && adapter.dataCount() > 0 &&
            !(loadMoreStatus == LoadMoreStatus.End && endGone)

    /** Binds the footer row; shown with auto load, it asks for the next page. */
    internal fun convert(holder: BaseViewHolder) {
        if (isAutoLoadMore && loadMoreStatus == LoadMoreStatus.Complete &&
            (isEnableLoadMoreIfNotFullPage || adapter.isScrolled())
        ) {
            loadMoreStatus = LoadMoreStatus.Loading
            holder.itemView.post { listener?.onLoadMore() }
        }
        loadMoreView?.convert(holder, loadMoreStatus)
        holder.itemView.setOnClickListener {
            if (loadMoreStatus == LoadMoreStatus.Fail || loadMoreStatus == LoadMoreStatus.Complete) {
                loadMoreStatus = LoadMoreStatus.Loading
                adapter.notifyDataSetChanged()
                listener?.onLoadMore()
            }
        }
    }

    fun loadMoreComplete() = status(LoadMoreStatus.Complete)

    fun loadMoreFail() = status(LoadMoreStatus.Fail)

    fun loadMoreEnd(gone: Boolean = false) {
        endGone = gone
        status(LoadMoreStatus.End)
    }

    private fun status(status: LoadMoreStatus) {
        loadMoreStatus = status
        adapter.notifyDataSetChanged()
    }
}
