package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

/**
 * One battery cabinet on the map or in a cabinet list. Serializable because it is passed to the
 * cabinet detail page as a navigation argument.
 */
data class BikeCabinet(
    val devId: String? = null,
    val name: String? = null,
    val address: String? = null,
    // in_house、out_house
    val installPosition: String? = null,
    val workTime: String? = null,
    val latitudeManual: Double? = null,
    val longitudeManual: Double? = null,
    // 距离（米）
    val distance: Double? = null,
    val shopId: Int? = null,
    val companyId: String? = null,
    // 可用电池个数
    val useNum: Int? = null,
    val emptyDoorNum: Int? = null,
    // 可还电空仓数
    val emptyCount: Int? = null,
    val doorNumber: Int? = null,
    // 是否投放
    val put: Boolean? = null,
    // 是否在线
    val realConnect: Boolean? = null,
    val busy: Boolean? = null,
    val controlled: Boolean? = null,
    val bestNear: Boolean? = null,
    val cabinetErrorStatus: Boolean? = null,
    val errorMsg: String? = null,
    val allFull: Boolean? = null,
    val allFault: Boolean? = null,
    val img: List<String>? = null,
    val cabinetDetail: List<BikeCabinetType>? = null,
) : Data, Serializable {

    /**
     * Needs both flags exactly true; a null counts as not available.
     */
    fun available(): Boolean = realConnect == true && put == true

    /**
     * Needs an explicit false, so it is not the negation of available().
     */
    val isUnavailable: Boolean get() = realConnect == false || put == false
}
