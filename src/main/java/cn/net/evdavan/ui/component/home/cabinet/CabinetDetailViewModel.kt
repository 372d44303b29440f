/*
 * Loads a cabinet device's door details from the data repository and publishes them through
 * doorListLiveData; failures are shown as a toast through the global repository instead. Each
 * fetch runs in viewModelScope and can show a loading indicator first. A java.util.Timer can
 * repeat the fetch for one device at a fixed period. Only the latest timer is kept, and it is
 * cancelled when a new one starts or the ViewModel is cleared.
 */
package cn.net.evdavan.ui.component.home.cabinet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.dto.CabinetDoorDetailDTO
import cn.net.evdavan.repository.remote.Resource

import java.util.Timer
import java.util.TimerTask

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class CabinetDetailViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    private val globalRepository: GlobalRepository,
) : ViewModel() {
    private val doorListLiveDataPrivate: MutableLiveData<List<CabinetDoorDetailDTO.CabinetDoorInfo>> = MutableLiveData()
    val doorListLiveData: LiveData<List<CabinetDoorDetailDTO.CabinetDoorInfo>> = doorListLiveDataPrivate

    private var cabinetDoorInfoTimer: Timer? = null

    fun fetchCabinetDoorDetail(
        devId: String?,
        isShowLoading: Boolean = false,
        newBatteryTypeId: String?,
    ) {
        // A null or empty devId returns before any request, so no loading indicator shows and the
        // list keeps its current value.
        if (devId.isNullOrEmpty()) {
            return
        }
        viewModelScope.launch {
            if (isShowLoading) {
                globalRepository.showLoading(true)
            }
            val result = dataRepository.fetchCabinetDoorDetail(devId, newBatteryTypeId)
            // Hides the loading indicator after every response, even when none was shown.
            globalRepository.showLoading(false)
            when (result) {
                is Resource.Success -> {
                    doorListLiveDataPrivate.value = result.data
                }

                else -> {
                    // Any non-success result leaves the previous list in place.
                    globalRepository.showToast(result.safeErrorMessage)
                }
            }
        }
    }

    fun startCabinetDoorInfoTimer(devId: String?, newBatteryTypeId: String? = null) {
        if (devId.isNullOrEmpty()) {
            return
        }
        // Cancels any earlier timer so that repeated starts do not poll in parallel.
        clearCabinetDoorInfoTimer()
        cabinetDoorInfoTimer = Timer().apply {
            // The first fetch runs at once, then every 1000*60*5 = 300000 ms (five minutes),
            // always without the loading indicator.
            schedule(
                object : TimerTask() {
                    override fun run() {
                        fetchCabinetDoorDetail(devId, false, newBatteryTypeId)
                    }
                },
                0,
                delay
            )
        }
    }

    //定时器时间
    private val delay = 1000 * 60 * 5L

    private fun clearCabinetDoorInfoTimer() {
        cabinetDoorInfoTimer?.cancel()
        cabinetDoorInfoTimer = null
    }

    override fun onCleared() {
        clearCabinetDoorInfoTimer()
        super.onCleared()
    }


}
