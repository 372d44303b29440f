/*
 * Wraps the cross-city membership expiry reminder in BaseDTO, which is typed by the nested payload
 * class.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class CrossCityExpirationRemindDTO : BaseDTO<CrossCityExpirationRemindDTO.CrossCityExpirationRemind>() {
    data class CrossCityExpirationRemind(
        val needRemind: Boolean,
        val remindContent: String?,
        val memberUserBean: MemberUserBean?
    ) : Data

    /**
     * Member details hang off the reminder, and every field may be null, so readers must check
     * each one.
     */
    data class MemberUserBean(
        val crossCityMemberNo: String?,
        val type: String?,
        val remainingTime: Int?,
        val effectEndTime: String?
    )
}
