/*
 * Declares the response for checking whether a rental can be terminated; all three flags and the
 * message are nullable, so callers must handle absent values.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

/**
 * 判断是否可以终止租赁
 */
class CheckRentTerminationDTO : BaseDTO<CheckRentTerminationDTO.CheckRentTerminationInfo>() {

    data class CheckRentTerminationInfo(
        val freeDepositMchChange: Boolean?,
        val userAllMchChange: Boolean?,
        val dealerUser: Boolean?,
        val message: String?
    ) : Data

}
