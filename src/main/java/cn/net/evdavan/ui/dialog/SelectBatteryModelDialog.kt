/*
 * Shows a modal dialog for picking a battery group: a voltage grid filters batteryList by
 * showRentBatteryType, and a group grid lists the matching entries. The adapters are set up only
 * after rvGroup has been laid out, because each group cell measures its label against the list
 * width to decide whether it spans both columns. Picking a voltage reloads the group grid and
 * clears the group selection. Picking a group turns the confirm chip on through a callback.
 * Confirm then dismisses the dialog and passes the selected group's code to the caller. At start,
 * the recommended group (firstRecommendGroup) and its voltage are preselected.
 */
package cn.net.evdavan.ui.dialog

import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.net.evdavan.R
import cn.net.evdavan.databinding.SelectBatteryItemBinding
import cn.net.evdavan.databinding.SelectBatteryModelLayoutBinding
import cn.net.evdavan.library.utils.getDp
import cn.net.evdavan.repository.entity.dto.BatteryGoods
import cn.net.evdavan.util.EvenSpacingDecoration

import com.bumptech.glide.Glide

/**
 * 选择电池型号弹窗
 */
class SelectBatteryModelDialog(
    context: Context,
    private val batteryList: List<BatteryGoods>,
    confirm: (dialog: Dialog, batteryCode: String) -> Unit
) : Dialog(context) {
    private val binding = SelectBatteryModelLayoutBinding.inflate(LayoutInflater.from(context))
    /**
     * Both adapters are assigned only inside the rvGroup.post block in initRecyclerView.
     */
    private lateinit var groupAdapter: GroupAdapter
    private lateinit var voltageAdapter: VoltageAdapter
    private val spacing = getDp(12f).toInt()
    private val bottomSpacing = getDp(8f).toInt()

    init {
        setContentView(binding.root)

        val offset = getDp(30).toInt()
        window?.apply {
            val mScreenWidth = context.resources.displayMetrics.widthPixels
            // For example, a 1080px screen with a 90px offset gives 810 + 90 = 900px.
            val dialogWidth = (mScreenWidth * 0.75f).toInt() + offset
            setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.CENTER)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Touching outside does not close the dialog; ivClose and a successful confirm call
            // dismiss.
            setCanceledOnTouchOutside(false)
        }

        // Confirm stays disabled until GroupAdapter reports a non-null selection.
        setConfirmEnable(false)
        initBanner()
        initRecyclerView()

        binding.ivClose.setOnClickListener { dismiss() }
        binding.confirm.setOnClickListener {
            val batteryCode = groupAdapter.selectedGroup?.code
            // A selected group with a null or blank code shows a toast and keeps the dialog open.
            if (batteryCode.isNullOrBlank()) {
                Toast.makeText(context, "数据异常，请稍后再试。", Toast.LENGTH_SHORT).show()
            } else {
                // The dialog is dismissed before the callback runs, and the callback receives this
                // dialog.
                dismiss()
                confirm(this, batteryCode)
            }
        }
    }

    /**
     * Posting waits for layout so that rvGroup.width is measured; calculateTooWide depends on that
     * width.
     */
    private fun initRecyclerView() = binding.rvGroup.post {
        // The adapter starts empty and is filled at the updateData call below. Its callback keeps
        // the confirm chip's state in line with the selection.
        groupAdapter = GroupAdapter(emptyList(), binding.rvGroup.width) { group ->
            setConfirmEnable(group != null)
        }
        binding.rvGroup.apply {
            layoutManager = GridLayoutManager(context, 2).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Entries flagged tooWide by updateData take both columns; the rest share
                        // a row.
                        return if (groupAdapter.getItem(position).tooWide == true) 2 else 1
                    }
                }
            }
            addItemDecoration(EvenSpacingDecoration(spacing, bottomSpacing))
            adapter = groupAdapter
        }

        // Collects the distinct non-blank voltage types, kept in the order they first appear.
        val voltageList = batteryList.mapNotNull { it.showRentBatteryType?.takeIf { type -> type.isNotBlank() } }.distinct()
        voltageAdapter = VoltageAdapter(voltageList)
        // 默认选择推荐分组的电压版本
        val defaultVoltage = batteryList.firstOrNull { it.firstRecommendGroup == true }?.showRentBatteryType
        // If defaultVoltage is non-null, the setter already loads the groups with no selection.
        // The next line reloads them with init = true so that the recommended group is selected.
        // If defaultVoltage is null, the setter does nothing and only entries with a null type are
        // shown.
        voltageAdapter.selectedVoltage = defaultVoltage
        groupAdapter.updateData(batteryList.filter { it.showRentBatteryType == defaultVoltage }, true)
        binding.rvVoltage.apply {
            layoutManager = GridLayoutManager(context, 2)
            addItemDecoration(EvenSpacingDecoration(spacing, bottomSpacing))
            adapter = voltageAdapter
        }
    }

    private fun setConfirmEnable(enable: Boolean) {
        binding.confirm.isEnabled = enable
        binding.confirm.setChipBackgroundColor(
            ColorStateList.valueOf(ContextCompat.getColor(context, if (enable) R.color.theme_color14 else R.color.theme_color_unable))
        )
    }

    private fun initBanner() {
        // Uses the first non-empty recommendShowImg. If there is none, the banner is left
        // untouched.
        val showImg = batteryList.firstOrNull { !it.recommendShowImg.isNullOrEmpty() }?.recommendShowImg
            ?: return
        binding.ivBanner.visibility = View.VISIBLE
        Glide.with(binding.ivBanner).load(showImg).into(binding.ivBanner)
    }

    inner class VoltageAdapter(private val voltages: List<String>) : RecyclerView.Adapter<VoltageViewHolder>() {

        // 当前选中的电压分组
        var selectedVoltage: String? = null
            set(value) {
                if (field != value) {
                    field = value
                    // Switching voltage clears selectedGroup, which disables confirm through
                    // onSelectionChanged.
                    groupAdapter.updateData(batteryList.filter { it.showRentBatteryType == value }, false)
                    notifyDataSetChanged()
                }
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoltageViewHolder {
            val binding = SelectBatteryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return VoltageViewHolder(binding)
        }

        override fun onBindViewHolder(holder: VoltageViewHolder, position: Int) {
            val voltage = voltages[position]
            val tvBatteryInfo = holder.binding.tvBatteryInfo
            // This sets the dialog's own hint text, not the item view, and it is recomputed on
            // every bind.
            binding.tvGroupTips.visibility = if (selectedVoltage.isNullOrBlank()) View.VISIBLE else View.GONE
            // A click assigns selectedVoltage, which re-filters the groups and rebinds every
            // voltage cell.
            tvBatteryInfo.bindItem(voltage, voltage == selectedVoltage) { selectedVoltage = voltage }
        }

        override fun getItemCount() = voltages.size
    }

    inner class GroupAdapter(
        private var groups: List<BatteryGoods>,
        private val parentWidth: Int,
        private val onSelectionChanged: (BatteryGoods?) -> Unit
    ) : RecyclerView.Adapter<GroupViewHolder>() {

        // 当前选中的分组
        var selectedGroup: BatteryGoods? = null
            set(value) {
                if (field != value) {
                    field = value
                    // Runs only on an actual change, so assigning the same group again does not
                    // re-notify.
                    onSelectionChanged(value)
                    notifyDataSetChanged()
                }
            }

        /** 用 [newList] 更新分组数据；[init] 为 true 时默认选中推荐分组，否则清空选中状态。 */
        fun updateData(newList: List<BatteryGoods>, init: Boolean = false) {
            // Writes tooWide onto the BatteryGoods objects of batteryList itself, before
            // spanSizeLookup reads them.
            newList.forEach { it.tooWide = calculateTooWide(it) }
            groups = newList
            // With init true, the first recommended entry in newList is selected through the
            // setter, which also fires onSelectionChanged.
            selectedGroup = if (init) newList.firstOrNull { it.firstRecommendGroup == true } else null
            notifyDataSetChanged()
        }

        fun getItem(position: Int): BatteryGoods = groups[position]

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupViewHolder {
            val binding = SelectBatteryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return GroupViewHolder(binding)
        }

        override fun onBindViewHolder(holder: GroupViewHolder, position: Int) {
            val group = groups[position]

            holder.binding.ivTricycleGroup.visibility = if (group.tricycleGroup == true) View.VISIBLE else View.GONE

            val tvBatteryInfo = holder.binding.tvBatteryInfo
            // A blank alias falls back to newShowBatteryType. The selected cell is found by
            // matching code, not by object identity.
            tvBatteryInfo.bindItem(
                group.batteryGroupAliasName?.takeIf { it.isNotBlank() } ?: group.newShowBatteryType,
                group.code == selectedGroup?.code
            ) { selectedGroup = group }
        }

        override fun getItemCount() = groups.size

        // 文字宽度超过半列宽度时该项占满整行
        private fun calculateTooWide(battery: BatteryGoods): Boolean {
            val alias = battery.batteryGroupAliasName?.takeIf { it.isNotBlank() } ?: battery.newShowBatteryType

            // For example, at a density of 3, a 900px list gives (900 − 36 − 96) / 2 = 384px per
            // column. Text measuring 320px, plus 72px of padding, gives 392px, which is wider than
            // 384px, so the entry takes a full row.
            val itemWidth = (parentWidth - spacing - getDp(16f).toInt() * 2) / 2
            val textWidth = Paint().run {
                textSize = getDp(16f)
                typeface = Typeface.DEFAULT_BOLD
                measureText(alias) + getDp(12f).toInt() * 2
            }

            return textWidth > itemWidth
        }
    }

    private fun View.bindItem(text: String?, isSelected: Boolean, onClick: () -> Unit) {
        // Views that are not a TextView are neither labelled nor made clickable.
        if (this is TextView) {
            // A null label is shown as " - - ".
            this.text = "${text ?: " - - "}"
            this.setBackgroundResource(if (isSelected) R.drawable.bg_select_battery_item else R.drawable.bg_unselect_battery_item)
            setOnClickListener { onClick() }
        }
    }

    inner class GroupViewHolder(val binding: SelectBatteryItemBinding) : RecyclerView.ViewHolder(binding.root)
    inner class VoltageViewHolder(val binding: SelectBatteryItemBinding) : RecyclerView.ViewHolder(binding.root)
}
