/*
 * Lets the user pick one battery type from a three-column grid in a bottom sheet and hands the
 * pick to a callback supplied by the caller. showDialog installs the callback, clears any earlier
 * pick and attaches a fresh adapter. Taps in the adapter write the chosen item into the shared
 * batteryGoods field, which the OK button reads. Cancel closes the sheet without calling back.
 */
package cn.net.evdavan.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.net.evdavan.R
import cn.net.evdavan.databinding.BatteryTypeLayoutBinding
import cn.net.evdavan.library.view.BindingRecyclerViewAdapter
import cn.net.evdavan.library.view.BindingViewHolder
import cn.net.evdavan.library.view.GridSpacingItemDecoration
import cn.net.evdavan.repository.entity.dto.BatteryGoods
import cn.net.evdavan.ui.component.order.adapter.CheckData
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.chip.Chip

class BatteryTypeSelectDialog(context: Context) : BottomSheetDialog(context) {

    private val root =
        LayoutInflater.from(context).inflate(R.layout.dialog_battery_type_list, null)

    /**
     * Replaced on every showDialog call and invoked only from the OK button, with the selected
     * goods.
     */
    private var selectBatteryTypeCallBack: (batteryGoods: BatteryGoods) -> Unit = {}

    private var cabinetBatteryRecyclerView: RecyclerView? = null

    /**
     * Holds the current pick. Item taps set it and showDialog resets it to null, so a choice from
     * an earlier showing never carries over.
     */
    private var batteryGoods: BatteryGoods? = null

    init {
        // Outside taps do not close the sheet, so it closes only through Cancel or a confirmed OK.
        setCanceledOnTouchOutside(false)
        cabinetBatteryRecyclerView = root.findViewById(R.id.cabinet_battery_list)
        cabinetBatteryRecyclerView?.layoutManager = GridLayoutManager(context, 3)
        // The decoration is added once here rather than in showDialog, so reopening the dialog
        // does not stack extra spacing.
        cabinetBatteryRecyclerView?.addItemDecoration(GridSpacingItemDecoration(3, 20, false))

        root.findViewById<Chip>(R.id.button_cancel).setOnClickListener {
            dismiss()
        }

        root.findViewById<Chip>(R.id.button_ok).setOnClickListener {
            // With nothing picked, the sheet stays open and a short toast asks the user to choose
            // a battery type.
            if (batteryGoods == null) {
                Toast.makeText(context, "请选择租赁电池型号", Toast.LENGTH_SHORT).show()
            } else {
                selectBatteryTypeCallBack.invoke(batteryGoods!!)
                dismiss()
            }
        }
        setContentView(root)
    }

    fun showDialog(
        cabinetBatteryList: List<BatteryGoods>?,
        selectBatteryCallBack: ((batteryGoods: BatteryGoods) -> Unit) = {}
    ) {
        selectBatteryTypeCallBack = selectBatteryCallBack
        batteryGoods = null

        // Every row starts unchecked. A null list skips setList, which leaves the adapter with the
        // emptyList given to its constructor.
        val listCheck = cabinetBatteryList?.map { CheckData(it, false) }

        val batteryAdapter = CabinetBatteryAdapter()
        if (listCheck != null) {
            batteryAdapter.setList(listCheck)
        }
        cabinetBatteryRecyclerView?.adapter = batteryAdapter

        show()
    }

    inner class CabinetBatteryAdapter :
        BindingRecyclerViewAdapter<BatteryTypeLayoutBinding, CheckData<BatteryGoods>>(
            R.layout.battery_type_layout,
            emptyList()
        ) {
        override fun create(holder: BindingViewHolder<BatteryTypeLayoutBinding>) {
            super.create(holder)
            holder.binding.content.setOnClickListener {
                // adapterPosition is read at tap time, so the listener, which is set once per
                // holder, follows whichever row the holder currently shows.
                batteryGoods = list[holder.adapterPosition].data

                // Every flag is cleared before one is set, so only the tapped row stays checked.
                // For example, tapping index 2 of four rows gives false, false, true, false.
                // notifyDataSetChanged then rebinds all rows so cover repaints them.
                for (datum in list) {
                    datum.check = false
                }
                list[holder.adapterPosition].check = true

                notifyDataSetChanged()
            }
        }

        override fun cover(binding: BatteryTypeLayoutBinding, position: Int) {
            binding.title.text = list[position].data.showBatteryType
            // Both views get isSelected so that their selected states follow the check flag.
            binding.content.isSelected = list[position].check
            binding.title.isSelected = list[position].check
        }

    }

}
