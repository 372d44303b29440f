/*
 * Models a payload whose optional responseDetails list holds NodeDetail entries, each of which may
 * nest an ExtInfo.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class NodeAddressInfoDTO : BaseDTO<NodeAddressInfoDTO.NodeAddressInfo>() {
    data class NodeAddressInfo(
        val responseDetails: List<NodeDetail>? = null
    ) : Data

    /**
     * Only NodeAddressInfo implements Data; NodeDetail and ExtInfo are plain holders reached
     * through responseDetails.
     */
    data class NodeDetail(
        val nodeAddress: String? = null,
        val recommend: Boolean? = null,
        val extInfo: ExtInfo? = null
    )

    data class ExtInfo(
        val exchangeTimeOut: Int? = null
    )
}
