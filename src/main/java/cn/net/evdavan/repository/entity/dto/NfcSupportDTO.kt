/*
 * Holds one nullable nfcSupport flag as the payload type of a BaseDTO.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class NfcSupportDTO : BaseDTO<NfcSupportDTO.NfcSupport>() {
    data class NfcSupport(
        val nfcSupport: Boolean?
    ):Data
}
