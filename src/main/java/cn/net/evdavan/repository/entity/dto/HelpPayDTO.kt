/*
 * Response payload for BaseDTO: a rent number with optional content, title, url and rent type.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class HelpPayDTO : BaseDTO<HelpPayDTO.HelpPay>() {

    data class HelpPay(val rentNo: String,
                       val content: String?,
                       val title: String?,
                       val url: String?,
                       val rentType: String?) : Data{
        /**
         * Exact, case-sensitive match, so a null rentType yields false.
         */
        val isRenew get() = rentType == "renew"
    }
}
