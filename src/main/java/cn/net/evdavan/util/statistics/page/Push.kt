/*
 * Records a tap on a push notification as an app_push_click event. The payload is a JSON string
 * built only from the notification fields the caller passed as non-null.
 */
package cn.net.evdavan.util.statistics.page

import org.json.JSONObject

class Push : Base() {

    fun appPushClick(
        title: String?,
        body: String?,
        pushTemplate: String? = null,
        requestId: String? = null,
        notifyId: String? = null,
        payload: String? = null,
    ): Push {
        type = "app_push"
        event = "app_push_click"
        accessParam = accessParam(title, body, pushTemplate, requestId, notifyId, payload)
        return this
    }

    /**
     * Omits each null argument instead of writing it as a JSON null, so the payload holds only the
     * keys the caller supplied, and all nulls give "{}".
     */
    private fun accessParam(
        title: String?,
        body: String?,
        pushTemplate: String?,
        requestId: String?,
        notifyId: String?,
        payload: String?,
    ): String {
        val json = JSONObject()
        if (title != null) {
            json.put("title", title)
        }
        if (body != null) {
            json.put("body", body)
        }
        if (pushTemplate != null) {
            json.put("pushTemplate", pushTemplate)
        }
        if (requestId != null) {
            json.put("requestId", requestId)
        }
        if (notifyId != null) {
            json.put("notifyId", notifyId)
        }
        if (payload != null) {
            json.put("payload", payload)
        }
        return json.toString()
    }
}
