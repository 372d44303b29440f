/*
 * Builds the text each edit would leave, and keeps the edit only if that text has at most two
 * decimals and is no more than maxAmount.
 */
package cn.net.evdavan.ui.component.recharge

import android.content.Context
import android.text.InputFilter
import android.text.Spanned
import android.widget.Toast

/**
 * 充值金额输入过滤器：只允许数字和最多两位小数，且金额不能大于 maxAmount
 */
class RechargeEditTextInputFilter(private val context: Context, private val maxAmount: Int) : InputFilter {
    override fun filter(
        source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int
    ): CharSequence? {
        val result = StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString()).toString()
        if (!result.matches(Regex("\\d*(\\.\\d{0,2})?"))) return dest.subSequence(dstart, dend)
        // Empty text or a lone dot matches the pattern but won't parse, and is accepted as it is.
        val value = result.toDoubleOrNull() ?: return null
        if (value > maxAmount) {
            Toast.makeText(context, "输入的金额不能大于$maxAmount", Toast.LENGTH_SHORT).show()
            return dest.subSequence(dstart, dend)
        }
        return null
    }
}
