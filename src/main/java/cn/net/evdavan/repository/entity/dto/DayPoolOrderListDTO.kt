/*
 * Models the day-pool order list response, whose BaseDTO payload is a list of DayPoolOrderInfo
 * entries; every field is nullable, so readers must handle missing values.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import cn.net.evdavan.ui.component.home.dayPool.DayPoolChannelTypeHolder

class DayPoolOrderListDTO : BaseDTO<List<DayPoolOrderListDTO.DayPoolOrderInfo>>() {

    /**
     * Overrides channelType so each entry can be handled as a DayPoolChannelTypeHolder as well as
     * Data.
     */
    data class DayPoolOrderInfo(
        val sellOrderNo: String?,
        val showModelType: String?,
        override val channelType: String?,
        val showModel: Boolean?,
        val showModelTitle: String?,
        val showModelContent: String?,
        val useDevId: String?
    ) : Data, DayPoolChannelTypeHolder
}
