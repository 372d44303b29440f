/*
 * BaseDTO whose payload is a list of BlockOrder entries, each pairing a rent number with its
 * notice text.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class BlockOrderListDTO : BaseDTO<List<BlockOrderListDTO.BlockOrder>>() {
    data class BlockOrder(
        var rentNo: String,
        val notice: String
    ): Data
}
