package cn.net.evdavan.ui.component.order

import cn.net.evdavan.repository.remote.Resource

internal class ApplyResultObserver(
    private val receiver: NewPlaceOrderFragment
) : (Resource<Any>) -> Unit {
    /**
     * Passes each apply result resource to the fragment without filtering or copying.
     */
    override fun invoke(t: Resource<Any>) {
        receiver.observeApplyResult(t)
    }
}
