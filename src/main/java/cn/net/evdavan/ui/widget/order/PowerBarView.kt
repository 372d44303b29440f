/*
 * A battery bar for an order card that inflates its layout, shows a model type, and switches
 * between a style without power information and one with a coloured progress bar. setRemainPower
 * stores the progress value and then calls setPowerBarInfo, which picks the bar colour, the
 * low-power tip and a status text from the capacity. When online, the bar shows the percentage.
 * When offline, it shows only the status text. The two style methods change only visibility, text
 * styling and colours, so they work independently of the value set by setRemainPower.
 */
package cn.net.evdavan.ui.widget.order

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import cn.net.evdavan.R
import cn.net.evdavan.databinding.WidgetPowerBarBinding

class PowerBarView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet) {

    var binding: WidgetPowerBarBinding

    init {
        binding = WidgetPowerBarBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
        // The secondary progress stays at 100 for the life of the view, and only the primary
        // progress follows the capacity.
        binding.socProgress.secondaryProgress = 100
    }

    fun setModelType(modelType: String?) {
        binding.modelType.text = modelType
    }

    /**
     * 无电量信息样式
     */
    fun noPowerBarInfoStyle() {
        // Hides the power text, value, bar and low tip, and shows the model type larger, bold and
        // green. initPowerBarInfoStyle reverses all of this except the low tip, which only
        // setPowerBarInfo makes visible.
        binding.remainPowerText.visibility = View.GONE
        binding.remainPowerValue.visibility = View.GONE
        binding.socProgress.visibility = View.GONE
        binding.chargeLowTips.visibility = View.GONE

        binding.modelType.textSize = 16f
        binding.modelType.typeface = Typeface.defaultFromStyle(Typeface.BOLD)

        binding.modelType.setTextColor(ContextCompat.getColor(binding.root.context, R.color.bg_common_green))
        binding.ivCharge.setImageDrawable(ContextCompat.getDrawable(binding.root.context, R.drawable.icon_green_charge))
        binding.powerBar.background = ContextCompat.getDrawable(binding.root.context, R.drawable.order_card_battery_grey_bg)
        binding.tvOrderDetail.setTextColor(ContextCompat.getColor(binding.root.context, R.color.bg_common_grey18))
        binding.vArrow.setImageDrawable(ContextCompat.getDrawable(binding.root.context, R.drawable.icon_grey_arrow))
    }

    /**
     * 有电量信息样式
     */
    fun initPowerBarInfoStyle() {
        binding.remainPowerText.visibility = View.VISIBLE
        binding.remainPowerValue.visibility = View.VISIBLE
        binding.socProgress.visibility = View.VISIBLE

        binding.modelType.textSize = 12f
        binding.modelType.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)

        binding.modelType.setTextColor(ContextCompat.getColor(binding.root.context, R.color.white))
        binding.ivCharge.setImageDrawable(ContextCompat.getDrawable(binding.root.context, R.drawable.icon_white_charge))
        binding.powerBar.background = ContextCompat.getDrawable(binding.root.context, R.drawable.order_card_battery_grey_bg)
        binding.tvOrderDetail.setTextColor(ContextCompat.getColor(binding.root.context, R.color.white))
        binding.vArrow.setImageDrawable(ContextCompat.getDrawable(binding.root.context, R.drawable.icon_white_arrow))
    }

    /**
     * 设置电量条的提示信息
     */
    private fun setPowerBarInfo(capacity: Int): String {
        var status: String;
        // The tip is hidden first so that it appears only in the 0..38 band. For example, 45 gives
        // an orange bar, no tip and "电量不足".
        binding.chargeLowTips.visibility = View.GONE
        when(capacity){
            in 0..38 -> { //电量0--38
                redProgress()
                binding.chargeLowTips.visibility = View.VISIBLE
                status = "电量低，请及时换电"
            }
            in 39..69 -> { //电量39--69
                orangeProgress()
                status = "电量不足"
            }
            in 70..100 -> { //电量70--100
                greenProgress()
                status = "电量充足"
            }else -> {
                // Values outside 0..100, such as -1 or 101, give "- -" and hide the bar, and it
                // stays hidden until initPowerBarInfoStyle runs.
                status = "- -"
                binding.socProgress.visibility = View.GONE
            }
        }
        return status
    }

    /**
     * 设置电量
     */
    fun setRemainPower(capacity: Int, inOnline: Boolean) {
        // The value is set for every capacity, including out-of-range ones, which ProgressBar
        // clamps to its own range.
        binding.socProgress.progress = capacity
        //根据在线状态显示
        if (inOnline) {
            binding.remainPowerText.text = "剩余电量"
            binding.remainPowerValue.text = "${capacity}%"
            // When online, only the colour and the tip are needed, so the returned status text is
            // dropped.
            setPowerBarInfo(capacity)
        } else {
            val status = setPowerBarInfo(capacity)
            binding.remainPowerText.text = status //根据电量容量提示
            // Nothing in this class makes the value visible again except initPowerBarInfoStyle.
            binding.remainPowerValue.visibility = View.GONE //关闭电量数值显示
            // This runs after setPowerBarInfo and overrides the tip it shows for low power. For
            // example, offline at 20 gives a red bar and the low-power status text with no tip.
            binding.chargeLowTips.visibility = View.GONE //关闭低电量提示
        }
    }

    /**
     * 绿色进度条表示电量充足
     */
    private fun greenProgress() {
        // Swaps the bar's whole progress drawable, and is called only for capacities 70..100.
        binding.socProgress.progressDrawable = ContextCompat.getDrawable(binding.root.context, R.drawable.soc_progress_green)
    }

    /**
     * 橙色进度条表示电量不足
     */
    private fun orangeProgress() {
        // Called only for capacities 39..69.
        binding.socProgress.progressDrawable = ContextCompat.getDrawable(binding.root.context, R.drawable.soc_progress_orange)
    }

    /**
     * 红色进度条表示电量低
     */
    private fun redProgress() {
        // Called only for capacities 0..38, together with showing the low-power tip.
        binding.socProgress.progressDrawable = ContextCompat.getDrawable(binding.root.context, R.drawable.soc_progress_red)
    }

}
