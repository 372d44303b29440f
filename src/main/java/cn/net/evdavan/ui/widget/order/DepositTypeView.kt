/*
 * Shows deposit card types in a horizontal list backed by DepositAdapter, along with an icon, tips
 * text and a description about the selected type. Data enters through setDepositList.
 * setDepositTypeSelected then marks exactly one item checked, redraws the list and passes that
 * item's DepositShowType to the callback. showSelectedDepositTypeInfo shows or hides the icon and
 * tips together, while the description hides itself when given no text. setDepositTypeSelected
 * does not touch these info views, so callers update them themselves.
 */
package cn.net.evdavan.ui.widget.order

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.net.evdavan.databinding.WidgetOrderDepositTypeBinding
import cn.net.evdavan.library.view.LinearSpacingItemDecoration
import cn.net.evdavan.repository.entity.DepositShowType
import cn.net.evdavan.ui.component.order.adapter.CheckData
import cn.net.evdavan.ui.component.order.adapter.DepositAdapter

class DepositTypeView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet) {
    lateinit var binding: WidgetOrderDepositTypeBinding
    private val depositTypeAdapter = DepositAdapter() //其它类型卡

    init {
        // The layout is inflated without a parent, so addView attaches its root with this
        // LinearLayout's default layout params.
        binding = WidgetOrderDepositTypeBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
        binding.depositList.setHasFixedSize(true)
        binding.depositList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.depositList.adapter = depositTypeAdapter
        binding.depositList.addItemDecoration(LinearSpacingItemDecoration())
    }

    /**
     * 设置押金类型监听
     */
    fun setDepositTypeListener(depositTypeClickListener: (data: CheckData<DepositShowType>) -> Unit = {}) {
        depositTypeAdapter.clickListener = depositTypeClickListener
    }

    /**
     * 设置选中类型的信息view 展示状态
     */
    fun showSelectedDepositTypeInfo(isShow: Boolean) {
        if (isShow) {
            binding.depositIcon.visibility = View.VISIBLE
            binding.depositTips.visibility = View.VISIBLE
        } else {
            binding.depositIcon.visibility = View.GONE
            binding.depositTips.visibility = View.GONE
        }
    }

    /**
     * 选中类型信息中icon(默认左边)
     */
    fun setDepositIcon(@DrawableRes resId: Int) {
        binding.depositIcon.setImageResource(resId)
    }

    /**
     * 选中类型信息中描述tips
     */
    fun setDepositTips(tips: String = "") {
        binding.depositTips.text = tips
    }

    /**
     * 选中类型描述
     */
    fun setDepositDescShowState(tips: String? = "") {
        // TextUtils.isEmpty treats null and "" alike, so both hide the description, and the old
        // text stays in the view while it is hidden.
        if (TextUtils.isEmpty(tips)){
            binding.depositDesc.visibility = GONE
        }else{
            binding.depositDesc.visibility = VISIBLE
            binding.depositDesc.text = tips
        }
    }

    /**
     * 设置押金选中类型（调用前必须先设置押金数据）
     */
    fun setDepositTypeSelected(index: Int, callback: (data: DepositShowType?) -> Unit = {}) {
        val list = depositTypeAdapter.list
        list.forEach { it.check = false }
        // Unlike DepositModeView, there is no range check here. The index must be in 0 until the
        // list size, so -1 or an empty list throws IndexOutOfBoundsException instead of clearing
        // the choice.
        list[index].check = true
        depositTypeAdapter.list = list
        depositTypeAdapter.notifyDataSetChanged()
        // The only checked item is the one at index set just above, so the callback receives that
        // item's data.
        val data = list.firstOrNull { it.check }
        callback.invoke(data?.data)
    }

    /**
     * 设置押金数据
     */
    fun setDepositList(list: List<CheckData<DepositShowType>>) {
        depositTypeAdapter.list = list
        depositTypeAdapter.notifyDataSetChanged()
    }

    /**
     * 获取押金列表数据
     */
    fun getDepositList(): List<CheckData<DepositShowType>> = depositTypeAdapter.list

    fun notifyDataSetChanged() {
        depositTypeAdapter.notifyDataSetChanged()
    }
}
