/*
 * Builds a callback that forwards the second wire info, null included, unchanged to
 * observeWireOnOffSecondInfo.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.WireOnOffDTO

internal fun wireOnOffSecondInfoObserver(fragment: HomeFragment): (WireOnOffDTO.WireOnOffInfo?) -> Unit = { info ->
    fragment.observeWireOnOffSecondInfo(info)
}
