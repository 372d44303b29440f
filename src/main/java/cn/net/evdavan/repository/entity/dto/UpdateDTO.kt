package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

/**
 * A success with no data means the app is up to date.
 */
class UpdateDTO : BaseDTO<UpdateDTO.Update>() {

    /**
     * updateType 1 is a forced update.
     */
    data class Update(
        val url: String? = null,
        val updateType: Int? = null,
        val content: String? = null,
    ) : Data
}
