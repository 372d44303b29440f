/*
 * Pairs BaseDTO with the nested TakeWire payload of two required identifiers.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

/**
 * 等待取线
 */
class TakeWireDTO : BaseDTO<TakeWireDTO.TakeWire>() {
    /**
     * Both numbers are non-null strings without defaults.
     */
    data class TakeWire(
        //交易流水号
        val txnNo: String,
        //业务订单号
        val orderNo: String,
    ) : Data
}
