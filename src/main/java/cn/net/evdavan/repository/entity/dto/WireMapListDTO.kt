/*
 * Carries a list of map points as the BaseDTO payload, each with device, name, address, position
 * and distance fields.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class WireMapListDTO : BaseDTO<List<WireMapListDTO.WireMapListInfo>>() {
    data class WireMapListInfo(
        val devId: String? = null,//设备ID
        val name: String? = null,//线点名称
        val address: String? = null,//地址
        val latitudeManual: Double? = 0.0,//手动调整后纬度
        val longitudeManual: Double? = 0.0,//手动调整后经度
        val distance: Double? = 0.0,//距离
        val installPosition: String? = ""//安装位置
    ) : Data
}
