/*
 * Click action that hands the notice to the fragment's handleActivityClick, then may dismiss the
 * dialog.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.NoticeInfoDTO
import cn.net.evdavan.ui.component.event.LocalEventFragmentDialog

internal class NoticeDataClickAction(
    private val fragment: HomeFragment,
    private val noticeData: NoticeInfoDTO.NoticeData,
    private val dialog: LocalEventFragmentDialog,
) : () -> Unit {
    override fun invoke() {
        fragment.handleActivityClick(noticeData)
        // The dialog closes only when linkType() returns true; a null activity or a false result
        // leaves it open.
        if (noticeData.activity?.linkType() == true)
            dialog.dismiss()
    }

}
