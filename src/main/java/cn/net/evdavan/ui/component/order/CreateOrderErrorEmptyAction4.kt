/*
 * A private no-op action whose invoke body is empty and returns Unit.
 */
package cn.net.evdavan.ui.component.order

private object CreateOrderErrorEmptyAction4 : () -> Unit {
    override fun invoke() {

    }
}
