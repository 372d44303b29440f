/*
 * Bottom payment bar showing the amount to pay, the pay button and an expand arrow for the amount
 * detail. A ClickProxy is handed to the binding, and its methods forward to the two lambda fields.
 * The host must assign those fields, since both default to doing nothing.
 */
package cn.net.evdavan.ui.widget.order

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import cn.net.evdavan.R
import cn.net.evdavan.databinding.WidgetOrderPaymentBinding

/**
 * 支付控件
 */
class PaymentView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null)
    : ConstraintLayout(context, attributeSet) {
    var binding: WidgetOrderPaymentBinding = WidgetOrderPaymentBinding.inflate(LayoutInflater.from(context))
    var surePayListener: () -> Unit = {}
    var orderAmountDetailListener: () -> Unit = {}

    init {
        addView(binding.root)
        binding.clickProxy = ClickProxy()
    }

    fun setPayMoney(totalMoney: String) {
        // The yuan sign is added here, so pass the bare amount: "88.00" shows as ¥88.00.
        binding.payTotalMoney.text = "¥$totalMoney"
    }

    fun setPayButtonSelected(selected: Boolean) {
        // Sets only the selected state; it doesn't disable clicks, so surePay still fires.
        binding.payButton.isSelected = selected
    }

    fun setPayButtonText(text: String) {
        binding.payButton.text = text
    }

    /**
     * 点击事件代理
     */
    inner class ClickProxy {
        // 查看订单明细
        fun viewOrderDetail() {
            // The field is read at click time, so a listener assigned after init is still called.
            orderAmountDetailListener()
        }

        // 确认支付
        fun surePay() {
            surePayListener()
        }
    }

    /**
     * Expanded shows the down arrow; collapsed shows the up arrow.
     */
    fun setAmountDetailExpandState(isExpand: Boolean) {
        if (isExpand) {
            binding.orderAmountDetailArrow.setImageResource(R.drawable.pay_detail_arrow_down)
        } else {
            binding.orderAmountDetailArrow.setImageResource(R.drawable.pay_detail_arrow_up)
        }
    }
}
