/*
 * Binds rent types into selectable rows using one of two text styles chosen through
 * setShowUnitPrice. In unit-price mode the title is the plain name, and the price gets a per-day
 * suffix that depends on the rent mode. Otherwise, OTHER types get their total price appended to
 * the title, and the price ends with the unit name. Clicks report the item and its position to
 * clickListener.
 */
package cn.net.evdavan.ui.component.order.adapter

import cn.net.evdavan.R
import cn.net.evdavan.databinding.RentTypeLayoutBinding
import cn.net.evdavan.library.utils.toMoney
import cn.net.evdavan.library.view.BindingRecyclerViewAdapter
import cn.net.evdavan.library.view.BindingViewHolder
import cn.net.evdavan.repository.entity.RentModeType
import cn.net.evdavan.repository.entity.RentType

class RentTypeAdapter :
    BindingRecyclerViewAdapter<RentTypeLayoutBinding, CheckData<RentType>>(
        layout = R.layout.rent_type_layout,
        initialData = emptyList()
    ) {

    /**
     * Read in cover, so it applies only to rows bound after setShowUnitPrice is called.
     */
    private var isOnlyShowUnitPrice = false
    var clickListener: (CheckData<RentType>, Int) -> Unit = { _, _ -> }

    fun setShowUnitPrice(isOnlyShowUnitPrice: Boolean) {
        this.isOnlyShowUnitPrice = isOnlyShowUnitPrice
    }

    override fun create(holder: BindingViewHolder<RentTypeLayoutBinding>) {
        super.create(holder)
        holder.binding.parent.setOnClickListener {
            val item = list.getOrNull(holder.adapterPosition) ?: return@setOnClickListener
            clickListener(item, holder.adapterPosition)
        }
    }

    override fun cover(binding: RentTypeLayoutBinding, position: Int) {
        val data = list[position].data
        binding.title.text = data.name
        if (isOnlyShowUnitPrice) {
            var str = "${(data.unitPrice).toMoney()}元"
            // DAY_COMBINE appends the day count, so unit 7 gives the price then 元/7天; DAY appends
            // /天; any other mode shows the bare price.
            if (data.rentModeType == RentModeType.DAY_COMBINE) {
                str += "/${data.unit}天"
            } else if (data.rentModeType == RentModeType.DAY) {
                str += "/天"
            }
            binding.unitPrice.text = str
        } else {
            if (data.rentModeType != RentModeType.OTHER) {
                binding.title.text = data.name
            } else {
                // Example: an OTHER type named N shows N, then its formatted total price, then 元;
                // in unit-price mode the title stays the plain name.
                binding.title.text = "${data.name}${data.unitTotalPrice.toMoney()}元"
            }
            // Price text is the formatted unit price, then 元/, then the unit name, for every mode
            // in this branch.
            binding.unitPrice.text = "${data.unitPrice.toMoney()}元/${data.unitName}"
        }
        binding.parent.isSelected = list[position].check
        binding.title.isSelected = list[position].check
    }
}
