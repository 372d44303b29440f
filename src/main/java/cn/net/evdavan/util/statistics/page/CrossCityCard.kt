/*
 * Builds tracking records for the cross-city interception tip. The three methods take the page
 * type from the caller and differ only in event name: browse, cancel click or pay click. Each
 * stores rentNo and cabinetNo as JSON text in accessParam.
 */
package cn.net.evdavan.util.statistics.page

import org.json.JSONObject

/**
 * 跨城市更换卡相关页面或事件的常量以及事实PL等
 */
class CrossCityCard: Base() {

    fun exchangeInterceptTipsShow(name: String, rentNo: String?, cabinetNo: String?): CrossCityCard {
        this.type = name
        this.event = "cross_city_interception_browse"
        val accessParam = JSONObject()
        // org.json's put drops a null value, so when both rentNo and cabinetNo are null,
        // accessParam becomes "{}".
        accessParam.put("rentNo", rentNo)
        accessParam.put("cabinetNo", cabinetNo)
        this.accessParam = accessParam.toString()
        return this
    }

    fun exchangeInterceptTipsCancelClick(name: String, rentNo: String?, cabinetNo: String?): CrossCityCard {
        this.type = name
        this.event = "cross_city_interception_cancel_click"
        val accessParam = JSONObject()
        accessParam.put("rentNo", rentNo)
        accessParam.put("cabinetNo", cabinetNo)
        this.accessParam = accessParam.toString()
        return this
    }

    fun exchangeInterceptTipsPayClick(name: String, rentNo: String?, cabinetNo: String?): CrossCityCard {
        this.type = name
        this.event = "cross_city_interception_pay_click"
        val accessParam = JSONObject()
        accessParam.put("rentNo", rentNo)
        accessParam.put("cabinetNo", cabinetNo)
        this.accessParam = accessParam.toString()
        return this
    }
}
