package cn.net.evdavan.repository.entity.body

import com.google.gson.annotations.SerializedName

////////////////////////////////////////////////////////////////////////////////////////////////////
// 生单消息体
////////////////////////////////////////////////////////////////////////////////////////////////////
data class PayInfoBody(
    @SerializedName("shopId")
    val shopId: String,
    @SerializedName("rentMode")
    val rentMode: String? = null, // 租期
    @SerializedName("unit")
    val unit: Number? = null, // 租用单位
    @SerializedName("unitCount")
    val unitCount: Number, // 租用数量
    @SerializedName("depositMethod")
    val depositMethod: String, // 押金方式
    @SerializedName("depositMethodExt")
    val depositMethodExt: DepositMethodExt? = null,
    @SerializedName("payMethod")
    var payMethod: String, // 租金支付方式
    @SerializedName("rentGoodsList")
    val rentGoodsList: List<RentGoods>, // 租用商品列表
    @SerializedName("balance")
    var balance: Number? = null, // 余额支付的值
    @SerializedName("thirdRmb")
    var thirdRmb: Number? = null, // 三方支付的值
    @SerializedName("payType")
    var payType: String? = "aliApp", // 三方支付渠道，默认aliApp
    @SerializedName("wxPayScoreNo")
    var wxPayScoreNo: String? = null, // 微信卡押金编号
    @SerializedName("aliPayScoreNo")
    var aliPayScoreNo: String? = null,
    @SerializedName("actionCodeList")
    var actionCodeList: List<Int>? = null, // 优惠券编译集合
    @SerializedName("devId")
    var devId: String? = null, // 编号
    @SerializedName("goodsPriceId")
    var goodsPriceId: Int? = null, // goodsPriceId
    @SerializedName("protocolNo")
    var protocolNo: String? = null, // 协议号
    @SerializedName("rechargeMoney")
    var rechargeMoney: Number? = null, // 充值金额
    @SerializedName("balanceMoney")
    var balanceMoney: Number? = null, // 余额付款
    @SerializedName("deviceOaid")
    var deviceOaid: String? = null, // 设备oaid
    @SerializedName("deviceImei")
    var deviceImei: String? = null, // 设备imei
    @SerializedName("marketName")
    var marketName: String? = null, // 推广渠道名称
    @SerializedName("couponCodes")
    var couponCodes: List<Int>? = null, // 优惠券
    @SerializedName("allCouponCodes")
    var allCouponCodes: List<Int>? = null, // 全场优惠券
    @SerializedName("showCouponArea")
    var showCouponArea: Boolean? = null,
    @SerializedName("redeemNo")
    var redeemNo: String? = null // 兑换码
)
