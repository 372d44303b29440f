package cn.net.evdavan.library.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** [spacing] px between the items of a linear list, along its orientation; none after the last. */
class LinearSpacingItemDecoration(private val spacing: Int = 24) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position < 0 || position == state.itemCount - 1) return
        val manager = parent.layoutManager
        if (manager is LinearLayoutManager && manager.orientation == RecyclerView.VERTICAL) {
            outRect.bottom = spacing
        } else {
            outRect.right = spacing
        }
    }
}
