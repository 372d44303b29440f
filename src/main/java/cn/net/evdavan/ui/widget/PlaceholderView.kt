package cn.net.evdavan.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

import cn.net.evdavan.Constants

/**
 * Empty view as tall as the status bar, so that a toolbar laid out under a transparent status bar
 * starts below it.
 */
class PlaceholderView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : View(context, attributeSet) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), Constants.statusHeight)
    }
}
