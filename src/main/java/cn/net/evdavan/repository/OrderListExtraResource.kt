/*
 * Joins strings with comma-space separators, so ["a", "b"] gives "a, b".
 */
package cn.net.evdavan.repository

internal fun Iterable<String>.joinOrderListExtra() =
    joinToString { it }
