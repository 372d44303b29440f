package cn.net.evdavan.util.uaid

/**
 * Each value equals its own name.
 */
const val WAKE_UP: String = "WAKE_UP"  // 唤醒
const val LOGIN: String = "LOGIN" // 登录
const val ORDER: String = "ORDER" // 订单
