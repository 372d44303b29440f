/*
 * Binds rental-mode choices into RecyclerView rows and passes row taps to a replaceable callback.
 * Each choice is a RentType wrapped in CheckData, which carries a check flag. create attaches one
 * click listener per view holder; at click time it looks up the item at the holder's current
 * position and hands it to clickListener. cover fills in a row's name, optional market label, sale
 * price and crossed-out original price. It then colours the row by its check flag.
 */
package cn.net.evdavan.ui.component.order.adapter

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import cn.net.evdavan.R
import cn.net.evdavan.databinding.WidgetOrderServiceModeItemBinding
import cn.net.evdavan.library.utils.toMoney
import cn.net.evdavan.library.view.BindingRecyclerViewAdapter
import cn.net.evdavan.library.view.BindingViewHolder
import cn.net.evdavan.repository.entity.RentType

class ServiceModeAdapter(private val context: Context) :
    BindingRecyclerViewAdapter<WidgetOrderServiceModeItemBinding, CheckData<RentType>>(R.layout.widget_order_service_mode_item, emptyList()) {
    /**
     * The default does nothing, so taps before a caller assigns a listener are ignored.
     */
    var clickListener: (t: CheckData<RentType>, position: Int) -> Unit = { _, _ -> }

    override fun create(holder: BindingViewHolder<WidgetOrderServiceModeItemBinding>) {
        super.create(holder)
        holder.binding.mainLayout.setOnClickListener {
            // The position is read at click time rather than bind time, so the item stays right
            // after rows move. If the holder has no position (-1) or the list has shrunk,
            // getOrNull returns null and the tap is dropped.
            val item = list.getOrNull(holder.adapterPosition) ?: return@setOnClickListener
            clickListener(item, holder.adapterPosition)
        }
    }

    override fun cover(binding: WidgetOrderServiceModeItemBinding, position: Int) {
        val item = list[position].data

        val market = item.market
        // Both branches set visibility because rows are recycled. Without the GONE branch, a row
        // with no market text would keep the label from an earlier item.
        if (TextUtils.isEmpty(market)) {
            binding.market.visibility = View.GONE
        } else {
            binding.market.text = market
            binding.market.visibility = View.VISIBLE
        }



        binding.serviceModeName.text = item.name
        val sale = item.unitPrice.toMoney()
        val original = item.originPrice?.toMoney()

        binding.realPrice.text = sale
        binding.originalPrice.text = "¥${original}"

        // The comparison is on the toMoney results. The original price is hidden when it is absent
        // or when it formats to the same text as the sale price.
        if (original == null || sale == original) {
            binding.originalPrice.visibility = View.GONE
            binding.originalPrice.paint.flags = 0
        } else {
            // Strike-through shows the original price as crossed out beside the lower sale price.
            binding.originalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            binding.originalPrice.paint.isAntiAlias = true
            binding.originalPrice.visibility = View.VISIBLE
        }

        // Every colour and the background are set in both branches, so a recycled row never keeps
        // the selected look of a previous item.
        if (list[position].check) {
            binding.serviceModeName.setTextColor(ContextCompat.getColor(context, R.color.theme_color))
            binding.realPrice.setTextColor(ContextCompat.getColor(context, R.color.theme_color))
            binding.moneySymbol.setTextColor(ContextCompat.getColor(context, R.color.theme_color))
            binding.serviceModeLayout.setBackgroundResource(R.drawable.order_eight_radius_theme)

        } else {
            binding.serviceModeName.setTextColor(ContextCompat.getColor(context, R.color.text_common_grey2))
            binding.realPrice.setTextColor(ContextCompat.getColor(context, R.color.text_common))
            binding.moneySymbol.setTextColor(ContextCompat.getColor(context, R.color.text_common))
            binding.serviceModeLayout.setBackgroundResource(R.drawable.order_eight_radius_normal)
        }
    }


}
