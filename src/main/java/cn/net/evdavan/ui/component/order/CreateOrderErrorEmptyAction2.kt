/*
 * A private no-op action whose invoke body is empty and returns Unit.
 */
package cn.net.evdavan.ui.component.order

private object CreateOrderErrorEmptyAction2 : () -> Unit {
    override fun invoke() {

    }
}
