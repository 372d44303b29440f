/*
 * Builds a callback that passes the extend info, null included, to the fragment's observeExtend.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.ExtendInfoDTO

internal fun extendInfoObserver(fragment: HomeFragment): (ExtendInfoDTO.ExtendInfo?) -> Unit = { info ->
    fragment.observeExtend(info)
}
