/*
 * Types BaseDTO with RenewUnFinishAgree, which carries a remaining-time number, an optional
 * overdue tip string and a DetailInfo holding the rental terms, price names and several optional
 * money amounts.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

class RenewUnFinishAgreeDTO : BaseDTO<RenewUnFinishAgreeDTO.RenewUnFinishAgree>() {
    /**
     * Serializable lets this object go through Java serialization, which only succeeds because the
     * nested DetailInfo is also Serializable.
     */
    data class RenewUnFinishAgree(val remainTime:Number,val detailInfo: DetailInfo,val overdueSolveTip:String?):Data,Serializable
    data class DetailInfo(val rentDetailNo:String,
                          val modelType:String,
                          val rentMode:String,
                          val rentMonth:Int,
                          val startTime:String,
                          val endTime:String,
                          val totalRmb:Number,
                          val priceName:String,
                          val shopAddress:String,
                          val reNewPrice:Number?,
                          val balanceMoney:Number?,
                          val givePayMoney:Number?,
                          val rechargeMoney:Number?,
                          val rentDepositRmb:Number?,
                          val reNewTime:String,
                          val overdueSolve:OverdueSolve?,
                          val discountMoney:Number?
                          ):Serializable
}
