/*
 * Turns web bridge track events and offline web package events into records by setting the
 * inherited fields.
 */
package cn.net.evdavan.util.statistics.page

import cn.net.evdavan.ui.component.web.BusinessBridge

class WebNative: Base() {
    fun trackEvent(trackEvent: BusinessBridge.TrackEvent): WebNative {
        type = trackEvent.type
        event = trackEvent.name
        // A missing params map or key becomes an empty string, never null.
        accessParam = trackEvent.params?.get("accessParam") ?: ""
        resultParam = trackEvent.params?.get("resultParam") ?: ""
        return this
    }

    enum class OffLineEventAction(val value: String) {
        UPDATE_START("update_start"),
        UPDATE_FAIL("update_fail"),
        UPDATE_SUCCESS("update_success"),
        ENTER("enter"),
        LOAD("load"),
        LOAD_FAIL("load_fail")
    }

    /**
     * Fills the fields differently from trackEvent: the action goes into type, the business name
     * into event, the version into result, and resultParam carries a fixed tag marking an offline
     * event.
     */
    fun offLineEvent(action: OffLineEventAction, business: String, busVersion: String, extParam: String? = null): WebNative {
        resultParam = OFFLINE_EVENT_RESULT_TAG
        type = action.value
        event = business
        result = busVersion
        accessParam = extParam
        return this
    }
}
