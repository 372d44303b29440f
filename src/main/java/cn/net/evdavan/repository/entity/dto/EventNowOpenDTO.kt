/*
 * Describes a response whose payload is a list of entries, each with a non-null integer code, a
 * link string and a small icon string.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class EventNowOpenDTO : BaseDTO<List<EventNowOpenDTO.EventNowOpenInfo>>() {

    data class EventNowOpenInfo(
        val code: Int,
        val link: String,
        val smallIcon: String
    ) : Data
}
