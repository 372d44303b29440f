/*
 * Pairs any item with a mutable flag marking whether its row is selected.
 */
package cn.net.evdavan.ui.component.order.adapter

data class CheckData<T>(
    var data: T,
    var check: Boolean
) {

}
