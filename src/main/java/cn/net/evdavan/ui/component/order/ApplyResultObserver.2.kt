package cn.net.evdavan.ui.component.order

import cn.net.evdavan.repository.remote.Resource

/**
 * Apply results carry an untyped payload, which the fragment interprets.
 */
class ApplyResultObserver(
    private val fragment: NoCodePlaceOrderFragment
) : (Resource<Any>) -> Unit {
    override fun invoke(res: Resource<Any>) {
        fragment.observeApplyResult(res)
    }
}
