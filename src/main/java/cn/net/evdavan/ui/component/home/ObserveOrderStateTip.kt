package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.ReadAndRemoveDTO

/**
 * Forwards items, empty lists included, to the fragment's order-state tip handler.
 */
internal class ObserveOrderStateTip(private val receiver: HomeFragment) :
    (List<ReadAndRemoveDTO.ReadAndRemove>) -> Unit {
    override fun invoke(items: List<ReadAndRemoveDTO.ReadAndRemove>) {
        receiver.observeOrderStateTip(items)
    }
}
