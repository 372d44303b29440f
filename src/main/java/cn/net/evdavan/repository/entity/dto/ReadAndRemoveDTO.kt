/*
 * The BaseDTO payload here is a nullable list whose entries may also be null.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class ReadAndRemoveDTO() : BaseDTO<List<ReadAndRemoveDTO.ReadAndRemove?>?>() {
    /**
     * seconds and title are nullable, while msg is not.
     */
    data class ReadAndRemove(
        val msg: String,
        val seconds: Int?,
        val title: String?
    ) : Data
}
