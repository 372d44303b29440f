/*
 * Presents rental types as a horizontal, selectable list of CheckData<RentType> with a title, a
 * tip and an optional discount label. The adapter is told once in init to show unit prices. Data
 * flows in through setRentList and clicks go out through the adapter's clickListener. In-place
 * edits to the list from getRentList need notifyDataSetChanged before they appear.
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
import cn.net.evdavan.repository.entity.RentType
import cn.net.evdavan.ui.component.order.adapter.CheckData
import cn.net.evdavan.ui.component.order.adapter.RentTypeAdapter
import cn.net.evdavan.util.OrderUtil

class RentTypeView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet) {
    var binding: WidgetOrderRentTypeBinding =
        WidgetOrderRentTypeBinding.inflate(LayoutInflater.from(context))
    private val goodsPricesTypeTypeAdapter = RentTypeAdapter()
    /**
     * Read only in init, so changing it afterwards has no effect on the adapter.
     */
    private var isOnlyShowUnitPrice = true

    init {
        addView(binding.root)
        binding.rentList.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
            addItemDecoration(LinearSpacingItemDecoration())
            adapter = goodsPricesTypeTypeAdapter
        }
        goodsPricesTypeTypeAdapter.setShowUnitPrice(isOnlyShowUnitPrice)
    }

    fun setRentTypeListener(clickListener: (CheckData<RentType>, Int) -> Unit) {

        goodsPricesTypeTypeAdapter.clickListener = clickListener
    }

    fun setRentList(list: List<CheckData<RentType>>) {
        goodsPricesTypeTypeAdapter.setList(list)
        goodsPricesTypeTypeAdapter.notifyDataSetChanged()
    }

    /**
     * Hides or shows only the list; the title and tips keep their own visibility.
     */
    fun setRentListShowState(visibility: Int) {
        binding.rentList.visibility = visibility
    }

    fun scrollToPosition(position: Int) {
        binding.rentList.scrollToPosition(position)
    }

    fun getRentList(): List<CheckData<RentType>> {
        return goodsPricesTypeTypeAdapter.getList()
    }

    fun notifyDataSetChanged() {
        goodsPricesTypeTypeAdapter.notifyDataSetChanged()
    }

    fun setRentTypeTitle(title: String) {
        binding.rentTypeTitle.text = title
    }

    /**
     * Sets text only; unlike the Int overload, it does not make the tip visible. The tip appears
     * only if the layout already shows it or setRentTypeTips(size) ran with a size above one.
     */
    fun setRentTypeTips(tips: String) {
        binding.rentTypeTips.text = tips
    }

    fun setDiscountTips(tips: String? = null) {
        // Only null hides the label; an empty string leaves it visible with no text.
        if (tips == null) {
            binding.discountTips.text = ""
            binding.discountTips.visibility = View.GONE
        } else {
            binding.discountTips.text = tips
            binding.discountTips.visibility = View.VISIBLE
        }
    }

    /**
     * For a size of 1 or less nothing changes, so an earlier tip stays as it was.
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
     * Writes the same view as setRentTypeTitle.
     */
    fun setRentTitle(title: String) {
        binding.rentTypeTitle.text = title
    }
}
