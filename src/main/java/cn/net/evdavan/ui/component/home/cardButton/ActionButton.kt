/*
 * Inflates a fixed button layout into this ConstraintLayout and restyles it from an Action in
 * bind. The child views are looked up lazily, on first use after init has inflated the layout.
 * Each bind call resets the text, colours, icon visibility, click listener and horizontal weight,
 * so one button can be rebound to any action.
 */
package cn.net.evdavan.ui.component.home.cardButton

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import cn.net.evdavan.R
import cn.net.evdavan.library.utils.getDp

class ActionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val iconView : View by lazy { findViewById(R.id.icon) }
    private val textView : TextView by lazy { findViewById(R.id.label) }
    private val actionButtonRoot : ConstraintLayout by lazy { findViewById(R.id.action_button_root) }

    init {
        // Attaching the inflated layout as children of this view is what lets the lazy
        // findViewById lookups succeed.
        LayoutInflater.from(context).inflate(R.layout.action_button_layout, this, true)
        // 强制等分
        layoutParams = LayoutParams(0, getDp(44f).toInt())
    }

    /* 传入 Action 数据 */
    fun bind(action: Action) {
        // A blank override such as spaces falls back to the type's label, the same as a null one.
        textView.text = action.textOverride?.takeIf { it.isNotBlank() } ?: action.type.label

        // 背景&文字颜色
        val (bg, txt) = if (action.primary)
            // Primary actions get a filled theme background with white text, and the others get an
            // outlined background with theme-coloured text.
            R.drawable.bg_theme_color_btn to R.color.white
        else
            R.drawable.bg_theme_color_stroke_btn to R.color.theme_color

        actionButtonRoot.setBackgroundResource(bg)
        textView.setTextColor(ContextCompat.getColor(context, txt))

        // 左侧 icon（有才显示）
        action.iconRes?.let {
            // The icon is drawn as the view's background, and an action without iconRes hides the
            // view with GONE so it takes no space.
            iconView.visibility = View.VISIBLE
            iconView.setBackgroundResource(it)
        } ?: run { iconView.visibility = View.GONE }

        // 点击
        setOnClickListener { action.onClick?.invoke() }

        // === 只改水平权重 ===
        (layoutParams as? LayoutParams)?.horizontalWeight = action.weight
    }
}
