/*
 * Typed response DTO whose BaseDTO payload is a list of cabinet detail records, each nesting
 * per-battery-type usage and charge counts. Both nested records implement Data, and isUnavailable
 * on a detail reads its connection and enabled flags.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class BikeCabinetDetailDTO : BaseDTO<List<BikeCabinetDetailDTO.BikeCabinetDetail>>() {


    /**
     * Every field except cabinetDetail has a default, so cabinetDetail must always be supplied
     * when constructing a record.
     */
    data class BikeCabinetDetail(
            val shopId: Int? = 0,//网点id
            val devId: String? = "",//电柜的设备编号
            val cityId: String? = "",//城市编号
            val address: String? = "",//地址详情
            val latitudeManual: Double? = 0.0,//纬度
            val longitudeManual: Double? = 0.0,//经度
            val leadingPhone: String? = "",//网点电话
            val faqPhone: String? = "",//网点电话
            val servicePhone: String? = "",//网点电话
            val companyId: String? = "",//所属公司
            val useNum: Int? = 0,//电柜已使用的数量
            val principal: String? = "",//电柜负责人
            val workTime: String? = "",//电柜工作时间
            val isRealConnect: Boolean? = false,//是否连接
            val show: Boolean? = false,//是否发布
            val put: Boolean? = false,//是否开启
            val realConnect: Boolean? = false,//是否连接
            val cabinetDetail: List<BikeCabinetType>
    ) : Data {


        fun isUnavailable(): Boolean {
            // Only an explicit false counts: a null realConnect or put does not mark the cabinet
            // unavailable, and isRealConnect is not consulted.
            if (realConnect == false || put == false) return true
            return false
        }


    }

    data class BikeCabinetType(
            val batteryTypeId: Int? = 0,//电池型号id
            val batteryTypeName: String? = "",//电池类型名称
            val useCount: Int? = 0,//使用数
            val chargeCount: Int? = 0//充电数
    ) : Data

}
