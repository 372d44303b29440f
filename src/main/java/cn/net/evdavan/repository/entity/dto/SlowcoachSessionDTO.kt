/*
 * Pairs BaseDTO with the nested SlowcoachSession payload, a Data value carrying a page URL and a
 * token.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

/**
 * 慢速车的会话ID
 */
class SlowcoachSessionDTO : BaseDTO<SlowcoachSessionDTO.SlowcoachSession>() {
    /**
     * Both properties are nullable.
     */
    data class SlowcoachSession(
        /**
         * 该页面的地址
         */
        val indexUrl: String?,
        val token: String?
    ) : Data
}
