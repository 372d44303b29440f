/*
 * Wraps the fragment's mall inlet handler as a callback and passes possibly null info unchanged.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.MallInletInfoDTO

internal fun mallInletInfoObserver(receiver: HomeFragment): (MallInletInfoDTO.MallInletInfo?) -> Unit = { info ->
    receiver.observeMallInletInfo(info)
}
