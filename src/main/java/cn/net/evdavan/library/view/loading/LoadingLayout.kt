/*
 * Stacks a spinner and a reload prompt in the centre of a frame and shows one of them at a time.
 * startLoading shows the spinner, and showReload swaps in the prompt, whose tap calls the listener
 * stored at that moment.
 */
package cn.net.evdavan.library.view.loading

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * Covers a page while its data loads: a spinner, or a "加载失败，点击重试" prompt whose tap calls the
 * reload listener.
 */
class LoadingLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val progress = ProgressBar(context)
    private val reload = TextView(context).apply { text = "加载失败，点击重试" }
    private var reloadListener: (() -> Unit)? = null

    init {
        addView(progress, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(reload, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        // Only the spinner is visible at first, so the layout starts in the loading state.
        reload.visibility = GONE
        // The field is read on each click, so a listener set later still fires. With no listener
        // set, the tap does nothing.
        reload.setOnClickListener { reloadListener?.invoke() }
    }

    fun startLoading() {
        reload.visibility = GONE
        progress.visibility = VISIBLE
    }

    fun showReload() {
        progress.visibility = GONE
        reload.visibility = VISIBLE
    }

    fun setReloadListener(listener: () -> Unit) {
        reloadListener = listener
    }
}
