/*
 * Left-aligns the text while the field has focus for typing and right-aligns it once focus leaves.
 */
package cn.net.evdavan.ui.widget.idcard

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity

import androidx.appcompat.widget.AppCompatEditText

class IdCardInfoEditText @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : AppCompatEditText(context, attributeSet) {

    init {
        // This replaces any focus listener set before, and a later setOnFocusChangeListener call
        // would remove this alignment switch.
        this.setOnFocusChangeListener { _, hasFocus ->
            gravity = if (hasFocus) Gravity.START
            else Gravity.END
        }
    }
}
