/*
 * Binds deposit-payment choices, each a CheckData around a DepositShowType, into rows with icon,
 * title, remark and price. cover picks the icon and price layout from the item's subtype, then
 * styles the row by its check flag and the adapter's clickable setting. Row clicks hand the
 * current item to clickListener; changing check flags and redrawing are left to the caller.
 */
package cn.net.evdavan.ui.component.order.adapter

import android.content.Context
import android.graphics.Paint
import android.view.View
import androidx.core.content.ContextCompat
import cn.net.evdavan.R
import cn.net.evdavan.databinding.WidgetOrderDepositModeItemBinding
import cn.net.evdavan.library.utils.toMoney
import cn.net.evdavan.library.view.BindingRecyclerViewAdapter
import cn.net.evdavan.library.view.BindingViewHolder
import cn.net.evdavan.repository.entity.DepositShowType

class DepositModeAdapter(private val context: Context) :
    BindingRecyclerViewAdapter<
            WidgetOrderDepositModeItemBinding, CheckData<DepositShowType>>(
        layout = R.layout.widget_order_deposit_mode_item,
        initialData = emptyList(),
    ) {

    var clickListener: (CheckData<DepositShowType>) -> Unit = {}
    /**
     * Only dims unchecked rows to half opacity when false and does not block clicks; it is read
     * during cover, so it shows on rows bound after it changes.
     */
    var clickable = true
    override fun create(holder: BindingViewHolder<WidgetOrderDepositModeItemBinding>) {
        super.create(holder)
        holder.binding.depositModeMainLayout.setOnClickListener {
            // Position is read at click time, and a row no longer in the list is ignored instead
            // of passing a stale item.
            clickListener(list.getOrNull(holder.adapterPosition) ?: return@setOnClickListener)
        }
    }

    override fun cover(binding: WidgetOrderDepositModeItemBinding, position: Int) {
        val item = list[position].data
        binding.depositModeTitle.text = item.title
        binding.depositDesc.text = item.remark
        // Every branch sets visibility because a recycled row keeps whatever the previous item
        // left.
        when (item) {
            is DepositShowType.PayScore -> {
                binding.depositModeIcon.visibility = View.VISIBLE
                binding.depositModeIcon.setImageResource(R.drawable.deposit_score)
            }
            is DepositShowType.WXPayScore -> {
                binding.depositModeIcon.visibility = View.VISIBLE
                binding.depositModeIcon.setImageResource(R.drawable.deposit_wx_pay_score)
            }
            else -> binding.depositModeIcon.visibility = View.GONE
        }
        // UserAll rows show the full deposit as the price; every other type shows ¥0 with the
        // deposit struck through beside it.
        if (item is DepositShowType.UserAll) {
            binding.depositOriginPrice.visibility = View.GONE
            binding.depositRealPrice.text = "¥${item.deposit.toMoney()}"
        } else {
            binding.depositRealPrice.text = "¥0"
            binding.depositOriginPrice.text = "¥${item.deposit.toMoney()}"
            // Assigning flags replaces all paint flags, including anti-aliasing, so anti-aliasing
            // is switched back on right after.
            binding.depositOriginPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            binding.depositOriginPrice.paint.isAntiAlias = true
            binding.depositOriginPrice.visibility = View.VISIBLE
        }
        // Both branches set alpha, colors and background so a recycled row never keeps the
        // previous item's look.
        if (list[position].check) {
            binding.depositModeMainLayout.alpha = 1F
            binding.depositModeTitle.setTextColor(
                ContextCompat.getColor(context, R.color.theme_color)
            )
            binding.depositRealPrice.setTextColor(
                ContextCompat.getColor(context, R.color.theme_color)
            )
            binding.depositModeMainLayout.setBackgroundResource(R.drawable.order_eight_radius_theme)
        } else {
            // Unchecked rows drop to 0.5 only when clickable is false; checked rows stay fully
            // opaque either way.
            binding.depositModeMainLayout.alpha = if (!clickable) 0.5F else 1F
            binding.depositModeTitle.setTextColor(
                ContextCompat.getColor(context, R.color.text_common)
            )
            binding.depositRealPrice.setTextColor(
                ContextCompat.getColor(context, R.color.text_common)
            )
            binding.depositModeMainLayout.setBackgroundResource(R.drawable.order_eight_radius_normal)
        }
    }

}
