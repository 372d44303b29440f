/*
 * Gives the UI the location permission state and the repository's location stream.
 * checkLocationGrant refreshes the permission flag on demand, and startLocation asks the
 * repository to begin locating, optionally ignoring its cache.
 */
package cn.net.evdavan.ui.component

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.net.evdavan.library.repository.entity.domain.LocationDO
import cn.net.evdavan.repository.LocationRepository
import cn.net.evdavan.util.CommonUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LocationViewModel @Inject constructor(private val location: LocationRepository) : ViewModel() {

    /**
     * Starts as null, so observers see no grant value until checkLocationGrant runs.
     */
    private val _locationGrantLiveData = MutableLiveData<Boolean>(null)
    val locationGrantLiveData = _locationGrantLiveData

    fun checkLocationGrant() {
        _locationGrantLiveData.value = CommonUtil.isLocationGrant(location.context)
    }

    val locationLiveData: LiveData<LocationDO>
        get() = location.locationLiveData

    fun startLocation(ignoreCache: Boolean) { location.start(ignoreCache) }
}
