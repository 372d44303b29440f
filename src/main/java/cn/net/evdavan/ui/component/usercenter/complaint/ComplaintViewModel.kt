/*
 * Fetches the city id for the complaint screen and publishes it as LiveData, showing the shared
 * loading indicator while the coroutine runs.
 */
package cn.net.evdavan.ui.component.usercenter.complaint

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.LocationRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ComplaintViewModel @Inject constructor(
    val locationRepository: LocationRepository,
    val globalRepository: GlobalRepository
) : ViewModel() {
    /**
     * Only this ViewModel writes the value; observers read it through the read-only
     * cityIdLiveData.
     */
    private val cityIdPrivate: MutableLiveData<String> = MutableLiveData()
    val cityIdLiveData: LiveData<String>
        get() {
            return cityIdPrivate
        }

    fun getCityId(){
        globalRepository.showLoading(true)
        viewModelScope.launch {
            // A null id is published as "0", so observers always get a non-null string, and
            // loading is hidden only after that.
            cityIdPrivate.value = locationRepository.getCityId() ?: "0"
            globalRepository.showLoading(false)
        }
    }
}
