/*
 * Shows a centred dialog with two wheels, battery voltage and battery model, and returns the
 * chosen BatteryGoods through a callback. showDialog turns the voltage groups into two label
 * lists: one voltage label per group, and every group's model names joined into one flat model
 * list. When the user picks a model, its voltage group is found, the voltage wheel moves to that
 * group, and the matching goods are kept in batteryGoods. Pressing OK sends that value to
 * selectBatteryModeListener and closes the dialog. Back presses and outside taps cannot close it.
 */
package cn.net.evdavan.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import cn.net.evdavan.databinding.DialogBatteryModeBinding
import cn.net.evdavan.library.view.wheel.WheelView
import cn.net.evdavan.repository.entity.domain.BatteryModelDO
import cn.net.evdavan.repository.entity.dto.BatteryGoods

/**
 * 电池类型选择
 */
class BatteryModeSelectDialog(context: Context) : Dialog(context) {

    private var binding: DialogBatteryModeBinding

    private var batteryGoods: BatteryGoods? = null

    /**
     * No-op by default; the caller must assign it before the user presses OK, or the selection is
     * lost.
     */
    var selectBatteryModeListener: (BatteryGoods) -> Unit = {}

    init {
        binding = DialogBatteryModeBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        window?.setGravity(Gravity.CENTER)
        val lp = window!!.attributes
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Integer division happens first: a 1080 px wide screen gives 1080 / 8 * 7 = 945 px.
        lp.width = context.resources.displayMetrics.widthPixels / 8 * 7
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = lp
        // Together with the next line, the dialog can only be closed with the OK or close buttons.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        binding.apply {
            ok.setOnClickListener {
                // A local copy lets the null check smart-cast the mutable field.
                val bm = batteryGoods
                if (bm==null) {
                    Toast.makeText(context, "请选择租赁电池型号", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                selectBatteryModeListener.invoke(bm)
                dismiss()
            }
            close.setOnClickListener {
                dismiss()
            }
            empty.setOnClickListener {}
            // Returning true consumes every touch on this area, so it never reaches the views
            // beneath it.
            empty.setOnTouchListener { _, _ -> true }
        }
    }

    /**
     * 显示关闭按钮
     */
    fun showCloseBtn() {
        binding.close.visibility = View.VISIBLE
    }

    /**
     * isFirstShowDialog: true时，首次弹框默认请选择
     */
    fun showDialog(
        data: ArrayList<BatteryModelDO>,
        isFirstShowDialog: Boolean = false
    ) {
        val batteryVoltages = arrayListOf<String>()
        val batteryModes = arrayListOf<String>()
        // The placeholder takes index 0 in both wheels, which moves every real entry down by one.
        if (isFirstShowDialog) {
            batteryVoltages.add("请选择")
            batteryModes.add("请选择")
        }

        // Example: groups 48V [A, B] and 60V [C] give voltages [48V, 60V] and models [A, B, C], or
        // [请选择, A, B, C] when the placeholder is used.
        data.forEach {
            batteryVoltages.add("${it.voltage}V")
            it.modelList.forEach { modelItem ->
                batteryModes.add(modelItem.showBatteryType)
            }
        }

        binding.batteryMode.adapter = WheelAdapter(batteryModes)
        binding.batteryVoltage.setCurrentItem(0)
        binding.batteryMode.setCurrentItem(0)
        // Without the placeholder, the first model of the first group is preselected; data and its
        // first modelList must not be empty.
        batteryGoods = if (isFirstShowDialog) null else data[0].modelList[0]

        // Each group is searched for the selected model text. If the same name occurs in several
        // groups, the last matching group sets both the voltage wheel and batteryGoods.
        binding.batteryMode.setOnItemSelectedListener { _, index ->
            data.forEach { batteryVoltage ->
                if (batteryModes.size>=index) {
                    var bm: BatteryGoods? = null
                    if (index == 0 && isFirstShowDialog) { // 选择了请选择
                        binding.batteryVoltage.setCurrentItem(index)
                        batteryGoods = null
                        // This only skips the current group; every group takes the same branch, so
                        // the result is the same.
                        return@forEach
                    }
                    val showBatteryType = batteryModes[index]
                    bm = batteryVoltage.modelList.firstOrNull {
                        showBatteryType == it.showBatteryType
                    }
                    if (bm != null) {
                        // indexOf finds the label because labels are built with the same format;
                        // with the placeholder, index 0 is already taken. Duplicate voltages
                        // resolve to the first match.
                        binding.batteryVoltage.setCurrentItem(batteryVoltages.indexOf("${batteryVoltage.voltage}V"))
                        batteryGoods = bm
                    }
                }

            }
        }

        binding.batteryVoltage.adapter = WheelAdapter(batteryVoltages)

        show()
    }

    inner class WheelAdapter(private val dataArray: List<String>) : WheelView.WheelAdapter() {

        override fun getItemCount(): Int {
            return dataArray.size
        }

        override fun getItem(index: Int): String {
            return dataArray[index]
        }
    }
}
