/*
 * Permission callback that shows the fragment's current location on the map only when permission
 * was granted.
 */
package cn.net.evdavan.ui.component.wire

internal class EventProxyLocation(
    private val wireFragment: WireFragment
): (Boolean) -> Unit {
    override fun invoke(locationPermission: Boolean) {
        // When permission is denied, nothing happens and the map is left as it was.
        if(locationPermission){
            wireFragment.binding.locationMap.showCurrentLocation(wireFragment.currentLocation)
        }
    }
}
