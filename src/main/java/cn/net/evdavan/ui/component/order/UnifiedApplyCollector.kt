/*
 * Flow collector that casts each emitted value to Resource and stores it in the view model's
 * applyResultPrivate holder.
 */
package cn.net.evdavan.ui.component.order

import cn.net.evdavan.repository.remote.Resource
import kotlinx.coroutines.flow.FlowCollector

class UnifiedApplyCollector(private val viewModel: PlaceOrderViewModel) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val resource = value as Resource<Any>
        viewModel.applyResultPrivate.value = resource
    }
}
