/*
 * Keeps one screen-state listener per Activity in a static map and passes screen broadcasts on to
 * them. A caller registers the single shared receiver with a Context. On screen-off, screen-on or
 * close-system-dialogs, the receiver walks the map and calls the matching callback only for
 * activities that CommonUtil.isTopActivity reports as on top. The map holds each Activity until
 * removeScreenStateListener is called for it.
 */
package cn.net.evdavan.ui.receiver

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import cn.net.evdavan.util.CommonUtil

class ScreenBroadcastReceiverListener{

    //用于添加所有需要接收的activity
    interface ScreenStateListener{
        fun onBackground()//屏幕离开后显示进入后台
        fun onScreenOn()//屏幕打开
        fun onScreenOff()//屏幕锁定
    }

    companion object{

        /**
         * Keyed by Activity, so adding again for the same activity replaces its listener;
         * mutableMapOf yields a LinkedHashMap, so iteration follows insertion order.
         */
        private val screenStateListenerMap = mutableMapOf<Activity, ScreenStateListener>()

        fun addScreenStateListener(activity: Activity, screenStateListener: ScreenStateListener){
            screenStateListenerMap.put(activity, screenStateListener)
        }

        fun removeScreenStateListener(activity: Activity){
            screenStateListenerMap.remove(activity)
        }

        /**
         * One receiver instance for the whole process; unregistering passes this same object, so
         * it must follow a register call on that context or Android throws
         * IllegalArgumentException.
         */
        private val screenBroadcastReceiver = ScreenBroadcastReceiver()

        fun registerBroadcastReceiver(context: Context){

            val filter = IntentFilter()
            filter.addAction(Intent.ACTION_SCREEN_OFF)
            filter.addAction(Intent.ACTION_SCREEN_ON)
            // This system broadcast is taken here as the app leaving for the background and is
            // routed to onBackground.
            filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
            context.registerReceiver(screenBroadcastReceiver, filter)

        }

        fun unregisterBroadcastReceiver(context: Context){

            context.unregisterReceiver(screenBroadcastReceiver)

        }

        class ScreenBroadcastReceiver : BroadcastReceiver(){

            override fun onReceive(context: Context?, intent: Intent?) {
                // A null intent or any other action matches no branch and nothing is called.
                when (intent?.action){
                    Intent.ACTION_CLOSE_SYSTEM_DIALOGS -> {
                        screenStateListenerMap.keys.forEach {
                            if(CommonUtil.isTopActivity(it)){
                                screenStateListenerMap.get(it)?.onBackground()
                            }
                        }
                    }
                    Intent.ACTION_SCREEN_OFF -> {
                        screenStateListenerMap.keys.forEach {
                            if(CommonUtil.isTopActivity(it)){
                                screenStateListenerMap.get(it)?.onScreenOff()
                            }
                        }
                    }
                    Intent.ACTION_SCREEN_ON -> {
                        screenStateListenerMap.keys.forEach {
                            if(CommonUtil.isTopActivity(it)){
                                screenStateListenerMap.get(it)?.onScreenOn()
                            }
                        }
                    }
                }
            }

        }

    }

}
