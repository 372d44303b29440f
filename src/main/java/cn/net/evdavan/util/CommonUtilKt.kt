/*
 * Operator labels that CommonUtil.getSimInfo returns for recognized SIM operator codes.
 */
package cn.net.evdavan.util

const val CHINA_MOBILE = "CHINA_MOBILE"

const val CHINA_UNICOM = "CHINA_UNICOM"

const val CHINA_TELECOM = "CHINA_TELECOM"
