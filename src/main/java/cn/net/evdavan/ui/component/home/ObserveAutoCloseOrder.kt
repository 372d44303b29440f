package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.ReadAndRemoveDTO

/**
 * Forwards the list unchanged, so empty lists still reach the fragment handler.
 */
internal class ObserveAutoCloseOrder(private val receiver: HomeFragment) :
    (List<ReadAndRemoveDTO.ReadAndRemove>) -> Unit {
    override fun invoke(items: List<ReadAndRemoveDTO.ReadAndRemove>) {
        receiver.observeAutoCloseOrder(items)
    }
}
