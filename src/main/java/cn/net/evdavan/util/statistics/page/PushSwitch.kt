/*
 * Records events from the push settings page. Each browse or toggle payload includes the system
 * notification permission read at call time from NotificationManagerCompat. The app push state
 * comes from the requested value for app toggles and from the Getui PushManager otherwise.
 * notificationEnable uses its own type and event with a smaller payload.
 */
package cn.net.evdavan.util.statistics.page

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.igexin.sdk.PushManager
import org.json.JSONObject

class PushSwitch(val context: Context) : Base() {

    private val pushSwitchType = "page_push_switch"

    fun browse(): PushSwitch {
        type = pushSwitchType
        event = "browse_page"
        // Passing null leaves out the "switch" key, because no toggle happens on a page view.
        accessParam = accessParam(null, false)
        return this
    }

    fun systemPushSwitch(toSwitch: Boolean): PushSwitch {
        type = pushSwitchType
        event = "system_push_switch"
        accessParam = accessParam(toSwitch, false)
        return this
    }

    fun appPushSwitch(toSwitch: Boolean): PushSwitch {
        type = pushSwitchType
        event = "app_push_switch"
        accessParam = accessParam(toSwitch, true)
        return this
    }

    /**
     * For an app toggle, app_push holds the requested value rather than a query of PushManager. In
     * every other case the SDK's current state is read. system_push is always queried live.
     */
    private fun accessParam(toSwitch: Boolean?, isAppPush: Boolean): String {
        val accessParamJson = JSONObject()
        toSwitch?.let {
            accessParamJson.put("switch", it)
        }
        if (isAppPush) {
            accessParamJson.put("app_push", toSwitch)
        } else {
            accessParamJson.put("app_push", PushManager.getInstance().isPushTurnedOn(context))
        }
        val notification = NotificationManagerCompat.from(context)
        accessParamJson.put("system_push", notification.areNotificationsEnabled())
        val toString = accessParamJson.toString()
        return toString
    }

    /**
     * Unlike the page events, this leaves out the app and system push state and writes only "open"
     * or "close".
     */
    fun notificationEnable(enable: Boolean): PushSwitch {
        this.type = "app_system_message_notification"
        this.event = "app_system_message_notification"
        val json = JSONObject()
        json.put("notice", if (enable) "open" else "close")
        this.accessParam = json.toString()
        return this
    }
}
