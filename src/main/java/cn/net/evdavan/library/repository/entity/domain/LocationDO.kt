package cn.net.evdavan.library.repository.entity.domain

import java.io.Serializable

/**
 * A location fix with its reverse-geocoded city. errorCode 0 is a real fix; any other value,
 * null included, is a fallback such as the city centre. Serializable so it can go in an Intent.
 */
data class LocationDO(
    val latitude: Double? = null,   // 纬度
    val longitudu: Double? = null,  // 经度
    val city: String? = null,       // 城市名
    val cityCode: String? = null,   // 城市编码
    val errorCode: Int? = null,     // 定位错误码
    val adCode: String? = null,     // 区域编码
    val country: String? = null,
    val province: String? = null,
    val district: String? = null,
) : Serializable
