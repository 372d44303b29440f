/*
 * Builds tracking records for the history order page, all sharing the type "history_order_page".
 */
package cn.net.evdavan.util.statistics.page

import org.json.JSONObject

class HistoryOrder: Base() {

    fun browse(): HistoryOrder {
        this.type = "history_order_page"
        this.event = "browse"
        // browse leaves accessParam untouched.
        return this
    }

    fun bannerBrowse(bannerId: Int): HistoryOrder {
        this.type = "history_order_page"
        this.event = "banner_browse"
        val accessParam = JSONObject()
        // The banner id is stored as a JSON number, so bannerId 7 gives {"bannerId":7}.
        accessParam.put("bannerId", bannerId)
        this.accessParam = accessParam.toString()
        return this
    }

    fun bannerClick(bannerId: Int): HistoryOrder {
        this.type = "history_order_page"
        this.event = "banner_click"
        val accessParam = JSONObject()
        accessParam.put("bannerId", bannerId)
        this.accessParam = accessParam.toString()
        return this
    }
}
