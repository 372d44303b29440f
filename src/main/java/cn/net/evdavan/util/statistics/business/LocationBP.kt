/*
 * Records a home-page reverse-geocoding event. aMapReGeo puts the type and distance, nests each
 * coordinate pair through putLocation, then serializes the whole object into accessParam.
 */
package cn.net.evdavan.util.statistics.business

import cn.net.evdavan.util.statistics.page.Base
import org.json.JSONObject

/**
 * 定位相关埋点
 */
class LocationBP : Base() {

    /**
     * @param accessParamType 定位类型
     * @param distance 相距多少m
     * @param userLoc 用户位置
     * @param cacheLoc 缓存位置
     */
    fun aMapReGeo(
        accessParamType: String,
        distance: Float,
        userLoc: Pair<Double, Double>,
        cacheLoc: Pair<Double, Double>
    ): LocationBP {
        this.type = "home_page"
        event = "amap_regeo"
        val accessParams = JSONObject()
        accessParams.put("type", accessParamType)
        accessParams.put("distance", distance)
        putLocation(userLoc, accessParams, "userLocation")
        putLocation(cacheLoc, accessParams, "cacheLocation")
        accessParam = accessParams.toString()
        return this
    }

    /**
     * first is read as latitude and second as longitude, e.g. (30.5, 120.1) under "userLocation"
     * gives {"latitude":30.5,"longitude":120.1}.
     */
    private fun putLocation(pair: Pair<Double, Double>, json: JSONObject, key: String) {
        val loc = JSONObject()
        loc.put("latitude", pair.first.toDouble())
        loc.put("longitude", pair.second.toDouble())
        json.put(key, loc)
    }
}
