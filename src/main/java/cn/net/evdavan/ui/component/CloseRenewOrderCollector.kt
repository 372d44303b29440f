/*
 * Forwards each Resource emitted by a flow, unchanged, into the view model's close-order LiveData.
 */
package cn.net.evdavan.ui.component

import cn.net.evdavan.repository.remote.Resource

import kotlinx.coroutines.flow.FlowCollector

class CloseRenewOrderCollector(
    private val viewModel: OrderViewModel
) : FlowCollector<Resource<Any>> {
    override suspend fun emit(value: Resource<Any>) {
        viewModel.closeOrderLiveDataPrivate.value = value
    }
}
