/*
 * Holds a city lookup response and derives the city's center from its rectangle field.
 * getCityCenterLocation splits rectangle into two "lon,lat" corners and converts them to radians.
 * It then computes the great-circle midpoint between them and returns it in degrees as (longitude,
 * latitude). A missing rectangle, a wrong number of corners or any unparsable number yields null.
 */
package cn.net.evdavan.repository.entity.dto

import com.google.gson.annotations.SerializedName
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * 城市中心位置dto
 */
class CityCenterLocationDTO {
    @SerializedName("adcode")
    var adcode: String? = null

    @SerializedName("city")
    var city: String? = null

    @SerializedName("info")
    var info: String? = null

    @SerializedName("infocode")
    var infoCode: String? = null

    @SerializedName("province")
    var province: String? = null

    @SerializedName("rectangle")
    var rectangle: String? = null

    @SerializedName("status")
    var status: String? = null

    /**
     * 获取城市中心经纬度（Pair<经度, 纬度>）
     *
     * 返回的值：
     * 左侧为经度
     * 右侧为纬度
     */
    fun getCityCenterLocation(): Pair<Double, Double>? {
        // 解析矩形数据，矩形区域为此城市所属行政区域外包矩形的对角线坐标
        val xy = rectangle?.split(";")?.takeIf { it.size == 2 } ?: return null

        val xx = xy[0].split(",")
        val yy = xy[1].split(",")

        // Parts after the first two in a corner are ignored, and a corner with fewer than two
        // parts gives null.
        if (xx.size >= 2 && yy.size >= 2) {
            val lon1 = xx[0].toDoubleOrNull()?.let { Math.PI * it / 180 } ?: return null
            val lat1 = xx[1].toDoubleOrNull()?.let { Math.PI * it / 180 } ?: return null

            val lon2 = yy[0].toDoubleOrNull()?.let { Math.PI * it / 180 } ?: return null
            val lat2 = yy[1].toDoubleOrNull()?.let { Math.PI * it / 180 } ?: return null

            // Spherical midpoint longitude, offset from the first corner via atan2, so it is not a
            // plain average.
            val mlon: Double = lon1 + atan2(
                cos(lat2) * sin(lon2 - lon1),
                cos(lat2) * cos(lon2 - lon1) + cos(
                    lat1
                )
            )

            val mlat: Double = atan2(
                sin(lat1) + sin(lat2), sqrt(
                    (cos(lat1) + cos(lat2) * cos(lon2 - lon1)).pow(2.0) + (cos(
                        lat2
                    ) * sin(lon2 - lon1)).pow(2.0)
                )
            )

            // For example, corners 116,40 and 118,40 give about (117, 40).
            return Pair(mlon * 180 / Math.PI, mlat * 180 / Math.PI)
        }

        return null
    }
}
