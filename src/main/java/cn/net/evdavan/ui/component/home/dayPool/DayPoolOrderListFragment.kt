/*
 * Shows a list of day-pool orders as foldable cards in a RecyclerView and passes taps to handlers
 * the host assigns. The list can arrive before or after the view exists: setDayPoolOrderList keeps
 * a copy in the fragment and, once the view is built, pushes it into the adapter. Otherwise
 * onCreateView gives the kept copy to the new adapter. Folding or expanding any card also restyles
 * the shared list background and the bottom gradient. The bottom-sheet callbacks are accepted but
 * ignored.
 */
package cn.net.evdavan.ui.component.home.dayPool

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.net.evdavan.R
import cn.net.evdavan.databinding.DayPoolOrderFragmentBinding
import cn.net.evdavan.databinding.DayPoolOrderItemLayoutBinding
import cn.net.evdavan.library.utils.dp
import cn.net.evdavan.library.view.DividerWithoutLastItemDecoration
import cn.net.evdavan.repository.entity.dto.DayPoolOrderListDTO.DayPoolOrderInfo
import cn.net.evdavan.ui.component.home.IBottomSheetCallback
import cn.net.evdavan.util.ViewBindingClickAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class DayPoolOrderListFragment : Hilt_DayPoolOrderListFragment(), IBottomSheetCallback {
    /**
     * Keeps the latest list so data set before onCreateView is still shown when the adapter is
     * created.
     */
    private var dayPoolOrderList: List<DayPoolOrderInfo>? = null
    /**
     * Null until onCreateView runs; setDayPoolOrderList and the view holders check it before
     * touching views.
     */
    var orderRootBinding: DayPoolOrderFragmentBinding? = null
    /**
     * Host-assigned handlers, no-ops by default; the item handlers get null when the adapter has
     * no list.
     */
    var topButtonClick: (() -> Unit) = {}
    var activateTakeClick: (DayPoolOrderInfo?) -> Unit = {}
    var exitLeaseClick: (DayPoolOrderInfo?) -> Unit = {}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        orderRootBinding = DayPoolOrderFragmentBinding.inflate(inflater, container, false)
        val homeShopViewAdapter = HomeShopViewAdapter()
        homeShopViewAdapter.dayPoolOrderList = dayPoolOrderList
        orderRootBinding?.dayPoolOrderList?.adapter = homeShopViewAdapter
        orderRootBinding?.dayPoolOrderList?.layoutManager = LinearLayoutManager(requireContext())
        // Lets the list take part in nested scrolling with a scrolling parent.
        orderRootBinding?.dayPoolOrderList?.isNestedScrollingEnabled = true
        orderRootBinding?.topLine?.setOnClickListener { topButtonClick() }
        val dayPoolOrderListDivider = DividerWithoutLastItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        val dayPoolOrderListDividerDrawable =
            AppCompatResources.getDrawable(requireContext(), R.drawable.card_split_line)
        // The custom drawable is set only when it resolves; a null result leaves the decoration as
        // constructed.
        dayPoolOrderListDividerDrawable?.let {
            dayPoolOrderListDivider.setDrawable(it)
        }
        orderRootBinding?.dayPoolOrderList?.addItemDecoration(dayPoolOrderListDivider)
        return orderRootBinding?.root
    }

    /**
     * Always stores the list; refreshes the adapter only when the view already exists, so calls
     * before onCreateView are picked up there instead.
     */
    fun setDayPoolOrderList(dayPoolOrderList: List<DayPoolOrderInfo>) {
        val bindingNotNull = orderRootBinding
        this.dayPoolOrderList = dayPoolOrderList
        dayPoolOrderList.let {
            if (bindingNotNull != null) {
                val dayPoolOrderListAdapter =
                    bindingNotNull.dayPoolOrderList.adapter as HomeShopViewAdapter
                dayPoolOrderListAdapter.dayPoolOrderList = dayPoolOrderList
                // Rebinds every row, because the whole list is replaced at once.
                dayPoolOrderListAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Sheet slide and state changes need no response from this list.
     */
    override fun onSlide(slideOffset: Float) {
    }

    override fun onStateChanged(newState: Int) {
    }


    /**
     * Fold state lives only in the item's view visibility; onBindViewHolder does not reset it, so
     * a rebound holder shows whatever it last showed.
     */
    inner class DayPoolOrderViewHolder(val binding: DayPoolOrderItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun setCardStatus(fold : Boolean){
            if(fold){
                binding.topLayout.visibility = View.GONE
                binding.cardFolded.visibility = View.VISIBLE
                // Folded cards drop the 15dp top padding but keep the 25dp bottom padding used
                // when expanded.
                binding.itemRoot.setPadding(0,0,0,25.dp.toInt())
                // The list background is shared, so the last card folded or expanded sets it for
                // all cards.
                orderRootBinding?.dayPoolOrderList?.setBackgroundResource(R.drawable.order_card_folded_bg)
                orderRootBinding?.bottomGradientBg?.visibility = View.GONE
            } else {
                binding.topLayout.visibility = View.VISIBLE
                binding.cardFolded.visibility = View.GONE
                binding.itemRoot.setPadding(0,15.dp.toInt(),0,25.dp.toInt())
                orderRootBinding?.dayPoolOrderList?.setBackgroundResource(R.drawable.order_card_expand_bg)
                orderRootBinding?.bottomGradientBg?.visibility = View.VISIBLE
            }
        }
    }

    inner class HomeShopViewAdapter() :
        RecyclerView.Adapter<DayPoolOrderViewHolder>() {
        var dayPoolOrderList: List<DayPoolOrderInfo>? = null
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayPoolOrderViewHolder {
            val item = DayPoolOrderItemLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            // Handlers are attached once per holder and read bindingAdapterPosition at tap time,
            // because a captured position would go stale after rebinding; -1 means the holder is
            // no longer bound, and the tap is ignored.
            return DayPoolOrderViewHolder(item).also { holder ->
                ViewBindingClickAdapter.setOnClick(item.tvFoldedText) {
                    if (holder.bindingAdapterPosition != -1) {
                        holder.setCardStatus(true)
                    }
                }
                ViewBindingClickAdapter.setOnClick(item.tvExpandText) {
                    if (holder.bindingAdapterPosition != -1) {
                        holder.setCardStatus(false)
                    }
                }
                ViewBindingClickAdapter.setOnClick(item.tvExitLease){
                    val position = holder.bindingAdapterPosition
                    if (position != -1) {
                        exitLeaseClick(
                            dayPoolOrderList?.get(position)
                        )
                    }
                }
                ViewBindingClickAdapter.setOnClick(item.tvActivateTake){
                    val position = holder.bindingAdapterPosition
                    if (position != -1) {
                        activateTakeClick(
                            dayPoolOrderList?.get(position)
                        )
                    }
                }
            }
        }

        override fun getItemCount(): Int {
            // A null list shows as zero rows.
            return dayPoolOrderList?.size ?: 0
        }

        override fun onBindViewHolder(holder: DayPoolOrderViewHolder, position: Int) {
            // getOrNull skips binding rather than throwing if the position is outside the current
            // list.
            val dayPoolOrderInfo = dayPoolOrderList?.getOrNull(position) ?: return
            holder.binding.run {
                // The boolean only picks one of two label prefixes; the same prefix feeds four
                // text views, three with an identical suffix.
                val isActivated = dayPoolOrderInfo.zhiXinChannelType()
                val activeDefinition = if(isActivated) "已激活" else "待激活"
                modelType.text = dayPoolOrderInfo.showModelType
                tvFoldedModelType.text = dayPoolOrderInfo.showModelType
                tvStatusText.text ="${activeDefinition}待取电"
                tvDescText.text ="订单${activeDefinition}，取电后开始计算租期"
                tvActivateTake.text ="${activeDefinition}待取电"
                orderState.text = "${activeDefinition}待取电"
            }
        }
    }
}
