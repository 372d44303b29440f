/*
 * Stand-in for BaseRecyclerViewAdapterHelper's BaseQuickAdapter (not served by the registry): a
 * RecyclerView adapter over a list, one layout per item bound by convert(), footer views after the
 * items, and the load-more row of a LoadMoreModule adapter last.
 */
package com.chad.library.adapter.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseQuickAdapter<T, VH : BaseViewHolder>(
    private val layoutResId: Int,
    data: MutableList<T>? = null
) : RecyclerView.Adapter<VH>() {
    var data: MutableList<T> = data ?: ArrayList()
        private set
    /**
     * Nothing here reads this flag, so items never animate in; the library animates each item as
     * it appears.
     */
    var animationEnable = false
    private val footers = ArrayList<View>()
    private var recyclerView: RecyclerView? = null

    val loadMoreModule: BaseLoadMoreModule by lazy {
        (this as? LoadMoreModule)?.addLoadMoreModule(this)
            ?: throw IllegalStateException("Please implement LoadMoreModule")
    }

    protected abstract fun convert(holder: VH, item: T)

    fun setList(list: Collection<T>?) {
        data = ArrayList(list.orEmpty())
        notifyDataSetChanged()
    }

    /**
     * Redraws the whole list, where the library notifies only the inserted range.
     */
    fun addData(list: Collection<T>) {
        data.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Each footer gets its own row here; the library stacks all footers in one row.
     */
    fun addFooterView(view: View) {
        footers.add(view)
        notifyDataSetChanged()
    }

    fun removeAllFooterView() {
        footers.clear()
        notifyDataSetChanged()
    }

    internal fun dataCount() = data.size

    internal fun isScrolled() =
        ((recyclerView?.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0) > 0

    private fun hasLoadMore() = this is LoadMoreModule && loadMoreModule.hasLoadMoreView()

    override fun getItemCount() = data.size + footers.size + if (hasLoadMore()) 1 else 0

    override fun getItemViewType(position: Int) = when {
        position < data.size -> 0
        position < data.size + footers.size -> FOOTER
        else -> LOAD_MORE
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = when (viewType) {
        0 -> BaseViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false))
        LOAD_MORE -> BaseViewHolder(loadMoreModule.loadMoreView!!.getRootView(parent))
        else -> BaseViewHolder(FrameLayout(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })
    } as VH

    override fun onBindViewHolder(holder: VH, position: Int) {
        when (getItemViewType(position)) {
            0 -> convert(holder, data[position])
            LOAD_MORE -> loadMoreModule.convert(holder)
            else -> (holder.itemView as FrameLayout).run {
                removeAllViews()
                val footer = footers[position - data.size]
                (footer.parent as? ViewGroup)?.removeView(footer)
                addView(footer)
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    private companion object {
        const val FOOTER = 0x10000555
        const val LOAD_MORE = 0x10000222
    }
}
