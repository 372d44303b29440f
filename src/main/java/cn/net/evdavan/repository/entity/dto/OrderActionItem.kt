package cn.net.evdavan.repository.entity.dto

/**
 * actionType is a nullable String, not a CouponUseRules value; prize is a Double.
 */
data class OrderActionItem(
    val actionCode: Int,//	优惠活动code
    val message: String,//	优惠提示信息
    val remark: String, // 优惠活动描述
    val actionType:String?,//优惠叠加规则
    val actionTitle:String?,//   优惠标签信息
    val prize: Double, // 优惠金额
    val firstRent: Boolean,//	是否用户首骑
    val regressionRent: Boolean,//	是否用户回归者
    val messageList: List<CouponMessageItem>//	渠道优惠信息
)
