/*
 * Returns a callback that forwards each notice data value, null allowed, to the fragment.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.NoticeInfoDTO

internal fun noticeDataObserver(receiver: HomeFragment): (NoticeInfoDTO.NoticeData?) -> Unit = { data ->
    receiver.observeNoticeData(data)
}
