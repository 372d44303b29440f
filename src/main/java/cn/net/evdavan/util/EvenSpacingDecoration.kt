/*
 * Adds spacing between cells of a RecyclerView grid. Single-span items get half the spacing on
 * each inner side and none on the outer edges, and every positioned item gets bottom spacing.
 * Nothing is set unless the layout manager is a GridLayoutManager.
 */
package cn.net.evdavan.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class EvenSpacingDecoration(
    private val spacing: Int,
    private val bottomSpacing:Int? = null
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)

        // Views without an adapter position get no offsets.
        if (position == RecyclerView.NO_POSITION) return

        val layoutManager = parent.layoutManager as? GridLayoutManager ?: return
        val spanSizeLookup = layoutManager.spanSizeLookup
        val spanCount = layoutManager.spanCount

        val spanSize = spanSizeLookup.getSpanSize(position)
        val spanIndex = spanSizeLookup.getSpanIndex(position, spanCount)

        // With 3 spans and spacing 20, the columns get left/right offsets of 0/10, 10/10 and 10/0.
        // Neighbouring cells are then 20 apart and the outer edges are flush.
        if (spanSize == 1) {
            // 只在跨度为1的项上设置水平边距
            outRect.left = if (spanIndex == 0) 0 else spacing / 2
            outRect.right = if (spanIndex == spanCount - 1) 0 else spacing / 2
        } else {
            // 对于跨度大于1的项，不需要设置额外的水平边距
            outRect.left = 0
            outRect.right = 0
        }
        // bottomSpacing, when given, replaces spacing for the vertical gap.
        outRect.bottom = bottomSpacing ?: spacing
    }
}
