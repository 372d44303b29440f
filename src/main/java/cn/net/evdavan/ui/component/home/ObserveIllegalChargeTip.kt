package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.ReadAndRemoveDTO

/**
 * Forwards illegal-charge items, empty lists included, to the fragment handler.
 */
internal class ObserveIllegalChargeTip(private val receiver: HomeFragment) :
    (List<ReadAndRemoveDTO.ReadAndRemove>) -> Unit {
    override fun invoke(items: List<ReadAndRemoveDTO.ReadAndRemove>) {
        receiver.observeIllegalChargeTip(items)
    }
}
