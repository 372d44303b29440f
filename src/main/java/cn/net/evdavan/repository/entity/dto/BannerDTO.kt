/*
 * Types a BaseDTO response as a list of banners, each an image plus a tap action.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class BannerDTO : BaseDTO<List<BannerDTO.BannerInfo>>() {

    data class BannerInfo(
        val code: Int?,
        val imgUrl: String?,
        val skipType: String?,
        val skipContent: String?,
    ) : Data {
        /**
         * Case-sensitive match; a null skipType makes this and isCopyType false.
         */
        val isLinkType get() = skipType == "link"
        val isCopyType get() = skipType == "copy"
    }
}
