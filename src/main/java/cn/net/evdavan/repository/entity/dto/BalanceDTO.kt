/*
 * Declares the balance record, which implements Data, and supplies it as the type argument of
 * BaseDTO for this DTO.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class BalanceDTO : BaseDTO<BalanceDTO.Balance>() {
    data class Balance(
        val rentBalance: Number,
        val rentBalanceLock: Number,
        val depositLock: Number,
        val totalBalance: Number,
        val totalBalanceLock: Number,
        val giveBalance: Number,
        val giveBalanceLock: Number,
        val totalExtendBalance: Number,
        val totalExtendBalanceLock: Number,
    ) : Data
}
