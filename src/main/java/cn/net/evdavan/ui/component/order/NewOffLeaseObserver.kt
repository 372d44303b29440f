/*
 * Passes each ReturnStepInfo straight to observeNewOffLease on the held OrderDetailFragment,
 * including null values.
 */
package cn.net.evdavan.ui.component.order

import cn.net.evdavan.repository.entity.dto.ReturnStepDTO

internal class NewOffLeaseObserver(private val receiver: OrderDetailFragment) :
    Function1<ReturnStepDTO.ReturnStepInfo?, Unit> {
    override fun invoke(p1: ReturnStepDTO.ReturnStepInfo?) {
        receiver.observeNewOffLease(p1)
    }
}
