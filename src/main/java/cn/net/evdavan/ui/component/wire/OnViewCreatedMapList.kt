/*
 * Callback that passes a nullable Resource of map-list entries to the fragment's
 * observeWireMapInfoList without inspecting it, so a null value is handled by that method.
 */
package cn.net.evdavan.ui.component.wire

import cn.net.evdavan.repository.entity.dto.WireMapListDTO
import cn.net.evdavan.repository.remote.Resource

internal class OnViewCreatedMapList(
    private val wireFragment: WireFragment
):(Resource<List<WireMapListDTO.WireMapListInfo>>?) -> Unit{
    override fun invoke(res: Resource<List<WireMapListDTO.WireMapListInfo>>?) {
        wireFragment.observeWireMapInfoList(res)
    }
}
