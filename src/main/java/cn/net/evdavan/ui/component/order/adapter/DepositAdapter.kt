/*
 * Renders selectable deposit-option cards from CheckData items, showing each title and marking
 * checked rows as selected. Clicks hand the row's current item to clickListener, and the caller
 * decides what changes. The background color and clickability from setColorId and setClicked are
 * applied when create sets up a holder, so they need to be set before rows are created.
 */
package cn.net.evdavan.ui.component.order.adapter

import cn.net.evdavan.R
import cn.net.evdavan.databinding.DepositTypeLayoutBinding
import cn.net.evdavan.library.view.BindingRecyclerViewAdapter
import cn.net.evdavan.library.view.BindingViewHolder
import cn.net.evdavan.repository.entity.DepositShowType

class DepositAdapter :
    BindingRecyclerViewAdapter<
            DepositTypeLayoutBinding, CheckData<DepositShowType>>(
        layout = R.layout.deposit_type_layout,
        initialData = emptyList()
    ) {
    /**
     * Passed straight to setCardBackgroundColor as a color value; zero keeps the layout's own
     * background.
     */
    private var bgColorId = 0
    var clickListener: (CheckData<DepositShowType>) -> Unit = {}
    private var isClickable = true

    fun setColorId(colorId: Int) {
        bgColorId = colorId
    }

    fun setClicked(clicked: Boolean = true) {
        isClickable = clicked
    }

    override fun create(holder: BindingViewHolder<DepositTypeLayoutBinding>) {
        super.create(holder)
        holder.binding.content.setOnClickListener {
            // Position is read at click time, and getOrNull skips the callback when it is out of
            // range, such as -1 while the row is being removed.
            clickListener(list.getOrNull(holder.adapterPosition) ?: return@setOnClickListener)
        }
        if (bgColorId != 0) holder.binding.content.setCardBackgroundColor(bgColorId)
        // Set after setOnClickListener, which turns clickability back on, so a false value sticks.
        holder.binding.content.isClickable = isClickable
    }

    override fun cover(binding: DepositTypeLayoutBinding, position: Int) {
        binding.title.text = list[position].data.title
        binding.content.isSelected = list[position].check
        binding.title.isSelected = list[position].check
    }
}
