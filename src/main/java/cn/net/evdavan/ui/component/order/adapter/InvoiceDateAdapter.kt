/*
 * Shows a list of strings as rows of invoice_date_layout, with one string as each row's title, and
 * can cap the visible rows at two. setShowAllDateState only stores the flag, and getItemCount
 * reads that flag each time it is asked.
 */
package cn.net.evdavan.ui.component.order.adapter

import cn.net.evdavan.R
import cn.net.evdavan.databinding.InvoiceDateLayoutBinding
import cn.net.evdavan.library.view.BindingRecyclerViewAdapter
import cn.net.evdavan.library.view.BindingViewHolder

class InvoiceDateAdapter : BindingRecyclerViewAdapter<InvoiceDateLayoutBinding, String>(
    R.layout.invoice_date_layout,
    emptyList()
) {

    private var isShowAllDate = false

    fun setShowAllDateState(isShowAllDate:Boolean){
        this.isShowAllDate = isShowAllDate
    }

    override fun create(holder: BindingViewHolder<InvoiceDateLayoutBinding>) {
        super.create(holder)

    }

    override fun cover(binding: InvoiceDateLayoutBinding, position: Int) {
        binding.title.text = list[position]

    }

    /**
     * With the cap on, a list of 5 gives 2 rows and a list of 1 gives 1 row; with the cap off, all
     * 5 show.
     */
    override fun getItemCount(): Int {
        if (!isShowAllDate){
            //显示小于两条的数据，大于两条只显示两条
            return if (list.size > 2) {
                2
            } else {
                list.size
            }
        }
        return list.size
    }
}
