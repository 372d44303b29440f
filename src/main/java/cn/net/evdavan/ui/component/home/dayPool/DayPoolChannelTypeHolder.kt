/*
 * Lets any type that exposes a channelType string classify itself through DayPoolTypeResolver; an
 * unresolved or null value makes both checks false.
 */
package cn.net.evdavan.ui.component.home.dayPool

interface DayPoolChannelTypeHolder {
    val channelType: String?

    fun dayPoolType(): DayPoolType? = DayPoolTypeResolver.fromChannelType(channelType)

    fun meiTuanChannelType(): Boolean = dayPoolType() == DayPoolType.MEITUAN_DAY_POOL

    fun zhiXinChannelType(): Boolean = dayPoolType() == DayPoolType.ZHIXIN_DAY_POOL
}
