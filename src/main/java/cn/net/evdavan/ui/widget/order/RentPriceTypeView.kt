/*
 * Wraps a horizontal RecyclerView of selectable renewal price options, each a CheckData around
 * RenewGoodsDTO.Price, plus a count tip and a discount tip. Callers push data with setRentList and
 * register clicks with setRentTypeListener. After editing items obtained from getRentList, they
 * call notifyDataSetChanged so the adapter redraws.
 */
package cn.net.evdavan.ui.widget.order

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import cn.net.evdavan.R
import cn.net.evdavan.databinding.WidgetOrderRentTypeBinding
import cn.net.evdavan.library.view.LinearSpacingItemDecoration
import cn.net.evdavan.repository.entity.dto.RenewGoodsDTO
import cn.net.evdavan.ui.component.order.adapter.CheckData
import cn.net.evdavan.ui.component.order.adapter.RentPriceTypeAdapter
import cn.net.evdavan.util.OrderUtil

class RentPriceTypeView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet) {
    /**
     * Inflated without a parent; its views join this layout only when init calls addView.
     */
    var binding: WidgetOrderRentTypeBinding =
        WidgetOrderRentTypeBinding.inflate(LayoutInflater.from(context))
    private val rentPriceTypeAdapter = RentPriceTypeAdapter()

    init {
        addView(binding.root)
        binding.rentList.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
            addItemDecoration(LinearSpacingItemDecoration())
            adapter = rentPriceTypeAdapter
        }
    }

    fun setRentTypeListener(clickListener: (CheckData<RenewGoodsDTO.Price>, Int) -> Unit) {

        rentPriceTypeAdapter.clickListener = clickListener
    }

    /**
     * Replaces the adapter's data and forces a full redraw, with no per-item diff.
     */
    fun setRentList(list: List<CheckData<RenewGoodsDTO.Price>>) {
        rentPriceTypeAdapter.setList(list)
        rentPriceTypeAdapter.notifyDataSetChanged()
    }

    fun getRentList(): List<CheckData<RenewGoodsDTO.Price>> {
        return rentPriceTypeAdapter.getList()
    }

    fun notifyDataSetChanged() {
        rentPriceTypeAdapter.notifyDataSetChanged()
    }

    /**
     * Acts only when size exceeds one: for 3, the tip is shown and filled from the string resource
     * with OrderUtil.getChineseNumbers(3). For 1 or 0, the tip's visibility and text stay as they
     * were.
     */
    fun setRentTypeTips(size: Int) {
        if (size > 1) {
            binding.rentTypeTips.visibility = View.VISIBLE
            binding.rentTypeTips.text = context.getString(
                R.string.order_rent_type_tips, OrderUtil.getChineseNumbers(size)
            )
        }
    }

    /**
     * Null and empty strings both clear and hide the tip, so an empty label takes no space.
     */
    fun setDiscountTips(tips: String? = null) {
        if (tips.isNullOrEmpty()) {
            binding.discountTips.text = ""
            binding.discountTips.visibility = View.GONE
        } else {
            binding.discountTips.text = tips
            binding.discountTips.visibility = View.VISIBLE
        }
    }
}
