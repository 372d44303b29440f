package cn.net.evdavan.ui.component.order

import cn.net.evdavan.repository.remote.Resource

/**
 * Passes each apply result resource to the fragment without filtering or copying.
 * Apply results carry an untyped payload, which the fragment interprets.
 */
class ApplyResultObserver private constructor(
    private val observe: (Resource<Any>) -> Unit
) : (Resource<Any>) -> Unit {
    constructor(receiver: NewPlaceOrderFragment) : this(receiver::observeApplyResult)
    constructor(fragment: NoCodePlaceOrderFragment) : this(fragment::observeApplyResult)

    override fun invoke(t: Resource<Any>) {
        observe(t)
    }
}
