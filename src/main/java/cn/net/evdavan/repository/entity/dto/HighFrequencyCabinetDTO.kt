/*
 * BaseDTO response carrying a list of per-device cabinet entries; each has a device id, use count,
 * error and connection flags, and an empty-door count.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class HighFrequencyCabinetDTO : BaseDTO<List<HighFrequencyCabinetDTO.HighFrequencyCabinet>>() {
    data class HighFrequencyCabinet(
            val devId: String? = null,
            val useNum: Int? = 0,
            val cabinetErrorStatus: Boolean? = false,
            val realConnect: Boolean? = false,
            val emptyDoorNum: Int? = 0
    ): Data
}
