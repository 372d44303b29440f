package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.InviteActivityEntryDTO

/**
 * Forwards the invite entry, null included, to the fragment unchanged.
 */
internal class ObserveInviteActivityEntry(private val receiver: HomeFragment) :
    (InviteActivityEntryDTO.InviteActivityEntry?) -> Unit {
    override fun invoke(entry: InviteActivityEntryDTO.InviteActivityEntry?) {
        receiver.observeInviteActivityEntry(entry)
    }
}
