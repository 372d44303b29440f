/*
 * Returns a callback that forwards each invite entry, null included, to the fragment's handler.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.InviteActivityEntryDTO

internal fun inviteActivityEntryObserver(receiver: HomeFragment): (InviteActivityEntryDTO.InviteActivityEntry?) -> Unit = { entry ->
    receiver.observeInviteActivityEntry(entry)
}
