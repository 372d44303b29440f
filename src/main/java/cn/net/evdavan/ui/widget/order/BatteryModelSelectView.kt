/*
 * Shows a list of battery model groups as selectable tiles in a RecyclerView and tracks which
 * group is selected. setBatteryData stores the list and rebuilds the layout. One item gets a
 * horizontal linear layout. Two or three items get a grid with that many columns, and more than
 * three get a three-column grid with spacing. The adapter reads batteryModelList directly, so the
 * isSelected and showModel flags live in the shared BatteryModelDO objects, and
 * notifyDataSetChanged(goodsType) rewrites them before refreshing. The adapter exists only after
 * setBatteryData has run with a non-empty list; until then every refresh does nothing.
 */
package cn.net.evdavan.ui.widget.order

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.net.evdavan.R
import cn.net.evdavan.databinding.WidgetOrderBatteryModelItemBinding
import cn.net.evdavan.databinding.WidgetOrderBatteryModelSelectBinding
import cn.net.evdavan.library.view.GridSpacingItemDecoration
import cn.net.evdavan.repository.entity.domain.BatteryModelDO
import cn.net.evdavan.repository.entity.dto.BatteryGoods

/**
 * @function:通用的电池型号选择控件
 * 1 可以选择的有几种电池型号展示为几个Item
 * 2 根据不同的Item个数对应展示不同的UI
 */

class BatteryModelSelectView : RelativeLayout {

    lateinit var binding: WidgetOrderBatteryModelSelectBinding

    /**
     * Delegates to the two-argument constructor, so inflation and addView happen in one place for
     * both code and XML creation.
     */
    constructor(context: Context) : this(context, null)

    constructor(
        context: Context,
        attributeSet: AttributeSet?
    ) : super(context, attributeSet) {
        binding = WidgetOrderBatteryModelSelectBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
    }

    //电池型号列表
    var batteryModelList: List<BatteryModelDO> = emptyList()

    /**
     * 点击电池型号回调
     * Boolean 只有一个具体型号时为false
     * BatteryModelDO 被点击的电池型号
     */
    var clickBatteryModeListener: (Boolean, BatteryModelDO) -> Unit = { _, _ -> }

    var showBatteryType: String = ""

    /**
     * 设置电池型号
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setBatteryData(list: List<BatteryModelDO>) {
        batteryModelList = list
        // The column count is capped at three: 5 items give 3 columns, 2 items give 2, 1 item
        // gives 1, and 0 is handled below.
        val spanCount = if (list.size > 3) 3 else list.size
        // An empty list keeps the current layout manager and adapter, and the adapter is refreshed.
        if (spanCount == 0) {
            binding.batteryModelRecyclerView.adapter?.notifyDataSetChanged()
            return
        }
        // Only a list of exactly one item switches to the horizontal linear layout instead of the
        // grid.
        val isSingleElement = list.size == 1
        initRecyclerView(spanCount, isSingleElement = isSingleElement)
    }

    /**
     * 电池型号选择view的刷新
     * 对外提供刷新型号选择view，（更改选择了哪个电池型号，更改电池描述）
     */
    @SuppressLint("NotifyDataSetChanged")
    fun notifyDataSetChanged(goodsType: BatteryGoods) {
        //更新电池描述
        setBatteryDesc(goodsType.description)

        // Each group is checked on its own, so every group whose modelList holds an entry with the
        // same showBatteryType becomes selected and shows that type, and every other group is
        // cleared.
        for (bmdo in batteryModelList) {
            val goods = bmdo.modelList.find {
                it.showBatteryType == goodsType.showBatteryType
            }
            if (goods != null) {
                bmdo.showModel = goods.showBatteryType
                bmdo.isSelected = true
            } else {
                bmdo.isSelected = false
            }
        }
        // A full refresh is used because any number of tiles can change their selected state in
        // the loop above.
        binding.batteryModelRecyclerView.adapter?.notifyDataSetChanged()

    }

    /**
     * 设置电池描述
     */
    fun setBatteryDesc(desc: String?) {
        // A null description clears the text rather than leaving the previous description visible.
        binding.batteryDesc.text = desc ?: ""
    }

    /**
     * 支持点击，显示'请选择电池型号'，不支持点击，显示'电池型号'
     */
    fun setBatteryTitle(isCanSelected: Boolean) {
        if (isCanSelected) {
            binding.batteryTitle.text = "请选择电池型号"
        } else {
            binding.batteryTitle.text = "电池型号"
        }
    }

    /**
     * Only an isSingleElement of exactly true picks the linear layout; false or null builds the
     * grid with the given spacing.
     */
    private fun initRecyclerView(spanCount: Int, spacing: Int = 30, isSingleElement: Boolean? = false) {
        val recyclerView = binding.batteryModelRecyclerView
        // Walks from the last index down so that removing a decoration does not shift the ones
        // still to be checked; only spacing decorations are removed, so repeated calls do not
        // stack spacing.
        for (i in recyclerView.itemDecorationCount - 1 downTo 0) {
            if (recyclerView.getItemDecorationAt(i) is GridSpacingItemDecoration) recyclerView.removeItemDecorationAt(i)
        }
        if (isSingleElement == true) {
            binding.batteryModelRecyclerView.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        } else {
            binding.batteryModelRecyclerView.layoutManager = GridLayoutManager(context, spanCount)
            binding.batteryModelRecyclerView.addItemDecoration(
                GridSpacingItemDecoration(
                    spanCount = spanCount,
                    spacing = spacing,
                    includeEdge = false
                )
            )
        }
        // A new adapter is set on every rebuild, so all tiles are bound again against the current
        // batteryModelList.
        binding.batteryModelRecyclerView.adapter = BatteryModelAdapter()
    }

    /**
     * Inner class, so it reads the outer batteryModelList, context and listener, and can call the
     * outer notifyDataSetChanged(BatteryGoods).
     */
    inner class BatteryModelAdapter : RecyclerView.Adapter<BatteryModelViewHolder>() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BatteryModelViewHolder {
            val binding = WidgetOrderBatteryModelItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            val holder = BatteryModelViewHolder(binding)
            // The listener is attached once per holder, and the position is read from the holder
            // at click time, so it follows the tile after recycling.
            binding.batteryModelLayout.setOnClickListener {
                val bmdo: BatteryModelDO = batteryModelList[holder.adapterPosition]

                /**
                 * 已选中且只有一个具体型号的不处理
                 * 只有一个具体型号时直接选中并刷新
                 */
                if (bmdo.isSelected == true && bmdo.modelList.size == 1) return@setOnClickListener
                var isShowDialog = true
                // A group with exactly one concrete model is selected directly. The call with an
                // argument resolves to the outer notifyDataSetChanged, which also updates the
                // description and clears the other groups.
                if (bmdo.modelList.size == 1) {
                    isShowDialog = false
                    val selectBatteryType = bmdo.modelList[0]
                    bmdo.showModel = selectBatteryType.showBatteryType
                    notifyDataSetChanged(selectBatteryType)
                }
                //Item点击回调
                clickBatteryModeListener.invoke(isShowDialog, bmdo)
            }

            return holder
        }

        override fun onBindViewHolder(holder: BatteryModelViewHolder, position: Int) {
            val bmdo = batteryModelList[position]
            holder.binding.batteryVoltage.text = "${bmdo.voltage}V"

            // isSelected is nullable, so null is drawn the same as unselected, with the grey
            // prompt text and normal background.
            if(bmdo.isSelected == true){
                holder.binding.batteryModel.text = bmdo.showModel
                holder.binding.batteryModel.setTextColor(ContextCompat.getColor(context,R.color.theme_color))
                holder.binding.batteryVoltage.setTextColor(ContextCompat.getColor(context,R.color.theme_color))
                holder.binding.batteryIcon.setImageResource(R.drawable.battery_type_down_select_theme)
                holder.binding.batteryModelLayout.setBackgroundResource(R.drawable.order_eight_radius_theme)
            }else{
                holder.binding.batteryModel.text = "选择具体型号"
                holder.binding.batteryModel.setTextColor(ContextCompat.getColor(context,R.color.bg_common_grey22))
                holder.binding.batteryVoltage.setTextColor(ContextCompat.getColor(context,R.color.text_common))
                holder.binding.batteryIcon.setImageResource(R.drawable.battery_type_down_select_normal)
                holder.binding.batteryModelLayout.setBackgroundResource(R.drawable.order_eight_radius_normal)
            }
            // Like isSelected, a null isShowModel hides the model text.
            if(bmdo.isShowModel == true){
                holder.binding.batteryModel.visibility = View.VISIBLE
            }else{
                holder.binding.batteryModel.visibility = View.GONE
            }
            // The dropdown icon appears only when the group has more than one model to choose
            // from.
            if (bmdo.modelList.size > 1) {
                holder.binding.batteryIcon.visibility = View.VISIBLE
            } else {
                holder.binding.batteryIcon.visibility = View.GONE
            }
        }

        override fun getItemCount(): Int {
            return batteryModelList.size
        }

    }

    /**
     * The holder exposes the item binding so the bind step and the click listener can reach the
     * item's views.
     */
    inner class BatteryModelViewHolder(val binding: WidgetOrderBatteryModelItemBinding) :
        RecyclerView.ViewHolder(binding.root)

}
