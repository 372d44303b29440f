/*
 * Passes each selected deposit type, which may be null, straight to
 * NewPlaceOrderFragment.observeDepositType.
 */
package cn.net.evdavan.ui.component.order

import cn.net.evdavan.repository.entity.DepositShowType

internal class DepositTypeObserver(
    private val receiver: NewPlaceOrderFragment
) : (DepositShowType?) -> Unit {
    override fun invoke(t: DepositShowType?) {
        receiver.observeDepositType(t)
    }
}
