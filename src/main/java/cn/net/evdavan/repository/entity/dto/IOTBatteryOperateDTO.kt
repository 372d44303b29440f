/*
 * BaseDTO wrapper whose payload describes one battery operation, carrying a nullable command code
 * and the battery, lease and transaction identifiers.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class IOTBatteryOperateDTO : BaseDTO<IOTBatteryOperateDTO.IOTBatteryOperateInfo>() {

    data class IOTBatteryOperateInfo(
        val sendCommandCode: Int?,
        //电池编号
        val batteryNo: String?,
        //租赁订单编号
        val rentNo: String?,
        //交易订单编号
        val txnNo: String?,
    ) : Data

}
