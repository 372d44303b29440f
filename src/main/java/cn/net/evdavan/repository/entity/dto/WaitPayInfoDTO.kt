/*
 * Models the payload of an order awaiting payment, with rental amounts, period, deposit and
 * overdue details, goods and available actions. The nested WaitPayInfo record holds the data and
 * implements Data. Its only logic is isShowHelpPay, which combines two nullable flags.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import java.math.BigDecimal

class WaitPayInfoDTO : BaseDTO<WaitPayInfoDTO.WaitPayInfo>() {
    /**
     * Amounts are mostly typed as Number, and only waitPayRmb is BigDecimal. anotherPaySwitch and
     * overdue default to null and actionList defaults to an empty list, so callers may omit them
     * when constructing.
     */
    data class WaitPayInfo(
        val rentNo:String,
        val status: String,
        val trueName: String,
        val phone: String,
        val shopName:String,
        val rentRmd: Number,
        val changeServiceRmb: Number,
        val depositRmb: Number,
        val securityServices:Number,
        val remainTime: Number,
        val payMethod: String,
        val depositMethod: String,
        val depositMethodName:String,
        val freeDepositRmb:Number,
        val rentMode: String,
        val unit:Number,
        val unitCount: Number,
        val startTime: String,
        val endTime: String,
        val balanceRmb: Number,
        val waitPayRmb: BigDecimal,
        val priceName: String?,
        val payMethodName:String,
        val rentTotalRmb:Number,
        val companySelfPay:Boolean,
        val goodsList: List<GoodsItem>,
        val rentDetailNo:String,
        val totalRmb:Number,
        val rentRmb:Number,
        val showDeposit:String,
        val givePayRmb:Number?,
        val overdueFineRmb:Number?,
        val aliasCompanyName:String,
        val overdueSolveTip:String,
        val securityServicesRmb:Number?,
        val renew:Boolean?,
        val overdueSolveYearTip:String?,
        val overdueDeductionTitle:String?,
        val overdueDeductionContent:String?,
        val overdueDeductionCompute:String?,
        val anotherPaySwitch:Boolean? = null,//帮付开关
        val overdue:Boolean? = null,//是否逾期
        val renewFreeOverdueTips:String?,
        val actionList: List<OrderActionItem> = emptyList(),
    ):Data{
        // A null flag never counts as true. For example, (true, null) gives true, (true, true)
        // gives false, and (null, false) gives false.
        fun isShowHelpPay():Boolean{
            return anotherPaySwitch == true && overdue !=true
        }
    }

    /**
     * Every field is a non-null String, so each goods entry must supply all five.
     */
    data class GoodsItem(
        val goodsNo: String,
        val goodsTypeName: String,
        val goods: String,
        val category: String,
        val showBatteryType: String
    )
}
