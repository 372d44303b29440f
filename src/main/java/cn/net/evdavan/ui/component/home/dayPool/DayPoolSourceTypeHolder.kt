/*
 * Lets any type that exposes a sourceType string resolve its DayPoolType, or null when no entry
 * matches.
 */
package cn.net.evdavan.ui.component.home.dayPool

interface DayPoolSourceTypeHolder {
    val sourceType: String

    fun dayPoolSourceType(): DayPoolType? = DayPoolTypeResolver.fromSourceType(sourceType)
}
