/*
 * Pops the order detail fragment off the navigation back stack through safePopBackStack when
 * invoked.
 */
package cn.net.evdavan.ui.component.order

import cn.net.evdavan.util.safePopBackStack

internal class SelfReturnCallback(
    private val fragment: OrderDetailFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.safePopBackStack()
    }
}
