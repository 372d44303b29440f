/*
 * Forwards each Resource it is given to observeDoInvoice on the held OrderDetailFragment.
 */
package cn.net.evdavan.ui.component.order

import cn.net.evdavan.repository.remote.Resource

internal class DoInvoiceObserver(private val receiver: OrderDetailFragment) :
    Function1<Resource<Any>, Unit> {
    override fun invoke(p1: Resource<Any>) {
        receiver.observeDoInvoice(p1)
    }
}
