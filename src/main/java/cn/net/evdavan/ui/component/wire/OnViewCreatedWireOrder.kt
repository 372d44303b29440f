/*
 * Callback that passes a nullable Resource holding the order list to the fragment's
 * observeWireOrder, so the fragment alone decides what to do with the value, including null.
 */
package cn.net.evdavan.ui.component.wire

import cn.net.evdavan.repository.entity.dto.WireOrderListDTO
import cn.net.evdavan.repository.remote.Resource

internal class OnViewCreatedWireOrder(
    private val wireFragment: WireFragment
): (Resource<WireOrderListDTO.WireOrderList>?) -> Unit {
    override fun invoke(res: Resource<WireOrderListDTO.WireOrderList>?) {
        wireFragment.observeWireOrder(res)
    }

}
