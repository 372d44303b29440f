/*
 * Gson-mapped request body that carries a device id, its coordinates, a city id and an optional
 * rent number.
 */
package cn.net.evdavan.repository.entity.body

import com.google.gson.annotations.SerializedName

/**
 * Every field except app has no default, so callers must pass each one, though each may be null;
 * latitude and longitude are strings.
 */
data class NearCabinetForBuriedLogBody(
        // 设备号
        @SerializedName("devId")
        var devId: String?,

        // 纬度
        @SerializedName("latitude")
        var latitude: String?,

        // 经度
        @SerializedName("longitude")
        var longitude: String?,

        // 城市id
        @SerializedName("cityId")
        var cityId: Int?,

        // 订单编号非必填
        @SerializedName("rentNo")
        var rentNo: String?,
        @SerializedName("app")
        var app: Boolean = true,
)
