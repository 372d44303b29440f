/*
 * Holds FAQ types: FaqInfo is the BaseDTO payload. NavigateTo carries a URL with an option, and
 * EventDTO carries an event with an untyped custom parameter.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class FaqDTO : BaseDTO<FaqDTO.FaqInfo>() {
    data class FaqInfo(
        val accessId: String?,
        val phone: String?,
    ) : Data

    data class NavigateTo(
        val url: String,
        val option: String?,
    )

    data class EventDTO(
        val eventType: String?,
        val eventName: String?,
        val customParam: Any?,
    )
}
