/*
 * Binds BaseDTO to a pre-check record of ids and flags that also implements
 * DayPoolChannelTypeHolder through its overridden channel type.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import cn.net.evdavan.ui.component.home.dayPool.DayPoolChannelTypeHolder

class ActivePreCheckDTO : BaseDTO<ActivePreCheckDTO.ActivePreCheckInfo>() {
    /**
     * Every field is nullable, so any id, the device id, the order number or the deposit flag may
     * be absent.
     */
    data class ActivePreCheckInfo(
        val companyId: Int?,
        val shopId: Int?,
        val batteryTypeGroupId: Int?,//套餐类型
        val batteryTypeId: Int?,//车辆类型
        val devId: String?,//车辆唯一ID
        val sellOrderNo: String?,//订单号

        override val channelType: String?,
        val depositByUser:  Boolean?,

    ): Data, DayPoolChannelTypeHolder
}
