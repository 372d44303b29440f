/*
 * Records a recommend-cabinet event whose type, event and result come from the caller. The payload
 * holds the rent number, device, coordinates and a fixed app flag set to true.
 */
package cn.net.evdavan.util.statistics.page

import org.json.JSONObject

class RecommendBikeCabinet : Base() {

    fun pageData(
        t: String,
        e: String,
        resultParams:String,
        rentNo: String,
        devId: String,
        latitude: Double?,
        longitude: Double?
    ): RecommendBikeCabinet {
        type = t
        event = e
        resultParam = resultParams
        val json = JSONObject()
        json.put("rentNo", rentNo)
        json.put("devId", devId)
        // With org.json, putting a null value removes the key, so a missing latitude or longitude
        // is left out.
        json.put("latitude", latitude)
        json.put("longitude", longitude)
        json.put("app", true)
        accessParam = json.toString()
        return this
    }
}
