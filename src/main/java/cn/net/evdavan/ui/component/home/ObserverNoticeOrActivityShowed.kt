/*
 * Builds a callback that forwards a pair of a flag and a possibly null notice resource; the pair
 * itself may also be null, so the fragment receives both null levels.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.NoticeInfoDTO
import cn.net.evdavan.repository.remote.Resource

internal fun noticeOrActivityShowedObserver(receiver: HomeFragment): (Pair<Boolean, Resource<NoticeInfoDTO.NoticeInfo>?>?) -> Unit = { pair ->
    receiver.observerNoticeOrActivityShowed(pair)
}
