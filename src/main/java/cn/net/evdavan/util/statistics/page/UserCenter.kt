/*
 * Records events from the user center page under the type user_center_page. The two banner events
 * share a payload holding only the bannerId.
 */
package cn.net.evdavan.util.statistics.page

import org.json.JSONObject

class UserCenter : Base() {

    /**
     * Sets no accessParam here, so any value left by an earlier call on this instance stays in
     * place.
     */
    fun browse(): UserCenter {
        type = "user_center_page"
        event = "browse"
        return this
    }

    /**
     * The payload reports whether the user is certified and face-verified at the moment of the
     * coupon tap.
     */
    fun couponClick(certification: Boolean, faceVerify: Boolean): UserCenter {
        type = "user_center_page"
        event = "coupon_click"
        val json = JSONObject()
        json.put("certification", certification)
        json.put("faceVerify", faceVerify)
        accessParam = json.toString()
        return this
    }

    fun bannerBrowse(bannerId: Int): UserCenter {
        type = "user_center_page"
        event = "banner_browse"
        val json = JSONObject()
        json.put("bannerId", bannerId)
        accessParam = json.toString()
        return this
    }

    fun bannerClick(bannerId: Int): UserCenter {
        type = "user_center_page"
        event = "banner_click"
        val json = JSONObject()
        json.put("bannerId", bannerId)
        accessParam = json.toString()
        return this
    }
}
