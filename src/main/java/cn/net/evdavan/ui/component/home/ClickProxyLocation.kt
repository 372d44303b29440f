/*
 * Permission callback that, when granted, shows the currently held location on the map, if there
 * is one.
 */
package cn.net.evdavan.ui.component.home

internal fun locationListener(fragment: HomeFragment): (Boolean) -> Unit = { granted ->
    if (granted) {
        fragment.locationViewModel.locationLiveData.value?.let {
            fragment.binding.map.showCurrentLocation(it)
        }
    }
}
