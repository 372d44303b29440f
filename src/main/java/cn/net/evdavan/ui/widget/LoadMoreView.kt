/*
 * Provides the views that BaseLoadMoreView switches between for its loading, complete, end and
 * fail states. All four come from one inflated view_load_more layout, and each getter looks up its
 * child in the holder by id, so the layout must hold every id.
 */
package cn.net.evdavan.ui.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.net.evdavan.R
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 列表加载更多的底部视图：加载中、上拉加载更多、没有更多、加载失败
 */
class LoadMoreView : BaseLoadMoreView() {
    override fun getRootView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(R.layout.view_load_more, parent, false)

    override fun getLoadingView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_loading)

    override fun getLoadComplete(holder: BaseViewHolder): View = holder.getView(R.id.load_more_complete)

    override fun getLoadEndView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_end)

    override fun getLoadFailView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_fail)
}
