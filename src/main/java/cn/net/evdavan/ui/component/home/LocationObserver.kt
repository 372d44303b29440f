package cn.net.evdavan.ui.component.home

import cn.net.evdavan.library.repository.entity.domain.LocationDO

internal class LocationObserver(private val fragment: HomeFragment) : (LocationDO) -> Unit {

    /**
     * The location is declared non-null, so Kotlin rejects a null argument before forwarding.
     */
    override fun invoke(location: LocationDO) {
        fragment.observeLocation(location)
    }
}
