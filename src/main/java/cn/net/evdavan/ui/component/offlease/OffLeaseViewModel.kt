/*
 * Sends a return-battery request and resolves the current city id for the UI. fetchReturnBattery
 * forwards every state emitted by the data repository's flow into returnBatteryResult, showing a
 * global loading indicator around the collection. Both functions run on viewModelScope, so their
 * work is cancelled when the view model is cleared.
 */
package cn.net.evdavan.ui.component.offlease

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.LocationRepository
import cn.net.evdavan.repository.entity.dto.TakeBatteryDTO
import cn.net.evdavan.repository.remote.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@HiltViewModel
class OffLeaseViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    private val globalRepository: GlobalRepository,
    private val locationRepository: LocationRepository
) : ViewModel() {

    /**
     * Starts as Init rather than Loading so the in-progress guard in fetchReturnBattery lets the
     * first request through.
     */
    private val returnBatteryResultPrivate: MutableLiveData<Resource<TakeBatteryDTO.TakeBattery>> =
        MutableLiveData(Resource.Init())
    val returnBatteryResult: LiveData<Resource<TakeBatteryDTO.TakeBattery>>
        get() = returnBatteryResultPrivate

    fun getCityId(cityIdListener: ((cityId: String) -> Unit)) {
        viewModelScope.launch {
            val cityId = locationRepository.getCityId()
            // A null city id is passed on as an empty string, so the listener always gets a
            // non-null value.
            cityIdListener(cityId ?: "")
        }
    }

    fun fetchReturnBattery(rentNo: String, cabinetId: String) {
        // With no user token, the call returns early and the result keeps its previous state.
        if (TextUtils.isEmpty(DataRepository.userToken)) {
            return
        }
        // Skip while a previous return request is still in progress
        if (returnBatteryResultPrivate.value is Resource.Loading) {
            return
        }
        viewModelScope.launch {
            globalRepository.showLoading(true)
            dataRepository.fetchSelfReturnFlow(rentNo, cabinetId).collect {
                returnBatteryResultPrivate.postValue(it)
            }
            // Runs only after the flow stops emitting, so the indicator stays visible for the
            // whole request.
            globalRepository.showLoading(false)
        }
    }
}
