/*
 * Lets the user pick a deposit type when renewing. The view has a horizontal RecyclerView backed
 * by a RenewDepositAdapter of CheckData items, plus a title and an icon, tip and description for
 * the chosen type. The host supplies items with setDepositList and registers a click callback. It
 * marks a choice with setDepositTypeSelected, which clears every check flag, sets one, redraws the
 * list and reports the chosen data. The visibility methods toggle either the whole section or only
 * the selected-type details.
 */
package cn.net.evdavan.ui.widget.order

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.net.evdavan.databinding.WidgetOrderDepositTypeBinding
import cn.net.evdavan.library.view.LinearSpacingItemDecoration
import cn.net.evdavan.repository.entity.dto.RenewGoodsDTO
import cn.net.evdavan.ui.component.order.adapter.CheckData
import cn.net.evdavan.ui.component.order.adapter.RenewDepositAdapter

/**
 * 续租-押金类型
 */
class RenewDepositTypeView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null)
    : LinearLayout(context, attributeSet) {
    var binding: WidgetOrderDepositTypeBinding = WidgetOrderDepositTypeBinding.inflate(LayoutInflater.from(context))
    /**
     * The one adapter this view creates; every list read, write and refresh below goes through it.
     */
    private val depositTypeAdapter = RenewDepositAdapter()

    init {
        addView(binding.root)
        // Tells RecyclerView that item changes won't change the size of the list view itself.
        binding.depositList.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL , false)
        binding.depositList.layoutManager = layoutManager
        binding.depositList.adapter = depositTypeAdapter
        // Added in init, which runs once per instance, so the list gets a single spacing
        // decoration.
        binding.depositList.addItemDecoration(LinearSpacingItemDecoration())
    }

    /**
     * 押金类型点击监听
     */
    fun setDepositTypeListener(depositTypeClickListener: ((CheckData<RenewGoodsDTO.DepositType>) -> Unit)
    = { data -> }
    ) {
        // Replaces the adapter's listener; calling with no argument installs a callback that
        // ignores the click.
        depositTypeAdapter.clickListener = depositTypeClickListener
    }

    /**
     * 押金类型显隐
     */
    fun showDepositType(isShow: Boolean) {
        // Toggles all five parts together, including the three detail views that
        // showSelectedDepositTypeInfo can toggle on their own.
        if (isShow) {
            binding.depositTypeTitle.visibility = View.VISIBLE
            binding.depositList.visibility = View.VISIBLE
            binding.depositIcon.visibility = View.VISIBLE
            binding.depositTips.visibility = View.VISIBLE
            binding.depositDesc.visibility = View.VISIBLE
        } else {
            binding.depositTypeTitle.visibility = View.GONE
            binding.depositList.visibility = View.GONE
            binding.depositIcon.visibility = View.GONE
            binding.depositTips.visibility = View.GONE
            binding.depositDesc.visibility = View.GONE
        }
    }

    /**
     * 已选中的押金类型显隐
     */
    fun showSelectedDepositTypeInfo(isShow: Boolean) {
        if (isShow) {
            binding.depositIcon.visibility = View.VISIBLE
            binding.depositTips.visibility = View.VISIBLE
            binding.depositDesc.visibility = View.VISIBLE
        } else {
            binding.depositIcon.visibility = View.GONE
            binding.depositTips.visibility = View.GONE
            binding.depositDesc.visibility = View.GONE
        }
    }

    /**
     * 押金类型图标
     */
    fun setDepositIcon(resId: Int) {
        binding.depositIcon.setImageResource(resId)
    }

    /**
     * 押金类型提示信息
     */
    fun setDepositTips(tips: String = "") {
        binding.depositTips.text = tips
    }

    /**
     * 押金类型描述信息显隐
     */
    fun setDepositDescVisibility(visibility: Int) {
        binding.depositDesc.visibility = visibility
    }

    /**
     * 设置选中的押金类型信息
     * @param resId 押金图标资源
     * @param remark "押金信息"文字
     */
    fun setDepositTypeTips(resId: Int, remark: String) {
        // Hides the description and forces the icon visible, but leaves the tip's visibility
        // unchanged.
        binding.depositDesc.visibility = View.GONE

        binding.depositIcon.visibility = View.VISIBLE
        binding.depositIcon.setImageResource(resId)
        binding.depositTips.text = remark
    }

    /**
     * index must be valid: with three items, index 3 throws after every flag is already cleared,
     * so nothing is checked and nothing is redrawn.
     */
    fun setDepositTypeSelected(index: Int, callback: ((RenewGoodsDTO.DepositType?) -> Unit) = {}) {
        val list = depositTypeAdapter.list
        // Exactly one item ends up checked; for example, index 1 in a three-item list leaves only
        // the second item checked.
        list.forEach { data -> data.check = false }
        list[index].check = true
        // Reassigns the same list to the adapter before the full refresh.
        depositTypeAdapter.list = list
        depositTypeAdapter.notifyDataSetChanged()
        // The first checked item is the one at index; its data, possibly null, goes to the
        // callback.
        val data = list.find { it.check }?.data
        callback(data)
    }

    /**
     * Replaces the items and redraws every row; no selection is made here.
     */
    fun setDepositList(list: MutableList<CheckData<RenewGoodsDTO.DepositType>>) {
        depositTypeAdapter.list = list
        depositTypeAdapter.notifyDataSetChanged()
    }

    fun getDepositList(): MutableList<CheckData<RenewGoodsDTO.DepositType>> {
        return depositTypeAdapter.list as MutableList
    }

    /**
     * Lets callers redraw after changing check flags on the list returned by getDepositList.
     */
    fun notifyDataSetChanged() {
        depositTypeAdapter.notifyDataSetChanged()
    }
}
