/*
 * Lists a payment breakdown as plain name and amount rows, with no selection state or click
 * handling.
 */
package cn.net.evdavan.ui.component.order.adapter

import cn.net.evdavan.R
import cn.net.evdavan.databinding.OrderPayAmountDetailItemBinding
import cn.net.evdavan.library.view.BindingRecyclerViewAdapter
import cn.net.evdavan.library.view.BindingViewHolder
import cn.net.evdavan.repository.entity.dto.PayInfoDTO

class OrderAmountDetailAdapter :
    BindingRecyclerViewAdapter<
            OrderPayAmountDetailItemBinding, PayInfoDTO.PayDetail>(
        layout = R.layout.order_pay_amount_detail_item,
        initialData = emptyList(),
    ) {

    override fun create(holder: BindingViewHolder<OrderPayAmountDetailItemBinding>) {
        // Adds nothing beyond the base setup; no click listener is attached.
        super.create(holder)
    }

    override fun cover(binding: OrderPayAmountDetailItemBinding, position: Int) {
        binding.name.text = list[position].name
        // The amount is shown exactly as supplied, with no money formatting applied here.
        binding.money.text = list[position].money
    }

}
