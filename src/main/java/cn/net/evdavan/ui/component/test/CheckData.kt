/*
 * Pairs a payload with its position and a mutable checked flag.
 */
package cn.net.evdavan.ui.component.test

data class CheckData<D>(
    val index: Int = 0,
    var check: Boolean = false,
    var data: D,
)
