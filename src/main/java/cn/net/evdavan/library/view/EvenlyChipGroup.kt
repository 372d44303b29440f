/*
 * Stretches chips so that each row holds a fixed number of equal-width visible children. The
 * column count is read once from XML at construction, then onMeasure re-measures every visible
 * child at an exact width and sizes the group from its row count.
 */
package cn.net.evdavan.library.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import cn.net.evdavan.R

import com.google.android.material.chip.ChipGroup

import kotlin.math.max

//使ChipGroup的条目平均拉伸
class EvenlyChipGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ChipGroup(context, attrs, defStyleAttr) {

    private val divide: Int

    init {
        // Column count comes from the divide attribute, defaulting to 3 when unset, and the typed
        // array is recycled straight after reading.
        context.obtainStyledAttributes(attrs, R.styleable.EvenlyChipGroup, defStyleAttr, 0)
            .apply {
                divide = getInt(R.styleable.EvenlyChipGroup_divide, 3)
            }.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var childHeight = 0
        var visibleCount = 0
        val w = MeasureSpec.getSize(widthMeasureSpec)
        for (i in 0 until childCount) {
            val childView = getChildAt(i)
            if (childView.visibility == View.GONE) continue
            visibleCount++

            measureChild(childView, widthMeasureSpec, heightMeasureSpec)
            //重新分配view的宽度
            childHeight = childView.measuredHeight
            // Width splits what is left after divide-1 gaps: with w=1000, spacing 10 and divide 3,
            // each child gets (1000-20)/3=326.
            childView.measure(
                MeasureSpec.makeMeasureSpec(max(0, (w - (chipSpacingHorizontal * (divide - 1))) / divide), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(max(0, childView.measuredHeight), MeasureSpec.EXACTLY)
            )
        }

        // Row count rounds up, so 7 children with divide 3 give 3 rows. Height uses the last
        // visible child's height, and with no visible child the result of minus one spacing clamps
        // to 0.
        setMeasuredDimension(w, max(0, ((visibleCount + divide - 1) / divide) * (childHeight + chipSpacingVertical) - chipSpacingVertical))
    }

}
