/*
 * Enumerates the states an order can be in; declaration order fixes ordinals, starting with
 * WAIT_TAKE_BATTERY at 0.
 */
package cn.net.evdavan.repository.entity

/**
 * 订单状态
 */
enum class OrderState {
    WAIT_TAKE_BATTERY,
    WAIT_REVIEW,
    RETURN_APPLY,
    AUDIT_RETURN_PASS,
    RETURN_BATTERY,
    REVIEWED_WAIT_PAY,
    RENTING,
    DEPOSIT,
    OVERDUE,
    FREEZING,
    UNBIND,
    ERROR,
    RETURN_STAY,
    CANCEL_RETURN,
    RETURN_TIME_OUT
}
