/*
 * Permission callback that calls startLocation(true) once granted, otherwise does nothing.
 */
package cn.net.evdavan.ui.component.home

internal fun refreshLocationListener(fragment: HomeFragment): (Boolean) -> Unit = { granted ->
    if (granted) {
        fragment.locationViewModel.startLocation(true)
    }
}
