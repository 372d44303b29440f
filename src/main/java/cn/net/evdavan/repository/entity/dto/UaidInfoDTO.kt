package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class UaidInfoDTO : BaseDTO<UaidInfoDTO.UaidAppIdKeyInfo>() {

    /**
     * Whether the UAID must be fetched, and the carrier SDK app id and key for it.
     */
    data class UaidAppIdKeyInfo(
        val hasNeedLoadUaid: Boolean? = null,
        val appId: String? = null,
        val appKey: String? = null,
    ) : Data
}
