/*
 * Turns the fragment's illegal charge tip handler into a callback that takes the whole item list.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.ReadAndRemoveDTO

internal fun illegalChargeTipObserver(receiver: HomeFragment): (List<ReadAndRemoveDTO.ReadAndRemove>) -> Unit = { items ->
    receiver.observeIllegalChargeTip(items)
}
