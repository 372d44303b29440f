package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.Data

/**
 * A nearby cabinet that supports exchange without scanning a code.
 */
data class NoCodeCabinet(
    val devId: String? = null,
    val address: String? = null,
    // in_house、out_house
    val installPosition: String? = null,
    // 距离（米）
    val distance: Double? = null,
    val emptyDoorNum: Int? = null,
    // 是否投放
    val put: Boolean? = null,
    // 是否在线
    val isRealConnect: Boolean? = null,
    val cabinetErrorStatus: Boolean? = null,
    val errorMsg: String? = null,
    val cabinetDetail: List<NoCodeCabinetType>? = null,
) : Data {

    /**
     * Needs an explicit false in either flag.
     */
    val isUnavailable: Boolean get() = isRealConnect == false || put == false

    /**
     * Below 1000 m whole metres ("999m"), from 1000 m kilometres to two decimals ("1.23km"); null
     * or 0.0 gives "--".
     */
    fun distanceConvert(): String {
        val d = distance
        if (d == null || d == 0.0) return "--"
        return if (d < 1000) "${d.toInt()}m" else String.format("%.2f", d / 1000) + "km"
    }
}
