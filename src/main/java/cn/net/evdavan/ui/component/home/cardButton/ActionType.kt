/*
 * Enumerates the card buttons with their label, style, optional icon and default weight. Most are
 * primary, have weight 1 and no icon, and named or positional arguments mark the exceptions.
 */
package cn.net.evdavan.ui.component.home.cardButton

import cn.net.evdavan.R

enum class ActionType(
    val label: String,
    val primary: Boolean = true,
    val iconRes: Int? = null,
    val weight: Float = 1f   // 外部仍可覆盖
) {
    // ---------- 纯文字按钮 ----------
    QUIT("退租", false),
    RENEW("续租电池"),   // 主色
    TAKE("取电池"),
    CONTACT_STATION("联系网点"),
    RETURN_AT_STATION("网点还电", false),
    RETURN_SELF("自助还电", false),
    PAY_PENALTY("请支付违约费用"),
    STAYING_CANCEL_QUIT("取消退租"),
    /**
     * STAYING_CANCEL_QUIT and ARTIFICIAL_CANCEL_QUIT show the same label, so only the constant
     * tells the click handler which one fired.
     */
    ARTIFICIAL_CANCEL_QUIT("取消退租"),
    CANCEL_ORDER("取消订单", false),
    EXCHANGE_NO_CODE("无码换电"),
    EXCHANGE_SELF("选仓换电"),
    EPIDEMIC_THAW("疫情解冻"),

    DEPOSIT("暂存", false),
    CONTACT_SERVICE("联系客服", iconRes = R.drawable.icon_call_faq),

    CONFIRM_AND_PAY("确认并支付订单", weight = 2f)
}
