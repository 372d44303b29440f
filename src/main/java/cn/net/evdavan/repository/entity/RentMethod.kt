package cn.net.evdavan.repository.entity

/**
 * 租金支付方式; value is the server payMode text, title is shown to the user.
 */
enum class RentMethod(val value: String, val title: String) {
    FULL_PAY("full-pay", "全额支付")
}
