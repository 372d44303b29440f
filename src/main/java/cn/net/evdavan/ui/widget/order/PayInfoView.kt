/*
 * Shows the payment breakdown of an order. The view inflates its own binding and attaches the root
 * as a child in init. Its setters then write preformatted strings into the total, forfeit, rent
 * and deposit fields. The security-service fee is the one exception: it takes a raw number,
 * formats it itself and decides whether that row is shown.
 */
package cn.net.evdavan.ui.widget.order

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import cn.net.evdavan.databinding.WidgetOrderPayInfoBinding
import cn.net.evdavan.library.utils.toMoney

/**
 * 支付信息
 */
class PayInfoView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null)
    : ConstraintLayout(context, attributeSet) {
    /**
     * Inflated with no parent, so the root's layout params aren't applied here; init attaches it
     * afterwards.
     */
    var binding: WidgetOrderPayInfoBinding = WidgetOrderPayInfoBinding.inflate(LayoutInflater.from(context))

    init {
        addView(binding.root)
    }

    /**
     * 金额合计
     */
    fun setPayInfoOfTotalMoney(totalMoney: String) {
        binding.totalMoney.text = totalMoney
    }

    /**
     * 违约金
     */
    fun setPayInfoOfForfeit(payForfeit: String) {
        binding.payForfeit.text = payForfeit
    }

    /**
     * 租金
     */
    fun setPayInfoOfRent(payRent: String) {
        binding.payRent.text = payRent
    }

    /**
     * 押金费
     */
    fun setPayInfoOfDeposit(deposit: String) {
        binding.payInfoOfDeposit.text = deposit
    }

    /**
     * 违约金显隐
     */
    fun setForfeitVisibility(visibility: Int) {
        // Label and amount share one value so they never show apart; pass View.VISIBLE,
        // View.INVISIBLE or View.GONE.
        binding.payForfeitTxt.visibility = visibility
        binding.payForfeit.visibility = visibility
    }

    /**
     * 保障服务费显隐
     */
    fun setSecurityServicesVisibility(securityServicesRmb: Number?) {
        // Null leaves the row exactly as it was, while zero hides it.
        if (securityServicesRmb == null) {
            return
        }
        // For example, 12.5 shows both views with the toMoney result plus 元, while 0 or a negative
        // value hides both and clears the text.
        if (securityServicesRmb.toDouble() > 0) {
            binding.paySecurityServices.visibility = View.VISIBLE
            binding.paySecurityServicesTxt.visibility = View.VISIBLE
            binding.paySecurityServices.text = "${securityServicesRmb.toDouble().toMoney()}元"
        } else {
            binding.paySecurityServices.visibility = View.GONE
            binding.paySecurityServicesTxt.visibility = View.GONE
            binding.paySecurityServices.text = ""
        }
    }
}
