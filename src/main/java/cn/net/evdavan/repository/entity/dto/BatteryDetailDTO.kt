/*
 * Describes one battery as the typed payload of a BaseDTO response, combining device readings,
 * statuses, shop contact details and map coordinates in one immutable data class.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class BatteryDetailDTO : BaseDTO<BatteryDetailDTO.BatteryDetail>() {


    /**
     * Only rentStatus, voltage, name and category are nullable; capacity, totalMileage, weight and
     * voltage are held as strings, while remainCapacity is an Int and longitude and latitude are
     * Doubles.
     */
    data class BatteryDetail(
        val batteryNo: String,
        val remainCapacity: Int,
        val modelType: String,
        val batteryPid: String,
        val capacity: String,
        val batteryStatus: String,
        val shopId: Int,
        val businessId: Int,
        val batteryTypeId: Int,
        val companyCode: Int,
        val rentStatus: String?,
        val roadStatus: String,
        val onlineStatus: String,
        val lockStatus: Boolean,
        val totalMileage: String,
        val voltage: String?,
        val weight: String,
        val deviceSize: String,
        val name: String?,
        val shopName: String,
        val shopPhone: String,
        val longitude: Double,
        val latitude: Double,
        val category: String?,
        val qrContent: String,
        val isHaveRepair: Boolean,
    ) : Data
}
