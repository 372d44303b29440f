/*
 * Builds a callback that forwards the wire info, null included, to observeWireOnOffInfo.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.WireOnOffDTO

internal fun wireOnOffInfoObserver(fragment: HomeFragment): (WireOnOffDTO.WireOnOffInfo?) -> Unit = { info ->
    fragment.observeWireOnOffInfo(info)
}
