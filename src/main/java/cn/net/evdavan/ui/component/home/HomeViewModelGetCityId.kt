/*
 * Reads the city id from the location repository and passes it, possibly null, to the callback.
 */
package cn.net.evdavan.ui.component.home

internal suspend fun HomeViewModel.getCityId(callback: (String?) -> Unit) {
    val cityId = locationRepository.getCityId()
    callback(cityId)
}
