/* Stand-in for BaseRecyclerViewAdapterHelper's load-more callback. */
package com.chad.library.adapter.base.listener

fun interface OnLoadMoreListener {
    fun onLoadMore()
}
