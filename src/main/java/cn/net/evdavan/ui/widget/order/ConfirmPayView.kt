/*
 * A payment confirmation bar that inflates its layout and adds it as a child. It has setters for
 * the total amount, an optional description, a pay button and a secondary function button. A
 * ClickProxy is handed to the binding, and its two methods forward to surePayListener and
 * functionButtonListener. Both listeners default to empty lambdas, so a click before the host
 * assigns them does nothing.
 */
package cn.net.evdavan.ui.widget.order

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import cn.net.evdavan.databinding.WidgetOrderConfirmPayBinding

class ConfirmPayView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet) {

    var binding: WidgetOrderConfirmPayBinding

    /**
     * 两个回调
     */
    var surePayListener: () -> Unit = {}
    var functionButtonListener: () -> Unit = {}


    init {
        binding = WidgetOrderConfirmPayBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
        binding.clickProxy = ClickProxy()
    }

    /**
     * 设置金额和描述信息 描述为空则不显示
     */
    fun setConfirmPayInfo(totalMoney: String, moneyDesc: String? = "") {
        binding.paySureTotalMoney.text = totalMoney

        // Visibility is set back to VISIBLE first, so a call with a non-empty description after an
        // empty one shows it again. Null or "" hides it.
        binding.moneyDesc.visibility = VISIBLE
        binding.moneyDesc.text = moneyDesc
        if (moneyDesc.isNullOrEmpty()) {
            binding.moneyDesc.visibility = GONE
        }
    }

    fun setPayButtonContentVisibility(visibility: Int) {
        binding.payButtonContent.visibility = visibility
    }

    fun setPayButtonSelected(selected: Boolean) {
        binding.payButton.isSelected = selected
    }

    fun setPayButtonText(text: String) {
        binding.payButton.text = text
    }

    fun setFunctionButtonText(text: String) {
        binding.functionButton.text = text
    }

    fun setFunctionBtnVisibility(visibility: Int) {
        binding.functionButton.visibility = visibility
    }

    fun setFunctionBtnBackground(resId: Int) {
        binding.functionButton.setBackgroundResource(resId)
    }


    /**
     * Because this is an inner class, each method reads the view's listener property when the
     * click happens, so a listener assigned after init still takes effect.
     */
    inner class ClickProxy {

        fun surePay() {
            surePayListener.invoke() //点击支付
        }

        fun executeFunction() {
            functionButtonListener.invoke() //点击功能
        }

    }
}
