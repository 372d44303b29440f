/*
 * Models a price-list payload: OrderPriceListDTO carries a PriceList through BaseDTO, and each
 * Price in it holds its deposit options plus optional coupon, redeem-code, badge and description
 * fields. Price and DepositType implement Serializable while PriceList does not, and PriceList
 * adds getters that read missing flags as false.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

class OrderPriceListDTO : BaseDTO<OrderPriceListDTO.PriceList>() {
    data class DepositType(
        val name: String,
        val type: String,
        val deposit: Number,
        val status: String,
        val remark: String,
        val rentReturnFreeOverdueTips: String?,
    ) : Data, Serializable

    /**
     * Fields with default null may be absent, but depositTypeList and originPrice must always be
     * supplied.
     */
    data class Price(
        val goodsPriceId: Int,
        val name: String,
        val unitPrice: Number,
        val rentMode: String,
        val unit: Int,
        val minLevel: Int,
        val maxLevel: Int,
        val securityServices: Number,
        //押金活动
        val depositTypeList: List<DepositType>,
        //优惠券活动
        val couponList: List<CouponInfo>? = null,
        val maxCouponCanUseMoney: Number? = null,
        //兑换码活动
        val redeemNo: String? = null,
        val redeemTips: String? = null,
        val redeemName: String? = null,
        //定价角标
        val connerMark: String? = null,
        //原价，可能有活动
        val originPrice: String,
        //活动描述
        val descriptionList: List<String>? = null,
    ) : Data, Serializable

    data class PriceList(
        val priceList: List<Price>,
        val showCouponArea: Boolean? = null,
        val anotherPaySwitch: Boolean? = null,
    ) : Data {
        /**
         * A null or absent showCouponArea gives false, so only an explicit true shows the area.
         */
        val isShowCouponArea: Boolean get() = showCouponArea ?: false
        /**
         * Same rule for anotherPaySwitch: null yields false.
         */
        val isShowHelpPay: Boolean get() = anotherPaySwitch ?: false
    }
}
