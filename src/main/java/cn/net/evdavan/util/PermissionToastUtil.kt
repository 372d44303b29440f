/*
 * Shows a tip banner on top of an activity while any of the given permissions is still missing. It
 * inflates a layout and adds it to the window's decor view. The banner either removes itself after
 * three seconds on the main looper, or it is returned so the caller can later pass it to remove.
 */
package cn.net.evdavan.util

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import cn.net.evdavan.R

import com.permissionx.guolindev.PermissionX

class PermissionToastUtil {
    fun show(activity:Activity, permissions:List<String>, title:String, describe:String, isAutoRemove: Boolean = true):View?{
        if (permissions.all { PermissionX.isGranted(activity, it) }){
            return null
        }

        try {
            val tipView = LayoutInflater.from(activity)
                .inflate(R.layout.permission_tip_layout, null)
            tipView.findViewById<TextView>(R.id.tv_title)?.text = title
            tipView.findViewById<TextView>(R.id.tv_describe)?.text = describe

            val viewGroup = activity.window.decorView as ViewGroup
            viewGroup.addView(tipView)
            // Only this manual mode returns the view. Auto-removed banners and any inflation
            // failure return null.
            if (!isAutoRemove){
                return tipView
            }
            Handler(Looper.getMainLooper()).postDelayed({
                try {
                    viewGroup.removeView(tipView)
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }, 3000)
            return null
        }catch (e:Exception){
            return null
        }
    }

    companion object{
        fun remove(activity:Activity, view:View?){
            // A null view is ignored. show returns null in auto mode and when every permission is
            // already granted.
            view ?: return
            val viewGroup = activity.window.decorView as ViewGroup
            viewGroup.removeView(view)
        }
    }
}
