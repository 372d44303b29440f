/*
 * A single process-wide flag, false until some page sets it.
 */
package cn.net.evdavan.ui.component.recharge

/**
 * 最近一次充值的结果，供充值页之外的页面读取
 */
object RechargeState {
    var rechargeState: Boolean = false
}
