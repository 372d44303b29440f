/*
 * Carries wire availability flags and a company id list as a BaseDTO payload; every field defaults
 * to null when not supplied.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class WireOnOffDTO : BaseDTO<WireOnOffDTO.WireOnOffInfo>() {
    data class WireOnOffInfo(
        val wire: Boolean? = null,//是否有车线
        val renting: Boolean? = null,//是否可租
        val companyIdList: List<Int>? = null//公司ID列表
    ) : Data
}
