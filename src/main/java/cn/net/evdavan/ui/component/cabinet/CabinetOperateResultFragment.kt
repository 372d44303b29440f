package cn.net.evdavan.ui.component.cabinet

/**
 * Shared key string; every sender and receiver must use this exact value.
 */
const val TAKE_BATTERY_SUCCESS = "take_battery_success"
