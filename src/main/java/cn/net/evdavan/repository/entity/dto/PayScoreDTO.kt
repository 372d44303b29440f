/*
 * Wrapper whose PayScoreStatus payload holds a single status flag that may be null.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class PayScoreDTO: BaseDTO<PayScoreDTO.PayScoreStatus>() {
    data class PayScoreStatus(
            val status : Boolean?
    ) : Data
}
