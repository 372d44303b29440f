/*
 * Serializable location value whose fields are all nullable except type, which defaults to 0;
 * getCityName derives a shortened city name.
 */
package cn.net.evdavan.repository.entity.domain

import java.io.Serializable

data class LocationDO(
        var latitude: Double? = null,   // 纬度
        var longitudu: Double? = null,  // 经度
        var city: String? = null,       // 城市名
        var cityCode: String? = null,   // 城市编码
        var errorCode: Int? = null,     // 错误编码
        var type: Int = 0             // 定位类型
) : Serializable {
    /**
     * 获取城市名称，去除 "市"
     *
     */
    fun getCityName(): String? {
        var cityName = this.city
        // Strips one trailing 市, so "深圳市" gives "深圳"; a null city or a name without that suffix
        // passes through unchanged.
        if (cityName != null && cityName.endsWith("市")) {
            cityName = cityName.substring(0, cityName.length - 1)
        }
        return cityName
    }
}
