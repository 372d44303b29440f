/*
 * Callback that passes a nullable Resource holding wire info to the fragment's observeWireInfoInfo
 * without inspecting it, so null reaches that method as is.
 */
package cn.net.evdavan.ui.component.wire

import cn.net.evdavan.repository.entity.dto.WireInfoDTO
import cn.net.evdavan.repository.remote.Resource

internal class OnViewCreatedWireInfo(
    private val wireFragment: WireFragment
): (Resource<WireInfoDTO.WireInfoInfo>?) -> Unit {
    override fun invoke(res: Resource<WireInfoDTO.WireInfoInfo>?) {
        wireFragment.observeWireInfoInfo(res)
    }
}
