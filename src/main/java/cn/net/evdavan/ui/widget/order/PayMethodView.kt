/*
 * Shows the payment-method section: it inflates and attaches its binding, then fills the
 * description with a default notice about automatic deduction from the account balance, which
 * setPayMethodDesc can later replace.
 */
package cn.net.evdavan.ui.widget.order

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import cn.net.evdavan.databinding.WidgetOrderPayMethodBinding

/**
 * 支付方式
 */
class PayMethodView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null)
    : ConstraintLayout(context, attributeSet) {
    var binding: WidgetOrderPayMethodBinding = WidgetOrderPayMethodBinding.inflate(LayoutInflater.from(context))

    init {
        addView(binding.root)
        binding.payMethodDesc.text = "当您点击“确认并支付订单”后系统将在您的注册账户余额中自动扣缴。"
    }

    /**
     * 设置支付描述
     */
    fun setPayMethodDesc(msg: String) {
        binding.payMethodDesc.text = msg
    }
}
