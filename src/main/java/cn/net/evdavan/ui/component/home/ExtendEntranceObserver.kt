/*
 * Builds a callback that forwards the extend entrance, null included, unchanged to
 * observeExtendEntrance.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.ExtendEntranceDTO

internal fun extendEntranceObserver(fragment: HomeFragment): (ExtendEntranceDTO.ExtendEntrance?) -> Unit = { entrance ->
    fragment.observeExtendEntrance(entrance)
}
