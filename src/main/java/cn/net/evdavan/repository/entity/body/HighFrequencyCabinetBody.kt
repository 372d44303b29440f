package cn.net.evdavan.repository.entity.body

import com.google.gson.annotations.SerializedName

/**
 * 高频网点信息页面请求参数
 */
data class HighFrequencyCabinetBody(
    /** 城市id */
    @SerializedName("cityId")
    val cityId: String,
    /** 公司集合 */
    @SerializedName("companyIds")
    val companyIds: List<Int>?,
    /** 电池编号数组 */
    @SerializedName("rentBatteryNos")
    val rentBatteryNos: List<String>?,
    /** 纬度 */
    @SerializedName("latitude")
    val latitude: String,
    /** 经度 */
    @SerializedName("longitude")
    val longitude: String,
    @SerializedName("app")
    val app: Boolean = true,
    @SerializedName("crossTypes")
    val crossTypes: List<Int>? = null,
    @SerializedName("newBatteryTypeId")
    val newBatteryTypeId: String? = null
)
