/*
 * Shows deposit options in a horizontal list backed by DepositModeAdapter and tracks which option
 * is checked. Callers load options with setDepositList, then mark one with setDepositTypeSelected.
 * That call clears every check flag, sets at most one, redraws the list and reports the chosen
 * DepositShowType. Taps go to the listener stored on the adapter, and setClicked tells the adapter
 * whether taps are accepted.
 */
package cn.net.evdavan.ui.widget.order

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.net.evdavan.databinding.WidgetOrderDepositModeBinding
import cn.net.evdavan.library.view.LinearSpacingItemDecoration
import cn.net.evdavan.repository.entity.DepositShowType
import cn.net.evdavan.ui.component.order.adapter.CheckData
import cn.net.evdavan.ui.component.order.adapter.DepositModeAdapter

class DepositModeView@JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet) {
    lateinit var binding: WidgetOrderDepositModeBinding

    //租电押金
    private val depositTypeAdapter = DepositModeAdapter(context = context)

     init {
        // The layout is inflated without a parent, so addView attaches its root with this
        // LinearLayout's default layout params.
        binding = WidgetOrderDepositModeBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
        binding.depositModeRecyclerView.setHasFixedSize(true)
        binding.depositModeRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.depositModeRecyclerView.addItemDecoration(LinearSpacingItemDecoration())
        binding.depositModeRecyclerView.adapter = depositTypeAdapter
    }

    /**
     * 设置押金类型监听
     */
    fun setDepositTypeListener(depositTypeClickListener: (data: CheckData<DepositShowType>) -> Unit = {}) {
        depositTypeAdapter.clickListener = depositTypeClickListener
    }

    /**
     * 设置押金选中类型（调用前必须先设置押金数据）
     */
    fun setDepositTypeSelected(index: Int, callback: (data: DepositShowType?) -> Unit = {}) {
        val list = depositTypeAdapter.list

        // Check flags live on the CheckData items the adapter holds, so they are reset in place
        // before one is set.
        list.forEach { it.check = false }

        // An index of -1, or one at or past the end, leaves nothing checked. For example, with
        // three items, index 1 checks the second item, while index 3 checks none and the callback
        // then gets null.
        if (index != -1 && index < list.size) {
            list[index].check = true
        }

        depositTypeAdapter.list = list
        depositTypeAdapter.notifyDataSetChanged()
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
     * 是否可以选中
     */
    fun setClicked(clickable: Boolean = true){
        depositTypeAdapter.clickable = clickable
    }

    /**
     * 获取押金列表数据
     */
    fun getDepositList(): List<CheckData<DepositShowType>> = depositTypeAdapter.list

    fun notifyDataSetChanged() {
        depositTypeAdapter.notifyDataSetChanged()
    }
}
