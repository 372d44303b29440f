/*
 * Declares a BaseDTO whose payload pairs a list of rental price plans with one set of rent-time
 * level bounds.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class GoodsPricesTypeDTO : BaseDTO<GoodsPricesTypeDTO.GoodsTypePrices>() {

    /**
     * Only this wrapper implements Data; the nested Price and RentTimeLevel types do not.
     */
    data class GoodsTypePrices(
        val prices: List<Price>,
        val rentTimeLevel:RentTimeLevel
    ) : Data

    data class Price(
         val rentMode:String,//租期
         val name:String?,//套餐别名
         val deposit:Number,//押金
         val unifiedDeposit:Number,//统一的押金
         val securityServices:Number,//安服费
         val monthRent:Number,//月租金
         val monthChangeService:Number?,//换车服务费
         val supportRentMethods:List<String>,//支持的续租方式
         val unit:Int,
         val costSource:String,//车辆产权来源
         val goodsId:Int//商品id

    )
    /**
     * Gives day and month minimums but only a day maximum.
     */
    data class RentTimeLevel(
         val minDayLevel:Int,
         val minMonthLevel:Int,
         val maxDayLevel:Int
    )
}
