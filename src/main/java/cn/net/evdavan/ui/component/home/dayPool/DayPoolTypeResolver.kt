/*
 * Maps a source or channel code back to a DayPoolType by exact, case-sensitive match in enum
 * order; null or unknown codes give null.
 */
package cn.net.evdavan.ui.component.home.dayPool

object DayPoolTypeResolver {
    fun fromChannelType(channelType: String?): DayPoolType? {
        return DayPoolType.values().firstOrNull { it.channelType == channelType }
    }

    fun fromSourceType(sourceType: String?): DayPoolType? {
        return DayPoolType.values().firstOrNull { it.sourceType == sourceType }
    }
}
