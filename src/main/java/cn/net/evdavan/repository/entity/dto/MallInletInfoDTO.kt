/*
 * Holds mall entry data for BaseDTO; every field is nullable, and only token is a var, so it can
 * be reassigned after construction.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class MallInletInfoDTO : BaseDTO<MallInletInfoDTO.MallInletInfo>() {

    data class MallInletInfo(
        val showIcon: Boolean?,
        val mobileRiderUrl: String?,
        var token: String?,
        val iconUrl: String?,
        val activityType: String?
    ) : Data
}
