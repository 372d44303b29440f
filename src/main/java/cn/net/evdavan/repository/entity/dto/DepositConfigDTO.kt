/*
 * Wraps one deposit-period setting as the BaseDTO payload; days is nullable, so callers must
 * handle its absence.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

/**
 * 押金期限
 */
class DepositConfigDTO : BaseDTO<DepositConfigDTO.DepositConfig>() {

    data class DepositConfig(
        /**
         * 押金期限天数
         */
        val days: Int?
    ) : Data
}
