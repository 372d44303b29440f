/*
 * Defines the payload for cabinet lookups. FrequencyCabinet holds lists of company ids, rent
 * battery numbers, supported device ids and cross battery types next to a list of cabinet entries.
 * Each CacheLowFrequencyList entry carries one cabinet's location, connection, door, busy and
 * fault fields plus its cabinetDetail list. Entries are Serializable, and several fields are var
 * so callers can change them after the object is built.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

class FrequencyCabinetDTO : BaseDTO<FrequencyCabinetDTO.FrequencyCabinet>() {
    data class FrequencyCabinet(
        var cacheLowFrequencyList: List<CacheLowFrequencyList>? = null,
        val companyIds: List<Int>? = null,
        val rentBatteryNos: List<String>? = null,
        val supportDevIds: List<String>? = null,
        val crossBatteryTypes: List<Int>? = null,

        ) : Data

    data class CacheLowFrequencyList(
        val devId: String? = null,
        var useNum: Int? = 0,
        val longitudeManual: Double? = 0.0,// 经度
        val latitudeManual: Double? = 0.0,// 纬度
        var cabinetErrorStatus: Boolean? = false,// 仓柜是否故障
        var emptyDoorNum: Int? = 0,// 仓柜空仓位个数
        val show: Boolean? = false,
        val put: Boolean? = false,
        var realConnect: Boolean? = false,// 是否连接上
        val companyId: String? = null,
        var bestNear: Boolean? = false,//最近仓柜

        val code: String,
        val distance: Double? = 0.0,
        val lastConnectStatusTime: String? = "",
        val name: String? = "",
        val address: String? = "",
        val busy: Boolean? = false,
        val installPosition: String? = "",
        val allFull: Boolean? = false,
        val allFault: Boolean? = false,
        val controlled: Boolean? = false,
        val cabinetDetail: List<BikeCabinetType>? = null

    ) : Data, Serializable{
        /**
         * Requires both realConnect and put to be exactly true, so a null in either counts as not
         * available.
         */
        fun available(): Boolean {
            return realConnect == true && put == true
        }

        /**
         * Checks only for an explicit false, so it is not the negation of available: with
         * realConnect=true and put=null, both methods return false.
         */
        fun isUnavailable(): Boolean {
            return realConnect == false || put == false
        }
    }
}
