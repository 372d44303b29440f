/*
 * Shows service modes as a three-column grid of selectable CheckData<RentType> items, with an
 * optional block of price notes below. Lists go in through setServiceModeList and come back out
 * through getServiceModeList, and the click callback is forwarded to the adapter. setPriceDesc
 * joins the notes into one text and toggles the icon, title and body together.
 */
package cn.net.evdavan.ui.widget.order

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import cn.net.evdavan.databinding.WidgetOrderServiceModeBinding
import cn.net.evdavan.library.view.GridSpacingItemDecoration
import cn.net.evdavan.repository.entity.RentType
import cn.net.evdavan.ui.component.order.adapter.CheckData
import cn.net.evdavan.ui.component.order.adapter.ServiceModeAdapter

class ServiceModeView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet) {
    var binding: WidgetOrderServiceModeBinding =
        WidgetOrderServiceModeBinding.inflate(LayoutInflater.from(context))
    private val serviceModeAdapter = ServiceModeAdapter(context)

    init {
        addView(binding.root)
        initRecyclerView()
    }

    /**
     * Called once from init; calling it again would stack a second item decoration on the existing
     * one.
     */
    private fun initRecyclerView(spanCount: Int = 3, spacing: Int = 2) {
        binding.serviceModeRecyclerView.layoutManager = GridLayoutManager(context, spanCount)
        binding.serviceModeRecyclerView.addItemDecoration(GridSpacingItemDecoration(spanCount,spacing, false))
        binding.serviceModeRecyclerView.adapter = serviceModeAdapter
    }

    fun setServiceModeListener(clickListener: (CheckData<RentType>, Int) -> Unit) {
        serviceModeAdapter.clickListener = clickListener
    }

    /**
     * Swaps the data and redraws every cell.
     */
    fun setServiceModeList(list: List<CheckData<RentType>>) {
        serviceModeAdapter.setList(list)
        serviceModeAdapter.notifyDataSetChanged()
    }

    fun getServiceModeList(): List<CheckData<RentType>> {
        return serviceModeAdapter.getList()
    }

    fun notifyDataSetChanged() {
        serviceModeAdapter.notifyDataSetChanged()
    }

    fun setPriceDesc(descList: List<String>?) {
        // Null and empty lists hide the icon, title and body; the old text stays in the view but
        // is not shown.
        if (descList.isNullOrEmpty()) {
            binding.priceDescIcon.visibility = View.GONE
            binding.priceDescTitle.visibility = View.GONE
            binding.priceDesc.visibility = View.GONE
        } else {
            // Newlines go only between entries, so ["a", "b"] gives two lines with no trailing
            // break.
            val buffer = StringBuffer()
            descList.forEachIndexed { index, desc ->
                buffer.append(desc)
                if (index != descList.size - 1){
                    buffer.append("\n")
                }
            }
            binding.priceDesc.text = buffer.toString()
            binding.priceDescIcon.visibility = View.VISIBLE
            binding.priceDescTitle.visibility = View.VISIBLE
            binding.priceDesc.visibility = View.VISIBLE
        }
    }
}
