/*
 * Adapts the fragment's order state tip handler into a callback that takes the whole item list.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.ReadAndRemoveDTO

internal fun orderStateTipObserver(receiver: HomeFragment): (List<ReadAndRemoveDTO.ReadAndRemove>) -> Unit = { items ->
    receiver.observeOrderStateTip(items)
}
