/*
 * Shows renewal deposit types as cards titled by name, marking checked ones as selected. A click
 * handler is wired to clickListener, but the card is then made non-clickable, so taps on the card
 * itself do not reach it. Selection comes only from the check flags the caller sets.
 */
package cn.net.evdavan.ui.component.order.adapter

import cn.net.evdavan.R
import cn.net.evdavan.databinding.RenewDepositTypeLayoutBinding
import cn.net.evdavan.library.view.BindingRecyclerViewAdapter
import cn.net.evdavan.library.view.BindingViewHolder
import cn.net.evdavan.repository.entity.dto.RenewGoodsDTO

class RenewDepositAdapter :
    BindingRecyclerViewAdapter<
            RenewDepositTypeLayoutBinding, CheckData<RenewGoodsDTO.DepositType>>(
        layout = R.layout.renew_deposit_type_layout,
        initialData = emptyList()
    ) {
    var clickListener: (CheckData<RenewGoodsDTO.DepositType>) -> Unit = {}
    override fun create(holder: BindingViewHolder<RenewDepositTypeLayoutBinding>) {
        super.create(holder)
        holder.binding.content.setOnClickListener {
            // Looks up the item at click time and does nothing if the position is no longer in the
            // list.
            clickListener(list.getOrNull(holder.adapterPosition) ?: return@setOnClickListener)
        }
        // Must follow setOnClickListener, which would otherwise make the view clickable again.
        holder.binding.content.isClickable = false
    }

    override fun cover(binding: RenewDepositTypeLayoutBinding, position: Int) {
        binding.title.text = list[position].data.name
        binding.content.isSelected = list[position].check
        binding.title.isSelected = list[position].check
    }
}
