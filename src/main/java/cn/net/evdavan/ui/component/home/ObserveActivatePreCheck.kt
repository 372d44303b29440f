package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.ActivePreCheckDTO

/**
 * Forwards each pre-check info unchanged to the fragment's observeActivatePreCheck handler.
 */
internal class ObserveActivatePreCheck(private val receiver: HomeFragment) :
    (ActivePreCheckDTO.ActivePreCheckInfo) -> Unit {
    override fun invoke(info: ActivePreCheckDTO.ActivePreCheckInfo) {
        receiver.observeActivatePreCheck(info)
    }
}
