/*
 * Wraps an inflated item layout with a title and a description inside a LinearLayout, so callers
 * fill both fields with one call to setItemText.
 */
package cn.net.evdavan.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import cn.net.evdavan.databinding.NetNiagnosticsItemBinding

class NetDiagnosticsItemView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet) {

    /**
     * The layout is inflated without a parent, then added as this view's only child.
     */
    var binding = NetNiagnosticsItemBinding.inflate(LayoutInflater.from(context)).also {
        addView(it.root)
    }

    fun setItemText(title: String, description: String) {
        binding.title.text = title
        binding.description.text = description
    }
}
