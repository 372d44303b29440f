package cn.net.evdavan.ui.component.login

/**
 * Tags that tell whether one-tap login failed at init or at auth.
 */
const val ONE_CLICK_INIT_FAILED = "init"
const val ONE_CLICK_AUTH_FAILED = "auth"
