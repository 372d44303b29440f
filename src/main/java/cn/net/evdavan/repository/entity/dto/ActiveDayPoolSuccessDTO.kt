/*
 * Binds BaseDTO to a nested record holding a required rent number plus nullable device id and
 * message.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO

class ActiveDayPoolSuccessDTO : BaseDTO<ActiveDayPoolSuccessDTO.ActiveDayPoolSuccessInfo>() {
    data class ActiveDayPoolSuccessInfo(
        val rentNo: String,
        val devId: String?,
        val message: String?,
    )
}
