/*
 * Formats distances and durations as short Chinese display strings, and computes the great-circle
 * distance in metres between two latitude/longitude points. Every function sits in the companion
 * object, keeps no state and can be called on its own.
 */
package cn.net.evdavan.util

import java.text.DecimalFormat
import kotlin.math.PI
import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.sin

class AMapUtil {

    companion object {
        /**
         * Picks the unit by threshold and rounds down. For example, 12345 gives "12公里", 2345 gives
         * "2.3公里", and 237 gives "200米" (a multiple of 50); 5 truncates to 0, which is raised to
         * "10米".
         */
        fun getFriendlyLength(lenMeter: Int): String? {
            if (lenMeter > 10000) // 10 km
            {
                val dis = lenMeter / 1000
                return dis.toString() + "公里"
            }
            if (lenMeter > 1000) {
                val dis = lenMeter / 1000.0
                val format = DecimalFormat("##0.0")
                return format.format(dis) + "公里"
            }
            if (lenMeter > 100) {
                val dis = lenMeter / 50 * 50
                return dis.toString() + "米"
            }
            var dis = lenMeter / 10 * 10
            if (dis == 0) dis = 10
            return dis.toString() + "米"
        }

        fun getFriendlyTime(second: Int): String? {
            // Hours show only above 3600, so 3725 gives "1小时2分钟" while exactly 3600 gives "60分钟".
            // Anything under 60, zero or negative included, gives "1分钟".
            if (second > 3600) {
                val hour = second / 3600
                val miniate = (second % 3600 / 60).toLong()
                return hour.toString() + "小时" + miniate + "分钟"
            }
            return if (second >= 60) {
                val miniate = (second / 60).toLong()
                miniate.toString() + "分钟"
            } else "1分钟"
        }

        /**
         * 计算两点之间的距离（球面余弦公式，地球半径 6371000 米）
         *
         * @return 距离米
         */
        fun distance(latA: Double, logA: Double, latB: Double, logB: Double): Double {
            val radLatA = latA * PI / 180
            val radLatB = latB * PI / 180
            var s = cos(radLatA) * cos(radLatB) * cos((logA - logB) * PI / 180) +
                    sin(radLatA) * sin(radLatB)

            // Rounding can push the cosine just past ±1, where acos returns NaN, so it is clamped
            // first.
            if (s > 1.0) {
                s = 1.0
            }
            if (s < -1.0) {
                s = -1.0
            }
            return acos(s) * 6371000
        }

        fun distanceConvert(
            distance: Double?,
            defValue: String = "",
            prefixValue: String = "",
            digit: Int = 1
        ): String {
            // A null distance yields defValue. Below 1000 the value is truncated to whole metres;
            // otherwise it is shown in km with digit decimals, so 1234.0 with digit 1 gives
            // "1.2km".
            return distance?.let {
                if (it < 1000) {
                    "${prefixValue}${distance.toInt()}m"
                } else {
                    val distanceFormatStr = String.format("%." + digit + "f", distance / 1000)
                    "${prefixValue}${distanceFormatStr}km"
                }
            } ?: defValue
        }
    }
}
