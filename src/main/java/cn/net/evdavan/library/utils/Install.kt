package cn.net.evdavan.library.utils

/**
 * Shared constant, so the sender and the result check compare the same code.
 */
const val UPDATE_RESULT = 1001
