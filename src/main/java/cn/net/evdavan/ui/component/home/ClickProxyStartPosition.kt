/*
 * Permission callback: once granted, starts location and shows the location already held, which
 * may predate that start.
 */
package cn.net.evdavan.ui.component.home

internal fun startPositionListener(fragment: HomeFragment): (Boolean) -> Unit = { granted ->
    if (granted) {
        fragment.locationViewModel.startLocation(true)
        fragment.locationViewModel.locationLiveData.value?.let {
            fragment.binding.map.showCurrentLocation(it)
        }
    }
}
