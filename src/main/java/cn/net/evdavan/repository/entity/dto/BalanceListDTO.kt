/*
 * Models a paged response whose payload is a list of Balance records, each implementing Data.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.Data
import cn.net.evdavan.library.repository.entity.dto.PageBaseDTO

class BalanceListDTO: PageBaseDTO<List<BalanceListDTO.Balance>>() {
    /**
     * Every field is non-null, so each entry must carry all ten values.
     */
    data class Balance(
        val code:String,
        val rmb:Float,
        val sourceType:String,
        val strSourceType:String,
        val createTime:String,
        val sourceNo:String,
        val rentNo:String,
        val status:String,
        val businessName:String,
        val businessId:String
    ): Data
}
