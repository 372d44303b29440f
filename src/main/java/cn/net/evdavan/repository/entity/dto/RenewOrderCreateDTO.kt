/*
 * Models the result of creating a renewal order as a BaseDTO whose payload is RenewOrderCreate,
 * which nests an optional DetailInfo that in turn carries an optional OverdueSolve.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class RenewOrderCreateDTO : BaseDTO<RenewOrderCreateDTO.RenewOrderCreate>() {
    data class RenewOrderCreate(
        val totalRmb: Number?,
        val remainTime: Number?,
        val detailInfo: DetailInfo?,
        val rentType: String?,
        val rentNo: String?,
        val overdueSolveTip: String?,
    ) : Data


    /**
     * Its fields are mostly non-null, unlike the outer payload, and its totalRmb is separate from
     * RenewOrderCreate.totalRmb.
     */
    data class DetailInfo(
        val rentDetailNo: String,
        val balanceMoney: Number,
        val giveBalanceMoney: Number,
        val rechargeMoney: Number,
        val reNewTime: String,
        val reNewProtocolNo: String?,
        val totalRmb: Number,
        val rentMode: String,
        val rentMonth: Int,
        val overdueSolve: OverdueSolve?,
    )
}
