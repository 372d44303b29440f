/*
 * Draws the stock list divider after each visible child except the one at the last adapter
 * position. It also gives that last item no offset, so no gap is left where its divider would be.
 * The drawable and orientation come from the base DividerItemDecoration.
 */
package cn.net.evdavan.library.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/**
 * A DividerItemDecoration that leaves out the divider after the last item.
 */
class DividerWithoutLastItemDecoration(context: Context, private val orientation: Int) :
    DividerItemDecoration(context, orientation) {

    /**
     * Reused for every child in onDraw, so drawing does not allocate a Rect per child.
     */
    private val bounds = Rect()

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // With no drawable set, nothing is drawn.
        val divider = drawable ?: return
        // An empty or missing adapter makes this -1.
        val last = (parent.adapter?.itemCount ?: 0) - 1
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) == last) continue
            parent.getDecoratedBoundsWithMargins(child, bounds)
            if (orientation == VERTICAL) {
                // Adding the translation keeps the divider with an item while it animates. The
                // divider sits inside the bottom edge of the decorated bounds: bottom 200 with
                // intrinsic height 2 draws from 198 to 200.
                val bottom = bounds.bottom + child.translationY.roundToInt()
                divider.setBounds(parent.paddingLeft, bottom - divider.intrinsicHeight, parent.width - parent.paddingRight, bottom)
            } else {
                val right = bounds.right + child.translationX.roundToInt()
                divider.setBounds(right - divider.intrinsicWidth, parent.paddingTop, right, parent.height - parent.paddingBottom)
            }
            divider.draw(c)
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Matches the skip in onDraw, so no empty strip is reserved below the last item.
        if (parent.getChildAdapterPosition(view) == (parent.adapter?.itemCount ?: 0) - 1) {
            outRect.setEmpty()
        } else {
            super.getItemOffsets(outRect, view, parent, state)
        }
    }
}
