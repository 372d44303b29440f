/*
 * Carries a rental's original and new model details and a jump target as BaseDTO's payload.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class FaqWaitJumpAddrDTO   : BaseDTO<FaqWaitJumpAddrDTO.FaqWaitJumpAddrInfo>() {
    /**
     * Every field is nullable and defaults to null, so omitted values stay null.
     */
    data class FaqWaitJumpAddrInfo(
        val rentNo: String? = null,
        val originalTypeId: Int? = null,
        val originalModelType: String? = null,
        val originalBatteryNo: String? = null,
        val newTypeId: Int? = null,
        val newModelType: String? = null,
        val jumpAddr: String? = null,
    ) : Data
}
