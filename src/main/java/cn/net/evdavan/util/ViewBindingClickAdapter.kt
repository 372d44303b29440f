/*
 * Data-binding adapters that wrap android:onClick listeners in a debounce, so a click arriving
 * within 500 ms of the previous one is dropped.
 */
package cn.net.evdavan.util

import android.os.SystemClock
import android.util.Log
import android.view.View
import androidx.databinding.BindingAdapter
import kotlin.jvm.JvmStatic

object ViewBindingClickAdapter {
    /**
     * Shared by every view bound through these adapters, so a tap on one view can block a quick
     * tap on another.
     */
    private var lastClickTime: Long = 0

    @JvmStatic
    @BindingAdapter("android:onClick", "android:clickable")
    fun setOnClick(view: View, clickListener: View.OnClickListener, clickable: Boolean) {
        setOnClick(view, clickListener)
        view.isClickable = clickable
    }

    @JvmStatic
    @BindingAdapter("android:onClick")
    fun setOnClick(view: View?, clickListener: View.OnClickListener) {
        view?.setOnClickListener {
            blockDoubleFunction {
                clickListener.onClick(it)
            }
        }
    }

    @JvmStatic
    fun blockDoubleFunction(interval: Long = 500, action: () -> Unit) {
        if (lastClickTime == 0L) {
            action.invoke()
            lastClickTime = SystemClock.uptimeMillis()
        } else {
            // With interval 500 and a last click at 1000, a click at 1400 is dropped but still
            // moves lastClickTime to 1400. Continuous rapid tapping therefore stays blocked.
            if (SystemClock.uptimeMillis() - interval >= lastClickTime)
                action.invoke() else
                Log.i("----->", "连续点击被拦截")
            lastClickTime = SystemClock.uptimeMillis()
        }
    }
}
