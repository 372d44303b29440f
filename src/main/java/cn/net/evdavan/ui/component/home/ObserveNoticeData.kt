package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.NoticeInfoDTO

/**
 * Null notice data is forwarded too, and the fragment handles its absence.
 */
internal class ObserveNoticeData(private val receiver: HomeFragment) :
    (NoticeInfoDTO.NoticeData?) -> Unit {
    override fun invoke(data: NoticeInfoDTO.NoticeData?) {
        receiver.observeNoticeData(data)
    }
}
