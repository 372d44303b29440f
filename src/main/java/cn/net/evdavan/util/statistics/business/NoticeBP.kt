/*
 * Fills in home-page notice and activity tracking records on a Base instance. Every method uses
 * type "home_page", sets its own event and payload, and returns this for chaining.
 */
package cn.net.evdavan.util.statistics.business

import cn.net.evdavan.util.statistics.page.Base
import org.json.JSONObject

/**
 * 通知相关埋点
 */
class NoticeBP : Base() {

    /**
     * Shared payload for the three single-code events, e.g. code "A1" gives {"code":"A1"}.
     */
    private fun accessParam(code: String): String {
        val json = JSONObject()
        json.put("code", code)
        return json.toString()
    }

    /**
     * 通知浏览埋点
     *
     * @param code 通知code
     */
    fun noticeBrowse(code: String): NoticeBP {
        this.type = "home_page"
        event = "notice_browse"
        accessParam = accessParam(code)
        return this
    }

    /**
     * 点击通知埋点
     *
     * @param code 通知code
     */
    fun noticeClick(code: String): NoticeBP {
        this.type = "home_page"
        event = "notice_click"
        accessParam = accessParam(code)
        return this
    }

    /**
     * 活动浏览埋点
     *
     * @param code 通知code
     */
    fun activityBrowse(code: String): NoticeBP {
        this.type = "home_page"
        event = "activity_browse"
        accessParam = accessParam(code)
        return this
    }

    /**
     * 点击活动埋点
     *
     * @param code 通知code
     * @param clickType 点击类型
     * @param clickContent 点击内容
     */
    fun activityClick(code: String, clickType: String?, clickContent: String?): NoticeBP {
        this.type = "home_page"
        event = "activity_click"
        val json = JSONObject()
        json.put("code", code)
        // Kotlin's toString on a null String yields the text "null", so both keys are always
        // present as strings; a null clickType becomes "clickType":"null".
        json.put("clickType", clickType.toString())
        json.put("clickContent", clickContent.toString())
        accessParam = json.toString()
        return this
    }
}
