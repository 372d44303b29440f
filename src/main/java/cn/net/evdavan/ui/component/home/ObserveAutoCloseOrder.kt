/*
 * Adapts the fragment's auto-close order handler into a callback that takes the whole item list.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.ReadAndRemoveDTO

internal fun autoCloseOrderListObserver(receiver: HomeFragment): (List<ReadAndRemoveDTO.ReadAndRemove>) -> Unit = { items ->
    receiver.observeAutoCloseOrder(items)
}
