/*
 * Fills in cabinet pick-up tracking records from a user location and up to four optional cabinet
 * JSON objects given at construction. scanBrowse builds its own two-key payload, while the three
 * dialog methods share accessParam(), which adds whichever cabinet objects are non-null. Each
 * method sets type "cabinet_user_take" and an event, then returns this for chaining.
 */
package cn.net.evdavan.util.statistics.business

import cn.net.evdavan.util.statistics.page.Base
import org.json.JSONObject

/**
 *  1.扫码取车：type=cabinet_user_take, event=user_take_scan
 *  2.正常范围内超出取车范围弹窗浏览：type=cabinet_user_take, event=user_take_distance_alert
 *  3.正常范围内超出取车范围弹窗点击申诉：type=cabinet_user_take, event=user_take_distance_confirm
 *  4.正常范围内超出取车范围弹窗点击取消：type=cabinet_user_take, event=user_take_distance_cancel
 *  5.强制区域内超出取车范围弹窗浏览：type=cabinet_user_take, event=user_take_restriction_distance_alert
 *  6.强制区域内超出取车范围弹窗点击我知道了：type=cabinet_user_take, event=user_take_restriction_distance_know
 *  7.强制区域内超出取车范围弹窗点击申诉常见问题：type=cabinet_user_take, event=user_take_restriction_distance_faq
 */
class TakeBP(
    /**
     * 用户经纬度
     */
    private var userLatAndLng: JSONObject,
    /**
     * 扫码的换电站
     */
    private var scanCabinetInfo: JSONObject? = null,
    /**
     * 可用的换电站
     */
    private var availableCabinetInfo: JSONObject? = null,
    /**
     * 不可用的换电站
     */
    private var unavailableCabinetInfo: JSONObject? = null,
    /**
     * 离线的换电站
     */
    private var offlineCabinetInfo: JSONObject? = null
) : Base() {
    /**
     *  扫码取车：type=cabinet_user_take, event=user_take_scan
     */
    fun scanBrowse(): TakeBP {
        this.type = "cabinet_user_take"
        event = "user_take_scan"
        val jsonObj = JSONObject()
        // Only user and scan are sent here; org.json omits the scan key when scanCabinetInfo is
        // null.
        jsonObj.put("user", userLatAndLng)
        jsonObj.put("scan", scanCabinetInfo)
        accessParam = jsonObj.toString()
        return this
    }


    /**
     * 正常范围内超出取车范围弹窗浏览push：
     * 1.非强制：type=cabinet_user_take, event=user_take_distance_alert
     * 2.强制：type=cabinet_user_take, event=user_take_restriction_distance_alert
     */
    fun distanceDialogBrowse(force: Boolean): TakeBP {
        this.type = "cabinet_user_take"
        // force selects the restricted-area event name; the same flag pattern repeats in the two
        // click methods below.
        event =
            if (force) "user_take_restriction_distance_alert" else "user_take_distance_alert"
        accessParam = accessParam()
        return this
    }

    /**
     * 超出取车范围弹窗点击取消push：
     * 1.非强制：type=cabinet_user_take, event=user_take_distance_cancel
     * 2.强制：type=cabinet_user_take, event=user_take_restriction_distance_faq
     */
    fun distanceCancelClick(force: Boolean): TakeBP {
        this.type = "cabinet_user_take"
        // With force set, the cancel action is recorded as the FAQ event rather than a cancel
        // event.
        event = if (force) "user_take_restriction_distance_faq" else "user_take_distance_cancel"
        accessParam = accessParam()
        return this
    }

    /**
     * 正常范围内超出取车范围弹窗点击我知道了push：
     * 1.非强制：type=cabinet_user_take, event=user_take_distance_confirm
     * 2.强制：type=cabinet_user_take, event=user_take_restriction_distance_know
     */
    fun distanceConfirmClick(force: Boolean): TakeBP {
        this.type = "cabinet_user_take"
        // With force set, the confirm action is recorded as the "know" event.
        event = if (force) "user_take_restriction_distance_know" else "user_take_distance_confirm"
        accessParam = accessParam()
        return this
    }


    /**
     * 返回访问参数
     */
    fun accessParam(): String {
        // user is always included, and each cabinet group appears under its key only when present.
        // For example, with only scan and offline set, the output has the keys user, scan and
        // offline.
        val jsonObj = JSONObject()
        jsonObj.put("user", userLatAndLng)
        if (scanCabinetInfo != null) {
            jsonObj.put("scan", scanCabinetInfo)
        }
        if (availableCabinetInfo != null) {
            jsonObj.put("available", availableCabinetInfo)
        }
        if (unavailableCabinetInfo != null) {
            jsonObj.put("unavailable", unavailableCabinetInfo)
        }
        if (offlineCabinetInfo != null) {
            jsonObj.put("offline", offlineCabinetInfo)
        }
        return jsonObj.toString()
    }
}
