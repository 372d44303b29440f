/*
 * Builds a callback that forwards each non-null location unchanged to the fragment's
 * observeLocation.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.library.repository.entity.domain.LocationDO

internal fun locationObserver(fragment: HomeFragment): (LocationDO) -> Unit = { location ->
    fragment.observeLocation(location)
}
