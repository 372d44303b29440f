/*
 * Lists the known day pools; each pairs a display name with the source and channel codes used for
 * lookup.
 */
package cn.net.evdavan.ui.component.home.dayPool

enum class DayPoolType(val dayPoolName: String, val sourceType: String, val channelType: String) {
    ZHIXIN_DAY_POOL("志忻天数池", "ZHIXIN_DAY_POOL", "zhi_xin"),
    MEITUAN_DAY_POOL("美团天数池", "MEITUAN_DAY_POOL", "mei_tuan")
}
