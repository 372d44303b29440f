/*
 * Holds the marker constant that WebNative.offLineEvent writes into resultParam.
 */
@file:JvmName("WebNativeKt")

package cn.net.evdavan.util.statistics.page

const val OFFLINE_EVENT_RESULT_TAG = "OFFLINE_EVENT_RESULT_TAG"
