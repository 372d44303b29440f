/*
 * Returns a callback that hands each pre-check info straight to the fragment's handler, with no
 * filtering.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.ActivePreCheckDTO

internal fun activePreCheckObserver(receiver: HomeFragment): (ActivePreCheckDTO.ActivePreCheckInfo) -> Unit = { info ->
    receiver.observeActivatePreCheck(info)
}
