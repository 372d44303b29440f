/*
 * Renders a collapsed summary card for one rental order. setOrderState chooses, from the freeze
 * flag and combineStatus, which text, colour and charge icon each bound view shows. It hands the
 * battery text, remaining-days text, icon and wait-activate header to the private helpers. Each
 * call first resets visibility and text colours, so the view can be reused for another order
 * without leftover state. Layout clicks reach ClickProxy, which forwards them to the three
 * callback properties the owner assigns, and expand also hides this card.
 */
package cn.net.evdavan.ui.widget.order.cardview

import android.content.Context
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import cn.net.evdavan.R
import cn.net.evdavan.databinding.WidgetOrderCardFoldedBinding
import cn.net.evdavan.library.utils.getDp
import cn.net.evdavan.library.utils.toMoney
import cn.net.evdavan.repository.entity.OrderState
import cn.net.evdavan.repository.entity.dto.OrderListDTO
import cn.net.evdavan.repository.entity.dto.combineStatus
import cn.net.evdavan.util.fromHtmlCompatible
import kotlin.math.abs

class OrderCardFoldedView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : RelativeLayout(context, attributeSet) {
    /**
     * The binding is inflated without a parent and attached in init; assigning a new binding later
     * does not add its root to this layout.
     */
    var binding: WidgetOrderCardFoldedBinding = WidgetOrderCardFoldedBinding.inflate(LayoutInflater.from(context))
    /**
     * The callbacks default to no-ops, so clicks that arrive before the owner assigns them do
     * nothing.
     */
    var onClickExpandBtn: () -> Unit = {}
    var onClickOrderDetail: () -> Unit = {}
    var onClickManualActiveDayPool: () -> Unit = {}

    init {
        addView(binding.root)
        // The layout's click bindings call into this proxy, which is why it must be set before any
        // click can happen.
        binding.clickProxy = ClickProxy()
    }

    // 订单待支付状态：binding.batteryElectricity 换成待支付金额；binding.rentRemainText：待支付金额剩余时间
    fun setOrderState(order: OrderListDTO.OrderItem) {
        // These resets undo changes made by earlier calls, such as colours from
        // setBatteryElectricityInfo or the red from setRentRemainDay, so a recycled card starts
        // clean.
        binding.ivCharge.visibility = View.VISIBLE
        binding.exitLeaseWaitPay.visibility = View.GONE
        binding.batteryElectricity.setTextColor(ContextCompat.getColor(context, R.color.text_common))
        binding.rentRemainText.setTextColor(ContextCompat.getColor(context, R.color.text_common))
        binding.batteryElectricity.visibility = View.VISIBLE
        binding.rentRemainText.visibility = View.VISIBLE
        binding.headerWaitActivate.visibility = View.GONE

        // Frozen orders skip combineStatus entirely and never get remaining-days text; the
        // wait-activate header stays hidden from the reset above.
        if (order.freezing == true) { // 订单冻结中
            // With no battery or no capacity, only the "冻结中" label shows, left-padded by 25 dp
            // converted to Int.
            if (order.noBatteryState() || order.remainCapacity == null) {
                binding.batteryElectricity.visibility = View.GONE
                binding.rentRemainText.visibility = View.GONE
                binding.exitLeaseWaitPay.visibility = View.VISIBLE
                binding.exitLeaseWaitPay.text = "冻结中"
                binding.exitLeaseWaitPay.setPadding(getDp(25).toInt(), 0, 0, 0)
            } else {
                setBatteryElectricityInfo(order)
                binding.rentRemainText.text = "冻结中"
            }
            setPowerInfo(order)

        } else {
            when (order.combineStatus) { // 订单基本步骤流程状态combineStatus:
                // This branch returns early, so there is no remaining-days text, no icon update
                // and no header. The header stays GONE from the reset, and the charge icon is
                // hidden.
                OrderState.REVIEWED_WAIT_PAY -> {
                    binding.ivCharge.visibility = View.GONE
                    binding.batteryElectricity.text = order.waitPayAmountInfo.fromHtmlCompatible()
                    binding.rentRemainText.text = order.waitPayRemainTime.fromHtmlCompatible()
                    return
                }

                // These states show a label plus the model type through getSpannedText, then
                // continue to setRentRemainDay, setPowerInfo and setWaitActivate.
                OrderState.WAIT_TAKE_BATTERY, OrderState.CANCEL_RETURN, OrderState.RETURN_TIME_OUT -> {
                    binding.batteryElectricity.text = getSpannedText("电池待取电", order.modelType)
                }

                OrderState.DEPOSIT -> {
                    binding.batteryElectricity.text = getSpannedText("电池暂存中", order.modelType)
                }

                OrderState.UNBIND -> {
                    binding.batteryElectricity.text = getSpannedText("暂无电池", order.modelType)
                }

                OrderState.RETURN_APPLY, OrderState.RETURN_STAY -> {
                    binding.batteryElectricity.text = getSpannedText("电池退租中", order.modelType)
                }

                OrderState.RETURN_BATTERY -> {
                    // A null needPayRmb counts as 0.0, so only a positive amount switches to the
                    // pay-amount layout; for example 12.5 hides the battery text, rent text and
                    // icon.
                    if ((order.needPayRmb?.toDouble() ?: 0.0) > 0.0) { // 应付金额
                        binding.batteryElectricity.visibility = View.GONE
                        binding.rentRemainText.visibility = View.GONE
                        binding.ivCharge.visibility = View.GONE
                        binding.exitLeaseWaitPay.visibility = View.VISIBLE
                        binding.exitLeaseWaitPay.text = order.waitPayAmountInfo.fromHtmlCompatible()
                        binding.exitLeaseWaitPay.setPadding(0, 0, 0, 0)
                    } else {
                        binding.batteryElectricity.text = order.modelType
                        binding.rentRemainText.text = "电池退租待审核"
                        setPowerInfo(order)
                    }
                    // This runs on both branches before returning; for RETURN_BATTERY it shows the
                    // header only when nothing is owed.
                    setWaitActivate(order)
                    return
                }

                else -> {
                    setBatteryElectricityInfo(order)
                }
            }
            setRentRemainDay(order)
            setPowerInfo(order)
            setWaitActivate(order)
        }
    }


    /**
     * Builds "state | model" as HTML with a coloured separator and parses it through
     * fromHtmlCompatible.
     */
    private fun getSpannedText(batteryState: String, modelType: String): Spanned {
        return "$batteryState <font color='#D8D8D8'>|</font> $modelType".fromHtmlCompatible()
    }

    /** 电池待激活*/
    private fun setWaitActivate(order: OrderListDTO.OrderItem) {
        // A null showWaitActivate counts as false, so the header stays hidden.
        val showWaitActivate = when (order.combineStatus) {
            OrderState.RETURN_BATTERY -> (order.needPayRmb?.toDouble() ?: 0.0) <= 0.0
            OrderState.REVIEWED_WAIT_PAY -> false // 待支付不显示
            else -> order.showWaitActivate == true
        }
        binding.headerWaitActivate.visibility = if (showWaitActivate) View.VISIBLE else View.GONE
    }

    /** 租赁剩余时间描述拼装*/
    private fun setRentRemainDay(order: OrderListDTO.OrderItem) {
        // A null rentRemainDay is treated as 0. Unless a pause branch matches, it ends in the else
        // branch as "服务期剩余 0 天".
        val restDay = order.rentRemainDay ?: 0
        // Branch order matters: overdue wins over the pause messages, and the pause messages win
        // over the near-expiry warning.
        when {
            // For example, rentRemainDay -5 renders "逾期 5 天" followed by any fine suffix from
            // getOverdueFine.
            restDay < 0 -> { // 逾期提示
                binding.rentRemainText.text = "逾期 <font color='#F1521F'>${abs(restDay)}</font> 天${getOverdueFine(order)}".fromHtmlCompatible()
            }

            // This matches a manual pause with a non-negative pause count. A null autoPause
            // matches neither this branch nor the next one.
            order.pauseRemainDay != null && order.pauseRemainDay!! >= 0 && order.autoPause == false -> {
                binding.rentRemainText.text = "暂停剩余 <font color='#F1521F'>${order.pauseRemainDay}</font> 天，可随时取电".fromHtmlCompatible()
            }

            order.autoPause == true && order.status == "renting" -> { // 自动暂停，订单状态 renting
                binding.rentRemainText.text = if (order.pauseMsg.isNullOrBlank())
                        "订单可随时取电，取电后计算服务期" else order.pauseMsg
            }

            // Only 1 to 3 reach here, because negatives are handled above and 0 is excluded; for
            // example 2 shows "明天到期" in red until the next setOrderState resets the colour.
            restDay <= 3 && restDay != 0 -> {
                binding.rentRemainText.setTextColor(ContextCompat.getColor(context, R.color.stroke_red10))
                when (restDay) {
                    1 -> binding.rentRemainText.text = "今天到期"
                    2 -> binding.rentRemainText.text = "明天到期"
                    3 -> binding.rentRemainText.text = "后天到期"
                }
            }

            else -> binding.rentRemainText.text = "服务期剩余 <font color='#F1521F'>$restDay</font> 天".fromHtmlCompatible()
        }
    }

    private fun getOverdueFine(order: OrderListDTO.OrderItem) =
        when (order.overdueFine?.let { it.toDouble() <= 0.0 }) {
            null -> "" // 无违约费用，不补充展示
            true -> "" // 违约费用不大于 0，也不补充展示
            else -> when (order.combineStatus) {
                OrderState.WAIT_TAKE_BATTERY, OrderState.DEPOSIT,
                OrderState.RENTING, OrderState.OVERDUE ->
                    "，违约费用 <font color='#F1521F'>￥${order.overdueFine?.toMoney()}</font>"

                else ->
                    "" // 其他情况，不补充显示
            }
        }

    private fun setPowerInfo(order: OrderListDTO.OrderItem) {
        // A missing battery or capacity falls back to the green icon.
        if (order.noBatteryState() || order.remainCapacity == null) {
            binding.ivCharge.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_green_charge))
            return
        }
        // Values outside 0..100 match no branch, so the icon keeps whatever drawable it already
        // had.
        when (order.remainCapacity) {
            in 0..38 -> binding.ivCharge.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_red_charge))
            in 39..69 -> binding.ivCharge.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_yellow_charge))
            in 70..100 -> binding.ivCharge.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_green_charge))
        }
    }

    private fun setBatteryElectricityInfo(order: OrderListDTO.OrderItem) {
        val jump = order.remainCapacity
        // Online orders show the raw percentage with no colour change; other orders get a worded
        // level with a colour.
        if (order.inOnline()) {
            binding.batteryElectricity.text = "剩余电量${jump}%"
        } else {
            // For example, 45 gives "电量不足" in orange6, while null or out-of-range values give "-
            // -" in the colour set by the reset.
            binding.batteryElectricity.text = when (jump) {
                in 0..38 -> {
                    binding.batteryElectricity.setTextColor(ContextCompat.getColor(context, R.color.stroke_red16))
                    "电量低，请及时换电"
                }

                in 39..69 -> {
                    binding.batteryElectricity.setTextColor(ContextCompat.getColor(context, R.color.orange6))
                    "电量不足"
                }

                in 70..100 -> {
                    binding.batteryElectricity.setTextColor(ContextCompat.getColor(context, R.color.bg_common_green4))
                    "电量充足"
                }

                else -> "- -"
            }
        }
    }

    inner class ClickProxy {
        fun expand() {
            // This hides the folded card itself before calling onClickExpandBtn; setOrderState
            // does not make it visible again.
            visibility = View.GONE
            onClickExpandBtn()
        }

        fun gotoOrderDetail() {
            onClickOrderDetail()
        }

        fun manualActiveDayPool() {
            onClickManualActiveDayPool()
        }
    }
}
