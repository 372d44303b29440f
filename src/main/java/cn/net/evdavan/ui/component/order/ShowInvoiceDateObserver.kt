/*
 * Forwards each Resource holding a list of strings to observeShowInvoiceDate on the held
 * OrderDetailFragment.
 */
package cn.net.evdavan.ui.component.order

import cn.net.evdavan.repository.remote.Resource

internal class ShowInvoiceDateObserver(private val receiver: OrderDetailFragment) :
    Function1<Resource<List<String>>, Unit> {
    override fun invoke(p1: Resource<List<String>>) {
        receiver.observeShowInvoiceDate(p1)
    }
}
