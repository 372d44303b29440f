/*
 * Throttles click actions, both through the data-binding attribute onBlockSingleClick and by
 * direct calls. Because one lastClickTime is shared, a click anywhere blocks actions everywhere in
 * the process for the whole window.
 */
package cn.net.evdavan.util

import android.os.SystemClock
import android.util.Log
import android.view.View
import androidx.databinding.BindingAdapter
import kotlin.jvm.JvmStatic

object BlockSingleClickAdapter {

    private var lastClickTime: Long = 0


    @JvmStatic
    @BindingAdapter("onBlockSingleClick")
    fun setOnClick(view: View?, clickListener: View.OnClickListener) {
        view?.let {
            it.isClickable = true
            it.setOnClickListener { clicked ->
                onBlockSingleFunction {
                    clickListener.onClick(clicked)
                }
            }
        }

    }

    @JvmStatic
    fun onBlockSingleFunction(ignoreMillisecond: Long = 2000, action: () -> Unit){
        if (lastClickTime == 0.toLong()){
            action.invoke()
            lastClickTime = SystemClock.uptimeMillis()
            return
        }
        if (SystemClock.uptimeMillis() - ignoreMillisecond >= lastClickTime){
            action.invoke()
            lastClickTime = SystemClock.uptimeMillis()
        }else{
            // A blocked tap also resets the timer. With the default 2000 ms window, taps every
            // 1500 ms therefore run only the first action.
            lastClickTime = SystemClock.uptimeMillis()
            Log.i("----->","连续点击被拦截")
        }
    }
}
