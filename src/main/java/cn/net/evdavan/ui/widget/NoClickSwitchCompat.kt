/*
 * A switch that never toggles itself on touch: each finger lift reports the current checked state
 * to click, and the caller decides whether to change it.
 */
package cn.net.evdavan.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.CompoundButton

import androidx.appcompat.widget.SwitchCompat

class NoClickSwitchCompat @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : SwitchCompat(context, attributeSet) {

    var click: ((value: Boolean) -> Unit)? = null

    /**
     * This is empty, so any checked-change listener passed in is dropped.
     */
    override fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {}

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_UP) {
            click?.invoke(isChecked)
        }
        // Returning true without calling super consumes every touch event, which keeps the base
        // class from toggling.
        return true
    }
}
