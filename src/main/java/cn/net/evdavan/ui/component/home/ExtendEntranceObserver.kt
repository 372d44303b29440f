package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.ExtendEntranceDTO

internal class ExtendEntranceObserver(private val fragment: HomeFragment) :
    (ExtendEntranceDTO.ExtendEntrance?) -> Unit {

    /**
     * Forwards the entrance, or null, to the fragment with no transformation.
     */
    override fun invoke(entrance: ExtendEntranceDTO.ExtendEntrance?) {
        fragment.observeExtendEntrance(entrance)
    }
}
