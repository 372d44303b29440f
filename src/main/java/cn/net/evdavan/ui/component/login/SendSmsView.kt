/*
 * A Chip used as the send-code button that switches between a clickable normal state, an
 * unclickable countdown state, and two unclickable loading states. The loading states show a
 * loading drawable and clear the text.
 */
package cn.net.evdavan.ui.component.login

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import androidx.core.content.ContextCompat
import cn.net.evdavan.R
import com.google.android.material.chip.Chip

class SendSmsView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : Chip(context, attributeSet) {
    fun loading() {
        Log.i("----->", Thread.currentThread().name)
        isClickable = false
        chipIcon = ContextCompat.getDrawable(context, R.drawable.loading_white)
        text = ""
    }
    fun themeColorLoading() {
        Log.i("----->", Thread.currentThread().name)
        isClickable = false
        chipIcon = ContextCompat.getDrawable(context, R.drawable.loading_theme_color)
        text = ""
    }
    /**
     * normal and countDown clear the icon but leave the text as it is, so callers set the label or
     * the remaining seconds themselves.
     */
    fun normal() {
        chipIcon = null
        isClickable = true
    }

    fun countDown() {
        chipIcon = null
        isClickable = false
    }
}
