/*
 * Lists renewal price options as selectable rows showing the name and the unit price. Clicks pass
 * both the item and its current position to clickListener, so the caller can update check flags by
 * index. Only a day-combine rent mode adds a day count to the price text.
 */
package cn.net.evdavan.ui.component.order.adapter

import cn.net.evdavan.R
import cn.net.evdavan.databinding.RentTypeLayoutBinding
import cn.net.evdavan.library.utils.toMoney
import cn.net.evdavan.library.view.BindingRecyclerViewAdapter
import cn.net.evdavan.library.view.BindingViewHolder
import cn.net.evdavan.repository.entity.dto.RenewGoodsDTO

class RentPriceTypeAdapter :
    BindingRecyclerViewAdapter<
            RentTypeLayoutBinding, CheckData<RenewGoodsDTO.Price>>(
        layout = R.layout.rent_type_layout,
        initialData = emptyList()
    ) {
    var clickListener: (CheckData<RenewGoodsDTO.Price>, Int) -> Unit = { _, _ -> }
    private val monthCombine: String = "month-combine"
    /**
     * Compared against each price's rentMode in cover to decide whether to append the day count.
     */
    private val dayCombine: String = "day-combine"
    private val month: String = "month"
    private val day: String = "day"
    override fun create(holder: BindingViewHolder<RentTypeLayoutBinding>) {
        super.create(holder)
        holder.binding.parent.setOnClickListener {
            val item = list.getOrNull(holder.adapterPosition) ?: return@setOnClickListener
            // Passes the position read at click time, the same index getOrNull just checked.
            clickListener(item, holder.adapterPosition)
        }
    }

    override fun cover(binding: RentTypeLayoutBinding, position: Int) {
        val data = list[position].data
        binding.title.text = data.name
        binding.unitPrice.text = "${data.unitPrice?.toMoney()}元".run {
            // Example: rentMode "day-combine" with unit 3 gives the money text followed by 元/3天;
            // any other mode keeps just the price and 元.
            if (data.rentMode == dayCombine) "${this}/${data.unit}天" else this
        }
        binding.parent.isSelected = list[position].check
        binding.title.isSelected = list[position].check
    }
}
