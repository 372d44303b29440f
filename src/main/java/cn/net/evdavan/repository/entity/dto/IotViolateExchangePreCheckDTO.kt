/*
 * Wrapper for an exchange pre-check result, giving a nullable door index and an untyped extra
 * field that callers must cast.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class IotViolateExchangePreCheckDTO : BaseDTO<IotViolateExchangePreCheckDTO.IotViolateExchangePreCheck>() {

    data class IotViolateExchangePreCheck(
        //仓门序号
        val door: Int?,
        //扩展字段
        val extraData: Any?
    ) : Data

}
