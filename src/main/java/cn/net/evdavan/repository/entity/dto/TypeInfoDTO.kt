/*
 * Pairs BaseDTO with the nested TypeInfo payload.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class TypeInfoDTO : BaseDTO<TypeInfoDTO.TypeInfo>() {
    /**
     * Every field is nullable and defaults to null, so TypeInfo() with no arguments is valid.
     */
    data class TypeInfo(
        val dayRemindCount: Int? = null,
        val currentDay: String? = null,
        val title: String? = null,
        val noticeId: Int? = null,
        val content: String? = null,
    ) : Data
}
