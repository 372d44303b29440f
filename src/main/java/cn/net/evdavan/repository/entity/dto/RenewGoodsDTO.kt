/*
 * Declares immutable data classes for a renewal goods payload: a RenewGoods holds Price entries
 * with their DepositType options and an optional OverdueSolve with OverdueSolveX choices. Two
 * derived getters treat null flags as false.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class RenewGoodsDTO : BaseDTO<RenewGoodsDTO.RenewGoods>() {

    /**
     * The first seven parameters and companyId have no default and must be passed; overdueSolve
     * must be passed even though it may be null.
     */
    data class RenewGoods(
         val priceList: List<Price>,
         val batteryType: BatteryGoods,
         val overdueSolve: OverdueSolve?,
         val alias: String,
         val deposit: Number,
         val securityServices: Number,
         val renewStartTime: String,
         val deviceCompanyName : String? = null,
         val showCouponArea:Boolean? = null,
         val anotherPaySwitch : Boolean? = null,
         val overdue:Boolean? = null,
         val cityName : String? = null,
         val companyId : Number
    ) : Data {

        val isShowCouponArea get() = showCouponArea == true

        /**
         * Needs anotherPaySwitch exactly true and overdue not true; switch true with overdue null
         * gives true, while overdue true gives false.
         */
        val isShowHelpPay get() = (anotherPaySwitch == true) && (overdue != true)
    }

    data class Price(
            val depositTypeList: List<DepositType>,
            val goodsPriceId: Int,
            val maxLevel: Int,
            val minLevel: Int,
            val name: String,
            val rentMode: String,
            val unit: Int,
            val unitPrice: Number,
            val couponList: List<CouponInfo>? = null,
            val maxCouponCanUseMoney : Number? = null,
            val redeemNo : String? = null,
            val redeemTips : String? = null,
            val redeemName : String? = null,
            val connerMark:String,
            val descriptionList: List<String>? = null,
            val originPrice : Number,
            val securityServices: Number
    )

    data class DepositType(
            val deposit: Double,
            val name: String,
            val remark: String,
            val status: String,
            val type: String,
            val userUsing: Boolean,
            val rentReturnFreeOverdueTips:String
    )

    /**
     * overdueSolveType is typed Any, so callers must check its runtime type before use.
     */
    data class OverdueSolve(
        val needSolve:Boolean,
        val overdueDays:Int,
        val overdueFine:Number,
        val overdueFineDays:Int,
        val overdueSolveList:List<OverdueSolveX>,
        val overdueSolveTip:String,
        val overdueSolveType:Any,
        val overdueSolveYearTip:String?,
        val overdueDeductionTitle :String?,
        val overdueDeductionContent :String?,
        val overdueDeductionCompute :String?,
        val renewFreeOverdueTips:String?
    )

    data class OverdueSolveX(
            val name: String,
            val remark: String,
            val type: String
    ) {
        // Exact, case-sensitive comparison; any other type string gives false.
        fun isOverdueSolveDay() = type == "overdue_solve_deduct_days"
    }

}
